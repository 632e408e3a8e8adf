/*
 * Wraps the main screen's user actions in asynchronous Retrofit calls that report back through one
 * CallBackListener. Most handlers re-serialize the untyped body with Gson, parse it as a
 * JSONObject and read its success flag, turning a missing body, a parse error or a network failure
 * into a false result. Successful likes and dislikes then start a remaining-quotes refresh.
 * Handlers dismiss the shared progress dialog kept by Constant, which only rechargeUsers and
 * updateSettings show here.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WidwAge;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainScreenApi {
    private static final String TAG = "MainScreenApi";

    /**
     * Single receiver shared by every method below, so replies from overlapping requests all
     * arrive here in the order they complete.
     */
    private CallBackListener callBackListener;

    /**
     * Each boolean callback receives true only when the server's body carries success true;
     * updateSettingSucsess instead receives the saved user or null.
     */
    public interface CallBackListener {

        void reviewAgain(boolean b);
        void updateSettingSucsess(UserData userData);
        void likeSucsess(boolean isLike);
        void blockUser(boolean isBlock);
        void reportUser(boolean isReport);
        void superLikeSucsess(boolean isSuperLike);
        void disLikeSucsess(boolean isDisLike);
    }

    public MainScreenApi(CallBackListener callBackListener){
        this.callBackListener = callBackListener;
    }


    /**
     * Shows the progress dialog before the request; every outcome path below dismisses it and
     * reports reviewAgain exactly once.
     */
    public void rechargeUsers(Activity activity){
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).rechargeUsers(Constant.getheader(activity)).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if(response != null && response.body() != null){
                    // Gson turns the raw body back into JSON text so org.json can read it;
                    // optBoolean gives false when the key is absent, so {"success":true} yields
                    // reviewAgain(true) and {} yields reviewAgain(false).
                    String data = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        // The progress dialog is dismissed once the response parses, as on the
                        // failure paths.
                        Constant.dismissProgress();
                        if(success){
                            callBackListener.reviewAgain(true);
                        }else {
                            callBackListener.reviewAgain(false);
                        }
                    }catch (Exception e){
                        Constant.dismissProgress();
                        Log.e("MainScreenApi", "onResponse: "+e.getMessage());
                        callBackListener.reviewAgain(false);
                    }
                }else {
                    Constant.dismissProgress();
                    callBackListener.reviewAgain(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("MainScreenApi", "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                callBackListener.reviewAgain(false);
            }
        });
    }

    /**
     * Type selects the endpoint and must not be null, since equals is called on it; photoId is
     * used only by the photo types, promptId only by the prompt types and commentText only by the
     * comment types.
     */
    public void setLike(Activity activity,String Type,String likedUserId,String photoId,String promptId,String commentText){
        // pick the request matching the like/comment type; unknown types send nothing
        Call call = null;
        if(Type.equals("LIKE_PHOTO")){
            call = RetrofitClient.getClient(activity).create(RetrofitInterface.class).likePhoto(Constant.getheader(activity),likedUserId,photoId);
        }else if(Type.equals("LIKE_PROMPT")){
            call = RetrofitClient.getClient(activity).create(RetrofitInterface.class).likePrompt(Constant.getheader(activity),likedUserId,promptId);
        }
        else if(Type.equals("COMMENT_PHOTO")){
            call = RetrofitClient.getClient(activity).create(RetrofitInterface.class).commentPhoto(Constant.getheader(activity),likedUserId,photoId,commentText);
        }
        else if(Type.equals("COMMENT_PROMPT")){
            call = RetrofitClient.getClient(activity).create(RetrofitInterface.class).commentPrompt(Constant.getheader(activity),likedUserId,promptId,commentText);
        }
        // With an unmatched Type no callback of any kind fires.
        if(call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response != null && response.body() != null) {
                        String data = new Gson().toJson(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            boolean success = jsonObject.optBoolean("success");
                            if (success) {
                                // The listener hears of the like before the quote refresh is
                                // started, and the refresh is built from the same activity.
                                callBackListener.likeSucsess(true);
                                RemainingQuotesData quotesData = new RemainingQuotesData(activity);
                                quotesData.getRemainingQuotes(activity);
                            } else {
                                callBackListener.likeSucsess(false);
                            }

                        } catch (Exception e) {
                            Log.e("MainScreenApi", "onResponse: " + e.getMessage());
                            callBackListener.likeSucsess(false);
                        }
                    } else {
                        callBackListener.likeSucsess(false);
                    }
                    // Runs after each of the branches above, so the dialog closes whether the like
                    // succeeded, was refused or failed to parse.
                    Constant.dismissProgress();
                }


                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.e("MainScreenApi", "onFailure: " + t.getMessage());
                    Constant.dismissProgress();
                    callBackListener.likeSucsess(false);
                }
            });
        }

    }

    /**
     * Uses the same success-flag handling as setLike, reported through disLikeSucsess; this method
     * does not show a progress dialog but its handlers dismiss one.
     */
    public void setDisLikeUser(Activity activity, String dislike_id){

        RetrofitClient.getClient(activity).create(RetrofitInterface.class).dislikeUser(Constant.getheader(activity),dislike_id).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if(response != null && response.body() != null){
                    String data = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if(success){
                            callBackListener.disLikeSucsess(true);
                            // A successful dislike refreshes remaining quotes just as a successful
                            // like does.
                            RemainingQuotesData quotesData = new RemainingQuotesData(activity);
                            quotesData.getRemainingQuotes(activity);
                        }else {
                            callBackListener.disLikeSucsess(false);
                        }

                    }catch (Exception e){
                        Log.e("MainScreenApi", "onResponse: "+e.getMessage());
                        callBackListener.disLikeSucsess(false);
                    }
                }else {
                    callBackListener.disLikeSucsess(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("MainScreenApi", "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                callBackListener.disLikeSucsess(false);
            }
        });
    }

    /**
     * Reports blockUser(true) only for a body with success true; no quote refresh follows a block.
     */
    public void blockUser(Activity activity,String userId){
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).blockUser(Constant.getheader(activity), userId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if(response != null && response.body() != null){
                    String data = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if(success){
                            callBackListener.blockUser(true);
                        }else {
                            callBackListener.blockUser(false);
                        }

                    }catch (Exception e){
                        Log.e("MainScreenApi", "onResponse: "+e.getMessage());
                        callBackListener.blockUser(false);
                    }
                }else {
                    callBackListener.blockUser(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("MainScreenApi", "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                callBackListener.blockUser(false);
            }
        });
    }

    /**
     * BlockUserId names the user being reported and Reason is sent unchanged; results go to
     * reportUser.
     */
    public void reportUser(Activity activity,String BlockUserId,String Reason){
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).reportUser(Constant.getheader(activity),BlockUserId,Reason).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if(response != null && response.body() != null){
                    String data = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if(success){
                            callBackListener.reportUser(true);
                        }else {
                            callBackListener.reportUser(false);
                        }

                    }catch (Exception e){
                        Log.e("MainScreenApi", "onResponse: "+e.getMessage());
                        callBackListener.reportUser(false);
                    }
                }else {
                    callBackListener.reportUser(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("MainScreenApi", "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                callBackListener.reportUser(false);
            }
        });
    }

    /**
     * Unlike the flag-based methods, the reply is typed as UserData, so a non-null body itself
     * counts as success.
     */
    public void updateSettings(Activity activity, WidwAge widwAge){
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).updateSettings(Constant.getheader(activity),widwAge).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                // Dismissed first, so the dialog is gone before the listener runs on either
                // branch.
                Constant.dismissProgress();
                if(response != null && response.body() != null){
                    Log.e("MainScreenApi", "sucsess: ");
                    // The returned profile is stored through Constant before the listener gets the
                    // same object, so code reading the stored profile from the callback sees the
                    // new settings.
                    Constant.setProfile(activity,response.body());
                    callBackListener.updateSettingSucsess(response.body());
                }else {
                    // A null argument means the update failed.
                    callBackListener.updateSettingSucsess(null);
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e("MainScreenApi", "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                // A network failure is reported the same way as an empty body, with null.
                callBackListener.updateSettingSucsess(null);
            }
        });
    }

}
