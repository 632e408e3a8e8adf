/*
 * Updates one subscription flag in two places: the profile cached in preferences, then the server.
 * Each setter rewrites the cached profile first, only when one is saved, and then always queues
 * the request, even when no profile is cached. The request runs asynchronously and nothing is
 * reported back to the caller. The outcome is only logged under the given key, so a failed request
 * leaves the cached value changed.
 */
package com.cynetor.migenteandroid.billing;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the subscription flags ("1" or "0") to the server as is_premium (Boost) and is_select
 * (Supreme) and keeps the same values in the stored profile (PROFILE_DATA), where the app reads
 * its user fields.
 */
public class InAppAPIHelper {
    private static final String TAG = "InAppAPIHelper";

    /**
     * For example, setIsPremium(context, "1") stores is_premium "1" in the cached profile, then
     * sends "1" through setPremium with the auth header.
     */
    public static void setIsPremium(Context context, String isPremium) {
        UserData profile = readProfile(context);
        if (profile != null) {
            profile.setIs_premium(isPremium);
            PreferenceConnector.writeString(context, "PROFILE_DATA", new Gson().toJson(profile));
        }
        // The local write comes before the request, so screens reading the cache see the new flag
        // even if this call later fails.
        send(service(context).setPremium(Constant.getheader(context), isPremium), "is_premium");
    }

    public static void setIsSelect(Context context, String isSelect) {
        UserData profile = readProfile(context);
        if (profile != null) {
            profile.setIs_select(isSelect);
            PreferenceConnector.writeString(context, "PROFILE_DATA", new Gson().toJson(profile));
        }
        send(service(context).setSelect(Constant.getheader(context), isSelect), "is_select");
    }

    // Same stored profile as Constant.getProfile, which needs an Activity; null when none is saved.
    private static UserData readProfile(Context context) {
        // An absent key reads as "", so no saved profile and an empty one both return null.
        String prefdata = PreferenceConnector.readString(context, "PROFILE_DATA", "");
        if (prefdata == null || prefdata.equals("")) {
            return null;
        }
        return new Gson().fromJson(prefdata, UserData.class);
    }

    private static RetrofitInterface service(Context context) {
        return RetrofitClient.getClient(context).create(RetrofitInterface.class);
    }

    /**
     * The response body is ignored; Retrofit delivers error status codes to onResponse, where they
     * are only logged with the code.
     */
    private static void send(Call<Object> call, final String key) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.d(TAG, "onResponse: " + key + " " + response.code());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.e(TAG, "onFailure: " + key + " " + t.getMessage());
            }
        });
    }
}
