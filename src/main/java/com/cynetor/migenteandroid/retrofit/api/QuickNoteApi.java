/*
 * Wraps the quick-note REST calls: loading the quick-note list as a typed model or as raw JSON
 * text, sending a quick note, ignoring a sender and marking a quick note seen. Each method builds
 * a service from RetrofitClient, adds the header from Constant.getheader and reports through the
 * single CallBackListener given to the constructor. Untyped replies are turned back into JSON text
 * with Gson and read with org.json for a "success" flag. After a send, RemainingQuotesData is
 * asked to fetch and store the user's remaining allowances.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynetor.migenteandroid.model.QuickNoteData;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickNoteApi {

    private final static String TAG = "QuickNoteApi";
    private CallBackListener callBackListener;

    /**
     * The two list loaders use different success methods, msgSucsess and quicknoteData, but both
     * report errors through msgFail, so a listener cannot tell from msgFail which loader failed.
     */
    public interface CallBackListener{
        void msgSucsess(QuickNoteData data);
        void quicknoteData(String data);
        void msgFail(String msg);
        void QuickNotesSucsess(boolean success);
        void QuickNotesFail(String msg);
        void seenSucsess(boolean data);
        void seenFail(String msg);
        void ignoreUserSucsess(boolean data);
        void ignoreUserFail(String msg);
    }

    public QuickNoteApi(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Retrofit converts the body into QuickNoteData. A null body gives msgFail("fail"). Only the
     * transport-failure path closes the progress indicator.
     */
    public void getQuickNoteList(final Activity context ) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call<QuickNoteData> call = templeService.getQuickNotes(Constant.getheader(context));

        call.enqueue(new Callback<QuickNoteData>() {
            @Override
            public void onResponse(Call<QuickNoteData> call, Response<QuickNoteData> response) {
                if (response != null && response.body() != null){
                    Log.e(TAG, "sucsess: ");
                    callBackListener.msgSucsess(response.body());
                }else{
                    callBackListener.msgFail("fail");
                }
            }

            @Override
            public void onFailure(Call<QuickNoteData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.msgFail(t.getMessage());
            }
        });
    }

    /**
     * Unlike getQuickNoteList, this passes the body's JSON text to quicknoteData without parsing
     * it into a model, and the listener parses it itself.
     */
    public void getQuickNoteListWithSorting(final Activity context ) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call<JsonObject> call = templeService.getQuickNotesString(Constant.getheader(context));

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response != null && response.body() != null){
                    Log.e(TAG, "sucsess: ");
                    callBackListener.quicknoteData(response.body().toString());
                }else{
                    callBackListener.msgFail("fail");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.msgFail(t.getMessage());
            }
        });
    }

    /**
     * The quota helper is created before the request so the callback can use it after this method
     * has returned.
     */
    public void sendQuickNotesMessage(final Activity activity, SendMsgModel sendMsgModel) {
        final RemainingQuotesData remainingQuotesData = new RemainingQuotesData(activity);

        RetrofitInterface templeService = RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call call = templeService.sendQuickNotes(Constant.getheader(activity), sendMsgModel);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Runs before the body is checked, so the allowances are fetched again after every
                // HTTP reply, including error replies with a null body. A transport failure
                // fetches nothing.
                remainingQuotesData.getRemainingQuotes(activity);
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        // optBoolean gives false for a missing or non-boolean "success", so that
                        // case reaches QuickNotesSucsess(false), not QuickNotesFail.
                        if (success){
                            callBackListener.QuickNotesSucsess(true);
                        }else {
                            callBackListener.QuickNotesSucsess(false);
                        }

                    }catch (Exception e){
                        Log.e(TAG, "onResponse: "+e.getMessage() );
                        callBackListener.QuickNotesFail(e.getMessage());
                    }
                }else{
                    callBackListener.QuickNotesFail("fail");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.QuickNotesFail(t.getMessage());
            }
        });
    }

    /**
     * Shows the progress indicator first and closes it on both callback paths. With a null body no
     * listener method runs.
     */
    public void ignoreUser(final Activity context, String mid) {
        Constant.showProgress(context);
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.ignoreUser(Constant.getheader(context), mid);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    Log.e(TAG, "onResponse:getRemainingQuotes "+data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if (success){
                            // The flag is already true inside this branch, so this passes true.
                            callBackListener.ignoreUserSucsess(jsonObject.optBoolean("success"));
                        }else{
                            callBackListener.ignoreUserSucsess(false);
                        }

                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage() );
                        callBackListener.ignoreUserFail(e.getMessage());
                    }
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure:getRemainingQuotes "+t.getMessage());
                callBackListener.ignoreUserFail(t.getMessage());
                Constant.dismissProgress();
            }
        });
    }

    /**
     * With a null body neither seenSucsess nor seenFail is called, and unlike ignoreUser no
     * progress indicator is involved.
     */
    public void setSeenQuickNotes(final Activity context, String mid) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.setSeenQuickNotes(Constant.getheader(context), mid);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    Log.e(TAG, "onResponse:matchIdUser "+data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if (success){
                            callBackListener.seenSucsess(true);
                        }else {
                            callBackListener.seenSucsess(false);
                        }

                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage() );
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
