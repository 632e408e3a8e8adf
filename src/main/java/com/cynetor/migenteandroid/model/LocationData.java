/*
 * Stores the latest longitude and latitude as strings, so no numeric parsing or range check
 * happens here; converting them to numbers is left to callers.
 */
package com.cynetor.migenteandroid.model;

public class LocationData {

    private String latest_longitude;
    private String latest_latitude;

    public String getLatest_longitude() {
        return latest_longitude;
    }

    public void setLatest_longitude(String latest_longitude) {
        this.latest_longitude = latest_longitude;
    }

    public String getLatest_latitude() {
        return latest_latitude;
    }

    public void setLatest_latitude(String latest_latitude) {
        this.latest_latitude = latest_latitude;
    }
}
