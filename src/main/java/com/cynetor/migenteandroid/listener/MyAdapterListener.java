/*
 * No-argument callback that an implementer runs on a container click.
 */
package com.cynetor.migenteandroid.listener;

public interface MyAdapterListener {
     void onContainerClick();
}
