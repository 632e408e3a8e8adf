/*
 * Presents a message box with the keyboard already open and sends the typed text through
 * QuickNoteApi to the user named by the USER_ID extra. finfviews focuses the input, installs a
 * layout listener that detects the keyboard opening and closing, and wires up the send button. The
 * screen closes whenever the keyboard goes from shown to hidden, and only a confirmed send sets
 * RESULT_OK with ACTIVITY_RESULT for the caller. A non-exported receiver overlays in-app
 * notifications for as long as the activity lives.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.AvenirEditTextHeavy;
import com.cynetor.migenteandroid.listener.OnKeyboardVisibilityListener;
import com.cynetor.migenteandroid.model.QuickNoteData;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.retrofit.api.QuickNoteApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NotificationView;

/**
 * Receives keyboard changes from its own layout listener and QuickNoteApi results; of the API
 * callbacks only QuickNotesFail and QuickNotesSucsess act.
 */
public class SendDirectMessageActivity extends BaseActivity implements OnKeyboardVisibilityListener, QuickNoteApi.CallBackListener {

    private static final String TAG = "SendDirectMessageActivi";

    /**
     * Bound by ButterKnife to the same view id that finfviews also looks up into
     * fragmentcontainer; showNotification uses this field.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private AvenirEditTextHeavy etInputMessage;
    private ImageView btnSend;
    private String userID;
    private QuickNoteApi quickNoteApi;
    /**
     * Created empty in onCreate and filled only when the server confirms a send.
     */
    private Intent returnIntent;
    private boolean isSendClick;
    private FrameLayout fragmentcontainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.senddirectmessageactivity);
        ButterKnife.bind(this);
        quickNoteApi = new QuickNoteApi(this);
        userID = getIntent().getStringExtra("USER_ID");
        returnIntent = new Intent();
        finfviews();
        // Registered once here and unregistered in onDestroy.
        ContextCompat.registerReceiver(this, CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void finfviews() {
        etInputMessage = findViewById(R.id.etInputMessage);
        btnSend = findViewById(R.id.btnSend);
        fragmentcontainer = findViewById(R.id.fragment_container);
        // The keyboard is requested before the listener exists. Because the listener starts out
        // treating the keyboard as closed, layouts are ignored until the keyboard appears, and the
        // first change it reports is the keyboard opening.
        showSoftKeyboard(etInputMessage);
        setKeyboardVisibilityListener(SendDirectMessageActivity.this);

        // Half alpha marks an empty input, and the text watcher switches between 0.5 and 1 based
        // on length; the click handler itself does not check the text.
        btnSend.setAlpha(0.5f);

        etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0){
                    btnSend.setAlpha(1f);
                }
                else {
                    btnSend.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty USER_ID extra makes the click do nothing.
                if (userID != null && userID.length() > 0){
                    isSendClick = true;
                    SendMsgModel sendMsgModel = new SendMsgModel();
                    sendMsgModel.setTo_id(userID);
                    sendMsgModel.setText(etInputMessage.getText().toString());

                    isSendClick = true;

                    // RESULT_OK with ACTIVITY_RESULT true is set in QuickNotesSucsess, once the server
                    // confirms the message.
                    quickNoteApi.sendQuickNotesMessage(SendDirectMessageActivity.this, sendMsgModel);
                }
            }
        });
    }

    /**
     * Checks the first child of the content view on every global layout and reports only changes
     * in keyboard state to the listener.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 100 dp, plus 48 dp on Lollipop and later, which gives 148 dp there.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();
            private boolean alreadyOpen;
            @Override
            public void onGlobalLayout() {
                // At a density of 3.0, for example, 148 dp becomes 444 px. If the root view is
                // 2400 px tall and the visible frame is 1600 px, the 800 px difference counts as
                // the keyboard being shown.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);

                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Repeated layouts with the same state are dropped, so the listener hears each
                // open or close only once.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    /**
     * Only a close acts: it finishes the activity with the fade-out animation used for both enter
     * and exit.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            finish();
            overridePendingTransition(R.anim.fade_out_animation, R.anim.fade_out_animation);
        }
    }

    /**
     * The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT marks the
     * request as not coming directly from the user.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInputMessage.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(CustomNotificationView);
    }

    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"),intent.getStringExtra("title"),intent.getStringExtra("msg"));
        }
    };

    /**
     * Each call adds another NotificationView to the container.
     */
    public void showNotification(String matchid,String username,String msg) {
        NotificationView customNotificationView = new NotificationView(this);
        fragmentContainer.addView(customNotificationView);
        customNotificationView.initView(fragmentContainer, username, msg);
    }

    @Override
    public void QuickNotesFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void QuickNotesSucsess(boolean tag) {
        // A false result is reported through the same toast path as a server failure, and the
        // activity stays open with its result unset.
        if (!tag) {
            QuickNotesFail("Something went wrong. Please try again.");
            return;
        }
        returnIntent.putExtra("ACTIVITY_RESULT", isSendClick);
        setResult(Activity.RESULT_OK, returnIntent);

        // Hiding the keyboard triggers onVisibilityChanged(false), which finishes the
        // activity, so a confirmed send also closes the screen.
        hideKeyboard();
    }

    @Override
    public void quicknoteData(String jsonArray) {

    }

    @Override
    public void msgSucsess(QuickNoteData message) {
    }

    @Override
    public void msgFail(String error) {

    }

    @Override
    public void ignoreUserFail(String message) {

    }

    @Override
    public void ignoreUserSucsess(boolean message) {

    }

    @Override
    public void seenFail(String message) {
    }

    @Override
    public void seenSucsess(boolean message) {
    }
}
