package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynetor.migenteandroid.model.Messages;
import com.cynetor.migenteandroid.model.QuickNoteData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Each constructor sets only one listener. An instance built with the first constructor can only
 * use getUnReadMsgNoteNewMatchCount, and one built with the second can only use
 * getQuickNoteUnreadMsgCount.
 */
public class DotCountApi {

    private static final String TAG = "DotCountApi";

    public interface CallBackListener {
        void showNotificationDot(int count);
    }
    private CallBackListener callBackListener;

    public DotCountApi(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public interface CallBackListenerNotCount {
        void quickNoteCount(int count);
    }
    private CallBackListenerNotCount callBackListenerNotCount;

    public DotCountApi(CallBackListenerNotCount callBackListenerNotCount, Context homeGridActivity) {
        this.callBackListenerNotCount = callBackListenerNotCount;
    }

    public void getUnReadMsgNoteNewMatchCount(final Context context){
        Retrofit retrofit = RetrofitClient.getClient(context);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<JsonObject> call = service.getBadgeCount(Constant.getheader(context));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response!=null&&response.body()!=null){
                    // Gson's JsonObject is written back to text so that org.json can read it.
                    String jsonResponse = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // optInt yields 0 when badgeCount is missing or not numeric, which hides
                        // the dot. A negative count is treated the same as zero.
                        int count = jsonObject.optInt("badgeCount");
                        if (count>0){
                            callBackListener.showNotificationDot(count);
                            PreferenceConnector.writeBoolean(context, "NOTIFICATION_DOT", true);
                        }else {
                            callBackListener.showNotificationDot(0);
                            PreferenceConnector.writeBoolean(context, "NOTIFICATION_DOT", false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                // On failure the dot and the stored NOTIFICATION_DOT flag are left unchanged.
                Toast.makeText(context,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every path ends by passing the count to the listener and writing it to QUICKNOTE_COUNT. A
     * failure, an empty list or no unread notes all report 0.
     */
    public void getQuickNoteUnreadMsgCount(final Activity activity){
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<QuickNoteData> call = service.getQuickNotes(Constant.getheader(activity));
        call.enqueue(new Callback<QuickNoteData>() {
            @Override
            public void onResponse(Call<QuickNoteData> call, Response<QuickNoteData> response) {
                if (response!=null&&response.body()!=null&&response!=null&&response.body().getMessages()!=null&&response.body().getMessages().size()>0){
                    ArrayList<Messages> list = new ArrayList<>(response.body().getMessages());
                    ArrayList<String> targetUser = new ArrayList<>();
                    ArrayList<Messages> arrayListNew = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // The "" + prefix turns each id into text, so contains and equals compare
                        // strings; a null id becomes "null". Users keep their first-seen order.
                        if (!targetUser.contains(""+list.get(i).getTarget_user())){
                            targetUser.add(""+list.get(i).getTarget_user());
                        }
                    }
                    // Sort messages by time sent, then reverse so the newest come first
                    Collections.sort(list, new Comparator<Messages>() {
                        // The 'Z' in this pattern is a literal, so timestamps are parsed in the
                        // device's default time zone rather than UTC. The order stays consistent
                        // because every message uses the same zone. A time_sent that does not
                        // match the pattern throws IllegalArgumentException out of the sort and
                        // ends onResponse before any count is reported.
                        DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        @Override
                        public int compare(Messages o1, Messages o2) {
                            try {
                                return f.parse(o1.getTime_sent()).compareTo(f.parse(o2.getTime_sent()));
                            } catch (ParseException e) {
                                throw new IllegalArgumentException(e);
                            }
                        }
                    });
                    // After reversing, the newest message is at index 0, so the first match the
                    // loop below finds for each user is that user's latest message.
                    Collections.reverse(list);
                    for (int i = 0; i < targetUser.size(); i++) {
                        boolean isNewUser = true;
                        for (int j = 0; j < list.size(); j++) {
                            // isNewUser keeps only the first match per user. For example, if user
                            // 7 has notes at 10:00 and 11:00, only the 11:00 note is kept.
                            if (isNewUser&&targetUser.get(i).equals(""+list.get(j).getTarget_user())){
                                arrayListNew.add(list.get(j));
                                isNewUser = false;
                            }
                        }
                    }
                    if (arrayListNew.size()>0){
                        int count = 0;
                        for (int i = 0; i <arrayListNew.size() ; i++) {
                            // A message counts only if is_read is 0 and it was not sent by the
                            // stored USER_ID. Unread messages the user sent themselves are
                            // ignored.
                            if (arrayListNew.get(i).getIs_read() == 0&&!PreferenceConnector.readString(activity,"USER_ID","").equals(""+arrayListNew.get(i).getFrom_user_id())){
                                count++;
                            }
                        }
                        if(count>0){
                            PreferenceConnector.writeInteger(activity,"QUICKNOTE_COUNT",count);
                            callBackListenerNotCount.quickNoteCount(count);
                        }else {
                            callBackListenerNotCount.quickNoteCount(0);
                            PreferenceConnector.writeInteger(activity,"QUICKNOTE_COUNT",0);
                        }
                    }else {
                        callBackListenerNotCount.quickNoteCount(0);
                        PreferenceConnector.writeInteger(activity,"QUICKNOTE_COUNT",0);
                    }
                }else {
                    callBackListenerNotCount.quickNoteCount(0);
                    PreferenceConnector.writeInteger(activity,"QUICKNOTE_COUNT",0);
                }
            }

            @Override
            public void onFailure(Call<QuickNoteData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                callBackListenerNotCount.quickNoteCount(0);
                PreferenceConnector.writeInteger(activity,"QUICKNOTE_COUNT",0);
            }
        });
    }
}
