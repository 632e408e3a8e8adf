/*
 * Receives a boolean each time keyboard visibility is reported as changed.
 */
package com.cynetor.migenteandroid.listener;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
