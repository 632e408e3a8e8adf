/*
 * Wraps three calls about likes: loading the users who liked the current user, liking a photo and
 * disliking a user. Each result goes to one CallBackListener method, and the shared progress
 * indicator is dismissed on every response and failure. getData reorders the list and each
 * author's profile images, then writes the list to preferences under "WHO_LIKE_ME_DATA" before
 * handing it to the listener. A like or dislike that succeeds also starts a RemainingQuotesData
 * refresh.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhoLikeMeApi {

    private static final String TAG = "WhoLikeMeApi";
    private CallBackListener callBackListener;

    public WhoLikeMeApi( CallBackListener callBackListener){
        this.callBackListener =callBackListener;
    }

    /**
     * Calls setWhoLikeMeData exactly once, whatever the outcome, so callers can rely on that
     * single call to fill their view.
     */
    public void getData(Context activity){
        RetrofitInterface api = RetrofitClient.getClient(activity).create(RetrofitInterface.class);

        Call callGetWhoLikeMe = api.getWhoLikeMe(Constant.getheader(activity));

        callGetWhoLikeMe.enqueue(new Callback<ArrayList<WhoLikeMe>>() {

            // Starts empty, so the empty-body, null-body and failure paths all pass an empty list
            // rather than null.
            ArrayList<WhoLikeMe> whoLikeMeArrayList = new ArrayList<>();

            @Override
            public void onResponse(Call<ArrayList<WhoLikeMe>> call, Response<ArrayList<WhoLikeMe>> response) {
                if(response!=null && response.body()!=null){

                    Log.e(TAG,"success: getWhoLikeMe");
                    Log.e(TAG,"success: getWhoLikeMe"+ response.body());
                    if(response.body().size()>0){
                        // Copies the body so the sorting and reversing below work on this list.
                        whoLikeMeArrayList = new ArrayList<>(response.body());

                        Log.e(TAG, "onResponse: "+whoLikeMeArrayList.size() );
                        // sort profile images place wise
                        for(int i=0;i<whoLikeMeArrayList.size();i++){
                            if(whoLikeMeArrayList.get(i).getAuthor()!= null &&
                                    whoLikeMeArrayList.get(i).getAuthor().getProfile_images()!= null){

                                // Items without an author or without images are skipped and keep
                                // their images unchanged.
                                ArrayList<Profile_images> list = new ArrayList<>(whoLikeMeArrayList.get(i).getAuthor().getProfile_images());
                                Collections.sort(list, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images o1, Profile_images o2) {

                                        // Sorts by place in descending order, and the reverse
                                        // below turns it ascending; places 3, 1, 2 become 3, 2, 1
                                        // and then 1, 2, 3.
                                        return (int) (o2.getPlace()-o1.getPlace());
                                    }
                                });
                                Collections.reverse(list);
                                whoLikeMeArrayList.get(i).getAuthor().setProfile_images(list);

                            }
                        }
                        // Reverses the order the server sent the entries in.
                        Collections.reverse(whoLikeMeArrayList);

                        String outputUser = new Gson().toJson(whoLikeMeArrayList);

                        // The stored JSON holds the reordered list, so any reader of
                        // "WHO_LIKE_ME_DATA" sees the same order as the listener.
                        PreferenceConnector.writeString(activity,"WHO_LIKE_ME_DATA",outputUser);

                        callBackListener.setWhoLikeMeData(whoLikeMeArrayList);
                    }
                    else{
                        callBackListener.setWhoLikeMeData(whoLikeMeArrayList);
                    }
                }
                else{
                    callBackListener.setWhoLikeMeData(whoLikeMeArrayList);
                }
                // Runs after the listener on every response path.
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<ArrayList<WhoLikeMe>> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                Constant.dismissProgress();
                callBackListener.setWhoLikeMeData(whoLikeMeArrayList);

            }
        });

    }

    /**
     * Likes the photo photoId for likeId and reports success or failure through likeSucsess.
     */
    public void setLike(Activity activity, String likeId, String photoId){
        RetrofitInterface api= RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call callLike = api.likePhoto(Constant.getheader(activity),likeId,photoId);

        // If likePhoto returns null, no request is sent, the listener is never called and the
        // progress indicator is not dismissed.
        if(callLike !=null){
            callLike.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if(response!=null && response.body()!=null){

                        String output = new Gson().toJson(response.body());

                        try{
                            Log.e(TAG, "onResponse: "+output );
                            JSONObject jsonObject=new JSONObject(output);

                            // optBoolean returns false when "success" is missing or not a boolean,
                            // so only an explicit true counts as success.
                            if(jsonObject.optBoolean("success")){
                                callBackListener.likeSucsess(true);
                                // Starts only after the listener has been told of success; it is a
                                // separate request and does not delay this callback.
                                new RemainingQuotesData(activity).getRemainingQuotes(activity);
                            }
                            else{
                                callBackListener.likeSucsess(false);
                            }
                        }catch (Exception e){
                            Log.e(TAG, "onResponse: "+e.getMessage() );
                            callBackListener.likeSucsess(false);

                        }
                    }else{
                        callBackListener.likeSucsess(false);
                    }
                    Constant.dismissProgress();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.e(TAG, "onFailure: "+t.getMessage() );
                    Constant.dismissProgress();
                    callBackListener.likeSucsess(false);


                }
            });
        }
    }

    /**
     * Same flow as setLike for a user dislike, without the null check on the call, and reports
     * through disLikeSucsess.
     */
    public void setDisLikeUser(Activity activity, String dislikeId){

        RetrofitInterface api= RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call callDislike = api.dislikeUser(Constant.getheader(activity),dislikeId);

        callDislike.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if(response!=null && response.body()!=null){
                    String output = new Gson().toJson(response.body());
                    try{
                        JSONObject jsonObject=new JSONObject(output);

                        if(jsonObject.optBoolean("success")){
                            callBackListener.disLikeSucsess(true);
                            new RemainingQuotesData(activity).getRemainingQuotes(activity);
                        }
                        else{
                            callBackListener.disLikeSucsess(false);
                        }
                    }catch (Exception e){
                        Log.e(TAG, "onResponse: "+e.getMessage() );
                        callBackListener.disLikeSucsess(false);

                    }
                }else{
                    callBackListener.disLikeSucsess(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                Constant.dismissProgress();
                callBackListener.disLikeSucsess(false);
            }
        });

    }

    /**
     * Each method is called once per request made by the matching method above; the boolean
     * methods get false for any failure.
     */
    public interface CallBackListener{
        void setWhoLikeMeData( ArrayList<WhoLikeMe> whoLikeMeArrayList);
        void likeSucsess(boolean isSucsess);
        void disLikeSucsess(boolean isSucsess);
    }
}
