/*
 * Fetches two lists for the likes screens and reduces them for a CallBackListener given at
 * construction. getSecondLookCount turns the second-look user array into a count plus the first
 * user's first image URL. getWhoLikeMeCount orders each liker's images by place, reverses the
 * list, caches it as JSON under WHO_LIKE_ME_DATA in preferences and then hands it over. Both calls
 * are enqueued with Constant.getheader as the header and answer asynchronously, sharing nothing
 * but the listener.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeYouSecondLookupApi {
    private static final String TAG = "LikeYouSecondLookupApi";
    private CallBackListener callBackListener;

    public LikeYouSecondLookupApi(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * The body is re-serialized with Gson and parsed as a JSONArray, and each element is mapped to
     * UserData, counting the non-null ones. Example: three users whose first has images a and b
     * gives secondLookSuccess(3, URL of a); if that first user has no images it gives (3, "").
     */
    public void getSecondLookCount(Activity activity) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).getSecondLook(Constant.getheader(activity)).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    try {
                        JSONArray object = new JSONArray(new Gson().toJson(response.body()));

                        // An empty array is reported as a count of zero with no image.
                        if (object.length() > 0) {
                            ArrayList<UserData> mUser = new ArrayList<>();
                            for (int i = 0; i < object.length(); i++) {
                                JSONObject jsonObj = object.optJSONObject(i);
                                UserData dataset = new Gson().fromJson(jsonObj.toString(), UserData.class);
                                if (dataset != null) {
                                    mUser.add(dataset);
                                }
                            }

                            if (mUser.size() > 0) {
                                if (mUser.get(0).getProfile_images() != null && mUser.get(0).getProfile_images().size() > 0) {
                                    callBackListener.secondLookSuccess(mUser.size(), mUser.get(0).getProfile_images().get(0).getImage_url());
                                } else {
                                    callBackListener.secondLookSuccess(mUser.size(), "");
                                }
                            } else {
                                callBackListener.secondLookSuccess(mUser.size(), "");

                            }

                        } else {
                            callBackListener.secondLookSuccess(0, "");
                        }
                    } catch (JSONException ex) {
                        // A body that is not a JSON array is only logged, so the listener gets
                        // neither a success nor a fail call.
                        Log.e(TAG, "onResponse:JSONException " + ex.getMessage());
                    }

                } else {
                    // A missing body is reported with the fixed text "fail".
                    callBackListener.secondLookFail("fail");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.secondLookFail(t.getMessage());
            }
        });
    }

    /**
     * Needs only a Context. Every path ends in setWhoLikeMeData and dismissProgress, so the
     * listener always gets a list, empty when nothing came back or the call failed.
     */
    public void getWhoLikeMeCount(Context context) {
        Call<ArrayList<WhoLikeMe>> call = RetrofitClient.getClient(context).create(RetrofitInterface.class).
                getWhoLikeMe(Constant.getheader(context));
        call.enqueue(new Callback<ArrayList<WhoLikeMe>>() {
            // Lives on the callback object and starts empty; that empty list is what the
            // empty-body, missing-body and failure paths deliver.
            ArrayList<WhoLikeMe> like_list = new ArrayList<>();

            @Override
            public void onResponse(Call<ArrayList<WhoLikeMe>> call, Response<ArrayList<WhoLikeMe>> response) {
                if (response != null && response.body() != null) {
                    Log.e(TAG, "success: getWhoLikeMe");
                    if (response.body().size() > 0) {
                        // Copied so the later reverse reorders this list and not the response
                        // body's own list.
                        like_list = new ArrayList<>(response.body());
                        for (int i = 0; i < like_list.size(); i++) {
                            if (like_list.get(i).getAuthor() != null && like_list.get(i).getAuthor().getProfile_images() != null) {
                                // Order the author's images by place, ascending
                                ArrayList<Profile_images> profileImages = new ArrayList<>(like_list.get(i).getAuthor().getProfile_images());
                                // The comparator orders by place descending and the reverse then
                                // makes it ascending. For example, places 2, 0, 1 become 2, 1, 0
                                // and then 0, 1, 2, and the sorted copy replaces the author's
                                // list.
                                Collections.sort(profileImages, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images o1, Profile_images o2) {
                                        return o2.getPlace() - o1.getPlace();
                                    }
                                });
                                Collections.reverse(profileImages);
                                like_list.get(i).getAuthor().setProfile_images(profileImages);
                            }
                        }
                        try {
                            // The whole list is reversed before caching, so the stored JSON and
                            // the list given to the listener share the same reversed order. If
                            // serializing or writing throws, the stack trace is printed and the
                            // listener still gets the list.
                            Collections.reverse(like_list);
                            String jsonCartList = new Gson().toJson(like_list);
                            PreferenceConnector.writeString(context, "WHO_LIKE_ME_DATA", jsonCartList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        callBackListener.setWhoLikeMeData(like_list);

                    } else {
                        callBackListener.setWhoLikeMeData(like_list);

                    }
                } else {
                    callBackListener.setWhoLikeMeData(like_list);

                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call<ArrayList<WhoLikeMe>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.setWhoLikeMeData(like_list);

            }
        });
    }

    /**
     * Receives the second-look count with an image URL (empty when there is none) or an error
     * text, and the processed who-likes-me list.
     */
    public interface CallBackListener {
        public void secondLookSuccess(int count, String imgUrl);

        public void secondLookFail(String error);

        public void setWhoLikeMeData(ArrayList<WhoLikeMe> data);
    }
}
