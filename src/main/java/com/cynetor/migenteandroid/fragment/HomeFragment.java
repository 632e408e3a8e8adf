/*
 * Runs the main card screen. It loads a list of candidate profiles and shows one at a time, with
 * each profile's photos and prompt answers as pages. Vertical drags and the buttons become like
 * and dislike actions sent through mainScreenApi. The shared indexes currentPos (the profile) and
 * subImagePos (the page) drive all of it. setProfile moves forward, setProfileBack moves back and
 * changeSubImage moves between pages, and each of them keeps the segmented Lottie progress bar,
 * the about panel and the anthem player in step. A like opens a message screen for a result, and
 * onActivityResult sends the like and animates the card away, while receivers registered in
 * onCreateView and removed in onDestroy refresh the list, badge, inactive overlay and playback
 * state.
 */
package com.cynetor.migenteandroid.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.BaklavaBoostDialogActivity;
import com.cynetor.migenteandroid.activity.BaklavaGoldDialogActivity;
import com.cynetor.migenteandroid.activity.BestiesActivity;
import com.cynetor.migenteandroid.activity.EditProfileActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity2;
import com.cynetor.migenteandroid.activity.SettingsActivity;
import com.cynetor.migenteandroid.activity.WhoLikeMeActivity;
import com.cynetor.migenteandroid.custom.RoundedImageView;
import com.cynetor.migenteandroid.location.interfaces.OnLocationSettingsStatusCodeListener;
import com.cynetor.migenteandroid.model.AnimationGap;
import com.cynetor.migenteandroid.model.ProfileInfo;
import com.cynetor.migenteandroid.model.Profile_images;
import com.cynetor.migenteandroid.model.Prompt_answers;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.model.WidwAge;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.retrofit.api.MainScreenApi;
import com.cynetor.migenteandroid.retrofit.api.RemainingQuotesData;
import com.cynetor.migenteandroid.retrofit.api.WhoLikeMeApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.PlayAudioManager;
import com.cynetor.migenteandroid.utils.PlayStoreReviewsUtil;
import com.cynetor.migenteandroid.utils.RangeSeekBar;
import com.cynetor.migenteandroid.view.IndicatorLineView;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own raw touches to drive the card drag. The location-settings callbacks are all
 * empty here. The MainScreenApi callbacks let server results for reloads and settings changes come
 * back to this fragment.
 */
public class HomeFragment extends Fragment implements View.OnTouchListener, OnLocationSettingsStatusCodeListener, MainScreenApi.CallBackListener {
    private static final String TAG = "HomeFragment";
    @BindView(R.id.layout_about)
    RelativeLayout aboutLayout;
    @BindView(R.id.name_about)
    TextView nameAbout;
    @BindView(R.id.age_about)
    TextView ageAbout;
    @BindView(R.id.txtabout2)
    TextView txtabout2;
    @BindView(R.id.image_place_holder)
    ImageView imageView;
    @BindView(R.id.image_blur_container)
    RealtimeBlurView imageBlurContainer;

    @BindView(R.id.mainRootView)
    RelativeLayout mainRootView;

    @BindView(R.id.mainView)
    RelativeLayout mainView;

    @BindView(R.id.layoutDislike)
    LinearLayout layoutDislike;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.pulseView)
    LinearLayout pulseView;


    @BindView(R.id.name_about_layout)
    LinearLayout nameAboutLayout;

    @BindView(R.id.aboutFieldsChipGroup)
    ChipGroup aboutFieldsChipGroup;

    @BindView(R.id.layoutLike)
    LinearLayout layoutLike;

    @BindView(R.id.no_users)
    LinearLayout noUsers;
    @BindView(R.id.btnGoToBaklava)
    ImageView btnGoToBaklava;
    @BindView(R.id.layoutCommentView)
    RelativeLayout layoutCommentView;

    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;

    @BindView(R.id.btnTurnOnReleshnship)
    ImageView btnTurnOnReleshnship;

    @BindView(R.id.ic_gift)
    ImageView ic_gift;
    @BindView(R.id.mybackground_layout)
    LinearLayout mybackgroundLayout;
    @BindView(R.id.imgMyBackground1)
    ImageView imgMyBackground1;
    @BindView(R.id.imgMyBackground2)
    ImageView imgMyBackground2;
    @BindView(R.id.btnReport)
    ImageView btnReport;
    @BindView(R.id.linear_inactive_screen)
    LinearLayout inactive;

    @BindView(R.id.img_app_icon)
    ImageView img_app_icon;

    @BindView(R.id.img_flag)
    ImageView img_flag;
    @BindView(R.id.fields_layout)
    LinearLayout fieldsLayout;

    @BindView(R.id.btnInstaGram)
    ImageView btnInstaGram;
    @BindView(R.id.btnTiktok)
    ImageView btnTiktok;
    @BindView(R.id.btnSnapchat)
    ImageView btnSnapchat;

    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtComment)
    TextView txtComment;

    @BindView(R.id.img_header_name)
    ImageView img_header_name;
    @BindView(R.id.btnSettings)
    TextView btnSettings;

    @BindView(R.id.ReloadUserView)
    LinearLayout ReloadUserView;
    @BindView(R.id.img_migente_bff)
    ImageView img_migente_bff;
    @BindView(R.id.img_widen_migente_bff)
    ImageView img_widen_migente_bff;
    @BindView(R.id.btnWidenPrefcence)
    TextView btnWidenPrefcence;

    @BindView(R.id.btnReviewAgain)
    TextView btnReviewAgain;
    @BindView(R.id.baklava_animation_view)
    LottieAnimationView baklavaAnimationView;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.notificationLayout)
    LinearLayout notificationLayout;
    @BindView(R.id.txtnotification)
    TextView txtnotification;
    @BindView(R.id.likeDislikeInfoView)
    LinearLayout likeDislikeInfoView;

    @BindView(R.id.btnLikeUSer)
    ImageView btnLikeUSer;
    @BindView(R.id.btnUserInfo)
    ImageView btnUserInfo;
    @BindView(R.id.dislike_icon)
    ImageView dislikeIcon;

    @BindView(R.id.indicator)
    IndicatorLineView indicator;
    // Tutorial Views
    @BindView(R.id.layoutTutorialMain)
    RelativeLayout layoutTutorialMain;

    @BindView(R.id.layoutTutorialLike)
    FrameLayout layoutTutorialLike;
    @BindView(R.id.layoutTutorialDisLike)
    FrameLayout layoutTutorialDisLike;
    @BindView(R.id.layoutTutorialProfileIfo)
    FrameLayout layoutTutorialProfileIfo;
    @BindView(R.id.layoutTutorialYourLike)
    FrameLayout layoutTutorialYourLike;


    @BindView(R.id.btnTutorialOkLike)
    TextView btnTutorialOkLike;
    @BindView(R.id.btnTutorialOkDisLike)
    TextView btnTutorialOkDisLike;
    @BindView(R.id.btnTutorialOkProfileInfo)
    TextView btnTutorialOkProfileInfo;
    @BindView(R.id.btnTutorialOkYourLike)
    TextView btnTutorialOkYourLike;

    @BindView(R.id.WhiteView)
    View whiteView;
    /// Anthem View
    @BindView(R.id.lnrAnthem)
    LinearLayout lnrAnthem;
    @BindView(R.id.imgAnthemCover)
    RoundedImageView imgAnthemCover;
    @BindView(R.id.txtAnthem_song)
    TextView txtAnthem_song;
    @BindView(R.id.txt_anthem_artist)
    TextView txt_anthem_artist;

    @BindView(R.id.lnrAnthemAbout)
    LinearLayout lnrAnthemAbout;
    @BindView(R.id.imgAnthemCoverAbout)
    RoundedImageView imgAnthemCoverAbout;

    @BindView(R.id.txtAnthem_songAbout)
    TextView txtAnthem_songAbout;
    @BindView(R.id.txt_anthem_artistAbout)
    TextView txt_anthem_artistAbout;

    @BindView(R.id.noTouchViewHomeFragment)
    RelativeLayout noTouchViewHomeFragment;

    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtName)
    TextView txtName;

    /**
     * Frame animation taken from ic_gift's background. showPulse starts it and hidePulse stops it,
     * so hidePulse relies on showPulse having run first.
     */
    AnimationDrawable progressAnimation;
    /**
     * imgPauseAnthem and imgPlayAnthem are looked up by hand in onCreateView rather than bound.
     * They work as a toggle: every place that shows one hides the other, usually while setting
     * Constant.playmusic to match.
     */
    ImageView imgPauseAnthem;
    ImageView imgPlayAnthem;
    /**
     * Built in onCreateView with this fragment as its listener, so server answers come back
     * through reviewAgain, updateSettingSucsess and the logging callbacks.
     */
    public MainScreenApi mainScreenApi;
    private int screenWidth;
    /**
     * Master gate for onTouch: while false, every touch on the root view is ignored. A long upward
     * drag and showEmptyUsers set it false. A tap, the message-screen result, the not-now button,
     * the 1000 ms handler in processlikeClick and setProfileBack set it true again.
     */
    private boolean touchWork = true;
    /**
     * Set before the message screen is started and cleared on its result, on a tap or on not-now,
     * so repeated like triggers during one drag cannot open a second screen.
     */
    private boolean isOpenSDM = false;
    /**
     * Replaced as a whole by showUsers. currentPos and subImagePos index into it and into the
     * current entry's profile images.
     */
    private ArrayList<UserData> userProfileArrayList = new ArrayList<>();
    /**
     * Starts at -1 so that the first setProfile call, which increments before it reads, shows
     * index 0. getData resets it to -1 before every reload.
     */
    int currentPos = -1;
    /**
     * Page within the current profile: sorted photos first, then prompt-answer pages. Both
     * setProfile and setProfileBack reset it to 0.
     */
    int subImagePos = 0;
    int totalsubImagePos = 0;
    /**
     * The event last passed to onTouch while touches were enabled.
     */
    MotionEvent motionEvent;
    private GestureDetector mDetector;
    private Boolean isTap = false;
    /**
     * x1 and y1 are the finger position at ACTION_DOWN and x2 and y2 at ACTION_UP. These are
     * view-relative coordinates from getX and getY.
     */
    float x1, x2;
    /**
     * dy = y2 - y1 at release. A positive value means a downward swipe, which either snaps back or
     * becomes a dislike.
     */
    float y1, y2, dy;
    float dx;
    /**
     * Offset between the card's top and the raw finger Y, captured at ACTION_DOWN. Adding it back
     * during moves keeps the card from jumping under the finger.
     */
    private float dY;
    /**
     * Last height given to the like overlay during a drag or a like animation.
     */
    int height2;
    private MainMenuVisibleListener mainMenuVisibleListener;
    /**
     * Distance value for the widen dialog. It is seeded from the user profile, replaced with 300
     * or 90000 when the slider moves, and sent in WidwAge on OK.
     */
    int range;

    /**
     * Mirrors Constant.playmusic onto the player and buttons when PLAY_SONG arrives. As used in
     * this class, 1 means playing and 2 means paused. Any other value leaves everything unchanged.
     */
    private BroadcastReceiver playSong = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.playmusic == 1) {
                imgPlayAnthem.setVisibility(View.GONE);
                imgPauseAnthem.setVisibility(View.VISIBLE);
                PlayAudioManager.restartPlayer();
            } else if (Constant.playmusic == 2) {
                imgPauseAnthem.setVisibility(View.GONE);
                imgPlayAnthem.setVisibility(View.VISIBLE);
                PlayAudioManager.pausePlayer();
            }
        }
    };

    /**
     * The type argument is ignored; each call returns a fresh fragment with no arguments.
     */
    public static Fragment newInstance(String type) {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homefragment, container, false);
        ButterKnife.bind(this, view);
        imgPauseAnthem = view.findViewById(R.id.imgPauseAnthem);
        imgPlayAnthem = view.findViewById(R.id.imgPlayAnthem);

        MainActivity2.getMainActivity2().setMenuVisibleListener(this);
        // These receivers are registered once at creation.
        getActivity().registerReceiver(refreshInActiveView, new IntentFilter("REFRESH_INACTIVE_VIEW_2"));
        getActivity().registerReceiver(playSong, new IntentFilter("PLAY_SONG"));
        getActivity().registerReceiver(wholikemecount, new IntentFilter(Constant.WHO_LIKE_ME_COUNT));
        getActivity().registerReceiver(refresh_randomuser_list, new IntentFilter(Constant.REFRESH_RANDOMUSER_LIST));
        // Stays visible, and its listener swallows every touch, until showUsers hides it after the
        // first list arrives, so the empty card cannot be dragged during loading.
        noTouchViewHomeFragment.setVisibility(View.VISIBLE);
        // Every raw touch on the fragment's root goes to onTouch, which feeds the gesture detector
        // and moves the card.
        view.setOnTouchListener(this);
        showPulse();
        mainScreenApi = new MainScreenApi(this);
        RemainingQuotesData remainingQuotesData = new RemainingQuotesData(getActivity());
        remainingQuotesData.getRemainingQuotes(getContext());
        getWholikeMeCount();
        // Requires Constant.userProfile to be set already, since getActive is called on it
        // directly.
        showInactive(Constant.userProfile.getActive());
        // The screen width in pixels is kept so that onSingleTapUp can split the screen into a
        // left half (back) and a right half (forward).
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        aboutLayout.setVisibility(View.GONE);

        // Clears translucency and lets the window draw the bar background, so that the black
        // status bar color takes effect. setStatusBarColor exists from API 21.
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // NEW_USER defaults to true and is written false at once, so the tutorial shows only on
        // the first run. The OK buttons chain the steps: like, dislike, profile info, your like,
        // then 0, which hides them all.
        if (PreferenceConnector.readBoolean(getActivity(), Constant.NEW_USER, true)) {
            layoutTutorialMain.setVisibility(View.VISIBLE);
            PreferenceConnector.writeBoolean(getActivity(), Constant.NEW_USER, false);
            showTutorial(R.id.layoutTutorialLike);
        }
        indicator.init(getActivity(), 0, 0);
        mDetector = new GestureDetector(getActivity(),
                new GestureDetector.OnGestureListener() {

                    @Override
                    public void onShowPress(MotionEvent e) {
                        Log.e(TAG, "onShowPress: ");
                    }

                    // A tap on the left half goes back a page and one on the right half goes
                    // forward. This only happens when profiles are loaded and both the tutorial
                    // and the no-users panel are hidden. A step out of range at either end, with
                    // the about panel open or not, resets to page 0. Example: with 3 pages and
                    // subImagePos 2, a right tap gives 3, which is not below 3, so page 0 plays
                    // again.
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (userProfileArrayList != null && userProfileArrayList.size() > 0) {
                            if (layoutTutorialMain.getVisibility() == View.GONE) {
                                if (noUsers.getVisibility() == View.GONE) {

                                    if (screenWidth / 2 > (int) e.getX()) {
                                        subImagePos--;
                                    } else {
                                        subImagePos++;
                                    }
                                    ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate((long) 30);
                                    if (subImagePos > -1 && userProfileArrayList.size() > 0 && subImagePos < userProfileArrayList.get(currentPos).getProfile_images().size()) {
                                        changeSubImage();
                                    } else {
                                        if (aboutLayout.getVisibility() == View.VISIBLE) {
                                            subImagePos = 0;
                                            changeSubImage();
                                        } else {
                                            if (subImagePos < 0) {
                                                subImagePos = 0;
                                                changeSubImage();
                                            } else {
                                                subImagePos = 0;
                                                changeSubImage();
                                            }
                                        }
                                    }
                                    // A tap also re-enables dragging and clears the open-message
                                    // guard, so a stuck state after a cancelled like clears itself
                                    // on the next tap.
                                    isOpenSDM = false;
                                    touchWork = true;
                                }
                            }

                        }
                        // The detector's return values are not used: onTouch always returns true
                        // on its own.
                        return false;
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return false;
                    }


                });
        new RemainingQuotesData(getActivity()).getRemainingQuotes(getActivity());
        // The button stays disabled until the delayed runnable in topToBottom re-enables it after
        // 350 ms, so a second press cannot send another dislike mid-animation.
        dislikeIcon.setOnClickListener((View v) -> {
            dislikeIcon.setEnabled(false);
            processDislikeClick();
            topToBottom();
        });

        // Returns to the previous profile. processDislikeClick shows this button after each
        // dislike, and bottomToTopback hides it again, so only one step back is offered per
        // dislike.
        img_back.setOnClickListener((View v) -> {
            img_back.setVisibility(View.VISIBLE);
            bottomToTopback();
        });

        // Goes through the same remaining-likes check as an upward swipe before the message screen
        // opens.
        btnLikeUSer.setOnClickListener((View v) -> {
            processLikeClick(true);
        });
        btnUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAbout();
            }
        });

        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        });

        // Both of these buttons, and btnGoToBaklava below, open BestiesActivity.
        img_migente_bff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BestiesActivity.class);
                getActivity().startActivity(intent);

            }
        });
        img_widen_migente_bff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BestiesActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Opens the age and distance dialog. Its OK button sends new settings, and
        // updateSettingSucsess then reloads the list.
        btnWidenPrefcence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                widenAgePrefrencenseDialog();
            }
        });
        // Asks the server to recharge the candidate list. The answer arrives in reviewAgain, which
        // reloads only when it is true.
        btnReviewAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainScreenApi.rechargeUsers(getActivity());
            }
        });
        // Tapping anywhere on the open about panel closes it.
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aboutLayout.getVisibility() == View.VISIBLE) {
                    hideAbout();
                }
            }
        });

        btnTutorialOkLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTutorial(R.id.layoutTutorialDisLike);
            }
        });
        btnTutorialOkDisLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTutorial(R.id.layoutTutorialProfileIfo);
            }
        });

        btnTutorialOkProfileInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTutorial(R.id.layoutTutorialYourLike);
            }
        });
        btnTutorialOkYourLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTutorial(0);
                layoutTutorialMain.setVisibility(View.GONE);
            }
        });

        // The badge opens the who-likes-me screen only once a non-empty profile list has been
        // loaded.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userProfileArrayList != null) {
                    if (userProfileArrayList.size() > 0) {
                        Intent intent = new Intent(getActivity(), WhoLikeMeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });


        // ReloadUserView, noTouchViewHomeFragment and inactive all return true from onTouch. This
        // swallows touches so the card beneath cannot be dragged while any of them is showing.
        ReloadUserView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        noTouchViewHomeFragment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        btnGoToBaklava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BestiesActivity.class);
                startActivity(intent);
            }
        });
        // Reactivates the account from the inactive overlay through updateSettings, which sends
        // active = 1.
        btnTurnOnReleshnship.setOnClickListener((View v) -> {
            updateSettings();
        });

        inactive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                return true;
            }
        });

        imgPauseAnthem.setVisibility(View.GONE);
        // If a player already exists, it resumes it and marks playback as on. Otherwise it starts
        // the current profile's preview URL from scratch. Failures while starting are only
        // printed.
        imgPlayAnthem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPauseAnthem.setVisibility(View.VISIBLE);
                imgPlayAnthem.setVisibility(View.GONE);
                if (PlayAudioManager.mediaPlayer != null) {
                    PlayAudioManager.restartPlayer();
                    Constant.playmusic = 1;
                } else {
                    try {
                        PlayAudioManager.playAudio(getActivity(), userProfileArrayList.get(currentPos).getAnthem_track_preview_url());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The first pause may trigger the one-time autoplay question. Recording 2 makes onResume
        // and setProfile-independent restores keep playback paused.
        imgPauseAnthem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoplayDialog();
                imgPlayAnthem.setVisibility(View.VISIBLE);
                imgPauseAnthem.setVisibility(View.GONE);
                PlayAudioManager.pausePlayer();
                Constant.playmusic = 2;
            }
        });
        // Loading starts only after all views and listeners are ready, because the response
        // handler calls showUsers and setProfile, which use them.
        getData();
        Constant.refreshInActiveView(getActivity());
        return view;
    }

    /**
     * Asks about autoplay at most once: AUTO_PLAY_ASKED is written before the dialog appears. The
     * question is skipped when either disable flag is already set. setProfile reads the two
     * disable flags to decide whether a new profile's anthem starts on its own.
     */
    public void AutoplayDialog() {
        if (!PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_ASKED", false)) {
            if (!PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED", false) && !PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED_FOR_NOW", false)) {

                PreferenceConnector.writeBoolean(getActivity(), "AUTO_PLAY_ASKED", true);
                Dialog activedialog = new Dialog(getActivity());
                activedialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                activedialog.setContentView(R.layout.dialog_disable_autoplay);
                activedialog.getWindow().setLayout(-1, -2);
                activedialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Not cancelable, so one of the three buttons must be chosen. Keeping autoplay
                // only dismisses. The two disable choices write their flag and stop the player.
                activedialog.setCancelable(false);
                ImageView btnAutoplayON= activedialog.findViewById(R.id.btnAutoplayON);
                ImageView btnAutoplayForever= activedialog.findViewById(R.id.btnAutoplayForever);
                ImageView btnAutoplayNow = activedialog.findViewById(R.id.btnAutoplayNow);
                btnAutoplayON.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       activedialog.dismiss();
                    }

                });

                btnAutoplayForever.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceConnector.writeBoolean(getActivity(), "AUTO_PLAY_DISABLED", true);
                        
                        PlayAudioManager.killMediaPlayer();
                        activedialog.dismiss();

                    }
                });
                btnAutoplayNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceConnector.writeBoolean(getActivity(), "AUTO_PLAY_DISABLED_FOR_NOW", true);
                        PlayAudioManager.killMediaPlayer();
                        activedialog.dismiss();

                    }
                });
                activedialog.show();
            }
        }

    }

    /**
     * Sends {"active": 1} as a JSON body to updateProfile. On a response with a body it stores the
     * returned profile and calls Constant.refreshInActiveView. The progress dialog is dismissed on
     * every path: a null body, a network failure or an exception while building the request.
     */
    public void updateSettings() {
        JSONObject obj = new JSONObject();
        try {
            Constant.showProgress(getActivity());
            obj.put("active", 1);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
            RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
            retrofitInterface.updateProfile(Constant.getheader(getActivity()), body).enqueue(new Callback<UserData>() {
                @Override
                public void onResponse(Call<UserData> call, Response<UserData> response) {
                    if (response != null) {
                        if (response.body() != null) {
                            Constant.setProfile(getActivity(), response.body());
                            Constant.refreshInActiveView(getActivity());
                        }
                    }
                    Constant.dismissProgress();
                }

                @Override
                public void onFailure(Call<UserData> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t.getMessage());
                    Constant.dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Constant.dismissProgress();
        }
    }

    /**
     * A two-level dialog. The main menu offers block or report, and report swaps in a submenu of
     * three reasons. Each reason dismisses the dialog and calls sendReport with its fixed text.
     */
    public void blockAndReportDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.block_or_report_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(-1, -2);
        LinearLayout layoutMain = dialog.findViewById(R.id.layoutMain);
        TextView btnBlock = dialog.findViewById(R.id.btnBlock);
        TextView reportOption = dialog.findViewById(R.id.btnReport);
        LinearLayout layoutSubMenu = dialog.findViewById(R.id.layoutSubMenu);
        TextView profileFakeSpam = dialog.findViewById(R.id.profileFakeSpam);
        TextView inappropriateContent = dialog.findViewById(R.id.btnInappropriateContent);
        TextView harassment = dialog.findViewById(R.id.btnHarassment);
        ImageView btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the profile at currentPos and closes the about panel. After 300 ms,
                // longer than the 200 ms fade in hideAbout, it throws the card down, which loads
                // the next profile.
                dialog.dismiss();
                mainScreenApi.blockUser(getActivity(), userProfileArrayList.get(currentPos).getUser_id());
                hideAbout();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        topToBottom();
                    }
                }, 300);
            }
        });
        reportOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutMain.getVisibility() == View.VISIBLE) {
                    layoutMain.setVisibility(View.GONE);
                    layoutSubMenu.setVisibility(View.VISIBLE);
                }
            }
        });

        profileFakeSpam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendReport("Profile is fake/spam");
            }
        });

        inappropriateContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendReport("Inappropriate Content");
            }
        });

        harassment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                sendReport("Harassment");
            }
        });

        dialog.show();

    }

    /**
     * Reports the profile at currentPos with the given reason, then runs the same
     * close-then-advance sequence as blocking: hideAbout, then topToBottom after 300 ms.
     */
    public void sendReport(String reportString) {
        mainScreenApi.reportUser(getActivity(), userProfileArrayList.get(currentPos).getUser_id(), reportString);
        hideAbout();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                topToBottom();
            }
        }, 300);
    }

    /**
     * Not cancelable, and its only button leads to EditProfileActivity. The 1 passed to
     * requestWindowFeature is Window.FEATURE_NO_TITLE.
     */
    public void showCompleteProfileDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.complate_profile_dialog);
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        TextView btnTakemeThere = dialog.findViewById(R.id.btnTakemeThere);
        btnTakemeThere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }
        });
        dialog.show();
    }

    /**
     * Lets the user widen the age range and switch the distance between two settings. The age
     * range is kept at least two years wide both when the dialog opens and while dragging. Nothing
     * is sent until OK is pressed.
     */
    public void widenAgePrefrencenseDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.widen_prefrences_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(-1, -2);
        TextView age_hint = dialog.findViewById(R.id.age_hint);
        RangeSeekBar rangeSeekBar = dialog.findViewById(R.id.rangeSeekBar);
        SeekBar rangeSeekBarRandom = dialog.findViewById(R.id.ranSeekBar);
        TextView btnOk = dialog.findViewById(R.id.btnOk);
        rangeSeekBar.setNotifyWhileDragging(true);

        if (Constant.userProfile != null) {
            int min_age = Constant.userProfile.getMin_age();
            int max_age = Constant.userProfile.getMax_age();
            // Three opening cases. A gap over 1 is kept, so 25-30 stays 25-30. Min and max both 0
            // become 18-20. A narrower saved range has 2 added to its max, so 25-26 becomes 25-28.
            if (max_age - min_age > 1) {
                rangeSeekBar.setSelectedMinValue(min_age);
                rangeSeekBar.setSelectedMaxValue(max_age);
            } else if (min_age == 0 && max_age == 0) {
                rangeSeekBar.setSelectedMinValue(18);
                rangeSeekBar.setSelectedMaxValue(20);
            } else {
                rangeSeekBar.setSelectedMinValue(min_age);
                rangeSeekBar.setSelectedMaxValue(max_age + 2);
            }
            int min = (Integer) rangeSeekBar.getSelectedMinValue();
            int max = (Integer) rangeSeekBar.getSelectedMaxValue();
            // Only the text hint changes: a max of 100 is shown as 50, while the seek bar keeps
            // 100.
            if (max == 100) {
                max = 50;
            }
            age_hint.setText(min + "-" + max);
            range = Constant.userProfile.getRange();
            // A saved range below 3000 puts the slider at position 0; anything else puts it at 1.
            if (range < 3000) {
                rangeSeekBarRandom.setProgress(0);
            } else {
                rangeSeekBarRandom.setProgress(1);
            }
            rangeSeekBarRandom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // Position 0 stores 300 and position 1 stores 90000. If the slider is never
                    // moved, range keeps the value read from the profile above.
                    if (progress == 0) {
                        range = 300;
                    } else if (progress == 1) {
                        range = 90000;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                    // Keeps the gap at least 2 while dragging. For example, 30-31 becomes 30-33.
                    // Both thumbs at 50 become 48-50, so the range grows downward at the top end.
                    // Wider ranges are written back unchanged.
                    if ((int) maxValue - (int) minValue > 1) {
                        rangeSeekBar.setSelectedMinValue((int) minValue);
                        rangeSeekBar.setSelectedMaxValue((int) maxValue);
                    } else if ((int) maxValue == 50 && (int) minValue == 50) {
                        rangeSeekBar.setSelectedMinValue((int) minValue - 2);
                        rangeSeekBar.setSelectedMaxValue((int) maxValue);
                    } else {
                        rangeSeekBar.setSelectedMinValue((int) minValue);
                        rangeSeekBar.setSelectedMaxValue((int) maxValue + 2);
                    }
                    age_hint.setText((Integer) rangeSeekBar.getSelectedMinValue() + " - " + (Integer) rangeSeekBar.getSelectedMaxValue());

                }
            });
        }


        // Sends the thumbs' current values and range through mainScreenApi.updateSettings. A
        // successful answer reaches updateSettingSucsess, which reloads the list.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WidwAge widwAge = new WidwAge();
                int minAge = (Integer) rangeSeekBar.getSelectedMinValue();
                int maxAge = (Integer) rangeSeekBar.getSelectedMaxValue();
                widwAge.setMax_age(maxAge);
                widwAge.setMin_age(minAge);
                widwAge.setRange(range);
                mainScreenApi.updateSettings(getActivity(), widwAge);
            }
        });

        dialog.show();
    }

    /**
     * Moves the card with the finger and decides the outcome when the finger lifts. A downward
     * release of 250 px or more dislikes. A shorter one snaps back. An upward drag past 200 px
     * starts a like during the move itself. The method always returns true to keep receiving the
     * gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchWork) {
            motionEvent = event;
            mDetector.onTouchEvent(event);
            // The card does not move while the tutorial is showing, though taps still reach the
            // gesture detector.
            if (layoutTutorialMain.getVisibility() == View.GONE) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dY = mainRootView.getY() - event.getRawY();
                        x1 = event.getX();
                        y1 = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = event.getX();
                        y2 = event.getY();
                        dx = x2 - x1;
                        dy = y2 - y1;
                        // Only downward releases are handled here; upward likes fire during
                        // ACTION_MOVE. Below 250 px the card animates back to y 0, and the dislike
                        // layer's height follows the card's translation as it returns.
                        if (dy > 0) {
                            if (dy < 250) {
                                mainRootView.animate().y(0).setDuration(200).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        ViewGroup.LayoutParams layoutParamsdislike = layoutDislike.getLayoutParams();
                                        layoutParamsdislike.height = (int) mainRootView.getTranslationY();
                                        layoutDislike.setLayoutParams(layoutParamsdislike);
                                    }
                                }).start();
                            } else {
                                // The card is thrown 3000 px below the finger over 200 ms while
                                // the dislike layer fades out over 130 ms. The anthem is stopped
                                // before the next profile starts its own.
                                mainRootView.animate().y(event.getRawY() + 3000).setDuration(200).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        ViewGroup.LayoutParams layoutParamsDislike = layoutDislike.getLayoutParams();
                                        layoutParamsDislike.height = (int) mainRootView.getTranslationY();
                                        layoutDislike.setLayoutParams(layoutParamsDislike);
                                    }
                                }).start();

                                layoutDislike.animate().alpha(0f).setDuration(130).setInterpolator(new AccelerateInterpolator()).start();
                                PlayAudioManager.killMediaPlayer();
                                // After the 200 ms throw, a white cover hides the reset. The card
                                // jumps back to y 0, the overlays are cleared and setProfile shows
                                // the next profile. The dislike itself is sent right away, before
                                // this runs.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        whiteView.setVisibility(View.VISIBLE);
                                        layoutDislike.setVisibility(View.INVISIBLE);
                                        layoutLike.setVisibility(View.GONE);
                                        layoutDislike.setAlpha(1);
                                        mainRootView.animate().y(0).setDuration(0).start();
                                        imageBlurContainer.setVisibility(View.GONE);
                                        aboutLayout.setVisibility(View.GONE);
                                        setProfile(false);

                                    }
                                }, 200);
                                processDislikeClick();
                            }
                        }
                        if (isTap) {
                            isTap = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Movement is measured from the down point in both directions. The first
                        // 15 px are ignored, so small jitter during a tap does not move the card.
                        float drag = event.getRawY() - y1;
                        float swipeUp = y1 - event.getRawY();
                        if (drag > 15 || swipeUp > 15) {
                            if (!isTap) {
                                isTap = true;
                            }
                            mainRootView.setY(event.getRawY() + dY);
                            // The dislike layer takes the signed translation, which is positive
                            // only when the card is below its start. The like layer takes its
                            // absolute value, so each one grows with the drag in its own
                            // direction.
                            ViewGroup.LayoutParams layoutParams = layoutDislike.getLayoutParams();
                            layoutParams.height = (int) mainRootView.getTranslationY();
                            layoutDislike.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParamslike = layoutLike.getLayoutParams();
                            int height = (int) Math.abs(mainRootView.getTranslationY());
                            layoutParamslike.height = height;
                            height2 = height;
                            layoutLike.setLayoutParams(layoutParamslike);
                            // Dragging down shows the dislike layer under the card. Dragging up
                            // shows the like layer, but the card is pinned at y 0, so only the
                            // overlay responds.
                            if (mainRootView.getTranslationY() > 0) {
                                layoutDislike.setVisibility(View.VISIBLE);
                                layoutLike.setVisibility(View.INVISIBLE);
                            } else {
                                layoutDislike.setVisibility(View.INVISIBLE);
                                layoutLike.setVisibility(View.VISIBLE);
                                mainRootView.setY(0);
                                // Past 200 px in either direction the like fires once. touchWork
                                // goes false and blocks further events until the message screen
                                // returns or the 1000 ms handler in processlikeClick restores it.
                                if (drag > 200 || swipeUp > 200) {
                                    touchWork = false;
                                    processLikeClick(true);
                                }
                            }
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Undo after a dislike. It hides the back button and both overlays, plays a 200 ms slide-in
     * from 3000 px above, and lets setProfileBack step currentPos back and redraw.
     */
    public void bottomToTopback() {
        img_back.setVisibility(View.GONE);
        layoutDislike.setVisibility(View.GONE);
        layoutLike.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -3000, 0.0f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        mainRootView.startAnimation(animation);
        setProfileBack();

    }

    /**
     * Exit animation after a like is sent. The card rises to -3000 over 350 ms while the like
     * layer grows with the distance and fades out over 250 ms. At 350 ms everything resets and
     * setProfile shows the next profile.
     */
    public void bottomToTop() {
        img_back.setVisibility(View.GONE);
        layoutDislike.setVisibility(View.INVISIBLE);
        layoutLike.setVisibility(View.VISIBLE);

        mainRootView.animate().y(-3000).setDuration(350).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParamslike = layoutLike.getLayoutParams();
                int height = (int) Math.abs(mainRootView.getTranslationY());
                layoutParamslike.height = height;
                height2 = height;
                layoutLike.setLayoutParams(layoutParamslike);
            }
        }).start();
        layoutLike.animate().alpha(0f).setDuration(250).setInterpolator(new AccelerateInterpolator()).start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutDislike.setVisibility(View.INVISIBLE);
                layoutLike.setVisibility(View.INVISIBLE);
                mainRootView.animate().y(0).setDuration(0).start();
                layoutLike.setAlpha(1);
                setProfile(false);
            }
        }, 350);

    }

    /**
     * Exit animation for a dislike from the button, a block or a report. It mirrors bottomToTop in
     * the downward direction. Its reset runnable re-enables the dislike button that the click
     * listener disabled.
     */
    public void topToBottom() {
        layoutDislike.setVisibility(View.VISIBLE);
        layoutLike.setVisibility(View.INVISIBLE);

        mainRootView.animate().y(3000).setDuration(350).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParamsdislike = layoutDislike.getLayoutParams();
                layoutParamsdislike.height = (int) mainRootView.getTranslationY();
                layoutDislike.setLayoutParams(layoutParamsdislike);
            }
        }).start();
        layoutDislike.animate().alpha(0f).setDuration(250).setInterpolator(new AccelerateInterpolator()).start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutDislike.setVisibility(View.INVISIBLE);
                layoutLike.setVisibility(View.INVISIBLE);
                layoutDislike.setAlpha(1);
                mainRootView.animate().y(0).setDuration(0).start();
                setProfile(false);
                dislikeIcon.setEnabled(true);
            }
        }, 350);

    }

    /**
     * Advances to the next profile and draws it. When check is true, it first stops with the
     * out-of-likes dialog if no likes remain. Every call in this class passes false, so that gate
     * is skipped. Running past the end of the list shows the no-users panel.
     */
    private void setProfile(boolean check) {
        if (layoutCommentView.getVisibility() == View.VISIBLE) {
            layoutCommentView.setVisibility(View.GONE);
        }
        if (check) {
            int remainingLikes = RemainingQuotesData.getRemainingLikes(getActivity());
            if (remainingLikes <= 0) {
                showOutOfLikes();
                whiteView.setVisibility(View.GONE);
                return;
            }
        }

        // The index moves before any bounds check, so after the last profile currentPos equals the
        // list size. setProfileBack then steps back from there to the last entry.
        currentPos = currentPos + 1;
        if (userProfileArrayList != null && userProfileArrayList.size() > currentPos) {
            subImagePos = 0;
            animation_view.setVisibility(View.VISIBLE);
            animation_view.playAnimation();

            showUserAbout(userProfileArrayList.get(currentPos));
            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                totalsubImagePos = userProfileArrayList.get(currentPos).getProfile_images().size();
                // The 58-frame animation is split into one equal segment per profile image
                float gap = Float.parseFloat("58") / (totalsubImagePos + 1);
                float from = 0;
                ArrayList<AnimationGap> animationGaps = new ArrayList<>();
                // Example for 3 images: the gap is 58 / 4 = 14.5, so the segments are 0-14.5,
                // 14.5-29 and 29-43.5. Cast to int, these play frames 0-14, 14-29 and 29-43. The
                // +1 in the divisor leaves frames beyond the last segment unused.
                for (int i = 0; i < userProfileArrayList.get(currentPos).getProfile_images().size(); i++) {
                    float end = (i + 1) * gap;
                    animationGaps.add(new AnimationGap(from, end));
                    from = end;
                }
                // changeSubImage reads the segment for the current page from this list, so it must
                // be built here before any tap changes pages.
                userProfileArrayList.get(currentPos).setAnimationGap(animationGaps);
                baklavaAnimationView.clearAnimation();
                // The bar plays only the first page's segment, at triple speed.
                baklavaAnimationView.setMaxFrame(58);
                baklavaAnimationView.setSpeed(3f);
                baklavaAnimationView.setMinAndMaxFrame((int) userProfileArrayList.get(currentPos).getAnimationGap().get(0).getStart(), (int) userProfileArrayList.get(currentPos).getAnimationGap().get(0).getEnd());
                baklavaAnimationView.playAnimation();
                // Stops the previous profile's anthem so two previews never overlap.
                if (PlayAudioManager.mediaPlayer != null) {
                    PlayAudioManager.killMediaPlayer();
                }
                // showInactive sets hiddenView to 1 while the account is inactive. Anthem handling
                // is then skipped entirely, and lnrAnthem keeps whatever visibility it had.
                if (Constant.hiddenView != 1) {
                    if (userProfileArrayList.get(currentPos).getAnthem_track_name() != null) {
                        // If either disable flag is set, the play button shows and any player is
                        // paused. Otherwise the preview starts on its own and playmusic is set to
                        // 1, so onPause and onResume carry that state.
                        if (PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED", false) || PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED_FOR_NOW", false)) {
                            imgPlayAnthem.setVisibility(View.VISIBLE);
                            imgPauseAnthem.setVisibility(View.GONE);
                            if (PlayAudioManager.mediaPlayer != null) {
                                PlayAudioManager.pausePlayer();
                            }
                        } else {
                            try {
                                Constant.playmusic = 1;
                                imgPauseAnthem.setVisibility(View.VISIBLE);
                                imgPlayAnthem.setVisibility(View.GONE);
                                PlayAudioManager.playAudio(getActivity(), userProfileArrayList.get(currentPos).getAnthem_track_preview_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        lnrAnthem.setVisibility(View.VISIBLE);
                    } else {
                        lnrAnthem.setVisibility(View.GONE);
                    }
                }
                txtName.setText("" + userProfileArrayList.get(currentPos).getName());
                txtAnthem_song.setText("" + userProfileArrayList.get(currentPos).getAnthem_track_name());
                txt_anthem_artist.setText("" + userProfileArrayList.get(currentPos).getAnthem_track_artists());
                Glide.with(getActivity()).load(userProfileArrayList.get(currentPos).getAnthem_album_image_url()).placeholder(R.drawable.main_logo).into(imgAnthemCover);
                txtAge.setText(" " + Constant.getAge(userProfileArrayList.get(currentPos).getBirth()));
                // IS_SHOW_AGE defaults to true, so the age shows unless it has been turned off.
                if (PreferenceConnector.readBoolean(getActivity(), "IS_SHOW_AGE", true)) {
                    txtAge.setVisibility(View.VISIBLE);
                } else {
                    txtAge.setVisibility(View.GONE);
                }

                // The first page loads at 70% of target size with all disk caching. The loading
                // animation is hidden at once on failure and 100 ms after success. Returning false
                // lets Glide still place the image into imageView.
                RequestBuilder<Drawable> builder = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(0).getImage_url());
                builder.sizeMultiplier(0.7f).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (animation_view != null) {
                            animation_view.cancelAnimation();
                            animation_view.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (animation_view != null) {
                                    animation_view.cancelAnimation();
                                    animation_view.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 100);
                        return false;
                    }
                }).into(imageView);
                // The white cover from the swipe reset comes off once the new image has been
                // requested.
                whiteView.setVisibility(View.GONE);
            }
            // Warms the disk cache: the current profile's first image, the next profile's first
            // image, and the current profile's second and third pages. Taps and the next swipe can
            // then show them without a visible fetch.
            if (currentPos < userProfileArrayList.size() && userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                RequestBuilder profileBuilder = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(0).getImage_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder.preload();
            }
            if ((currentPos + 1) < userProfileArrayList.size() && userProfileArrayList.get(currentPos + 1).getProfile_images().size() > 0) {
                RequestBuilder profileBuilder2 = Glide.with(getActivity())

                        .load(userProfileArrayList.get(currentPos + 1).getProfile_images().get(0).getImage_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder2.preload();
            }

            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 1) {
                RequestBuilder<Drawable> profileBuilder1 = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(1).getImage_url());
                profileBuilder1.diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder1.preload();
            }

            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 2) {
                RequestBuilder<Drawable> profileBuilder2 = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(2).getImage_url());
                profileBuilder2.diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder2.preload();

            }
        } else {
            // Past the end of the list, playback pauses and the no-users panel replaces the card.
            PlayAudioManager.pausePlayer();
            noUsers.setVisibility(View.VISIBLE);
            whiteView.setVisibility(View.GONE);
        }
    }

    /**
     * Steps back one profile and redraws it. It follows the same drawing steps as setProfile, but
     * slides in from 3000 px below, does no likes check, and also hides the no-users panel and
     * re-enables touch. That lets it recover from the empty state: with 5 profiles and currentPos
     * at 5, one step back shows index 4.
     */
    private void setProfileBack() {

        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 3000, 0.0f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        mainRootView.startAnimation(animation);

        if (layoutCommentView.getVisibility() == View.VISIBLE) {
            layoutCommentView.setVisibility(View.GONE);
        }

        whiteView.setVisibility(View.GONE);
        // After a step back the position is kept at 0 or above, so the size check below sees a
        // valid index.
        currentPos = currentPos - 1;
        if (currentPos < 0) {
            currentPos = 0;
        }
        if (userProfileArrayList != null && userProfileArrayList.size() > currentPos) {
            subImagePos = 0;
            noUsers.setVisibility(View.GONE);
            touchWork = true;

            showUserAbout(userProfileArrayList.get(currentPos));
            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                totalsubImagePos = userProfileArrayList.get(currentPos).getProfile_images().size();
                // The same segment split as in setProfile. It is rebuilt here because
                // changeSubImage reads the segments for whichever profile currentPos now points
                // to.
                float gap = Float.parseFloat("58") / (totalsubImagePos + 1);
                float from = 0;
                ArrayList<AnimationGap> animationGaps = new ArrayList<>();
                for (int i = 0; i < userProfileArrayList.get(currentPos).getProfile_images().size(); i++) {
                    float end = (i + 1) * gap;
                    animationGaps.add(new AnimationGap(from, end));
                    from = end;
                }
                userProfileArrayList.get(currentPos).setAnimationGap(animationGaps);
                baklavaAnimationView.clearAnimation();
                baklavaAnimationView.setMaxFrame(58);
                baklavaAnimationView.setSpeed(3f);
                baklavaAnimationView.setMinAndMaxFrame((int) userProfileArrayList.get(currentPos).getAnimationGap().get(0).getStart(), (int) userProfileArrayList.get(currentPos).getAnimationGap().get(0).getEnd());
                baklavaAnimationView.playAnimation();
                if (PlayAudioManager.mediaPlayer != null) {
                    PlayAudioManager.killMediaPlayer();
                }
                // Anthem handling mirrors setProfile. It is skipped while the account is inactive,
                // and otherwise autoplays unless either disable flag is set.
                if (Constant.hiddenView != 1) {
                    if (userProfileArrayList.get(currentPos).getAnthem_track_name() != null) {

                        if (PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED", false) || PreferenceConnector.readBoolean(getActivity(), "AUTO_PLAY_DISABLED_FOR_NOW", false)) {
                            imgPlayAnthem.setVisibility(View.VISIBLE);
                            imgPauseAnthem.setVisibility(View.GONE);
                            if (PlayAudioManager.mediaPlayer != null) {
                                PlayAudioManager.pausePlayer();
                            }
                        } else {
                            try {
                                Constant.playmusic = 1;
                                imgPauseAnthem.setVisibility(View.VISIBLE);
                                imgPlayAnthem.setVisibility(View.GONE);
                                PlayAudioManager.playAudio(getActivity(), userProfileArrayList.get(currentPos).getAnthem_track_preview_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        lnrAnthem.setVisibility(View.VISIBLE);
                    } else {
                        lnrAnthem.setVisibility(View.GONE);
                    }
                }
                txtName.setText("" + userProfileArrayList.get(currentPos).getName());
                txtAnthem_song.setText("" + userProfileArrayList.get(currentPos).getAnthem_track_name());
                txt_anthem_artist.setText("" + userProfileArrayList.get(currentPos).getAnthem_track_artists());
                Glide.with(getActivity()).load(userProfileArrayList.get(currentPos).getAnthem_album_image_url()).placeholder(R.drawable.main_logo).into(imgAnthemCover);
                txtAge.setText(" " + Constant.getAge(userProfileArrayList.get(currentPos).getBirth()));
                if (PreferenceConnector.readBoolean(getActivity(), "IS_SHOW_AGE", true)) {
                    txtAge.setVisibility(View.VISIBLE);
                } else {
                    txtAge.setVisibility(View.GONE);
                }

                RequestBuilder<Drawable> builder = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(0).getImage_url());
                builder.sizeMultiplier(0.7f).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (animation_view != null) {
                            animation_view.cancelAnimation();
                            animation_view.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (animation_view != null) {
                                    animation_view.cancelAnimation();
                                    animation_view.setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 100);
                        return false;
                    }
                }).into(imageView);
                whiteView.setVisibility(View.GONE);
            }
            // The same cache warming as in setProfile, applied around the restored position.
            if (currentPos < userProfileArrayList.size() && userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                RequestBuilder<Drawable> profileBuilder = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(0).getImage_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder.preload();
            }
            if ((currentPos + 1) < userProfileArrayList.size() && userProfileArrayList.get(currentPos + 1).getProfile_images().size() > 0) {
                RequestBuilder<Drawable> profileBuilder1 = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos + 1).getProfile_images().get(0).getImage_url())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder1.preload();
            }
            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 1) {
                RequestBuilder<Drawable> profileBuilder1 = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(1).getImage_url());
                profileBuilder1.diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder1.preload();
            }
            if (userProfileArrayList.get(currentPos).getProfile_images().size() > 2) {
                RequestBuilder<Drawable> profileBuilder2 = Glide.with(getActivity())
                        .load(userProfileArrayList.get(currentPos).getProfile_images().get(2).getImage_url());
                profileBuilder2.diskCacheStrategy(DiskCacheStrategy.ALL);
                profileBuilder2.preload();
            }

        } else {
            PlayAudioManager.pausePlayer();
            noUsers.setVisibility(View.VISIBLE);
            whiteView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows page subImagePos of the current profile and plays its segment of the progress bar. The
     * segments built in setProfile or setProfileBack must match the page count. A prompt page
     * overlays its question and answer on the last shown image. A photo page loads its image.
     */
    private void changeSubImage() {
        if (userProfileArrayList != null) {
            if (userProfileArrayList.size() > currentPos) {
                if (userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                    baklavaAnimationView.setSpeed(3f);
                    baklavaAnimationView.setMinAndMaxFrame((int) userProfileArrayList.get(currentPos).getAnimationGap().get(subImagePos).getStart(), (int) userProfileArrayList.get(currentPos).getAnimationGap().get(subImagePos).getEnd());
                    baklavaAnimationView.playAnimation();
                    if (userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).isPromptFound() == true) {
                        animation_view.setVisibility(View.INVISIBLE);
                        layoutCommentView.setVisibility(View.VISIBLE);
                        // The question text is looked up from the answer's prompt_id; only the
                        // answer text comes from the page itself.
                        txtQuestion.setText(Constant.getPrompQuestion(getActivity(), userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).getPrompt_answers().getPrompt_id()));
                        txtComment.setText(userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).getPrompt_answers().getAnswer());
                    } else {
                        animation_view.setVisibility(View.VISIBLE);
                        animation_view.playAnimation();
                        layoutCommentView.setVisibility(View.GONE);
                        // Unlike the first page in setProfile, the loading animation here is
                        // hidden as soon as the image is ready, with no 100 ms delay.
                        RequestBuilder<Drawable> builder = Glide.with(getActivity())
                                .load(userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).getImage_url())
                                .sizeMultiplier(0.7f);
                        builder.sizeMultiplier(0.7f).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (animation_view != null) {
                                    animation_view.cancelAnimation();
                                    animation_view.setVisibility(View.INVISIBLE);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (animation_view != null) {
                                    animation_view.cancelAnimation();
                                    animation_view.setVisibility(View.INVISIBLE);
                                }
                                return false;
                            }
                        }).into(imageView);
                    }
                }
            }
        }

        // Preloads the next two pages after the one shown, if they exist, so forward taps find
        // them already cached.
        if (userProfileArrayList.get(currentPos).getProfile_images().size() > subImagePos + 1) {
            RequestBuilder<Drawable> profileBuilder1 = Glide.with(getActivity())
                    .load(userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos + 1).getImage_url());
            profileBuilder1.diskCacheStrategy(DiskCacheStrategy.ALL);
            profileBuilder1.preload();
        }
        if (userProfileArrayList.get(currentPos).getProfile_images().size() > subImagePos + 2) {
            RequestBuilder<Drawable> profileBuilder2 = Glide.with(getActivity())
                    .load(userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos + 2).getImage_url());
            profileBuilder2.diskCacheStrategy(DiskCacheStrategy.ALL);
            profileBuilder2.preload();
        }
    }

    /**
     * Fades in the blur layer and the about panel over 200 ms and hides the progress bar. The
     * panel's content was already filled by showUserAbout when the profile was shown. It also
     * refreshes the who-likes-me count.
     */
    public void showAbout() {
        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate((long) 30);
        if (userProfileArrayList != null) {
            if (userProfileArrayList.size() > 0) {
                if (PreferenceConnector.readBoolean(getActivity(), "IS_SHOW_AGE", true)) {
                    ageAbout.setVisibility(View.VISIBLE);
                } else {
                    ageAbout.setVisibility(View.GONE);
                }
                baklavaAnimationView.setVisibility(View.GONE);
                imageBlurContainer.setAlpha(0);
                imageBlurContainer.setVisibility(View.VISIBLE);
                imageBlurContainer.animate().alpha(1).setDuration(200).setListener(null).start();
                aboutLayout.setAlpha(0);
                aboutLayout.setVisibility(View.VISIBLE);

                aboutLayout.animate().alpha(1).setDuration(200).setListener(null).start();
                getWholikeMeCount();
            }
        }
    }

    /**
     * Fades out the same two layers. Each is set to GONE only when its 200 ms fade ends, so the
     * fade stays visible. It also refreshes the who-likes-me count.
     */
    public void hideAbout() {

        imageBlurContainer.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageBlurContainer.setVisibility(View.GONE);
            }
        }).start();
        aboutLayout.animate().alpha(0).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                aboutLayout.setVisibility(View.GONE);
            }
        }).start();

        baklavaAnimationView.setVisibility(View.GONE);
        getWholikeMeCount();
    }

    /**
     * Fills the about panel for one profile. It is called on every profile change, before that
     * profile's images load. The social buttons read the entry at currentPos, which the callers
     * here keep equal to userData.
     */
    public void showUserAbout(UserData userData) {

        nameAbout.setText(userData.getName());
        ageAbout.setText(" " + Constant.getAge(userData.getBirth()));

        // The about text is URL-decoded and can scroll when it is longer than the view.
        if (userData.getAbout() != null && userData.getAbout().length() > 0) {
            txtabout2.setVisibility(View.VISIBLE);
            txtabout2.setText(decodeUrl(userData.getAbout()));
            txtabout2.setMovementMethod(new ScrollingMovementMethod());
        } else {
            txtabout2.setVisibility(View.GONE);
        }
        Log.e(TAG, "showUserAbout: " + userData.getSchool());


        if (userData.getAnthem_track_name() != null) {
            lnrAnthemAbout.setVisibility(View.VISIBLE);
        } else {
            lnrAnthemAbout.setVisibility(View.GONE);
        }

        txtAnthem_songAbout.setText("" + userData.getAnthem_track_name());
        txt_anthem_artistAbout.setText("" + userData.getAnthem_track_artists());
        Glide.with(this).load(userData.getAnthem_album_image_url()).into(imgAnthemCoverAbout);

        // Chips are rebuilt from scratch for each profile, one per non-empty field, in the array's
        // fixed order. They are disabled, so they only display, and drawn as white pills with
        // black text and the field's icon.
        aboutFieldsChipGroup.removeAllViews();
        ProfileInfo[] profileInfos = {
            new ProfileInfo( R.drawable.ic_custom_gender, userData.getCustomgender ()),
            new ProfileInfo( R.drawable.ic_school_bio, userData.getEducation()),
            new ProfileInfo( R.drawable.ic_school_bio, userData.getSchool()),
            new ProfileInfo( R.drawable.ic_profession_bio, userData.getCareer()),
            new ProfileInfo( R.drawable.ic_height_icon, userData.getHeight()),
            new ProfileInfo( R.drawable.ic_drink_yes_no, userData.getDrink_pref()),
            new ProfileInfo( R.drawable.ic_fuldu, userData.getSmoke_pref()),
            new ProfileInfo( R.drawable.ic_smoke, userData.getVape_pref()),
            new ProfileInfo( R.drawable.ic_heart_bio, userData.getLooking_for()),
            new ProfileInfo( R.drawable.ic_astro, userData.getAstrological_sign ()),
        };
        for (ProfileInfo profileInfo : profileInfos) {
            if (profileInfo.value != null && profileInfo.value.length() > 0) {
                Chip c = new Chip(getActivity());
                c.setEnsureMinTouchTargetSize(false);
                c.setEnabled(false);
                c.setChipBackgroundColor(AppCompatResources.getColorStateList(getActivity(), R.color.white));
                c.setText(decodeUrl(profileInfo.value));
                c.setTextAppearanceResource(R.style.chipText);
                c.setShapeAppearanceModel(
                      ShapeAppearanceModel.builder()
                            .setAllCornerSizes(ShapeAppearanceModel.PILL)
                            .build());
                c.setTextColor(AppCompatResources.getColorStateList(getActivity(), R.color.black));
                c.setChipIcon(AppCompatResources.getDrawable(getActivity(), profileInfo.drawable));
                aboutFieldsChipGroup.addView(c);
            }
        }

        // The flag drawable is looked up by country name in Constant.countryMap. The values Other
        // and Not Specified are skipped.
        if (userData.getCountry_born() != null && !userData.getCountry_born().equals("Other") && !userData.getCountry_born().equals("Not Specified")) {
            Glide.with(getActivity()).load((Integer) (Constant.countryMap().get(userData.getCountry_born()))).into(img_flag);
        }

        if (userData.getBackground() != null && userData.getBackground().length() > 0 && !userData.getBackground().equals("Other")) {
            // The background is a comma-separated list. Only the first two entries are used, each
            // trimmed and looked up in Constant.culturalMap. For example, "A, B" yields lookups
            // for "A" and "B". An entry with no match leaves its image view unchanged.
            String[] bg = userData.getBackground().split(",");
            if ( bg != null ) {
                mybackgroundLayout.setVisibility(View.VISIBLE);
                if ( bg.length > 0 ) {
                    if (Constant.culturalMap().get(bg[0].trim()) != null) {
                        imgMyBackground1.setVisibility(View.VISIBLE);
                        imgMyBackground1.setImageResource((Integer) (Constant.culturalMap().get(bg[0].trim())));
                    }
                } else {
                    imgMyBackground1.setVisibility(View.GONE);
                }
    
                if ( bg.length > 1 ) {
                    if (Constant.culturalMap().get(bg[1].trim()) != null) {
                        imgMyBackground2.setVisibility(View.VISIBLE);
                        imgMyBackground2.setImageResource((Integer) (Constant.culturalMap().get(bg[1].trim())));
                    }
                } else {
                    imgMyBackground2.setVisibility(View.GONE);
                }
            } else
                mybackgroundLayout.setVisibility(View.GONE);
        } else {
            mybackgroundLayout.setVisibility(View.GONE);
        }

        // Each social button shows only when the current entry has a non-empty handle for that
        // service.
        if (userProfileArrayList.get(currentPos) != null) {
            if (userProfileArrayList.get(currentPos).getInstagram().length() > 0) {
                btnInstaGram.setVisibility(View.VISIBLE);
            } else {
                btnInstaGram.setVisibility(View.GONE);
            }
        } else {
            btnInstaGram.setVisibility(View.GONE);
        }

        if (userProfileArrayList.get(currentPos) != null) {
            if (userProfileArrayList.get(currentPos).getTiktok().length() > 0) {
                btnTiktok.setVisibility(View.VISIBLE);
            } else {
                btnTiktok.setVisibility(View.GONE);
            }
        } else {
            btnTiktok.setVisibility(View.GONE);
        }

        if (userProfileArrayList.get(currentPos) != null) {
            if (userProfileArrayList.get(currentPos).getSnapchat().length() > 0) {
                btnSnapchat.setVisibility(View.VISIBLE);
            } else {
                btnSnapchat.setVisibility(View.GONE);
            }
        } else {
            btnSnapchat.setVisibility(View.GONE);
        }

        // The listeners are set again for every profile and read currentPos when clicked, so they
        // always open the profile on screen at that moment.
        btnInstaGram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userProfileArrayList.get(currentPos) != null) {
                    if (userProfileArrayList.get(currentPos).getInstagram().length() > 0) {
                        Constant.openInstagram(getActivity(), userProfileArrayList.get(currentPos).getInstagram());
                    }
                }

            }
        });

        btnTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userProfileArrayList.get(currentPos) != null) {
                    if (userProfileArrayList.get(currentPos).getTiktok().length() > 0) {
                        Constant.openTiktokProfile(getActivity(), userProfileArrayList.get(currentPos).getTiktok());
                    }
                }

            }
        });

        btnSnapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userProfileArrayList.get(currentPos).getSnapchat().length() > 0) {
                    Constant.openSnapchatProfile(getActivity(), userProfileArrayList.get(currentPos).getSnapchat());
                }
            }
        });


        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockAndReportDialog();
            }
        });

    }

    /**
     * Returns the UTF-8 URL-decoded text. Because URLDecoder is used, "a%20b" and "a+b" both
     * become "a b". Malformed escapes such as a trailing "%" throw IllegalArgumentException, which
     * is caught, and the input is then returned unchanged.
     */
    String decodeUrl(String url) {

        String result = url;

        try {
            result = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Handles the message screen started by processlikeClick with code 1010. Touch and the
     * open-message guard are reset whatever the result. Only RESULT_OK sends a like: the returned
     * TYPE and TEXT, the page's image id and, for a prompt page, the prompt answer id. The card is
     * then animated away. Any other result leaves the same profile on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010) {
            touchWork = true;
            isOpenSDM = false;
            if (resultCode == Activity.RESULT_OK) {
                layoutCommentView.setVisibility(View.GONE);
                imageBlurContainer.setVisibility(View.GONE);
                int remainingLikes = RemainingQuotesData.getRemainingLikes(getActivity());
                // With no likes left, the dialog opens only if the screen returned ACTIVITY_RESULT
                // true. Either way the like is not sent and the card stays.
                if (remainingLikes <= 0) {
                    if (data.getBooleanExtra("ACTIVITY_RESULT", false) == false) {
                        return;
                    }
                    showOutOfLikes();
                    return;
                }
                String type = data.getStringExtra("TYPE");
                String userIs = userProfileArrayList.get(currentPos).getUser_id();
                String text = data.getStringExtra("TEXT");
                String imageId = "";
                if (userProfileArrayList.get(currentPos).getProfile_images() != null && userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos) != null) {
                    imageId = userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).getImage_id();
                }
                String promptId = "";
                if (userProfileArrayList.get(currentPos).getProfile_images() != null && userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos) != null) {
                    if (userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).isPromptFound()) {
                        promptId = userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).getPrompt_answers().getId();
                    }
                }
                mainScreenApi.setLike(getActivity(), type, userIs, imageId, promptId, text);

                if (getActivity() != null) {
                    // Reports a completed action to PlayStoreReviewsUtil, but only while the
                    // fragment is still attached.
                    PlayStoreReviewsUtil.Companion.processCompleted(getActivity(), 9);
                }

                bottomToTop();
            }
        }
    }

    /**
     * Adds OutOfLikeDialog into fragment_container on the back stack, so gold, boost and not-now
     * can each close it with popBackStack. commitAllowingStateLoss lets the commit go through even
     * after state has been saved.
     */
    public void showOutOfLikes() {
        OutOfLikeDialog outOfLikeDialog = OutOfLikeDialog.newInstance();
        outOfLikeDialog.setGoldClickListener(this::onGoldClicked);
        outOfLikeDialog.setBoostClickListener(this::onBoostClicked);
        outOfLikeDialog.setNotNowListener(this::processNotNowClick);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, outOfLikeDialog).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();

    }

    /**
     * A like exit animation like bottomToTop, but it lasts 400 ms, rises only 2000 px, and loads
     * the next profile only when setProfile is true.
     */
    public void likeSend(boolean setProfile) {
        layoutDislike.setVisibility(View.INVISIBLE);
        layoutLike.setVisibility(View.VISIBLE);
        mainRootView.animate().y(-2000).setDuration(400).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParamsLike = layoutLike.getLayoutParams();
                int height = (int) Math.abs(mainRootView.getTranslationY());
                layoutParamsLike.height = height;
                height2 = height;
                layoutLike.setLayoutParams(layoutParamsLike);

            }
        }).start();
        layoutLike.animate().alpha(0f).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutDislike.setVisibility(View.INVISIBLE);
                layoutLike.setVisibility(View.INVISIBLE);
                mainRootView.animate().y(0).setDuration(0).start();
                layoutLike.setAlpha(1);
                if (setProfile) {
                    setProfile(false);
                }

            }
        }, 400);
    }

    /**
     * Closes the out-of-likes dialog and restores touch and the message guard, so the user can
     * drag again on the same profile.
     */
    public void processNotNowClick() {
        touchWork = true;
        isOpenSDM = false;
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Passes the link, its properties and its style straight to the Branch share sheet in the host
     * activity.
     */
    public void showInvite(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, ShareSheetStyle shareSheetStyle, Branch.BranchLinkShareListener callback) {
        branchUniversalObject.showShareSheet(getActivity(), linkProperties, shareSheetStyle, callback);
    }


    /**
     * Shows or hides the inactive overlay and sets Constant.hiddenView, which setProfile and
     * setProfileBack read to skip anthem playback. Going inactive also dismisses any progress
     * dialog and pauses audio.
     */
    public void showInactive(boolean active) {
        if (!active) {
            Constant.dismissProgress();
            inactive.setVisibility(View.VISIBLE);
            PlayAudioManager.pausePlayer();
            Constant.hiddenView = 1;
        } else {
            Constant.hiddenView = 0;
            inactive.setVisibility(View.GONE);

        }
    }

    /**
     * Turns off dragging as well as showing the panel, so no swipe can act on an empty list.
     */
    public void showEmptyUsers() {
        touchWork = false;
        noUsers.setVisibility(View.VISIBLE);
    }

    /**
     * The cast assumes ic_gift's background is an AnimationDrawable. Starting it on the UI thread
     * allows showPulse to be called from a non-UI thread.
     */
    public void showPulse() {
        pulseView.setVisibility(View.VISIBLE);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                progressAnimation = (AnimationDrawable) ic_gift.getBackground();
                progressAnimation.start();
            }
        });

    }

    public void hidePulse() {
        pulseView.setVisibility(View.GONE);
        progressAnimation.stop();
    }

    /**
     * Reloads the candidate list. The response body is turned into JSON with Gson and parsed user
     * by user. Each user's images are sorted by place, then one extra page is appended per prompt
     * answer. For example, 2 photos and 1 answer give pages 0-1 as photos and page 2 as the
     * prompt. A JSON error shows an empty list. A network failure only clears the progress and
     * reload overlays.
     */
    public void getData() {
        // Reset before the call so that showUsers, through setProfile, starts from the first entry
        // of the new list.
        currentPos = -1;
        RetrofitInterface retrofitInterface = RetrofitClient.getClient(getActivity()).create(RetrofitInterface.class);
        retrofitInterface.getRandom(Constant.getheader(getActivity())).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    ArrayList<UserData> userDataArrayList = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {
                                ArrayList<Profile_images> profile_imagesArrayList = new ArrayList<>(userData.getProfile_images());
                                Collections.sort(profile_imagesArrayList, new Comparator<Profile_images>() {
                                    @Override
                                    public int compare(Profile_images profile_images, Profile_images t1) {
                                        // Sorts by place ascending through the int difference:
                                        // places 1 and 3 compare as -2, so place 1 comes first.
                                        return (int) (profile_images.getPlace() - t1.getPlace());
                                    }
                                });

                                // Prompt answers are shown as extra pages after the photos
                                if (userData.getPrompt_answers() != null && userData.getPrompt_answers().size() > 0) {
                                    // Each answer is copied field by field into a new
                                    // Prompt_answers and wrapped in an image-less Profile_images
                                    // marked promptFound. changeSubImage and processlikeClick use
                                    // that flag to treat the page as a prompt.
                                    for (int j = 0; j < userData.getPrompt_answers().size(); j++) {
                                        Prompt_answers prompt_answers = new Prompt_answers();
                                        Profile_images profile_images = new Profile_images();
                                        profile_images.setPromptFound(true);
                                        prompt_answers.setId(userData.getPrompt_answers().get(j).getId());
                                        prompt_answers.setAnswer(userData.getPrompt_answers().get(j).getAnswer());
                                        prompt_answers.setCreatedAt(userData.getPrompt_answers().get(j).getCreatedAt());
                                        prompt_answers.setUpdatedAt(userData.getPrompt_answers().get(j).getUpdatedAt());
                                        prompt_answers.setDeletedAt(userData.getPrompt_answers().get(j).getDeletedAt());
                                        prompt_answers.setPrompt_id(userData.getPrompt_answers().get(j).getPrompt_id());
                                        prompt_answers.setUser_id(userData.getPrompt_answers().get(j).getUser_id());
                                        profile_images.setPrompt_answers(prompt_answers);
                                        profile_imagesArrayList.add(profile_images);
                                    }
                                }
                                userData.setProfile_images(profile_imagesArrayList);
                                userDataArrayList.add(userData);
                            }

                        }
                    }
                    Constant.dismissProgress();
                    showUsers(userDataArrayList);
                    // Requires setMenuVisibleListener to have been called before the first
                    // response arrives, since showMenu is called without a null check.
                    mainMenuVisibleListener.showMenu(true);
                    if (Constant.isAppUpdate(getActivity())) {
                        PreferenceConnector.writeInteger(getActivity(), "IS_NEW_APP_INSTALL", 50);
                    }

                    // The complete-profile dialog can appear after every successful reload while
                    // Constant reports empty profile fields.
                    if (Constant.checkProfileFieldsEmpty(getActivity())) {
                        showCompleteProfileDialog();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                    showUsers(new ArrayList<>());
                }
                ReloadUserView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
                ReloadUserView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Refreshes the inactive state, removes the loading overlay and the pulse, and shows the first
     * profile. If the first profile has no images, the whole list is treated as empty. setProfile
     * then shows index 0 because getData left currentPos at -1.
     */
    public void showUsers(List<UserData> userArrayList) {
        showInactive(Constant.userProfile.getActive());
        Log.e(TAG, "Gone Splash");
        noTouchViewHomeFragment.setVisibility(View.GONE);
        hidePulse();
        if (userArrayList.size() > 0) {
            userProfileArrayList = new ArrayList<>(userArrayList);
            if (userProfileArrayList.size() > 0) {
                if (userProfileArrayList.get(0).getProfile_images () != null && userProfileArrayList.get(0).getProfile_images().size() > 0) {
                    noUsers.setVisibility(View.GONE);
                    touchWork = true;
                    setProfile(false);
                } else {
                    showEmptyUsers();
                }
            }
        } else {
            showEmptyUsers();
        }
    }

    /**
     * Opens the message screen only while likes remain. Otherwise it shows the out-of-likes
     * dialog. The setProfile argument does not affect the outcome.
     */
    private void processLikeClick(boolean setProfile) {
        int likes = RemainingQuotesData.getRemainingLikes(getActivity());
        if (likes > 0) {
            processlikeClick();
        } else {
            showOutOfLikes();
        }
    }

    /**
     * Shows the back button so this dislike can be undone, and sends the dislike for the profile
     * at currentPos, provided the index is inside the list.
     */
    private void processDislikeClick() {
        img_back.setVisibility(View.VISIBLE);
        if (userProfileArrayList != null && userProfileArrayList.size() > 0 && userProfileArrayList.size() > currentPos) {
            mainScreenApi.setDisLikeUser(getActivity(), userProfileArrayList.get(currentPos).getUser_id());
        } else {
            Log.e(TAG, "processDislikeClick: Array Positiom click data issue");
        }
    }

    /**
     * Starts the message screen for the current profile with code 1010, which onActivityResult
     * matches. It passes USER_ID, name, the first image URL (or "" when there is none) and TYPE
     * PROMPT or PHOTO for the page on screen. isOpenSDM stops a second screen opening.
     */
    private void processlikeClick() {
        if (userProfileArrayList != null && userProfileArrayList.size() > 0 && userProfileArrayList.size() > currentPos) {
            if (!isOpenSDM) {
                isOpenSDM = true;
                Intent intent = new Intent(getActivity(), SendDirectMessageActivity2.class);
                intent.putExtra("USER_ID", userProfileArrayList.get(currentPos).getUser_id());
                intent.putExtra("name", userProfileArrayList.get(currentPos).getName());
                if (userProfileArrayList.get(currentPos).getProfile_images() != null && userProfileArrayList.get(currentPos).getProfile_images().size() > 0) {
                    intent.putExtra("image", userProfileArrayList.get(currentPos).getProfile_images().get(0).getImage_url());
                } else {
                    intent.putExtra("image", "");
                }
                if (userProfileArrayList.get(currentPos).getProfile_images().get(subImagePos).isPromptFound()) {
                    intent.putExtra("TYPE", "PROMPT");
                } else {
                    intent.putExtra("TYPE", "PHOTO");
                }
                startActivityForResult(intent, 1010);
                // Drag is re-enabled 1000 ms after the screen starts, whether or not it has
                // returned yet.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        touchWork = true;
                    }
                }, 1000);

            }
        }

    }

    /**
     * Closes the out-of-likes dialog first, then shows the gold purchase dialog over the activity.
     */
    private void onGoldClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
        BaklavaGoldDialogActivity baklavaGoldDialog = new BaklavaGoldDialogActivity(getActivity(), false);
        baklavaGoldDialog.show();

    }

    /**
     * Closes the out-of-likes dialog first, then shows the boost purchase dialog over the
     * activity.
     */
    public void onBoostClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
        BaklavaBoostDialogActivity baklavaBoostDialog = new BaklavaBoostDialogActivity(getActivity(), false);
        baklavaBoostDialog.show();
    }



    /**
     * Refreshes the who-likes-me badge whenever the WHO_LIKE_ME_COUNT broadcast arrives.
     */
    public BroadcastReceiver wholikemecount = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive:wholikemecount ");
            getWholikeMeCount();
        }
    };


    /**
     * Shows the reload overlay, which swallows touches, refreshes whether the age shows, and
     * reloads while the fragment is attached. getData hides the overlay again on both response and
     * failure.
     */
    public BroadcastReceiver refresh_randomuser_list = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ReloadUserView.setVisibility(View.VISIBLE);

            if (PreferenceConnector.readBoolean(getActivity(), "IS_SHOW_AGE", true)) {
                txtAge.setVisibility(View.VISIBLE);
            } else {
                txtAge.setVisibility(View.GONE);
            }
            if (getActivity() != null) {
                getData();
            }
        }
    };

   

    /**
     * Reads the stored profile and shows or hides the inactive overlay to match. Nothing changes
     * when no profile is stored.
     */
    private BroadcastReceiver refreshInActiveView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserData userData = Constant.getProfile(getActivity());
            if (userData != null) {
                showInactive(userData.getActive());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wholikemecount, refresh_randomuser_list, refreshInActiveView and playSong are registered
        // once in onCreateView.
        getActivity().unregisterReceiver(wholikemecount);
        getActivity().unregisterReceiver(playSong);
        getActivity().unregisterReceiver(refresh_randomuser_list);
        getActivity().unregisterReceiver(refreshInActiveView);

    }

    /**
     * These location-settings callbacks do nothing on this screen.
     */
    @Override
    public void onResolutionRequired() {

    }

    @Override
    public void onSettingsChangeUnavailable() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onTimeOut() {

    }

    /**
     * The answer to rechargeUsers from the review-again button. A true result reloads the list,
     * but only while the fragment is attached.
     */
    @Override
    public void reviewAgain(boolean b) {
        Log.e(TAG, "reviewAgain: "+b);
        if (b && getActivity() != null) {
            getData();
        }
    }

    /**
     * The like, dislike, super-like, report and block results are only logged. The card has
     * already moved on by the time they arrive.
     */
    @Override
    public void likeSucsess(boolean b) {
        Log.e(TAG, "likeSucsess: "+b);
    }

    @Override
    public void disLikeSucsess(boolean b) {
        Log.e(TAG, "disLikeSucsess: "+b);
    }

    @Override
    public void superLikeSucsess(boolean b) {
        Log.e(TAG, "superLikeSucsess: "+b);
    }

    @Override
    public void reportUser(boolean b) {
        Log.e(TAG, "reportUser: "+b);
    }

    @Override
    public void blockUser(boolean b) {
        Log.e(TAG, "blockUser: "+b);
    }

    /**
     * Reloads after a successful settings change from the widen dialog, so the list reflects the
     * new age and distance.
     */
    @Override
    public void updateSettingSucsess(UserData userData) {
        if (userData != null && getActivity() != null){
            getData();
        }
    }

    /**
     * Shows only the tutorial child whose id matches and hides every other one. Passing 0, as the
     * last OK button does, hides all of them. Every child of layoutTutorialMain must be a
     * FrameLayout, or the cast fails.
     */
    public void showTutorial(int id) {
        View childView;
        for (int i = 0; i < layoutTutorialMain.getChildCount(); i++) {
            childView = layoutTutorialMain.getChildAt(i);
            if (id == childView.getId()) {
                ((FrameLayout) childView).setVisibility(View.VISIBLE);
            } else {
                ((FrameLayout) childView).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the who-likes-me list. A non-empty list is cached as a copy in
     * Constant.whoLikeMeData, shown as a count on the badge and passed to Constant.refreshCount.
     * An empty list hides the badge with INVISIBLE, which keeps its space in the layout.
     */
    public void getWholikeMeCount() {
        WhoLikeMeApi whoLikeMeApi = new WhoLikeMeApi(new WhoLikeMeApi.CallBackListener() {
            @Override
            public void setWhoLikeMeData(ArrayList<WhoLikeMe> whoLikeMeArrayList) {
                if (whoLikeMeArrayList.size() > 0) {
                    Constant.whoLikeMeData = new ArrayList<>(whoLikeMeArrayList);
                    txtnotification.setText("" + whoLikeMeArrayList.size());
                    txtnotification.setVisibility(View.VISIBLE);
                    Constant.refreshCount(getActivity(), whoLikeMeArrayList.size());
                } else {
                    txtnotification.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void likeSucsess(boolean b) {
                Log.e(TAG, "likeSucsess: ");
            }

            @Override
            public void disLikeSucsess(boolean b) {
                Log.e(TAG, "disLikeSucsess: ");
            }
        });
        whoLikeMeApi.getData(getActivity());
    }

    /**
     * Must be set before getData's first response, which calls showMenu on it without a check.
     */
    public void setMenuVisibleListener(MainMenuVisibleListener mainMenuVisibleListener) {
        this.mainMenuVisibleListener = mainMenuVisibleListener;
    }

    public interface MainMenuVisibleListener {
        void showMenu(boolean show);
    }

    /**
     * Restores the playback state that onPause recorded: 1 resumes the player and shows pause, 2
     * keeps it paused and shows play.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        if (Constant.playmusic == 1) {
            imgPauseAnthem.setVisibility(View.VISIBLE);
            imgPlayAnthem.setVisibility(View.GONE);
            PlayAudioManager.restartPlayer();
        } else if (Constant.playmusic == 2) {
            imgPauseAnthem.setVisibility(View.GONE);
            imgPlayAnthem.setVisibility(View.VISIBLE);
            PlayAudioManager.pausePlayer();
        }
    }

    /**
     * Records whether the anthem was playing when the screen left: 1 if it was (and it is paused
     * now), otherwise 2. onResume then decides whether to restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        if (PlayAudioManager.mediaPlayer != null && PlayAudioManager.mediaPlayer.isPlaying()) {
            Constant.playmusic = 1;
            PlayAudioManager.pausePlayer();
        } else {
            Constant.playmusic = 2;
        }
    }
}
