/*
 * Loads the user's matches list and marks a match as seen, passing each outcome to a
 * CallBackListener with separate success and failure methods for the two requests. getMatchesList
 * hands the typed MatchesData body straight through, while setSeenMatch re-serializes the body
 * with Gson and reads its success flag. No progress dialog is shown or dismissed here.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.MatchesData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesApi {
    private static final String TAG = "MatchesApi";

    private CallBackListener callBackListener;


    /**
     * msgSuccess and msgFail answer getMatchesList; seenSuccess and seenFail answer setSeenMatch,
     * where seenSuccess carries the server's success flag, not a match id.
     */
    public interface CallBackListener {
        void msgSuccess(MatchesData matchesData);
        void msgFail(String msg);
        void seenSuccess(boolean matchdId);
        void seenFail(String msg);
    }

    public MatchesApi(CallBackListener callBackListener){
        this.callBackListener = callBackListener;
    }

    public void getMatchesList(Activity activity){
        Log.e(TAG,"getMatchesList: api call");
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).getMatches(Constant.getheader(activity)).enqueue(new Callback<MatchesData>() {
            @Override
            public void onResponse(Call<MatchesData> call, Response<MatchesData> response) {
                if(response != null && response.body() != null){
                    Log.e(TAG,"getMatchesList api success: ");
                    callBackListener.msgSuccess(response.body());
                }else {
                    // An empty body reports the literal text fail, while a network failure below
                    // passes the exception message, which may be null.
                    callBackListener.msgFail("fail");
                }
            }

            @Override
            public void onFailure(Call<MatchesData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                callBackListener.msgFail(t.getMessage());
            }
        });
    }

    /**
     * matchID is sent as given; the outcomes are seenSuccess(true), seenSuccess(false) for a body
     * without success true, and seenFail for a parse error or network failure.
     */
    public void setSeenMatch(Activity activity,String matchID){
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).setSeenMatch(Constant.getheader(activity),matchID).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A null body falls through with no callback at all.
                if(response != null && response.body() != null){
                    String data = new Gson().toJson(response.body());
                    Log.e(TAG, "onResponse:matchIdUser "+data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if(success){
                            callBackListener.seenSuccess(true);
                        }else {
                            callBackListener.seenSuccess(false);
                        }
                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage());
                        // Parse errors go to seenFail rather than seenSuccess(false), so the
                        // listener can tell them apart from a refused update.
                        callBackListener.seenFail(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure:getRemainingQuotes "+t.getMessage());
                callBackListener.seenFail(t.getMessage());
            }
        });
    }

}
