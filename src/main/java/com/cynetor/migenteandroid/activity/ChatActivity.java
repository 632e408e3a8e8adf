/*
 * Drives a one-to-one chat screen. It shows the messages exchanged with another user, sends new
 * ones, and offers unmatch and report actions. Messages come from three sources: a JSON cache of
 * OfflineChat entries kept in preferences under CHATLIST_DATA, REST calls through MessageListApi
 * whose results return through the CallBackListener methods, and a Socket.IO connection for live
 * delivery. Startup asks the server for the chat room, and chatRoomConnected then opens the
 * socket, joins that room and listens for incoming messages. Fresh server lists are merged back
 * into the cache in msgSucsess and onPause, so the next opening can show messages before the
 * network answers.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.SplashScreenActivity;
import com.cynetor.migenteandroid.adapter.ChatAdapter;
import com.cynetor.migenteandroid.adapter.LikeAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.listener.OnKeyboardVisibilityListener;
import com.cynetor.migenteandroid.model.MessageListData;
import com.cynetor.migenteandroid.model.MessagedMatches;
import com.cynetor.migenteandroid.model.Messages;
import com.cynetor.migenteandroid.model.OfflineChat;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.MessageListApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NonScrollListView;
import com.cynetor.migenteandroid.view.NotificationView;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own MessageListApi callback and its own keyboard-visibility listener, so
 * server results and keyboard changes arrive as calls to its methods.
 */
public class ChatActivity extends AppCompatActivity implements MessageListApi.CallBackListener, OnKeyboardVisibilityListener {
    private static final String TAG = "ChatActivity";
    /**
     * Static handle to the most recently created instance, assigned in onCreate.
     */
    public static ChatActivity chatActivity;
    private EditText etInputMessage;
    private ListView chatListView;
    private ProgressBar progressBar;
    private ImageView btnSend, btnBack, img_profile, btnUnMatch;

    /**
     * Values from the launching intent. image is the other user's picture for Glide, type selects
     * the mode ("MATCH_LIST" enables unmatch and the cache), and uid is the other user's id, which
     * msgSucsess may overwrite from the server response.
     */
    private String image, type, name, uid, matchId;
    /**
     * Own id read from preferences. It is compared as a string with incoming senders and parsed to
     * int in send, so it must hold digits.
     */
    String my_user_id;
    private TextView imgMachusername1;
    private LinearLayout userView;
    private boolean oneTimeMatch = false;

    private MessageListApi messageListApi;
    FrameLayout fragmentContainer;
    /**
     * Stays empty until chatRoomConnected supplies the room id; onResume treats the empty value as
     * "room not known yet".
     */
    String chatRoomId = "";
    private ChatAdapter chatAdapter;
    Socket socket = null;
    /**
     * JSON messages built while the socket was not connected. The second connect listener emits
     * them in order, then replaces the list and clears isFailMsg.
     */
    ArrayList<JSONObject> failsMsg = new ArrayList<>();
    private boolean isFailMsg = false;
    String my_user_name="";
    /**
     * Only asks the adapter to rebind its rows when a "refresh_chat_read_status" broadcast
     * arrives; the data itself is not touched here.
     */
    BroadcastReceiver refresh_chat_read_status = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    };



    /**
     * Shows an in-app banner for a pushed message, but only while MyApp.isWasInBackground()
     * returns true; otherwise the broadcast is ignored.
     */
    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent)
        {
            if (MyApp.isWasInBackground()) {
                String userId = intent.getStringExtra("id");
                String title = intent.getStringExtra("title");
                String msg = intent.getStringExtra("msg");
                showNotification(userId, title, msg);
            }
        }
    };

    /**
     * The banner view is added to fragmentContainer before initView receives that same container.
     */
    public void showNotification(String userId, String title, String message) {
        NotificationView view = new NotificationView(this);
        fragmentContainer.addView(view);
        view.initView(fragmentContainer, title, message);
    }

    /**
     * Precondition: the MSG_TYPE extra must be present, because type.equals is called on it and a
     * missing extra throws. findViews must run after setContentView. The adapter must exist before
     * getMatchListMessage and setCommentLikeAdapter fill or read it. The chat room request made
     * here leads to chatRoomConnected, which opens the socket.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatactivity);
        chatActivity = this;
        image = getIntent().getStringExtra("IMAGE");
        type = getIntent().getStringExtra("MSG_TYPE");
        name = getIntent().getStringExtra("USERNAME");
        matchId = getIntent().getStringExtra("MATCHID");
        uid = getIntent().getStringExtra("UID");
        my_user_id = PreferenceConnector.readString(ChatActivity.this, "USER_ID", "");
        my_user_name = PreferenceConnector.readString(ChatActivity.this, "name", "");
        messageListApi = new MessageListApi(this);
        findViews();
        setKeyboardVisibilityListener(this);
        imgMachusername1.setText(name);
        chatAdapter = new ChatAdapter(this, type);
        chatListView.setAdapter(chatAdapter);

        // Only MATCH_LIST mode shows the unmatch button and loads the cached and server message
        // history.
        if (type.equals("MATCH_LIST")) {
            btnUnMatch.setVisibility(View.VISIBLE);
            getMatchListMessage();
        }
        // Marks the conversation as seen on the server on entry; onBackPressed does so again when
        // leaving.
        messageListApi.setSeenMessage(this, uid);
        messageListApi.getChatRoom(this, uid);
        // A tap on any row the adapter reports opens the read-status dialog.
        chatAdapter.setItemClickCallback(new OnClickCallback<Messages, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(Messages messages, Integer integer, String s, Activity activity) {
                checkReadStatusDialog();
            }
        });
        userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivity.this, ViewUserActivity.class);
                intent.putExtra("RELOAD_USER_INFO", true);
                intent.putExtra("USER_ID", uid);
                intent.putExtra("MSG_TYPE", type);
                startActivity(intent);
            }
        });
        // Runs after the adapter is set, because it may add a placeholder row to it.
        setCommentLikeAdapter();
        // Registered once here and unregistered in onDestroy.
        registerReceiver(CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW));
        registerReceiver(refresh_chat_read_status, new IntentFilter("refresh_chat_read_status"));
    }

    /**
     * Builds a list header showing the likes from Constant.getMessagedMatches(), and adds nothing
     * when that data or its likes are null. When the chat is still empty it also adds one
     * placeholder row from getTempView, so the list has a row below the header. send and
     * msgSucsess remove that row through resetTempView before real messages go in.
     */
    public void setCommentLikeAdapter() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(ChatActivity.this.LAYOUT_INFLATER_SERVICE);
        View commentView = inflater.inflate(R.layout.chat_like_comment_view, null);
        NonScrollListView commentGiftListView = commentView.findViewById(R.id.listview);
        MessagedMatches messagedMatches = Constant.getMessagedMatches();
        if (messagedMatches != null && messagedMatches.getLikes() != null) {
            LikeAdapter likeAdapter = new LikeAdapter(ChatActivity.this, messagedMatches);
            commentGiftListView.setAdapter(likeAdapter);
            chatListView.addHeaderView(commentView);
            if (chatAdapter.getdata().size() == 0) {
                chatAdapter.addData(getTempView(), false);
            }
            scrollMyListViewToBottom();

        }

    }

    /**
     * Shows the cached messages for uid from the CHATLIST_DATA JSON at once, then asks the server
     * for the fresh list. The progress bar appears when the cache is empty or has no entry for
     * this user; msgSucsess or msgFail hide it again. Example: the cache holds entries for users
     * "7" and "12" and uid is "12", so that entry's messages fill the adapter and the spinner
     * stays hidden.
     */
    private void getMatchListMessage() {
        String chat_json = PreferenceConnector.readString(this, "CHATLIST_DATA", "");
        if (chat_json == null || chat_json.equals("")) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (chat_json != null && !chat_json.equals("")) {
            String chatList = PreferenceConnector.readString(this, "CHATLIST_DATA", chat_json);
            Type type = new com.google.gson.reflect.TypeToken<ArrayList<OfflineChat>>() {
            }.getType();
            // Deserialises the cache as a list of OfflineChat, each entry pairing a user id with
            // that conversation's messages.
            ArrayList<OfflineChat> chatListLists = new Gson().fromJson(chat_json, type);
            if (chatListLists != null && chatListLists.size() > 0) {
                boolean isChatFound = false;
                for (int i = 0; i < chatListLists.size(); i++) {
                    if (chatListLists.get(i).getUid().equals(uid)) {
                        isChatFound = true;
                        chatAdapter.addData(chatListLists.get(i).getMessages(), false);
                        scrollMyListViewToBottom();
                    }
                }
                if (!isChatFound) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

        }


        // When the screen is opened from a notification, the match id is first looked up from uid.
        // setMatchID receives it and then makes the same getMatchesList call as the other branch.
        if (getIntent().getBooleanExtra("FROM_NOTIFICATION", false)) {
            messageListApi.findMatchID(this, uid);
        } else {

            messageListApi.getMatchesList(this, matchId);
        }
    }

    /**
     * Posts the selection so it runs after the list has laid out newly added rows.
     * ListView.getCount includes header views, so getCount() - 1 is the last row even when the
     * likes header is present.
     */
    private void moveToBottom() {
        chatListView.post(new Runnable() {
            @Override
            public void run() {
                // Select the last row so it will scroll into view...
                chatListView.setSelection(chatListView.getCount() - 1);
            }
        });
    }

    /**
     * Callback from findMatchID. It stores the id for later unmatch requests and loads the message
     * list for it.
     */
    @Override
    public void setMatchID(String matchID) {
        matchId = matchID;
        messageListApi.getMatchesList(this, matchId);
    }

    private void findViews() {
        fragmentContainer = findViewById(R.id.fragment_container);
        progressBar = findViewById(R.id.progressBar);
        btnBack = findViewById(R.id.btnBack);
        btnUnMatch = findViewById(R.id.btnUnMatch);

        imgMachusername1 = findViewById(R.id.imgMachusername1);
        userView = findViewById(R.id.userView);


        etInputMessage = findViewById(R.id.etInputMessage);
        btnSend = findViewById(R.id.btnSend);
        chatListView = findViewById(R.id.chatListView);
        img_profile = findViewById(R.id.img_profile);
        // Loads the other user's picture from the IMAGE extra into the header avatar.
        Glide.with(this).load(image).into(img_profile);
        // Switches the send icon to its active form while the field holds at least one character,
        // spaces included. send itself ignores text that is only whitespace.
        etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnSend.setImageResource(R.drawable.ic_chat_send_select);
                } else {
                    btnSend.setImageResource(R.drawable.ic_send_new);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnUnMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unmatch needs a match id; until one is known, for example while findMatchID is
                // still pending, taps do nothing.
                if (matchId != null && matchId.length() > 0) {
                    unmatchDialog();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatAdapter.getdata() != null && chatAdapter.getdata().size() == 1) {
                    if (type.equals("MATCH_LIST")) {
                        send();
                    } else {
                        send();
                    }
                } else {
                    send();
                }
            }
        });
    }


    /**
     * Adds the message to the list at once, then sends it over two paths. One is a socket
     * "message" event to the room; the other is a REST post through getSendMessage, whose result
     * arrives in sendMsgSucsess or sendMsgFail. Whitespace-only input is ignored. Both ids must be
     * numeric strings, because Integer.parseInt throws on anything else, an empty id included.
     */
    public void send() {
        if (etInputMessage.getText().toString().trim().length() > 0) {
            chatAdapter.resetTempView();
            String user_id = uid;
            Messages messages = new Messages();
            messages.setFrom_user_id(Integer.parseInt(my_user_id));
            messages.setTo_user_id(Integer.parseInt(user_id));
            messages.setText(etInputMessage.getText().toString());
            // Timestamps with the device clock and local zone, in the same pattern the socket
            // handler uses for incoming messages.
            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault());
            String formattedDate = dateFormat.format(date);
            messages.setCreatedAt(formattedDate);
            messages.setTime_sent(formattedDate);
            chatAdapter.addMsgData(messages);
            chatAdapter.addData(chatAdapter.getdata(), true);
            moveToBottom();

            try {
                JSONObject newMessage = new JSONObject();
                newMessage.put("user_id", my_user_id);
                newMessage.put("target_id", user_id);
                newMessage.put("text", etInputMessage.getText().toString());
                newMessage.put("user_name", my_user_name);
                // With no connected socket, the message is queued in failsMsg and a connection is
                // started; the connect listener emits the queue once the socket is up.
                if (socket != null && socket.connected()) {
                    socket.emit("message", newMessage);
                } else {
                    isFailMsg = true;
                    failsMsg.add(newMessage);
                    connectToSocket();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The input text is read again here, so etInputMessage must not be cleared before this
            // model is filled.
            SendMsgModel sendMsgModel = new SendMsgModel();
            sendMsgModel.setTarget_id(uid);
            sendMsgModel.setTo_id(my_user_id);
            sendMsgModel.setText(etInputMessage.getText().toString());
            etInputMessage.setText("");
            messageListApi.getSendMessage(this, sendMsgModel);
        }
    }

    /**
     * Offered when a message row is tapped. Back presses and outside taps cannot cancel it, so one
     * of its three buttons must close it. Each upgrade option closes this dialog and opens its
     * own, and the rows are rebound when that second dialog is dismissed.
     */
    public void checkReadStatusDialog() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.check_read_status_dialog);
        dialog.setCancelable(false);
        ImageView btnBaklavaBoost = dialog.findViewById(R.id.btnBaklavaBoost);
        ImageView btnBaklavaGold = dialog.findViewById(R.id.btnBaklavaGold);
        TextView btnNotYet = dialog.findViewById(R.id.btnNotYet);

        btnBaklavaBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                BaklavaBoostDialogActivity baklavaBoostDialogActivity = new BaklavaBoostDialogActivity(ChatActivity.this, false);
                baklavaBoostDialogActivity.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                        }
                    }
                });
                baklavaBoostDialogActivity.show();
            }
        });
        btnBaklavaGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                BaklavaGoldDialogActivity baklavaGoldDialogActivity = new BaklavaGoldDialogActivity(ChatActivity.this, false);
                baklavaGoldDialogActivity.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (chatAdapter != null) {
                            chatAdapter.notifyDataSetChanged();
                        }
                    }
                });
                baklavaGoldDialogActivity.show();
            }
        });

        btnNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * A two-stage dialog. The main menu offers unmatch or block/report, and block/report swaps the
     * main layout for a list of reasons. Unmatch sends matchId, while each reason sends uid with
     * the tapped label's text as the reason. Both show a progress indicator first. A successful
     * result arrives in unmatchUserSucsess or reportUser, and both close the chat through
     * refreshMatchList.
     */
    public void unmatchDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.unmatch_dialog);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout layoutMain = dialog.findViewById(R.id.layoutMain);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView btnUnmatch = dialog.findViewById(R.id.btnUnmatch);
        TextView btnBlockReport = dialog.findViewById(R.id.btnBlockReport);
        LinearLayout layoutSubMenu = dialog.findViewById(R.id.layoutSubMenu);
        TextView profileFakeSpam = dialog.findViewById(R.id.profileFakeSpam);
        TextView btnInappropriateContent = dialog.findViewById(R.id.btnInappropriateContent);
        TextView btnHarassment = dialog.findViewById(R.id.btnHarassment);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnUnmatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Constant.showProgress(ChatActivity.this);
                messageListApi.unMatchIUser(ChatActivity.this, matchId);

            }
        });
        btnBlockReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches only once; after the submenu is visible, further taps change nothing.
                if (layoutMain.getVisibility() == View.VISIBLE) {
                    layoutMain.setVisibility(View.GONE);
                    layoutSubMenu.setVisibility(View.VISIBLE);
                    txtTitle.setText("Report &\nUnmatch ");
                }
            }
        });
        profileFakeSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Constant.showProgress(ChatActivity.this);
                messageListApi.reportUser(ChatActivity.this, uid, profileFakeSpam.getText().toString());

            }
        });
        btnInappropriateContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Constant.showProgress(ChatActivity.this);
                messageListApi.reportUser(ChatActivity.this, uid, btnInappropriateContent.getText().toString());

            }
        });
        btnHarassment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Constant.showProgress(ChatActivity.this);
                messageListApi.reportUser(ChatActivity.this, uid, btnHarassment.getText().toString());

            }
        });

        dialog.show();
    }

    @Override
    public void msgSucsess(MessageListData messageListData) {
        progressBar.setVisibility(View.GONE);
        if (messageListData.getMessages() != null && messageListData.getMessages().size() > 0) {
            uid = messageListData.getMessages().get(0).getTarget_user() + "";
            ArrayList<Messages> newData = new ArrayList<>(messageListData.getMessages());

            String chat_json = PreferenceConnector.readString(this, "CHATLIST_DATA", "");
            if (chat_json != null && !chat_json.equals("")) {
                String chatList = PreferenceConnector.readString(this, "CHATLIST_DATA", chat_json);
                Type type = new com.google.gson.reflect.TypeToken<ArrayList<OfflineChat>>() {
                }.getType();
                ArrayList<OfflineChat> chatListLists = new Gson().fromJson(chat_json, type);
                if (chatListLists != null && chatListLists.size() > 0) {
                    boolean isChatFound = false;
                    for (int i = 0; i < chatListLists.size(); i++) {
                        if (chatListLists.get(i).getUid().equals(uid)) {
                            isChatFound = true;

                            //add tik in last msg
                            boolean istick = true;
                            // Walks from the newest message backward, so only the newest message
                            // sent by this user that the other side has read (is_read == 1) gets
                            // showtik, and every other message is cleared. Example: A (mine,
                            // read), B (theirs), C (mine, read), D (mine, unread). D is unread and
                            // stays false, C gets the tick, then B and A are cleared.
                            for (int j = newData.size() - 1; j >= 0; j--) {
                                String user_idS = PreferenceConnector.readString(ChatActivity.this, "USER_ID", "");
                                if (istick && user_idS.equals(newData.get(j).getFrom_user_id() + "") && newData.get(j).getIs_read() == 1) {
                                    newData.get(j).setShowtik(true);
                                    istick = false;
                                } else {
                                    newData.get(j).setShowtik(false);
                                }
                            }
                            chatListLists.get(i).setMessages(newData);
                            PreferenceConnector.writeString(this, "CHATLIST_DATA", new Gson().toJson(chatListLists));
                        }
                    }
                    if (!isChatFound) {

                        OfflineChat offlineChat = new OfflineChat();
                        offlineChat.setUid(uid);
                        offlineChat.setMessages(newData);
                        chatListLists.add(offlineChat);
                        PreferenceConnector.writeString(this, "CHATLIST_DATA", new Gson().toJson(chatListLists));
                    }

                }

            } else {

                OfflineChat offlineChat = new OfflineChat();
                offlineChat.setUid(uid);
                offlineChat.setMessages(newData);
                ArrayList<OfflineChat> offlineChats = new ArrayList<>();
                offlineChats.add(offlineChat);
                PreferenceConnector.writeString(this, "CHATLIST_DATA", new Gson().toJson(offlineChats));

            }

            // Removes any placeholder row before the server list is loaded.
            if (newData.size() > 0) {
                chatAdapter.resetTempView();
                chatAdapter.addData(newData, false);
                scrollMyListViewToBottom();
            }
        }

    }

    @Override
    public void sendMsgSucsess(Boolean status) {
        if (oneTimeMatch) {
            if (status) {
                oneTimeMatch = false;
                messageListApi.getMatchesList(this, matchId);
            }
        }
        sendBroadcast(new Intent(Constant.REFRESH_MATCH_LIST));
    }

    /**
     * Failures only hide this activity's progress bar; nothing is shown to the user.
     */
    @Override
    public void msgFail(String error) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void sendMsgFail(String error) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void unmatchUserSucsess(boolean status) {
        if (status) {
            refreshMatchList();
        }
    }

    @Override
    public void unmatchUserFail(String error) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Reached after the getChatRoom call in onCreate. The room id must be stored before
     * connectToSocket, because the connect listener reads chatRoomId when it joins.
     */
    @Override
    public void chatRoomConnected(String chatRoomID) {
        chatRoomId = chatRoomID;
        connectToSocket();
    }

    @Override
    public void chatRoomFail(String error) {
        Log.e(TAG, "chatRoomFail: " + error);
    }

    @Override
    public void blockUser(boolean status) {
        if (status) {
            refreshMatchList();
        }
    }

    @Override
    public void reportUser(boolean status) {
        if (status) {
            refreshMatchList();
        }
    }

    /**
     * Creates a new socket only when none exists or the current one is not connected; a connected
     * socket is left as it is. A previous socket has all its listeners removed and is closed
     * first, so its handlers cannot fire alongside the new ones. Two "connect" listeners are
     * registered: the first joins the room and attaches the message handler, and the second
     * flushes failsMsg.
     */
    private void connectToSocket() {
        try {
            if (Build.VERSION.SDK_INT > 8) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }
            if (socket == null || !socket.connected()) {
                IO.Options options = new IO.Options();
                options.timeout = 1 * 60 * 1000;
                options.reconnection = true;
                if (socket != null) {
                    socket.off();
                    socket.close();
                }
                socket = IO.socket(Constant.CHAT_SERVER_URL);
                socket.on("connect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            JSONObject joinRoom = new JSONObject();
                            joinRoom.put("chat_room", chatRoomId);
                            joinRoom.put("uid", my_user_id);
                            socket.emit("join_chat_room", joinRoom);

                            // Removes any earlier message handler before adding this one, so a
                            // reconnect on the same socket does not stack handlers and show each
                            // message more than once.
                            socket.off("message");
                            socket.on("message", new Emitter.Listener() {
                                @Override
                                public void call(final Object... args) {
                                    Log.e(TAG, "message1 " + Arrays.deepToString(args));
                                    try {
                                        // Socket.IO listeners run off the main thread. The payload
                                        // is parsed here, and only the adapter change is moved to
                                        // the UI thread.
                                        final JSONObject data = new JSONObject(String.valueOf(args[0]));
                                        Messages newMessage = new Messages();
                                        // Messages whose user_id is this user's own are skipped,
                                        // because send already added them locally. The name and
                                        // image set below are the other user's, taken from the
                                        // intent.
                                        if (!my_user_id.equals("" + data.getInt("user_id"))) {

                                            newMessage.setFrom_user_id(data.getInt("user_id"));
                                            newMessage.setTo_user_id(data.getInt("target_id"));
                                            newMessage.setText(data.getString("text"));
                                            newMessage.setName(name);
                                            newMessage.setImage(image);
                                            Date date = Calendar.getInstance().getTime();
                                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault());
                                            String formattedDate = dateFormat.format(date);
                                            newMessage.setCreatedAt(formattedDate);
                                            newMessage.setTime_sent(formattedDate);

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    chatAdapter.addMsgData(newMessage);
                                                    chatAdapter.addData(chatAdapter.getdata(), false);
                                                    scrollMyListViewToBottom();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).on("disconnect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_DISCONNECT ");
                    }
                }).on("connect_timeout", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_CONNECT_TIMEOUT ");
                    }
                }).on("ping", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_PING ");
                    }
                }).on("connecting", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_CONNECTING ");
                    }
                }).on("connect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_CONNECT ");
                        // Emits the messages that send queued while disconnected, in the order
                        // they were written. The isFailMsg check means an ordinary reconnect emits
                        // nothing.
                        if (isFailMsg) {
                            for (int i = 0; i < failsMsg.size(); i++) {
                                socket.emit("message", failsMsg.get(i));
                            }
                            failsMsg = new ArrayList<>();
                            isFailMsg = false;
                        }

                    }
                }).on("reconnect", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_RECONNECT ");
                    }
                }).on("connect_error", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call:EVENT_CONNECT_ERROR ");
                    }
                });
                socket.connect();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects immediately, using the adapter's row count rather than waiting for a layout pass.
     */
    private void scrollMyListViewToBottom() {
        chatListView.setSelection(chatAdapter.getCount() - 1);
    }

    /**
     * In MATCH_LIST mode, writes the adapter's current rows back into this user's cache entry, so
     * messages sent or received here appear on the next open. Nothing is written when the cache is
     * empty, when it has no entry for uid, or when the adapter holds no rows.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (type.equals("MATCH_LIST")) {
            String chat_json = PreferenceConnector.readString(this, "CHATLIST_DATA", "");
            if (chat_json != null && !chat_json.equals("")) {
                String chatList = PreferenceConnector.readString(this, "CHATLIST_DATA", chat_json);
                Type type = new com.google.gson.reflect.TypeToken<ArrayList<OfflineChat>>() {
                }.getType();
                ArrayList<OfflineChat> chatListLists = new Gson().fromJson(chat_json, type);
                if (chatListLists != null && chatListLists.size() > 0) {
                    for (int i = 0; i < chatListLists.size(); i++) {
                        if (chatListLists.get(i).getUid().equals(uid)) {
                            if (chatAdapter.getdata() != null && chatAdapter.getdata().size() > 0) {
                                chatListLists.get(i).setMessages(chatAdapter.getdata());
                                String chat_json1 = new Gson().toJson(chatListLists);
                                Log.e(TAG, "onPause: " + chat_json1);
                                PreferenceConnector.writeString(ChatActivity.this, "CHATLIST_DATA", chat_json1);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame
     * on each layout pass. The threshold is 100 dp, plus 48 dp on Lollipop and later, converted to
     * pixels; at density 3.0 that is 148 × 3 = 444 px. Example: a root height of 2400 px and a
     * visible frame of 1500 px differ by 900, so the keyboard counts as shown.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only changes of state are reported; repeated layout passes with the same result
                // return here.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            moveToBottom();
        }
    }

    /**
     * When this is the only activity in its task, going back would leave the app, so the splash
     * screen is started instead and this activity finishes. Otherwise the chat is marked seen and
     * normal back navigation runs.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent i = new Intent(this, SplashScreenActivity.class);
            startActivity(i);
            finish();
        } else {
            messageListApi.setSeenMessage(this, uid);
            super.onBackPressed();
        }
    }

    /**
     * Tells match lists to reload, then leaves through onBackPressed, so the task-root handling
     * still applies.
     */
    public void refreshMatchList() {
        sendBroadcast(new Intent(Constant.REFRESH_MATCH_LIST));
        onBackPressed();
    }



    /**
     * Returns a one-element list holding a placeholder message flagged with setTempView(true).
     * setCommentLikeAdapter uses it while a chat with likes has no messages yet.
     */
    public ArrayList<Messages> getTempView() {
        ArrayList<Messages> tempViewList = new ArrayList<>();
        Messages messages = new Messages();
        messages.setTempView(true);
        tempViewList.add(messages);
        return tempViewList;
    }

    /**
     * Reconnects on return only when a socket was made before and the room id is known; the first
     * connection comes from chatRoomConnected instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (socket != null && !chatRoomId.equals("")) {
            connectToSocket();

        }
    }

    /**
     * Unregisters both receivers registered in onCreate, and removes all socket listeners before
     * closing the socket, so no socket callback reaches the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refresh_chat_read_status);
        unregisterReceiver(CustomNotificationView);
        if (socket != null) {
            socket.off();
            socket.close();
        }
        Constant.playmusic = 3;
    }
}
