/*
 * Receives one callback for each settings-check outcome that LocationHelper dispatches.
 */
package com.cynetor.migenteandroid.location.interfaces;

public interface OnLocationSettingsStatusCodeListener {

    void onSuccess();

    void onResolutionRequired();

    void onSettingsChangeUnavailable();

    void onNetworkError();

    void onTimeOut();


}
