/*
 * Single-method callback that hands one response string to its implementer.
 */
package com.cynetor.migenteandroid.listener;

public interface Callback {
    void Responce(String response);
}
