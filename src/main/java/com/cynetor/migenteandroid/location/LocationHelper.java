/*
 * Wraps a Google Play services location client so callers receive fused location fixes and
 * location-settings outcomes through two listener interfaces. The constructor builds the client
 * and starts connecting. When the connection arrives, onConnected calls startUpdates, which
 * applies the request parameters, starts an asynchronous settings check and registers this object
 * for updates. Each fix passes through onLocationChanged, which caches it before forwarding it.
 * Suspension or failure schedules a delayed reconnect, and that reconnect then takes the same
 * onConnected path; a settings listener set after a check completes never sees that result.
 */
package com.cynetor.migenteandroid.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.cynetor.migenteandroid.location.interfaces.OnLocationSettingsStatusCodeListener;
import com.cynetor.migenteandroid.location.interfaces.OnLocationUpdateListener;

import io.reactivex.Maybe;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationHelper
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = LocationHelper.class.getSimpleName();
    /**
     * Held weakly so this helper does not keep the context alive; permission checks return false
     * once the context has been collected.
     */
    private WeakReference<Context> contextWeakReference;

    @Inject
    LocationRequest locationRequest;

    @Inject
    GoogleApiClient googleApiClient;

    /**
     * Delay in milliseconds before reconnect calls connect; 30 * 1000 gives 30 seconds.
     */
    private int reconnectTime = 30 * 1000;

    private OnLocationUpdateListener onLocationUpdateListener;
    private OnLocationSettingsStatusCodeListener onLocationSettingsStatusCodeListener;

    /**
     * Permission snapshot taken once in the constructor; checkPermission asks again on every call.
     */
    private boolean isPermission;

    /**
     * Latest fix from onLocationChanged, null until the first one arrives; startLocationUpdates
     * replays it.
     */
    private Location location;
    /**
     * Status of the last settings check, null until its callback runs.
     */
    private Status status;

    public LocationHelper(final Context context) {
        this.contextWeakReference = new WeakReference<Context>(context);
        this.googleApiClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(this).
                addApi(LocationServices.API).build();
        this.googleApiClient.registerConnectionCallbacks(this);
        this.googleApiClient.registerConnectionFailedListener(this);

        // Connecting completes asynchronously, and updates start from onConnected rather than
        // here.
        connect();

        this.isPermission = checkPermission();
    }

    /**
     * Calls connect only while the client reports it is not connected, so a reconnect that fires
     * on a live client does nothing.
     */
    public void connect() {
        if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    /**
     * Asks the settings service whether the device settings satisfy locationRequest, then maps the
     * asynchronous result to one listener method per status code. A code outside the five handled
     * cases is stored in status but not reported.
     */
    private void buildLocationSettingsRequest() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.setAlwaysShow(true);
        builder.addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        googleApiClient,
                        builder.build()
                );
        result.setResultCallback(result1 -> {
            // Stored before dispatch so getStatus reflects the latest result even when no listener
            // is set.
            status = result1.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    if (onLocationSettingsStatusCodeListener != null)
                        onLocationSettingsStatusCodeListener.onSuccess();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    if (onLocationSettingsStatusCodeListener != null)
                        onLocationSettingsStatusCodeListener.onResolutionRequired();
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    if (onLocationSettingsStatusCodeListener != null)
                        onLocationSettingsStatusCodeListener.onSettingsChangeUnavailable();
                    break;
                case LocationSettingsStatusCodes.NETWORK_ERROR:
                    if (onLocationSettingsStatusCodeListener != null)
                        onLocationSettingsStatusCodeListener.onNetworkError();
                    break;
                case LocationSettingsStatusCodes.TIMEOUT:
                    if (onLocationSettingsStatusCodeListener != null)
                        onLocationSettingsStatusCodeListener.onTimeOut();
                    break;
            }
        });
    }

    /**
     * The order matters: parameters go into locationRequest first so both the settings check and
     * the update request use them. The settings check runs asynchronously and does not hold back
     * the update request.
     */
    public void startUpdates(int priority,
                             int displacement,
                             int interval,
                             int fastestInterval) {
        setLocationRequestParams(priority, displacement, interval, fastestInterval);
        buildLocationSettingsRequest();
        startLocationUpdates();
    }

    /**
     * Unregisters this object from the fused provider but leaves the client connected; a later
     * reconnect would restart updates through onConnected.
     */
    public void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    /**
     * Returns null without asking the provider when either location permission is missing;
     * otherwise it returns the provider's last fix, which can itself be null.
     */
    public Location getLastKnownLocation() {
        Location lastKnownLocation = null;
        if (checkPermission()) {
            lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
        return lastKnownLocation;
    }

    public com.google.android.gms.common.api.Status getStatus() {
        return status;
    }

    /**
     * Units follow LocationRequest: displacement in metres and intervals in milliseconds. With
     * onConnected's values, updates are requested every 1000 ms and only for moves of at least 1
     * metre.
     */
    private void setLocationRequestParams(int priority,
                                          int displacement,
                                          int interval,
                                          int fastestInterval) {
        locationRequest.setPriority(priority);
        locationRequest.setSmallestDisplacement(displacement);
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
    }

    /**
     * If the client is not connected yet, this only starts connecting and returns, and onConnected
     * later comes back in through startUpdates. When the client is connected and both permissions
     * are granted, it registers for updates and at once replays the cached fix, so a listener sees
     * a value without waiting. Without permission nothing is requested and no callback fires.
     */
    private void startLocationUpdates() {
        if (googleApiClient != null) {
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            } else {
                if (checkPermission()) {
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(googleApiClient, locationRequest, this);

                    if (onLocationUpdateListener != null) {
                        if (location != null) {
                            onLocationUpdateListener.onLocationReceived(location);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Cached before forwarding so getLocation and the replay in startLocationUpdates return
        // this fix.
        this.location = location;
        if (onLocationUpdateListener != null) {
            onLocationUpdateListener.onLocationReceived(location);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after every successful connect, reconnects included, so each one re-requests
        // high-accuracy updates with 1 m displacement and 1000 ms intervals.
        startUpdates(LocationRequest.PRIORITY_HIGH_ACCURACY, 1, 1000, 1000);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Suspension and failure share the same delayed reconnect, and no attempt limit is
        // applied.
        reconnect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        reconnect();
    }

    /**
     * Maybe.empty completes without an item. delay holds that completion back by reconnectTime
     * milliseconds on RxJava's default computation scheduler, and doOnComplete then calls connect
     * on that thread.
     */
    private void reconnect() {
        Maybe.empty().delay(reconnectTime, TimeUnit.MILLISECONDS).doOnComplete(this::connect).subscribe();
    }

    public boolean isPermissionGranted(final String permission) {
        // Returns false rather than failing when the context has already been collected.
        final Context context = contextWeakReference != null ? contextWeakReference.get() : null;
        return context != null && ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requires both fine and coarse location; if either is missing the result is false.
     */
    public boolean checkPermission() {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void setOnLocationUpdateListener(OnLocationUpdateListener onLocationUpdateListener) {
        this.onLocationUpdateListener = onLocationUpdateListener;
    }

    public void setOnLocationSettingsStatusCodeListener
            (OnLocationSettingsStatusCodeListener onLocationSettingsStatusCodeListener) {
        this.onLocationSettingsStatusCodeListener = onLocationSettingsStatusCodeListener;
    }

    /**
     * Returns the snapshot taken in the constructor, which stays the same if permissions are
     * granted later.
     */
    public boolean isPermission() {
        return isPermission;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * The value is read when reconnect runs, so it applies to reconnects scheduled after this call
     * and not to one already pending.
     */
    public void setReconnectTime(int reconnectTime) {
        this.reconnectTime = reconnectTime;
    }

    public int getReconnectTime() {
        return reconnectTime;
    }
}
