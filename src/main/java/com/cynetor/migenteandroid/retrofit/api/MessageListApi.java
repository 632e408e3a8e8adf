/*
 * Wraps the chat-related REST calls: loading a conversation's messages, sending a message,
 * unmatching, fetching a chat room id, marking messages seen, blocking or reporting a user, and
 * finding a match id for a user id. Each method builds a service from RetrofitClient, adds the
 * header from Constant.getheader and enqueues the call asynchronously. Outcomes go to the one
 * CallBackListener passed to the constructor, so every request made through an instance reports to
 * the same listener. Untyped responses are turned back into JSON text with Gson and read with
 * org.json to get the "success" flag or an id. Sending a message and marking messages seen also
 * broadcast REFRESH_MATCH_LIST and UNREAD_MSG_COUNT intents.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.MatchesData;
import com.cynetor.migenteandroid.model.MessageListData;
import com.cynetor.migenteandroid.model.MessagedMatches;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageListApi {

    private final static String TAG = "MessageListApi";
    /**
     * Set once in the constructor and shared by every request's callback, so results from calls
     * running at the same time all reach this one listener.
     */
    private CallBackListener callBackListener;

    /**
     * Each request has its own success and failure methods. blockUser and reportUser carry both
     * outcomes in their boolean argument. setMatchID is called only when a match is found.
     */
    public interface CallBackListener{
        void msgSucsess(MessageListData data);
        void msgFail(String msg);
        void sendMsgSucsess(Boolean success);
        void sendMsgFail(String msg);
        void unmatchUserSucsess(boolean data);
        void unmatchUserFail(String msg);
        void chatRoomConnected(String chatRoomDate);
        void chatRoomFail(String m);
        void setMatchID(String matchID);
        void blockUser(boolean success);
        void reportUser(boolean success);
    }

    public MessageListApi(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Typed request: Retrofit converts the body straight into MessageListData, which goes to
     * msgSucsess unchanged. A null response body goes to msgFail with the text "fail". A transport
     * error goes to msgFail with the exception message.
     */
    public void getMatchesList( Activity context,String m_idmid) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call<MessageListData> call = templeService.getMessageList(Constant.getheader(context), m_idmid);

        call.enqueue(new Callback<MessageListData>() {
            @Override
            public void onResponse(Call<MessageListData> call, Response<MessageListData> response) {
                if (response != null && response.body() != null){
                    Log.e(TAG, "sucsess: ");
                    callBackListener.msgSucsess(response.body());
                }else{
                    callBackListener.msgFail("fail");
                }
            }

            @Override
            public void onFailure(Call<MessageListData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.msgFail(t.getMessage());
            }
        });
    }

    /**
     * The raw Call and Callback types leave the body untyped, so the "success" flag is read after
     * turning the body back into JSON text below.
     */
    public void getSendMessage(final Activity context,  SendMsgModel sendMsgModel) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.sendMessage(Constant.getheader(context), sendMsgModel);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    // Gson turns the parsed body back into JSON text so that org.json can read
                    // fields by name. A body that is not a JSON object makes the JSONObject
                    // constructor throw, and that ends in sendMsgFail.
                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optBoolean gives false when "success" is missing or not a boolean. Such
                        // a reply is passed to sendMsgSucsess(false), not to sendMsgFail.
                        boolean success = jsonObject.optBoolean("success");
                        if (success){
                            callBackListener.sendMsgSucsess(true);
                        }else {
                            callBackListener.sendMsgSucsess(false);
                        }

                        // Both broadcasts are sent whatever the "success" value, after the
                        // listener has been told, so the match list and unread count reload even
                        // when sending was refused.
                        Intent intent = new Intent(Constant.REFRESH_MATCH_LIST);
                        context.sendBroadcast(intent);

                        Intent intent1 = new Intent(Constant.UNREAD_MSG_COUNT);
                        context.sendBroadcast(intent1);

                    }catch (Exception e){
                        Log.e(TAG, "onResponse: "+e.getMessage() );
                        callBackListener.sendMsgFail(e.getMessage());
                    }
                }else{
                    callBackListener.sendMsgFail("fail");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.sendMsgFail(t.getMessage());
                // Shows a short Toast with the transport error as well as calling the listener.
                // The empty-string concatenation makes a null message appear as the text "null".
                Toast.makeText(context,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the progress indicator before the request. Both callback paths close it again.
     */
    public void unMatchIUser(final Activity context,  String matchId) {
        Constant.showProgress(context);
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.unmatchUser(Constant.getheader(context), matchId);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // With a null body no listener method runs here, and only the progress indicator
                // is closed.
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    Log.e(TAG, "onResponse:matchIdUser "+data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if (success){
                            // Inside this branch the flag is already true, so this passes true.
                            callBackListener.unmatchUserSucsess(jsonObject.optBoolean("success"));
                        }else{
                            callBackListener.unmatchUserSucsess(false);
                        }

                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage() );
                        callBackListener.unmatchUserFail(e.getMessage());
                    }
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure:getRemainingQuotes "+t.getMessage());
                callBackListener.unmatchUserFail(t.getMessage());
                Constant.dismissProgress();
            }
        });
    }

    /**
     * Asks for the chat room that belongs to the given uid. The listener receives only the room's
     * "id" field.
     */
    public void getChatRoom(final Activity context, String uid) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.getChatRooms(Constant.getheader(context), uid);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // optString returns an empty string, not null, when "id" is missing, so
                        // the length test is what sends that case to chatRoomFail("null").
                        String chatRoomId = jsonObject.optString("id");
                        if (chatRoomId != null && chatRoomId.length()>0){
                            callBackListener.chatRoomConnected(chatRoomId);
                        }else{
                            callBackListener.chatRoomFail("null");
                        }

                    }catch (JSONException e){
                        callBackListener.chatRoomFail(e.getMessage());
                    }
                }else{
                    callBackListener.chatRoomFail("fail");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.chatRoomFail(t.getMessage());
            }
        });
    }

    /**
     * Reports to no listener method: the result is only logged, and the refresh broadcasts follow.
     */
    public void setSeenMessage(final Activity context,  String matchId) {
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.setSeenMassage(Constant.getheader(context), matchId);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    Log.e(TAG, "onResponse:setSeenMessage "+data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean success = jsonObject.optBoolean("success");
                        if (!success){
                            Log.e(TAG, "onResponse: setSeenMessage false");
                        }

                        // These broadcasts are sent even when "success" is false, so other screens
                        // re-read the unread counts either way.
                        Intent intent = new Intent(Constant.REFRESH_MATCH_LIST);
                        context.sendBroadcast(intent);

                        Intent intent1 = new Intent(Constant.UNREAD_MSG_COUNT);
                        context.sendBroadcast(intent1);

                    }catch (Exception e){
                        Log.e(TAG, "onResponse:getRemainingQuotes "+e.getMessage() );
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure:getRemainingQuotes "+t.getMessage());
                Log.e(TAG, "onResponse: "+t.getMessage() );
            }
        });
    }

    /**
     * Every outcome reaches the listener as blockUser(boolean): server refusal, a parse error, a
     * null body and a transport error all give false.
     */
    public void blockUser(final Activity context, String uid){
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call call = templeService.blockUser(Constant.getheader(context), uid);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){

                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        boolean sucess = jsonObject.optBoolean("success");
                        if (sucess){
                            callBackListener.blockUser(true);
                        }else{
                            callBackListener.blockUser(false);
                        }
                    }catch (Exception e){
                        Log.e(TAG, "onResponse: "+e.getMessage() );
                        callBackListener.blockUser(false);
                    }
                }else{
                    callBackListener.blockUser(false);
                }
                // Closes the progress indicator after the listener has been told. In onFailure the
                // order is the other way round.
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.blockUser(false);
            }
        });
    }

    /**
     * Sends the reported user and the reason as two separate arguments. The result handling is the
     * same as in blockUser, with reportUser(boolean) as the callback.
     */
    public void reportUser(final Activity activity, String user , String reason){
        RetrofitInterface templeService = RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call call = templeService.reportUser(Constant.getheader(activity), user, reason);

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null){
                    Gson gson = new Gson();
                    String data = gson.toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        boolean sucess = jsonObject.optBoolean("success");
                        if (sucess){
                            callBackListener.reportUser(true);
                        }else{
                            callBackListener.reportUser(false);
                        }
                    }catch (Exception e){
                        Log.e(TAG, "onResponse: "+e.getMessage() );
                        callBackListener.reportUser(false);
                    }
                }else{
                    callBackListener.reportUser(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.reportUser(false);
            }
        });
    }

    /**
     * Fetches the whole match list and searches it on the client, since the request itself carries
     * no uid.
     */
    public void findMatchID( Activity context, String uid) {
        Log.e(TAG, "getMatchesList: api call" );
        RetrofitInterface templeService = RetrofitClient.getClient(context).create(RetrofitInterface.class);
        Call<MatchesData> call = templeService.getMatches(Constant.getheader(context));

        call.enqueue(new Callback<MatchesData>() {
            @Override
            public void onResponse(Call<MatchesData> call, Response<MatchesData> response) {
                if (response != null && response.body() != null){
                    Log.e(TAG, "getMatchesList api sucsess: ");
                    MatchesData data =  response.body();
                    // No listener method runs when the list is absent, when no entry's uid equals
                    // the argument, or when the request fails.
                    if (data != null && data.getMessaged_matches() != null){
                        for (int i = 0; i < data.getMessaged_matches().size(); i++) {
                            // The list elements are cast to MessagedMatches before their uid is
                            // read. String.equals compares the text exactly, including case.
                            if (((MessagedMatches) data.getMessaged_matches().get(i)).getUid().equals(uid)) {
                                String matchID = ((MessagedMatches) data.getMessaged_matches().get(i)).getM_id();

                                callBackListener.setMatchID(matchID);
                                // Stops at the first entry with that uid, so setMatchID is called
                                // at most once per request even when the uid appears more than
                                // once.
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchesData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
