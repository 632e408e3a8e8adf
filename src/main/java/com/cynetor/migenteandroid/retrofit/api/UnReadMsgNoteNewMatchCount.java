/*
 * Reads two values from the backend: a notification badge count, which is handed to the caller's
 * listener, and the list of prompt questions, which is saved through Constant instead. Both
 * methods build a RetrofitInterface from RetrofitClient, send the request with the header from
 * Constant.getheader, and handle the reply in an asynchronous callback. Each reply body is turned
 * back into JSON with Gson and read with org.json, so the code depends only on field names and not
 * on the body's Java type.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.Prompt;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnReadMsgNoteNewMatchCount {
    private static final String TAG = "UnReadMsgNoteNewMatchCo";
    private CallBackListener callBackListener;

    public UnReadMsgNoteNewMatchCount(CallBackListener callBackListener){
        this.callBackListener =callBackListener;
    }

    /**
     * Asks for the badge count and reports it once through showNotificationDot; the listener gets
     * nothing if the response or its body is null.
     */
    public void getUnReadMsgNoteNewMatchCount(Context context){

        RetrofitInterface api= RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call getBadgeCount = api.getBadgeCount(Constant.getheader(context));
        getBadgeCount.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if(response!=null && response.body()!=null){
                    // The call is untyped, so the body is serialized back to a JSON string and
                    // reparsed to reach its fields by name.
                    String output = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject=new JSONObject(output);
                        // optInt returns 0 when the key is missing or not numeric, so a body
                        // without "badgeCount" hides the dot.
                        int badgeCount = jsonObject.optInt("badgeCount");
                        if (badgeCount > 0){
                            callBackListener.showNotificationDot(badgeCount,true);
                        }else {
                            callBackListener.showNotificationDot(badgeCount,false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not a JSON object, such as an array, ends here and is
                        // reported as a zero count with the dot hidden.
                        callBackListener.showNotificationDot(0,false);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                // Network or conversion failures are reported the same way as a zero count, so the
                // listener cannot tell them apart.
                callBackListener.showNotificationDot(0,false);


            }
        });


    }

    /**
     * Fetches the prompt questions and saves them through Constant.savePromptsQuestion; no
     * listener is called and nothing is returned.
     */
    public void getPrompts(Activity activity){
        // Built before the request and filled later inside the callback, so it only has content
        // once onResponse has run.
        ArrayList<Prompt> promptArrayList = new ArrayList<>();
        Log.e(TAG, "getProfile" );
        RetrofitInterface api= RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call callGetPrompts = api.getPrompts(Constant.getheader(activity));

        callGetPrompts.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if(response!=null && response.body()!=null){

                    try {

                        String outputUser = new Gson().toJson(response.body());

                        if(outputUser!=null && outputUser.length()>0) {
                            JSONArray jArray = new JSONArray(outputUser);

                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    // Stuff it in a JSON object
                                    JSONObject json_data = jArray.optJSONObject(i);

                                    if (json_data != null) {
                                        Prompt prompts = new Prompt();
                                        // getInt throws when "id" is missing or not numeric, which
                                        // leaves the loop; with three elements where the second
                                        // has no id, only the first is kept.
                                        prompts.setId(json_data.getInt("id") + "");
                                        prompts.setEnabled(json_data.optBoolean("enabled"));
                                        prompts.setText(json_data.optString("text"));
                                        prompts.setCreatedAt(json_data.optString("createdAt"));
                                        prompts.setDeletedAt(json_data.optString("deletedAt"));
                                        prompts.setUpdatedAt(json_data.optString("updatedAt"));
                                        promptArrayList.add(prompts);
                                    }
                                }
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs after the catch, so a partial list, or an empty one when the body is
                    // not a JSON array, still replaces what was saved before.
                    Constant.savePromptsQuestion(activity,promptArrayList);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage() );
                // On failure nothing is saved, so any previously saved prompts stay in place.
                Constant.dismissProgress();

            }
        });


    }

    /**
     * Implemented by the caller; badgeCount is the raw value and isShow is true only when it is
     * above zero.
     */
    public interface CallBackListener{

        void showNotificationDot(int badgeCount,boolean isShow);
    }
}
