package com.cynetor.migenteandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known location from the LocationManager, taking the newest fix of all
 * enabled providers. Callers ask for it only once location permission is granted.
 */
public class EasyLocationMod {

    private final LocationManager locationManager;

    public EasyLocationMod(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns {latitude, longitude}; both are 0 when no provider has a fix yet.
     */
    @SuppressLint("MissingPermission")
    public double[] getLatLong() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return new double[]{0, 0};
        }
        return new double[]{best.getLatitude(), best.getLongitude()};
    }
}
