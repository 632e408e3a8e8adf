/*
 * Sends the device's current latitude and longitude to the server once location permission is
 * held. givePermission asks for fine and coarse location through the Permissions library and, when
 * they are granted, passes the same activity on to updateLocation. updateLocation reads a
 * coordinate pair, wraps it in a LocationData and enqueues an asynchronous request whose reply
 * triggers the listener.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cynetor.migenteandroid.model.LocationData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.EasyLocationMod;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationUpdateApi {
    private static final String TAG = "LikeYouSecondLookupApi";

    /**
     * Set once by the constructor and called from the Retrofit callback, so a null listener would
     * throw when a reply arrives.
     */
    private CallBackListener callBackListener;

    public interface CallBackListener {
        void updateSuccess();
    }

    public LocationUpdateApi(CallBackListener callBackListener){
        this.callBackListener = callBackListener;
    }

    public void givePermission(Activity activity) {
        String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
        String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
        Permissions.check(activity, new String[]{ACCESS_FINE_LOCATION,ACCESS_COARSE_LOCATION}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // On the permission path the update starts only from here, so a denial never
                // reaches the network.
                updateLocation(activity);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Keeps the library's default denial handling before the progress dialog is
                // dismissed.
                super.onDenied(context, deniedPermissions);
                // The screen that asked shows its allow button again.
                Constant.dismissProgress();
            }
        });
    }

    public void updateLocation(Activity activity){
        EasyLocationMod easyLocation = new EasyLocationMod(activity);
        // Index 0 is read as latitude and index 1 as longitude, so the array must hold at least
        // two values.
        double[] latlong = easyLocation.getLatLong();
        LocationData locationData = new LocationData();
        // Coordinates travel as strings; String.valueOf(18.47) gives "18.47".
        locationData.setLatest_latitude(String.valueOf(latlong[0]));
        locationData.setLatest_longitude(String.valueOf(latlong[1]));

        // Retrofit runs the request off the main thread and delivers the callbacks back on it, so
        // the listener may touch views.
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).updateLocation(Constant.getheader(activity),locationData).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                Log.e(TAG, "Updated location.");
                // Any HTTP reply reaches here, whatever its status, and the body is not read
                // before the listener is told.
                callBackListener.updateSuccess();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed request is only logged and the listener hears nothing.
                Log.d(TAG, "Failure updating location.");
            }
        });
    }
}
