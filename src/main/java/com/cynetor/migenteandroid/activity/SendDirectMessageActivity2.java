/*
 * Shows a keyboard-anchored message box for sending a like, a comment or a connect message, and
 * returns the choice to the caller through setResult. onCreate reads the intent extras and sets
 * the hint and button for radar, bestie or like mode. It then opens the keyboard and installs a
 * layout listener that tracks keyboard visibility. Pressing send records the action and hides the
 * keyboard. The listener then sees the keyboard close and calls closeDialog, which packs the text,
 * action and flags into the result intent and finishes. Tapping outside closes the same way, or
 * directly if the keyboard is already down.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnKeyboardVisibilityListener;
import com.cynetor.migenteandroid.utils.Constant;

public class SendDirectMessageActivity2 extends AppCompatActivity implements OnKeyboardVisibilityListener {
    private static final String TAG = "SendDirectMessageActivi";

    /**
     * Sent back as the TYPE extra; it stays NO_ACTION unless send is pressed while TYPE is PHOTO
     * or PROMPT.
     */
    private String action = "NO_ACTION";

    /**
     * Keyboard state last seen by the layout listener. Each new reading is compared with it, so
     * onVisibilityChanged fires only on a change. The touch handler also uses it to choose between
     * hiding the keyboard and closing.
     */
    private boolean alreadyOpen;
    @BindView(R.id.etInputMessage)
    EditText etInputMessage;
    @BindView(R.id.bnSend)
    TextView bnSend;
    @BindView(R.id.etAboutCountText)
    TextView etAboutCountText;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    private String type;
    private String userID;
    private boolean isExploreUser;
    private int arrayPosition;
    private boolean isRadarUser, isBestieUser;
    /**
     * Set only by the send button; it decides RESULT_OK versus RESULT_CANCELED in closeDialog.
     */
    private boolean result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.senddirectmessageactivity2);

        // Fills the @BindView fields; every view access below relies on this running after
        // setContentView.
        ButterKnife.bind(this);

        // Missing extras fall back to position 0 and false flags, while TYPE and USER_ID stay null
        // if absent.
        arrayPosition = getIntent().getIntExtra(Constant.REMOVE_POSITION, 0);
        type = getIntent().getStringExtra("TYPE");
        userID = getIntent().getStringExtra("USER_ID");
        isExploreUser = getIntent().getBooleanExtra(Constant.IS_EXPLORE_USER, false);
        isRadarUser = getIntent().getBooleanExtra(Constant.IS_RADAR_USER, false);
        isBestieUser = getIntent().getBooleanExtra("isBestieUser", false);

        // Radar takes precedence over bestie if both flags are set; only the final branch looks at
        // TYPE.
        if (isRadarUser) {
            etInputMessage.setHint("if you're new town, ask a question.");
            bnSend.setText("Send Message");
        } else if (isBestieUser){
            bnSend.setText("Let's Connect");
            bnSend.setTextColor(getResources().getColor(R.color.black));
            bnSend.setBackgroundTintList(getResources().getColorStateList(R.color.box_select));
            etInputMessage.setHint("If you're new in town ask a question");
            // getDimensionPixelOffset gives pixels, so setTextSize is told the value is in px.
            etInputMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen._8sdp));
            bnSend.setTypeface(Typeface.createFromAsset(getAssets(), "metropolis_black.otf"));
        } else  {
            bnSend.setText("Send Like");
            if (type.equals("PHOTO")) {
                etInputMessage.setHint("Add a comment to this picture");
            } else if (type.equals("PROMPT")) {
                etInputMessage.setHint("Add a comment to this prompt");
            }

        }

        // Focus the message input and open the keyboard
        showSoftKeyboard(etInputMessage);
        setKeyboardVisibilityListener(this);


        etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                int len = text.length();

                // Shows the current length against 100, so typing "hello" gives "5/100"; this
                // watcher only displays the count and does not cut the text.
                etAboutCountText.setText(text.toString().length() + "/" + "100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // This is set after ButterKnife.bind, so it replaces the listener the binding attached to
        // bnSend, since a View holds one OnClickListener.
        bnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bestie mode needs real text: an empty or whitespace-only message is ignored and
                // the screen stays open.
                if (isBestieUser && etInputMessage.getText().toString().trim().length() == 0)
                    return;

                result = true;
                // Whitespace-only text counts as empty, so "  " on a photo yields LIKE_PHOTO. Any
                // other TYPE leaves action unchanged.
                if (type.equals("PHOTO")) {
                    if (etInputMessage.getText().toString().trim().length() > 0) {
                        action = "COMMENT_PHOTO";
                    } else {
                        action = "LIKE_PHOTO";
                    }
                } else if (type.equals("PROMPT")) {
                    if (etInputMessage.getText().toString().trim().length() > 0) {
                        action = "COMMENT_PROMPT";
                    } else {
                        action = "LIKE_PROMPT";
                    }
                }
                // Closing is not done here. Hiding the keyboard makes the layout listener report
                // it hidden, and onVisibilityChanged(false) then calls closeDialog.
                hideKeyboard();
            }
        });

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With the keyboard up, hiding it leads to closeDialog through the visibility
                // listener; otherwise the screen closes at once.
                if (alreadyOpen) {
                    hideKeyboard();
                }else{
                    closeDialog();
                }
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
    }

    private void fadeinAnimation() {

        TranslateAnimation objecttranslate = new TranslateAnimation(0, 0f, 0, 500);
        objecttranslate.setDuration(150);
        objecttranslate.setFillAfter(true);
        objecttranslate.setStartOffset(150);
        mainView.startAnimation(objecttranslate);

        Animation objectanimationfadein = AnimationUtils.loadAnimation(getApplicationContext(),
                android.R.anim.fade_in);
        objectanimationfadein.setDuration(150);
        objectanimationfadein.setStartOffset(150);
        objectanimationfadein.setFillAfter(true);
        mainView.setAnimation(objectanimationfadein);
    }


    /**
     * Fades mainView out over 150 ms after a 150 ms delay, and fillAfter keeps it transparent once
     * done. closeDialog calls it just before finish.
     */
    private void fadeOutAnimation() {

        Animation objectanimationfadeout = AnimationUtils.loadAnimation(getApplicationContext(),
                android.R.anim.fade_out);
        objectanimationfadeout.setDuration(150);
        objectanimationfadeout.setStartOffset(150);
        objectanimationfadeout.setFillAfter(true);
        mainView.setAnimation(objectanimationfadeout);

    }


    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame
     * on every layout pass, and reports changes to the given listener.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;
            // The estimate is 148 dp on Lollipop and later and 100 dp before. Any height loss at
            // least this big is treated as the keyboard.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = parentView.getResources().getDisplayMetrics();
                // Converted to pixels on each pass; at a density of 2.0, 148 dp becomes 296 px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, dm);
                parentView.getWindowVisibleDisplayFrame(rect);
                // For example, a 2000 px root with a 1200 px visible frame gives 800, which is at
                // least 296, so the keyboard counts as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // When the state has not changed, mainView gets 50 px side margins and a bottom
                // margin equal to the estimated keyboard height.
                if (isShown == alreadyOpen) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(50,0,50,estimatedKeyboardHeight);
                    mainView.setLayoutParams(layoutParams);
                } else {
                    // The new state is stored before notifying, so the next pass compares against
                    // it.
                    alreadyOpen = isShown;
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown);
                }
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only a keyboard close acts; opening does nothing.
        if (!visible)
            closeDialog();
    }


    public void showSoftKeyboard(View view) {
        // The keyboard is requested, and the slide-in animation attached, only if the field takes
        // focus. SHOW_IMPLICIT marks the request as not explicitly made by the user.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

            Animation objectanimationfadeout = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.bottom_to_top_sendmsg_anim);
            mainView.setAnimation(objectanimationfadeout);
        }

    }

    /**
     * Ends the screen and hands the outcome back. It is reached from the keyboard-hidden callback
     * or from a touch on rootView.
     */
    public void closeDialog() {
        fadeOutAnimation();

        Intent intent = new Intent();

        // Trimmed text decides whether there is a message, but the untrimmed text is sent: "  hi "
        // is returned as is, while "   " becomes "".
        if (etInputMessage.getText().toString().trim().length() > 0) {
            intent.putExtra("TEXT", etInputMessage.getText().toString());
        } else {
            intent.putExtra("TEXT", "");
        }

        // Explore callers also get back the position they passed in, plus the like removal type.
        if (isExploreUser) {
            intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
            intent.putExtra(Constant.REMOVE_TYPE, Constant.REMOVE_TYPE_LIKE);
        }


        intent.putExtra("isBestieUser", isBestieUser);
        intent.putExtra("TYPE", action);
        intent.putExtra("ACTIVITY_RESULT", result);
        // ACTIVITY_RESULT repeats result inside the extras, so the caller can read it from the
        // intent as well as from the result code.
        setResult(result ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
        // Called right after finish so the fade replaces the default exit transition.
        overridePendingTransition(R.anim.fade_out_animation, R.anim.fade_out_animation);
    }

    /**
     * Hides the keyboard for the window holding etInputMessage, and the layout listener then sees
     * the change.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etInputMessage.getWindowToken(), 0);
    }

    @OnClick(R.id.bnSend)
    public void onViewClicked() {

    }
}
