/*
 * Fetches the user's remaining likes, superlikes and quick notes, together with their recharge
 * delays, and stores them in preferences through PreferenceConnector. The static getters read
 * those stored values back without a network call. They give 0 before any successful fetch, and
 * afterwards they give the last stored values. Recharge delays arrive as seconds from now and are
 * turned into absolute epoch seconds when they are saved. Callers compare the getters' values with
 * the current time.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemainingQuotesData {

    private final static String TAG = "RemainingQuotesData";

    private Context context;

    public RemainingQuotesData(Context context) {
        this.context = context;
    }

    /**
     * Replaces the stored context with the one passed in. The callback below uses the method's own
     * context parameter, which hides the field inside it.
     */
    public void getRemainingQuotes(final Context context) {
        this.context = context;
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.getQuotes(Constant.getheader(context));

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    Log.e(TAG, "onResponse:getRemainingQuotes "+data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optInt gives 0 for a missing or non-numeric field, so a reply without
                        // these keys writes remaining counts of 0.
                        int remainingLikes = jsonObject.optInt("remaining_likes");
                        int likesRechargeInSeconds = jsonObject.optInt("likes_recharge_in_seconds");
                        int remainingSuperlikes = jsonObject.optInt("remaining_superlikes");
                        int superlikesRechargeInSeconds = jsonObject.optInt("superlikes_recharge_in_seconds");
                        int remainingQuicknotes = jsonObject.optInt("remaining_quicknotes");
                        int quicknotesRechargeInSeconds = jsonObject.optInt("quicknotes_recharge_in_seconds");

                        // The three counts are written on every successful parse, so they always
                        // hold the latest reply's values.
                        PreferenceConnector.writeInteger(context,"REMAINING_LIKES",remainingLikes);
                        PreferenceConnector.writeInteger(context,"REMAINING_SUPERLIKES",remainingSuperlikes);
                        PreferenceConnector.writeInteger(context,"REMAINING_QUICKNOTES", remainingQuicknotes);

                        long likesSeconds = 0;
                        long superlikesSeconds = 0;
                        long quicknotesSeconds = 0;

                        // Recharge times are stored as absolute epoch seconds
                        if (likesRechargeInSeconds>0){
                            // Date.getTime gives milliseconds, and dividing by 1000 gives whole
                            // seconds to match the server's delay.
                            long currentSeconds = new Date().getTime()/1000;
                            likesSeconds = currentSeconds+likesRechargeInSeconds;
                            PreferenceConnector.writeLong(context,"LIKES_RECHARGE_IN_SECONDS",likesSeconds);
                        }
                        if (superlikesRechargeInSeconds>0){
                            long currentSeconds = new Date().getTime()/1000;
                            superlikesSeconds = currentSeconds+superlikesRechargeInSeconds;
                            PreferenceConnector.writeLong(context,"SUPERLIKES_RECHARGE_IN_SECONDS",superlikesSeconds);
                        }
                        if (quicknotesRechargeInSeconds>0){
                            long currentSeconds = new Date().getTime()/1000;
                            quicknotesSeconds = currentSeconds+quicknotesRechargeInSeconds;
                            PreferenceConnector.writeLong(context,"QUICKNOTES_RECHARGE_IN_SECONDS",quicknotesSeconds);
                        }

                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage() );
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure:getRemainingQuotes "+t.getMessage());
            }
        });
    }

    /**
     * Reads only the stored value, with 0 when getRemainingQuotes has never stored one. The
     * sibling getters below work the same way on their own keys.
     */
    public static int getRemainingLikes(Context context){
        return PreferenceConnector.readInteger(context,"REMAINING_LIKES",0);
    }

    public static int  getRemainingSuperLikes(Context context){
        return PreferenceConnector.readInteger(context,"REMAINING_SUPERLIKES",0);
    }

    public static int  getRemainingquicknotes(Context context){
        return PreferenceConnector.readInteger(context,"REMAINING_QUICKNOTES",0);
    }

    /**
     * The value is an absolute epoch second, or 0 if never set, so the seconds left come from
     * subtracting the current epoch second.
     */
    public static long  getQuicknotesRechargeSeconds(Context context){
        return PreferenceConnector.readLong(context,"QUICKNOTES_RECHARGE_IN_SECONDS",0);
    }

    public static long  getSuperlikesRechargeSeconds(Context context){
        return PreferenceConnector.readLong(context,"SUPERLIKES_RECHARGE_IN_SECONDS",0);
    }

    public static long  getLikesRechargeSeconds(Context context){
        return PreferenceConnector.readLong(context,"LIKES_RECHARGE_IN_SECONDS",0);
    }
}
