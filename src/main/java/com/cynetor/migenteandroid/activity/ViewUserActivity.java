/*
 * Shows another user's profile full screen and lets the viewer like, dislike, block or report
 * them, or send them a bestie note. onCreate reads the intent flags and sets button visibility
 * with setView. It then either uses the profile already held in the static Constant.userData or
 * fetches it by id in getProfile, and both paths end in findViews, which fills the views and sets
 * the listeners. Taps on the photo move currntPos through the images via onClickImage, and an
 * about panel fades in and out over the photo. Like and bestie actions go through
 * SendDirectMessageActivity2 and come back in onActivityResult, which sends the action through
 * LikeDisLikeSuperLike; closeScreen then broadcasts the change to the list chosen by fragmentType
 * or type and goes back. One MediaPlayer for the profile's anthem is shared by auto-play, the play
 * and pause buttons, onPause and onDestroy.
 */
package com.cynetor.migenteandroid.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;
import com.cynetor.migenteandroid.model.AnimationGap;
import com.cynetor.migenteandroid.model.ProfileInfo;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.retrofit.api.LikeDisLikeSuperLike;
import com.cynetor.migenteandroid.retrofit.api.RemainingQuotesData;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NotificationView;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LikeDisLikeSuperLike.CallBackListener, so the helper created in onCreate calls back
 * into this screen with the results of like, dislike, block, report and bestie requests.
 */
public class ViewUserActivity extends BaseActivity implements LikeDisLikeSuperLike.CallBackListener {
    private static final String TAG = "ViewUserActivity";
    @BindView(R.id.imgUserThumb)
    ImageView imgUserThumb;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtAge)
    TextView txtAge;

    @BindView(R.id.lnrAnthem)
    LinearLayout lnrAnthem;
    @BindView(R.id.imgPlayAnthem)
    ImageView imgPlayAnthem;
    @BindView(R.id.imgPauseAnthem)
    ImageView imgPauseAnthem;
    @BindView(R.id.txtAnthem_song)
    TextView txtAnthem_song;
    @BindView(R.id.txt_anthem_artist)
    TextView txt_anthem_artist;
    @BindView(R.id.imgAnthemCover)
    RoundedImageView imgAnthemCover;

    @BindView(R.id.txtUserNameAbout)
    TextView txtUserNameAbout;
    @BindView(R.id.txtAgeAbout)
    TextView txtAgeAbout;
    @BindView(R.id.txtAbout)
    TextView txtAbout;
    @BindView(R.id.lnrAnthemAbout)
    LinearLayout lnrAnthemAbout;
    @BindView(R.id.txtAnthem_songAbout)
    TextView txtAnthem_songAbout;
    @BindView(R.id.txt_anthem_artistAbout)
    TextView txt_anthem_artistAbout;
    @BindView(R.id.imgAnthemCoverAbout)
    RoundedImageView imgAnthemCoverAbout;
    @BindView(R.id.profile_about_avatar)
    ImageView profileAboutAvatar;
    @BindView(R.id.userinfo)
    LinearLayout userinfo;
    @BindView(R.id.aboutFieldsChipGroup)
    ChipGroup aboutFieldsChipGroup;


    @BindView(R.id.imageblurView)
    RealtimeBlurView imageblurView;
    @BindView(R.id.btnSnapchat)
    ImageView btnSnapchat;
    @BindView(R.id.btnTiktok)
    ImageView btnTiktok;
    @BindView(R.id.btnInstaGram)
    ImageView btnInstaGram;
    @BindView(R.id.btnReport)
    ImageView btnReport;
    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.btnDislike)
    ImageView btnDislike;
    @BindView(R.id.btnLike)
    ImageView btnLike;
    @BindView(R.id.aboutView)
    RelativeLayout aboutView;
    @BindView(R.id.layoutCommentView)
    RelativeLayout layoutCommentView;
    @BindView(R.id.btnCancel)
    ImageView btnCancel;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.baklava_animation_view)
    LottieAnimationView baklavaAnimationView;
    @BindView(R.id.image_blur_container)
    ImageView image_blur_container;
    @BindView(R.id.fields_layout)
    LinearLayout fieldsLayout;
    @BindView(R.id.mybackground_layout)
    LinearLayout mybackgroundLayout;
    @BindView(R.id.imgMyBackground1)
    ImageView imgMyBackground1;
    @BindView(R.id.imgMyBackground2)
    ImageView imgMyBackground2;
    @BindView(R.id.likeDislikeLayout)
    RelativeLayout likeDislikeLayout;
    @BindView(R.id.btnSendBestie)
    ImageView btnSendBestie;
    @BindView(R.id.bestieSendView)
    LinearLayout bestieSendView;

    /**
     * Fling thresholds in pixels and pixels per second, used only by onFling: a fling counts when
     * it drifts no more than 250 px sideways and moves more than 100 px vertically with a
     * horizontal speed above 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * Created in findViews, so touches on the photo are handled only after findViews has run.
     */
    private GestureDetector mDetector;
    /**
     * The one anthem player; null means none has been created or it was released. Auto-play, the
     * play and pause buttons, onPause and onDestroy all read or replace it.
     */
    private MediaPlayer mediaAudioPlayer;

    @BindView(R.id.userLayout)
    LinearLayout userLayout;
    @BindView(R.id.toolbar_text)
    RelativeLayout toolbarText;
    @BindView(R.id.textLayout)
    LinearLayout textLayout;
    @BindView(R.id.nameLayout)
    LinearLayout nameLayout;
    @BindView(R.id.btnUserInfo)
    ImageView btnUserInfo;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Copied from intent extras in onCreate before setView reads them; together they decide which
     * buttons show and which broadcasts closeScreen sends.
     */
    private boolean isLoginUser;
    private boolean isBestieUser;
    private boolean isProfile;
    private boolean isExploreUser;
    private boolean isWhoLikeME;
    /**
     * Index of the profile image on screen. Taps move it, and onClickImage wraps it back to 0 past
     * the last image; likeUserClick and onActivityResult use it to pick the image or prompt that a
     * like refers to.
     */
    private int currntPos = 0;
    private boolean seeAllProfileOtherGender;
    /**
     * True when the caller passes only a USER_ID: the profile is then fetched in getProfile, and
     * closeScreen takes its refresh branch instead of the fragmentType branch.
     */
    private boolean reloadUser;
    /**
     * MSG_TYPE extra; on the reload path closeScreen compares it with "MATCH_LIST" to choose which
     * list to refresh.
     */
    private String type;
    private String my_user_id;
    private UserData userData;
    private LikeDisLikeSuperLike likeDisLikeSuperLike;
    /**
     * Display width in pixels, measured in onCreate; onSingleTapUp splits taps at half of it.
     */
    private int screenWidth;
    /**
     * Value closeScreen reports to the list: -1 until an action, 1 after a like press, 2 after a
     * dislike, block or report.
     */
    private int removeType = -1;
    /**
     * Position of this user in the caller's list, read from the POS extra and sent back as
     * REMOVE_POSITION.
     */
    private int arrayPosition = 0;
    private String uid = "";
    /**
     * Selects which broadcast closeScreen sends (0 to 8) and whether Constant.setupPrompt gets
     * false (8) or true. It is read only on the non-reload path, so it stays 0 when reloadUser is
     * set.
     */
    private int fragmentType = 0;
    /**
     * Also read from POS, but only when reloadUser is false; otherwise it stays 0 in every
     * broadcast that carries it.
     */
    private int pos = 0;

    /**
     * Registered in onCreate for Constant.CUSTOMNOTIFICATIONVIEW and unregistered in onDestroy;
     * each broadcast shows an in-app banner built from the intent's title and msg extras.
     */
    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("msg"));
        }
    };

    public void showNotification(String id, String title, String msg) {
        // The banner is added to fragmentContainer before initView, so it is already a child of
        // the container it is given.
        NotificationView msgView = new NotificationView(this);
        fragmentContainer.addView(msgView);
        msgView.initView(fragmentContainer, title, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewuseractivity);
        ButterKnife.bind(this);

        // The viewer's own id, read from preferences; send uses it as to_id.
        my_user_id = PreferenceConnector.readString(this, "USER_ID", "");

        // getMetrics fills dm with the current display size; only the width is kept.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // These extras are read before setView because setView bases every visibility choice on
        // them and on CHANGE_BUTTON.
        type = getIntent().getStringExtra("MSG_TYPE");
        seeAllProfileOtherGender = getIntent().getBooleanExtra("SEE_ALLPROFILE_OTHERGENDER", false);
        reloadUser = getIntent().getBooleanExtra("RELOAD_USER_INFO", false);
        isLoginUser = getIntent().getBooleanExtra("isLoginUser", false);

        isBestieUser = getIntent().getBooleanExtra("isBestieUser", false);
        // One helper serves all like, dislike, block, report and bestie requests; its results come
        // back through the callback methods below.
        likeDisLikeSuperLike = new LikeDisLikeSuperLike(this);
        arrayPosition = getIntent().getIntExtra("POS", 0);

        isExploreUser = getIntent().getBooleanExtra(Constant.IS_EXPLORE_USER, false);
        isWhoLikeME = getIntent().getBooleanExtra(Constant.IS_WHOLIKE_ME_USER, false);
        isProfile = getIntent().getBooleanExtra("isProfile", false);
        setView();

        // The profile comes from one of two places: the caller has left it in Constant.userData,
        // or only USER_ID is passed and getProfile loads it and calls findViews when the body
        // arrives. Until then none of the findViews listeners exist.
        if (!reloadUser) {
            fragmentType = getIntent().getIntExtra(Constant.FRAGMENTTYPE, 0);
            pos = getIntent().getIntExtra("POS", pos);
            // If Constant.userData is null, userData stays null; findViews still runs and sets
            // listeners but fills in no profile data.
            if (Constant.userData != null) {

                // fragmentType 8 passes false to Constant.setupPrompt and every other type passes
                // true; getProfile makes the same choice.
                if (fragmentType == 8) {
                    userData = Constant.setupPrompt(Constant.userData, false);
                } else {
                    userData = Constant.setupPrompt(Constant.userData, true);
                }
            }
            findViews();
        } else {
            uid = getIntent().getStringExtra("USER_ID");
            getProfile();
        }
        // Registered once here and unregistered in onDestroy.
        registerReceiver(CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW));
    }

    /**
     * The rules run in order, so later ones win. A logged-in viewer gets no like/dislike and sees
     * report and bestie only for a bestie; otherwise CHANGE_BUTTON shows report and like/dislike.
     * isWhoLikeME and isProfile then turn like/dislike back on, and the name, text and toolbar
     * rows always end visible. hideAbout calls this again to restore the same state.
     */
    public void setView() {

        if (isLoginUser) {
            likeDislikeLayout.setVisibility(View.GONE);
            if (isBestieUser) {
                btnReport.setVisibility(View.VISIBLE);
                bestieSendView.setVisibility(View.VISIBLE);
            } else {
                btnReport.setVisibility(View.GONE);
                bestieSendView.setVisibility(View.GONE);
            }
        } else {
            if (getIntent().getBooleanExtra("CHANGE_BUTTON", false)) {
                btnReport.setVisibility(View.VISIBLE);
                likeDislikeLayout.setVisibility(View.VISIBLE);
            } else {
                likeDislikeLayout.setVisibility(View.GONE);
            }
        }

        if (isWhoLikeME) {
            likeDislikeLayout.setVisibility(View.VISIBLE);
        }

        if (isProfile) {
            nameLayout.setVisibility(View.VISIBLE);
            likeDislikeLayout.setVisibility(View.VISIBLE);
        }
        nameLayout.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        toolbarText.setVisibility(View.VISIBLE);
    }

    /**
     * URL-decodes a profile value as UTF-8, so "Los%20Angeles" or "Los+Angeles" becomes "Los
     * Angeles". A malformed escape such as a trailing "%" throws IllegalArgumentException, and the
     * input is returned unchanged.
     */
    String decodeUrl(String strURL) {
        String urlOutput;
        try {
            urlOutput = URLDecoder.decode(strURL, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            urlOutput = strURL;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            urlOutput = strURL;
            e.printStackTrace();
        }
        return urlOutput;
    }

    /**
     * Hides the action row and the three header rows that setView's last lines show.
     */
    public void hideView() {
        likeDislikeLayout.setVisibility(View.GONE);
        nameLayout.setVisibility(View.GONE);
        textLayout.setVisibility(View.GONE);
        toolbarText.setVisibility(View.GONE);
    }


    /**
     * Binds userData to the views and sets the listeners. It runs once per screen, from onCreate
     * or from the getProfile callback. The profile-dependent parts check userData for null, so a
     * missing profile still gets a working close button and gestures.
     */
    private void findViews() {

        // This runs after setView, so a profile whose gender matches the viewer's stored gender
        // (ignoring case) has like/dislike hidden even when setView showed it.
        if(userData != null && PreferenceConnector.readString(getApplicationContext(), "gender", "")
                .equalsIgnoreCase(userData.getGender()))
        {
            likeDislikeLayout.setVisibility(View.GONE);
        }


        // The dislike is queued and closeScreen runs at once, without waiting for disLikeSuccess,
        // which finishes the activity only if it is still there.
        btnDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userData != null) {
                    if (!userData.getUser_id().equals("")) {
                        likeDisLikeSuperLike.getDisLikeUser(ViewUserActivity.this, userData.getUser_id());
                        removeType = 2;
                        closeScreen();
                    }
                }
            }
        });

        // A like needs a remaining-likes quota above zero, or the out-of-like sheet opens instead.
        // The like itself is sent later, in onActivityResult, after the message screen returns.
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userData != null) {

                    if (!userData.getUser_id().equals("")) {
                        if (RemainingQuotesData
                                .getRemainingLikes(getApplicationContext()) > 0) {
                            removeType = 1;
                            likeUserClick();
                        } else {
                            outOfLikeDialog();
                        }
                    }
                }
            }
        });
        // Opens the about panel over the photo; a tap on the panel closes it again.
        btnUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAbout();
            }
        });

        btnSendBestie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
          sendUserClick();
            }
        });

        // The anthem controls start in the stopped state; the delayed auto-play below may switch
        // them.
        imgPauseAnthem.setVisibility(View.GONE);
        imgPlayAnthem.setVisibility(View.VISIBLE);

        if (userData != null) {
            if (userData.getProfile_images() != null) {
                if (userData.getProfile_images().size() > 0) {
                    {
                        // The first image is loaded straight into the thumb, and the next two are
                        // preloaded into Glide's cache so the first taps show them quickly.
                        Glide.with(this).load(userData.getProfile_images().get(0).getImage_url())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.place_holder)
                                .error(R.drawable.place_holder)
                                .into(imgUserThumb);

                        if (currntPos + 1 < userData.getProfile_images().size()) {
                            Glide.with(getApplicationContext()).load(userData.getProfile_images().get(currntPos + 1).getImage_url())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .preload();
                        }
                        if (currntPos + 2 < userData.getProfile_images().size()) {
                            Glide.with(getApplicationContext()).load(userData.getProfile_images().get(currntPos + 2).getImage_url())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .preload();
                        }

                        // Split the 58-frame progress animation evenly across the profile images
                        float total = 58f / userData.getProfile_images().size();
                        // Example with 4 images: total is 14.5 and the gaps are 0–14.5, 14.5–29,
                        // 29–43.5 and 43.5–58. The int casts when they are played give frames
                        // 0–14, 14–29, 29–43 and 43–58. With one image the single gap is 0–58.
                        ArrayList<AnimationGap> animationGaps = new ArrayList<>();
                        float prev = 0;
                        for (int index = 0; index < userData.getProfile_images().size(); index++) {
                            float current = total * (index + 1);
                            animationGaps.add(new AnimationGap(prev, current));
                            prev = current;
                        }

                        // Kept on userData so onClickImage can look up the segment for the current
                        // position.
                        userData.setAnimationGap(animationGaps);

                        // Only the first segment plays now, at three times normal speed; each
                        // later tap plays the segment for the new image.
                        baklavaAnimationView.clearAnimation();
                        baklavaAnimationView.setMaxFrame(58);
                        baklavaAnimationView.setSpeed(3.0f);
                        baklavaAnimationView.setMinAndMaxFrame((int) userData.getAnimationGap().get(0).getStart(), (int) userData.getAnimationGap().get(0).getEnd());
                        baklavaAnimationView.playAnimation();

                    }
                }
            }

            txtUserName.setText(userData.getName());
            txtUserNameAbout.setText(userData.getName());

            // Age shows only when IS_SHOW_AGE is true, which is the default. If Constant.getAge
            // throws on the birth value, the error is logged and both age fields keep their text.
            try {
                if(PreferenceConnector.readBoolean(this, "IS_SHOW_AGE", true)){
                    txtAge.setText("" + Constant.getAge(userData.getBirth()));
                    txtAgeAbout.setText("" + Constant.getAge(userData.getBirth()));
                }
            } catch (Exception e) {
                Log.e(TAG, "onSwipeHeadCard: "+e.getMessage() );
            }


            // The anthem rows show only when a track name exists. The text fields are filled
            // either way, and the "" + concatenation turns a null value into text instead of
            // throwing.
            if(userData.getAnthem_track_name() != null){
                lnrAnthem.setVisibility(View.VISIBLE);
                lnrAnthemAbout.setVisibility(View.VISIBLE);
            }else{
                lnrAnthem.setVisibility(View.GONE);
                lnrAnthemAbout.setVisibility(View.GONE);
            }
            txtAnthem_song.setText("" + userData.getAnthem_track_name());
            txtAnthem_songAbout.setText("" + userData.getAnthem_track_name());

            txt_anthem_artist.setText("" + userData.getAnthem_track_artists());
            txt_anthem_artistAbout.setText("" + userData.getAnthem_track_artists());

            Glide.with(this).load(userData.getAnthem_album_image_url()).into(imgAnthemCover);
            Glide.with(this).load(userData.getAnthem_album_image_url()).into(imgAnthemCoverAbout);


            if(userData.getAnthem_track_name() != null) {
                lnrAnthem.setVisibility(View.VISIBLE);
            }else{
                lnrAnthem.setVisibility(View.GONE);
            }
            // After 200 ms the anthem plays unless AUTO_PLAY_DISABLED or
            // AUTO_PLAY_DISABLED_FOR_NOW is set. The completion listener starts it again, so the
            // preview loops until it is paused, or until onPause or onDestroy stops it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(userData.getAnthem_track_name() != null) {
                        if (PreferenceConnector.readBoolean(ViewUserActivity.this, "AUTO_PLAY_DISABLED", false)
                                || PreferenceConnector.readBoolean(ViewUserActivity.this, "AUTO_PLAY_DISABLED_FOR_NOW", false)) {

                        } else {
                            try {
                                imgPauseAnthem.setVisibility(View.VISIBLE);
                                imgPlayAnthem.setVisibility(View.GONE);
                                // An existing player is reused rather than created again.
                                if (mediaAudioPlayer == null) {
                                    mediaAudioPlayer = MediaPlayer.create(ViewUserActivity.this, Uri.parse(userData.getAnthem_track_preview_url()));
                                }
                                mediaAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mediaAudioPlayer.start();
                                    }
                                });
                                mediaAudioPlayer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        lnrAnthem.setVisibility(View.VISIBLE);
                    }else {
                        lnrAnthem.setVisibility(View.GONE);
                    }
                }
            }, 200);

        }
        // Closes the screen through onBackPressed without reporting anything to the caller's list.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Gestures on the photo: single taps page through the images, a downward fling leaves the
        // screen, and the other callbacks do nothing except log.
        mDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                Log.e(TAG, "onShowPress: ");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps on the left half step back and taps on the right half step forward; with
                // screenWidth 1080, x 539 goes back and x 540 goes forward. Each tap also vibrates
                // for 20 ms.
                if ((screenWidth / 2 > (int) e.getX())) {
                    currntPos--;
                } else {
                    currntPos++;
                }
                Vibrator vv = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                vv.vibrate(20);
                // currntPos may equal the image count here. With 3 images, a right tap on image 2
                // makes it 3, which passes this test, and onClickImage wraps it to 0. A left tap
                // on image 0 makes it -1, which fails the test and is reset to 0, so the first
                // image stays. While the about panel is open, any failing position restarts at 0.
                if (currntPos > -1 && userData.getProfile_images().size() > 0 && currntPos <= userData.getProfile_images().size()) {
                    onClickImage();
                } else {
                    if (aboutView.getVisibility() == View.VISIBLE) {
                        currntPos = 0;
                        onClickImage();
                    } else if (currntPos < 0) {
                        currntPos = 0;
                        onClickImage();
                    }

                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A sideways drift over 250 px ends the check, and an upward fling does nothing.
                // Only a fling whose end lies more than 100 px below its start, with a horizontal
                // speed above 200, calls onBackPressed. Exceptions are logged and the fling is
                // ignored.
                try {
                    if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
                        return false;
                    } else if ((e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
                    } else if ((e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
                        onBackPressed();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onFling: " + e.getMessage());
                }
                return false;
            }
        });

        // Returning true consumes every event, so the detector sees the whole gesture, including
        // the up event that fires onSingleTapUp.
        imgUserThumb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mDetector.onTouchEvent(event);
                return true;
            }
        });

        // A tap anywhere on the open about panel closes it.
        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aboutView.getVisibility() == View.VISIBLE) {
                    hideAbout();
                }
            }
        });

        // Switches to the pause icon before touching the player; errors while creating or starting
        // the player are printed.
        imgPlayAnthem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    imgPauseAnthem.setVisibility(View.VISIBLE);
                    imgPlayAnthem.setVisibility(View.GONE);
                    // A press while already playing keeps the same player. Otherwise a paused
                    // player is released and a new one is created from the preview URL.
                    if (mediaAudioPlayer != null && mediaAudioPlayer.isPlaying()) {
                        mediaAudioPlayer.getCurrentPosition();
                        mediaAudioPlayer.start();
                    } else {
                        if (mediaAudioPlayer != null) {
                            mediaAudioPlayer.release();
                        }
                        mediaAudioPlayer = MediaPlayer.create(ViewUserActivity.this, Uri.parse(userData.getAnthem_track_preview_url()));
                        mediaAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaAudioPlayer.start();
                            }
                        });
                        mediaAudioPlayer.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Pause keeps the player, but a later play press finds it not playing and builds a new
        // one, so the preview starts again from the beginning.
        imgPauseAnthem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlayAnthem.setVisibility(View.VISIBLE);
                imgPauseAnthem.setVisibility(View.GONE);
                if (mediaAudioPlayer != null && mediaAudioPlayer.isPlaying()) {
                    mediaAudioPlayer.getCurrentPosition();
                    mediaAudioPlayer.pause();
                }
            }
        });


        if (userData != null) {


            // Bestie viewers see friendship_about, or an empty text when it is null; other viewers
            // see about.
            if (isBestieUser) {
                txtAbout.setText(userData.getFriendship_about() != null ? userData.getFriendship_about() : "");
            } else {
                txtAbout.setText("" + userData.getAbout());
            }
            aboutFieldsChipGroup.removeAllViews();
            // Ten fields in a fixed order; the loop bound of 10 matches the array length, so
            // adding an entry means raising the bound too. A null or empty value gets no chip.
            // Each other value is URL-decoded and shown as a disabled white pill chip with its
            // icon.
            ProfileInfo[] infos = {
                    new ProfileInfo(R.drawable.ic_custom_gender, userData.getCustomgender()),
                    new ProfileInfo(R.drawable.ic_school_bio, userData.getEducation()),
                    new ProfileInfo(R.drawable.ic_school_bio, userData.getSchool()),
                    new ProfileInfo(R.drawable.ic_profession_bio, userData.getCareer()),
                    new ProfileInfo(R.drawable.ic_height_icon, userData.getHeight()),
                    new ProfileInfo(R.drawable.ic_drink_yes_no, userData.getDrink_pref()),
                    new ProfileInfo(R.drawable.ic_fuldu, userData.getSmoke_pref()),
                    new ProfileInfo(R.drawable.ic_smoke, userData.getVape_pref()),
                    new ProfileInfo(R.drawable.ic_heart_bio, userData.getLooking_for()),
                    new ProfileInfo(R.drawable.ic_astro, userData.getAstrological_sign())};
            for (int i = 0; i < 10; i++) {
                ProfileInfo info = infos[i];

                if (info.value != null && info.value.length() > 0) {
                    Chip chip = new Chip(this);
                    chip.setEnsureMinTouchTargetSize(false);
                    chip.setEnabled(false);
                    chip.setChipBackgroundColor(AppCompatResources.getColorStateList(this, R.color.white));
                    chip.setText(decodeUrl(info.value));
                    chip.setTextAppearanceResource(R.style.chipText);
                    chip.setShapeAppearanceModel(
                            ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
                    chip.setTextColor(AppCompatResources.getColorStateList(this, R.color.black));
                    chip.setChipIcon(AppCompatResources.getDrawable(this, info.drawable));
                    aboutFieldsChipGroup.addView(chip);
                }
            }


            // background is a comma list: only the first two trimmed entries are looked up in
            // Constant.culturalMap, and each one found sets and shows its image. An entry missing
            // from the map leaves its image as the layout had it, and a null, empty or "Other"
            // value skips this whole block.
            if (userData.getBackground() != null) {
                if (userData.getBackground().length() > 0 && !userData.getBackground().equals("Other")) {
                    String d[] = userData.getBackground().split(",");
                    if (d != null) {
                        if (d.length > 0) {
                            if (Constant.culturalMap().get(d[0].trim()) != null) {
                                imgMyBackground1.setVisibility(View.VISIBLE);
                                imgMyBackground1.setImageResource(Constant.culturalMap().get(d[0].trim()));
                            }
                        } else {
                            imgMyBackground1.setVisibility(View.GONE);
                        }
                        if (d.length > 1) {
                            if (Constant.culturalMap().get(d[1].trim()) != null) {
                                imgMyBackground2.setVisibility(View.VISIBLE);
                                imgMyBackground2.setImageResource(Constant.culturalMap().get(d[1].trim()));
                            }
                        } else {
                            imgMyBackground2.setVisibility(View.GONE);
                        }
                    }
                }
            }


            // Each social button shows only for a non-empty handle. The click handlers check only
            // the length, because a null handle keeps its button hidden.
            btnTiktok.setVisibility(userData.getTiktok() != null && userData.getTiktok().length() > 0 ? View.VISIBLE : View.GONE);
            btnInstaGram.setVisibility(userData.getInstagram() != null && userData.getInstagram().length() > 0 ? View.VISIBLE : View.GONE);
            btnSnapchat.setVisibility(userData.getSnapchat() != null && userData.getSnapchat().length() > 0 ? View.VISIBLE : View.GONE);

            btnInstaGram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userData.getInstagram().length() > 0) {
                        Constant.openInstagram(ViewUserActivity.this, userData.getInstagram());
                    }
                }
            });
            btnTiktok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userData.getTiktok().length() > 0) {
                        Constant.openTiktokProfile(ViewUserActivity.this, userData.getTiktok());
                    }
                }
            });
            btnSnapchat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (userData.getSnapchat().length() > 0) {
                        Constant.openSnapchatProfile(ViewUserActivity.this, userData.getSnapchat());
                    }
                }
            });

            btnReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the block-or-report dialog for this profile.
                    blockAndReportDialog();
                }
            });
        }


    }

    /**
     * Opens the message screen for a like, with TYPE PROMPT when the current slot is a prompt card
     * and PHOTO otherwise. The result comes back to onActivityResult under request code 1010, and
     * the image or prompt sent with the like is taken from currntPos at that point.
     */
    private void likeUserClick(){
        Intent intent = new Intent(this, SendDirectMessageActivity2.class);
        if (userData != null && userData.getProfile_images() != null && userData.getProfile_images().size() > 0 && userData.getProfile_images().get(currntPos).isPromptFound()) {
            intent.putExtra("TYPE", "PROMPT");
        } else {
            intent.putExtra("TYPE", "PHOTO");
        }

        intent.putExtra(Constant.IS_EXPLORE_USER, isExploreUser);
        intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
        intent.putExtra(Constant.REMOVE_TYPE, Constant.REMOVE_TYPE_LIKE);
        intent.putExtra("USER_ID", userData.getUser_id());

        startActivityForResult(intent, 1010);
    }

    /**
     * Same as likeUserClick but for a bestie note: it also passes isBestieUser, and the result
     * returns under request code 1011.
     */
    private void sendUserClick(){
        Intent intent = new Intent(this, SendDirectMessageActivity2.class);
        if (userData != null && userData.getProfile_images() != null && userData.getProfile_images().size() > 0 && userData.getProfile_images().get(currntPos).isPromptFound()) {
            intent.putExtra("TYPE", "PROMPT");
        } else {
            intent.putExtra("TYPE", "PHOTO");
        }

        intent.putExtra(Constant.IS_EXPLORE_USER, isExploreUser);
        intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
        intent.putExtra(Constant.REMOVE_TYPE, Constant.REMOVE_TYPE_LIKE);
        intent.putExtra("isBestieUser", isBestieUser);
        intent.putExtra("USER_ID", userData.getUser_id());

        startActivityForResult(intent, 1011);
    }


    /**
     * A non-cancelable two-step menu. Block acts at once; Report swaps the main list for the
     * reason sub-menu, and each reason sends a fixed text through sendReport. Only the X button
     * closes it without an action.
     */
    public void blockAndReportDialog() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.block_or_report_dialog);
        dialog.setCancelable(false);

        LinearLayout layoutMain = dialog.findViewById(R.id.layoutMain);
        TextView btnBlock = dialog.findViewById(R.id.btnBlock);
        TextView btnReport = dialog.findViewById(R.id.btnReport);
        LinearLayout layoutSubMenu = dialog.findViewById(R.id.layoutSubMenu);
        TextView profileFakeSpam = dialog.findViewById(R.id.profileFakeSpam);
        TextView btnInappropriateContent = dialog.findViewById(R.id.btnInappropriateContent);
        TextView btnHarassment = dialog.findViewById(R.id.btnHarassment);
        ImageView btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        btnBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The block is queued and the screen closes at once; the blockUser callback shows
                // its confirmation only if the activity is not finishing.
                likeDisLikeSuperLike.blockUser(ViewUserActivity.this, userData.getUser_id());
                removeType = 2;
                closeScreen();
            }
        });
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutMain.getVisibility() == View.VISIBLE) {
                    layoutMain.setVisibility(View.GONE);
                    layoutSubMenu.setVisibility(View.VISIBLE);
                }
            }
        });

        profileFakeSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String reason = "Profile is fake/spam";
                sendReport(reason);
            }
        });
        btnInappropriateContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String reason = "Inappropriate Content";
                sendReport(reason);
            }
        });

        btnHarassment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String reason = "Harassment";
                sendReport(reason);
            }
        });


        dialog.show();
    }

    /**
     * Queues the report with the chosen reason text, then closes the screen the same way a block
     * does, with removeType 2.
     */
    public void sendReport(String reason) {
        likeDisLikeSuperLike.reportUser(this, userData.getUser_id(), reason);
        removeType = 2;
        closeScreen();
    }

    /**
     * Shows the image at currntPos: it plays that image's progress segment, then shows either the
     * prompt question and answer or the photo behind a looping heart loader. A position at or past
     * the end resets to 0 and calls itself once. A null or empty image list leaves the screen
     * unchanged.
     */
    private void onClickImage() {
        if (userData != null) {
            if (userData.getProfile_images() != null && userData.getProfile_images().size() > 0) {
                if (currntPos < userData.getProfile_images().size()) {


                    baklavaAnimationView.setSpeed(3.0f);
                    baklavaAnimationView.setMinAndMaxFrame((int) userData.getAnimationGap().get(currntPos).getStart(), (int) userData.getAnimationGap().get(currntPos).getEnd());
                    baklavaAnimationView.playAnimation();


                    // Prompt slots show text over the photo instead of loading an image; the
                    // question text comes from Constant.getPrompQuestion by prompt_id.
                    if (userData.getProfile_images().get(currntPos).isPromptFound()) {
                        animationView.setVisibility(View.INVISIBLE);
                        layoutCommentView.setVisibility(View.VISIBLE);
                        txtQuestion.setText(Constant.getPrompQuestion(this, userData.getProfile_images().get(currntPos).getPrompt_answers().getPrompt_id()));
                        txtComment.setText(userData.getProfile_images().get(currntPos).getPrompt_answers().getAnswer());
                    } else {

                        layoutCommentView.setVisibility(View.GONE);

                        animationView.setVisibility(View.VISIBLE);
                        animationView.setAnimation(R.raw.heart_loader);
                        animationView.loop(true);
                        animationView.playAnimation();


                        // The loader runs until Glide reports back. Both listener methods hide and
                        // stop it, and returning false lets Glide still deliver the image, or its
                        // error handling, to imgUserThumb.
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

                        Glide.with(this).applyDefaultRequestOptions(requestOptions).load(userData.getProfile_images().get(currntPos).getImage_url())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        animationView.setVisibility(View.GONE);
                                        animationView.cancelAnimation();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        animationView.setVisibility(View.GONE);
                                        animationView.cancelAnimation();
                                        return false;
                                    }
                                }).into(imgUserThumb);

                    }

                    // Preloads up to two following images into the cache; near the end of the list
                    // the bounds checks skip the missing ones.
                    if (currntPos + 1 < userData.getProfile_images().size()) {
                        Glide.with(getApplicationContext()).load(userData.getProfile_images().get(currntPos + 1).getImage_url())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload();
                    }
                    if (currntPos + 2 < userData.getProfile_images().size()) {
                        Glide.with(getApplicationContext()).load(userData.getProfile_images().get(currntPos + 2).getImage_url())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload();
                    }

                } else {
                    currntPos = 0;
                    onClickImage();
                }
            }
        }
    }

    /**
     * Fades the about panel and the blur in over 200 ms. Alpha is set to 0 before the fade and
     * again when it starts, so each view becomes visible while still transparent instead of
     * flashing at full opacity.
     */
    public void showAbout() {
        Vibrator vv = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vv.vibrate(30);
        aboutView.setAlpha(0f);
        aboutView.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        aboutView.setAlpha(0f);
                        aboutView.setVisibility(View.VISIBLE);
                    }
                })
                .start();
        imageblurView.setAlpha(0f);
        imageblurView.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        imageblurView.setAlpha(0f);
                        imageblurView.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    /**
     * Fades both views out over 300 ms and makes each one INVISIBLE only when its own fade ends;
     * setView then restores the header and action rows.
     */
    public void hideAbout() {
        try {
            aboutView.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (aboutView != null) {
                                aboutView.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
                    .start();
            imageblurView.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (imageblurView != null) {
                                imageblurView.setVisibility(View.INVISIBLE);
                            }
                        }
                    })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setView();
    }


    /**
     * Shows the out-of-like sheet as a fragment in fragment_container on the back stack, so Back
     * or any of its three buttons pops it. commitAllowingStateLoss lets the commit go through even
     * after the activity's state has been saved.
     */
    public void outOfLikeDialog() {
        OutOfLikeDialog dialog = OutOfLikeDialog.newInstance();
        dialog.setGoldClickListener(this::onGoldClicked);
        dialog.setBoostClickListener(this::onBoostClicked);
        dialog.setNotNowListener(this::processNotNowClick);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, dialog).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
    }

    /**
     * Pops the sheet first, then shows the gold dialog.
     */
    private void onGoldClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaGoldDialogActivity goldDialog = new BaklavaGoldDialogActivity(
                this, false
        );
        goldDialog.show();
    }

    /**
     * Pops the sheet first, then shows the boost dialog.
     */
    private void onBoostClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaBoostDialogActivity boostDialog = new BaklavaBoostDialogActivity(
                this, false
        );
        boostDialog.show();
    }

    public void processNotNowClick() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Unregisters the receiver registered in onCreate and frees the player with reset and then
     * release; errors are printed, and the field is cleared only when both calls succeed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(CustomNotificationView);
        if (mediaAudioPlayer != null) {
            try {
                mediaAudioPlayer.reset();
                mediaAudioPlayer.release();
                mediaAudioPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Finishes this activity; closeScreen may already have taken it back by then.
     */
    @Override
    public void likeSuccess(String result) {
        Log.e(TAG, "likeSucsess: " + result);
        finish();
    }

    @Override
    public void likeFail(String result) {
        Log.e(TAG, "likeFail: " + result);
    }

    @Override
    public void disLikeSuccess(String result) {
        Log.e(TAG, "disLikeSucsess: " + result);
        finish();
    }

    @Override
    public void disLikeFail(String result) {
        Log.e(TAG, "disLikeFail: " + result);
    }

    @Override
    public void superLikeSuccess(String result) {
        Log.e(TAG, "superLikeSucsess: " + result);
    }

    @Override
    public void superLikeFail(String result) {
        Log.e(TAG, "superLikeFail: " + result);
    }

    @Override
    public void blockUser(boolean status) {
        // The screen has usually closed already, as the block button closes it at once.
        if (status && !isFinishing()) {

            // The weight of 10 stretches the OK button across its row; the cast relies on the
            // button's parent in the dialog layout being a LinearLayout.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage("This user has been successfully blocked");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            removeType = 2;
                            closeScreen();
                        }
                    });
            alertDialog.show();

            Button okBT = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams neutralBtnLP = (LinearLayout.LayoutParams) okBT.getLayoutParams();
            neutralBtnLP.weight = 10;
            okBT.setLayoutParams(neutralBtnLP);

        }
    }

    @Override
    public void reportUser(boolean status) {

        if (status && !isFinishing()) {

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage("This user has been successfully Reported");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            removeType = 2;
                            closeScreen();
                        }
                    });
            alertDialog.show();

            Button okBT = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams neutralBtnLP = (LinearLayout.LayoutParams) okBT.getLayoutParams();
            neutralBtnLP.weight = 10;
            okBT.setLayoutParams(neutralBtnLP);

        }
    }

    /**
     * Tells the list the user came from to drop or update this profile, then goes back. Without
     * reloadUser, fragmentType 0 to 8 picks the broadcast action; each one carries POS,
     * REMOVE_POSITION and REMOVE_TYPE, and type 7 adds USER_ID. Any other fragmentType sends
     * nothing and does not go back.
     */
    private void closeScreen() {
        if (!reloadUser) {
            if (fragmentType == 0) {
                Intent intent = new Intent("removeMostEligibleBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 1) {
                Intent intent = new Intent("recentOnlineUserBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 2) {
                Intent intent = new Intent("removeRecommendedBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 3) {
                Intent intent = new Intent(Constant.removeViewToYouBroadcastReceiver);
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 4) {
                Intent intent = new Intent("removeNearbyBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 5) {
                Intent intent = new Intent("likeYouBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 6) {
                Intent intent = new Intent("secondLookBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 7) {
                Intent intent = new Intent("refresh_Bestie_list");
                intent.putExtra("POS", pos);
                intent.putExtra("USER_ID", userData.getUser_id());
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            } else if (fragmentType == 8) {
                Intent intent = new Intent("profileChangeBroadcastReceiver");
                intent.putExtra("POS", pos);
                intent.putExtra(Constant.REMOVE_POSITION, arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                onBackPressed();
            }
        } else {
            // Reload path: with a MSG_TYPE, it refreshes either the match list or the quicknote
            // list named with the package and finishes an open ChatActivity. For a who-liked-me
            // user it also sends the removal and three refresh broadcasts. This path always ends
            // with onBackPressed.
            if (type != null) {
                if (type.equals("MATCH_LIST")) {
                    Intent intent = new Intent(Constant.REFRESH_MATCH_LIST);
                    intent.putExtra("POS", pos);
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(getPackageName() + ".refresh_quicknote_list");
                    intent.putExtra("POS", pos);
                    sendBroadcast(intent);
                }
                if (ChatActivity.chatActivity != null) {
                    ChatActivity.chatActivity.finish();
                }
            }
            if (isWhoLikeME) {
                Intent intent = new Intent(Constant.REMOVE_WHOLIKEME_USER);
                intent.putExtra("POS", arrayPosition);
                intent.putExtra(Constant.REMOVE_TYPE, removeType);
                sendBroadcast(intent);
                sendBroadcast(new Intent(Constant.WHO_LIKE_ME_COUNT));
                sendBroadcast(new Intent(Constant.REFRESH_MATCH_LIST));
                sendBroadcast(new Intent(Constant.UNREAD_MSG_COUNT));
            }
            onBackPressed();
        }

    }

    /**
     * Callbacks from the helper that this screen does not act on.
     */
    @Override
    public void QuickNotesSuccess(boolean status) {

    }

    @Override
    public void QuickNotesFail(String result) {

    }

    @Override
    public void rechargeUsersSuccess(boolean status) {

    }

    @Override
    public void rechargeUsersFail(String result) {

    }


    /**
     * Loads the profile for uid. It shows progress, sorts the images by place, stores the result
     * in Constant.userData, applies setupPrompt and runs findViews. On a network failure it
     * dismisses progress and shows the error message in a toast.
     */
    public void getProfile() {
        Constant.showProgress(this);
        Log.e(TAG, "getProfile: " + uid);
        retrofitInterface.getProfile(Constant.getheader(getApplicationContext()),
                uid
        ).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                // A response with no body only takes the progress indicator down; findViews does
                // not run.
                if (response != null) {
                    if (response.body() != null) {
                        Log.e(TAG, "sucsess: " + response.body().getUser_id());
                        Constant.userData = response.body();
                        // Sorts a copy by place, lowest first; places 3, 1, 2 become 1, 2, 3, so
                        // currntPos 0 is the lowest place. The copy needs a non-null image list.
                        ArrayList<Profile_images> profile_images = new ArrayList<>(Constant.userData.getProfile_images());
                        Collections.sort(profile_images, new Comparator<Profile_images>() {
                            @Override
                            public int compare(Profile_images first, Profile_images second) {
                                return (first.getPlace() - second.getPlace());
                            }
                        });
                        Constant.userData.setProfile_images(profile_images);

                        // On this path fragmentType keeps its default 0, so setupPrompt receives
                        // true.
                        if (fragmentType == 8) {
                            userData = Constant.setupPrompt(Constant.userData, false);
                        } else {
                            userData = Constant.setupPrompt(Constant.userData, true);
                        }

                        Constant.dismissProgress();

                        findViews();
                    } else {
                        Constant.dismissProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(ViewUserActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1010) {

            if (resultCode == RESULT_OK) {
                layoutCommentView.setVisibility(View.GONE);
                imageblurView.setVisibility(View.GONE);

                // The quota is checked again after the message screen returns; TYPE and TEXT come
                // from that screen's result. image_id and prompt_id come from the slot at
                // currntPos and fall back to "" when it is out of range, and prompt_id is filled
                // only for a prompt slot.
                if (RemainingQuotesData.getRemainingLikes(this) > 0) {
                    String type = data.getStringExtra("TYPE");

                    String target_id = userData.getUser_id();

                    String txt = data.getStringExtra("TEXT");

                    String image_id = userData.getProfile_images() != null && currntPos < userData.getProfile_images().size() && userData.getProfile_images().get(currntPos) != null ?
                            userData.getProfile_images().get(currntPos).getImage_id() : "";
                    String prompt_id = userData.getProfile_images() != null && currntPos < userData.getProfile_images().size() && userData.getProfile_images().get(currntPos) != null &&
                            userData.getProfile_images().get(currntPos).isPromptFound()
                            ? userData.getProfile_images().get(currntPos).getPrompt_answers().getId() : "";
                    likeDisLikeSuperLike.setLike(this, type, target_id, image_id,
                            prompt_id, txt);
                    // closeScreen runs as soon as setLike is queued, not after likeSuccess.
                    closeScreen();
                } else {
                    // With no likes left, the sheet opens only when the result carries
                    // ACTIVITY_RESULT set to true.
                    if (data.getBooleanExtra("ACTIVITY_RESULT", false)) {
                        outOfLikeDialog();
                    }
                }


            }

        }else if(requestCode == 1011){
              // Shows progress and queues the bestie request; when the helper calls setBestieDone,
              // the flow continues through send, and sendMessage's callback closes the screen.
              if (resultCode == RESULT_OK) {
                  layoutCommentView.setVisibility(View.GONE);
                  imageblurView.setVisibility(View.GONE);
                  String txt = data.getStringExtra("TEXT");
                  String target_id = userData.getUser_id();
                  Constant.showProgress(this);
                  likeDisLikeSuperLike.sendBestie(this, target_id, txt);
              }
        }
    }

    @Override
    public void setBestieDone(String txt) {
        send(txt);
    }


    /**
     * A blank or whitespace-only message sends nothing, so closeScreen is not reached from here.
     * target_id is the viewed user and to_id is the viewer's own id.
     */
    public void send(String message) {
        if (message.trim().length() > 0) {
            SendMsgModel sendMsgModel = new SendMsgModel();
            sendMsgModel.setTarget_id(userData.getUser_id());
            sendMsgModel.setTo_id(my_user_id);
            sendMsgModel.setText(message);
            sendMessage(this,sendMsgModel);
        }
    }

    /**
     * Posts the message. closeScreen runs in both onResponse and onFailure, whatever the result.
     * The body is turned back into JSON with Gson only to log the success flag.
     */
    public void sendMessage(final Activity activity, SendMsgModel sendMsgModel) {
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        retrofitInterface.sendMessage(Constant.getheader(activity), sendMsgModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response != null) {
                    if (response.body() != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());
                        Constant.dismissProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            boolean success = jsonObject.optBoolean("success");
                            if (success) {
                                Log.e(TAG, "onResponse:send Message Done");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: " + e.getMessage());
                        }
                    }
                }
                closeScreen();
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                closeScreen();

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The play icon is restored on every pause, whether or not the player is released below.
        imgPauseAnthem.setVisibility(View.GONE);
        imgPlayAnthem.setVisibility(View.VISIBLE);
        // The player is released on pause only while it is playing. A paused player survives until
        // onDestroy or a later play press, which replaces it.
        if (mediaAudioPlayer != null && mediaAudioPlayer.isPlaying()) {
            mediaAudioPlayer.reset();
            mediaAudioPlayer.release();
            mediaAudioPlayer = null;
        }
    }
}
