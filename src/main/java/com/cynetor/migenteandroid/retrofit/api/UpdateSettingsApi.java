/*
 * Sends the user's settings to the backend and reports the outcome to a listener. On success the
 * returned UserData is first stored with Constant.setProfile and then passed to
 * updateSettingSuccess; otherwise updateSettingFail gets a message.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WidwAge;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateSettingsApi {
    private static final String TAG = "UpdateSettingsApi";
    private CallBackListener callBackListener;
    public UpdateSettingsApi(CallBackListener listener) {
        callBackListener = listener;
    }

    /**
     * Shows the shared progress indicator before the request and sends widwAge as the request
     * body.
     */
    public void updateSettings(Activity activity , WidwAge widwAge){

        Constant.showProgress(activity);
        RetrofitInterface api= RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call callGetProfile = api.updateSettings(Constant.getheader(activity),widwAge);

        callGetProfile.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if(response!=null && response.body()!=null){

                    Log.e(TAG,"sucsess: ");
                    // The profile is stored before the listener runs, so the listener can read the
                    // new profile from storage.
                    Constant.setProfile(activity,response.body());
                    callBackListener.updateSettingSuccess(response.body());
                }
                else{
                    // A response with a null body, which includes error statuses under Retrofit,
                    // is reported with the fixed message "fail".
                    callBackListener.updateSettingFail("fail");
                }

            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                Constant.dismissProgress();
                // The message comes from the Throwable and may be null.
                callBackListener.updateSettingFail(t.getMessage());

            }
        });

    }

    public interface CallBackListener{

        void updateSettingSuccess(UserData userData);

        void updateSettingFail(String failMessage);
    }
}
