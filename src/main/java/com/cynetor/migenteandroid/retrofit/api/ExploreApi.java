package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExploreApi {

    private static final String TAG = "ExploreApi";

    /**
     * activity and trgetUserId are used inside the anonymous Runnable, so they must stay
     * effectively final.
     */
    public void viewProfile(Activity activity, String trgetUserId){
        Constant.showProgress(activity);
        // The request is built on the UI thread. enqueue runs the network call asynchronously, so
        // it does not block that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Retrofit retrofit = RetrofitClient.getClient(activity);
                RetrofitInterface service = retrofit.create(RetrofitInterface.class);
                Call<JsonObject> call = service.profileView(Constant.getheader(activity), trgetUserId);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The response is only logged; no caller is notified.
                        if (response!=null&&response.body()!=null){
                            String jsonResponse = new Gson().toJson(response.body());
                            Log.e(TAG, "onResponse: "+jsonResponse);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.e(TAG, "onFailure: "+t.getMessage());
                    }
                });
            }
        });
    }

}
