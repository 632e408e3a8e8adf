package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BestieApi {

    private static final String TAG = "WhoLikeMeApi";

    private CallBackListener callBackListener;

    public interface CallBackListener {
        void setBestieListData(ArrayList<UserData> bestieList);
        void setBestieOnOff(UserData userData);
        void setBestieSettings(UserData userData);
    }

    /**
     * Results from all three requests go to this listener.
     */
    public BestieApi(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void getData(final Activity activity){
       Constant.showProgress(activity);
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<ArrayList<UserData>> call = service.getBestieList(Constant.getheader(activity), "2000");
        call.enqueue(new Callback<ArrayList<UserData>>() {
            @Override
            public void onResponse(Call<ArrayList<UserData>> call, Response<ArrayList<UserData>> response) {
                try {
                    if (response.body()!=null){
                        // The listener receives its own ArrayList instance, copied from the
                        // response body.
                        ArrayList<UserData> bestieList = new ArrayList<>(response.body());
                        callBackListener.setBestieListData(bestieList);
                    }
                }catch (Exception e){
                    Log.e(TAG, "onResponse: "+e.getMessage());
                }
                // This runs after the try/catch, so the indicator is dismissed even if the
                // listener throws. A null body dismisses it without calling the listener.
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<ArrayList<UserData>> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.toString());
                Constant.dismissProgress();
                // On network failure the listener receives null rather than an empty list, so
                // implementations must check for null.
                callBackListener.setBestieListData(null);
            }
        });
    }

    /**
     * paramObject must be non-null; toString() on null throws before the request is sent. The
     * returned profile is stored before the listener is notified.
     */
    public void updateBestiesService(final Activity activity, JSONObject paramObject){
        Constant.showProgress(activity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (paramObject).toString());
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<UserData> call = service.bestieOnOff(Constant.getheader(activity),body);
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response!=null&&response.body()!=null){
                    Constant.setProfile(activity,response.body());
                    // Both branches make the same call, so the listener is notified whatever the
                    // friendship_active flag is.
                    if (response.body().isFriendship_active()){
                        callBackListener.setBestieOnOff(response.body());
                    }else {
                        callBackListener.setBestieOnOff(response.body());
                    }
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                // On failure only the indicator is dismissed; the listener is not called.
                Constant.dismissProgress();
            }
        });
    }

    /**
     * This uses the same bestieOnOff endpoint as updateBestiesService but reports through
     * setBestieSettings.
     */
    public void updateBestiesSettings(final Activity activity, JSONObject paramObject){
        Constant.showProgress(activity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (paramObject).toString());
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<UserData> call = service.bestieOnOff(Constant.getheader(activity),body);
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response!=null&&response.body()!=null){
                    Constant.setProfile(activity,response.body());
                    if (response.body().isFriendship_active()){
                        callBackListener.setBestieSettings(response.body());
                    }else {
                        callBackListener.setBestieSettings(response.body());
                    }
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
            }
        });
    }
}
