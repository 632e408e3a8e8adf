/*
 * Shows a two-column grid of users returned by the getLikeYou request and lets the viewer like
 * them, dislike them or open their profile. onCreate registers two broadcast receivers, builds the
 * grid and its click callback, and then fetches data; the response becomes a new userDataArrayList
 * that is passed to the adapter. Each click reads the subscription tier from MyApp: tiers above
 * Basic get the action, and Basic users get the subscribe dialog, which also opens as soon as a
 * Basic user reaches the screen. Like and dislike check the remaining-likes count, remove the
 * card, and receive results through the LikeDisLikeSuperLike callbacks, where a success refreshes
 * the match list.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.LikeYouNewAdapter;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.api.LikeDisLikeSuperLike;
import com.cynetor.migenteandroid.retrofit.api.RemainingQuotesData;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.SpaceItemDecoration;
import com.cynetor.migenteandroid.view.NotificationView;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LikeDisLikeSuperLike.CallBackListener so the helper built in onCreate reports results
 * here; only likeSuccess and disLikeSuccess do any work, and the other callbacks are empty.
 */
public class LikeYouActivity extends BaseActivity implements LikeDisLikeSuperLike.CallBackListener {
    private static final String TAG = "LikeYouActivity";
    private RecyclerView recycler_view;
    private LikeYouNewAdapter likeYouAdapter;
    /**
     * Starts empty and is given to the adapter's constructor; getLikeYouData later assigns a fresh
     * list here and hands it over with addData rather than filling the original one.
     */
    private ArrayList<UserData> userDataArrayList = new ArrayList<>();
    private FrameLayout fragmentContainer;
    private ImageView btnClose;
    private LikeDisLikeSuperLike likeDisLikeSuperLike;

    /**
     * Handles the "likeYouBroadcastReceiver" action by reading POS and REMOVE_TYPE (each defaults
     * to 0), calling showview at once and calling removeRecord for the same position 500 ms later.
     */
    BroadcastReceiver likeYouBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Also ignores a null intent, so getIntExtra is never called on null.
            if (likeYouAdapter != null && intent != null) {
                final int position = intent.getIntExtra("POS", 0);
                final int removeType = intent.getIntExtra(Constant.REMOVE_TYPE, 0);
                likeYouAdapter.showview(position, removeType);
                // The Handler is bound to the looper of the thread running onReceive, which is the
                // main thread for this registration, so the delayed removal also runs on the UI
                // thread; position is captured final so it targets the same index.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        likeYouAdapter.removeRecord(position);
                    }
                }, 500);

            }
        }
    };
    /**
     * Turns a CUSTOMNOTIFICATIONVIEW broadcast into an in-screen banner built from its id, title
     * and msg extras; missing extras arrive as null.
     */
    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("msg"));

        }
    };

    /**
     * Each call stacks another NotificationView in fragmentContainer. The view is attached first,
     * and then initView gets the same container.
     */
    public void showNotification(String id, String title, String message) {
        NotificationView view = new NotificationView(this);
        fragmentContainer.addView(view);
        view.initView(fragmentContainer, title, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.likeyouactivity);
        // Registered once here and unregistered in onDestroy.
        registerReceiver(CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW));
        registerReceiver(likeYouBroadcastReceiver, new IntentFilter("likeYouBroadcastReceiver"));
        // Passes this activity as the listener for like and dislike results.
        likeDisLikeSuperLike = new LikeDisLikeSuperLike(this);
        fragmentContainer = findViewById(R.id.fragment_container);
        recycler_view = findViewById(R.id.recycler_view);
        btnClose = findViewById(R.id.btnClose);
        // Must run before getLikeYouData so likeYouAdapter exists when the response calls addData.
        setAdapterRecyclerView();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getLikeYouData();

        // Basic users see the subscribe dialog on top of the loading grid. This check is an
        // equality test on the tier value, while the click handlers test for a value above Basic.
        if (((MyApp) this.getApplication()).getSubscriptionTier().value == SubscriptionTier.Basic.value) {
            likeYouDialog();
        }


    }

    public void setAdapterRecyclerView() {
        // Two columns, with item spacing taken from the _5sdp dimension.
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), 2));
        recycler_view.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen._5sdp)));
        likeYouAdapter = new LikeYouNewAdapter(LikeYouActivity.this, userDataArrayList);
        recycler_view.setAdapter(likeYouAdapter);
        // The type string selects the action ("Like", "DisLike" or "ViewClick"), and any other
        // value is ignored; type is dereferenced, so it must not be null.
        likeYouAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData data, Integer position, String type, Activity activity) {

                if(type.equals("Like")) {
                        processLikeClick(data, position);
                }
                else if(type.equals("DisLike")) {
                    processDisLikeClick(data, position);
                }
                else if(type.equals("ViewClick")) {

                    // The chosen user goes to ViewUserActivity through the static
                    // Constant.userData, not the intent; FRAGMENTTYPE 5, POS and CHANGE_BUTTON
                    // true travel as extras.
                    if (((MyApp) LikeYouActivity.this.getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
                        Constant.userData = data;
                        Intent intent = new Intent(LikeYouActivity.this, ViewUserActivity.class);
                        intent.putExtra(Constant.FRAGMENTTYPE, 5);
                        intent.putExtra("POS", position.intValue());
                        intent.putExtra("CHANGE_BUTTON",true);
                        startActivity(intent);
                    } else {
                        likeYouDialog();
                    }
                }
            }
        });

    }

    /**
     * Shows progress and enqueues the request asynchronously. The success path and the
     * JSONException path both dismiss progress, and so does onFailure.
     */
    public void getLikeYouData() {
        Constant.showProgress(LikeYouActivity.this);
        retrofitInterface.getLikeYou(Constant.getheader(getApplicationContext())).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Round-trips the body through Gson, serialising it to JSON text and reparsing
                    // it as a JSONArray; a body that isn't an array, or a null body that
                    // serialises to "null", throws JSONException and lands in the catch.
                    JSONArray array = new JSONArray(new Gson().toJson(response.body()));
                    // An empty array leaves the grid unchanged; for example, three objects yield
                    // three UserData entries added in order.
                    if (array.length() > 0) {
                        userDataArrayList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            UserData info = new Gson().fromJson(obj.toString(), UserData.class);

                            // Entries that Gson maps to null are skipped.
                            if (info != null) {
                                userDataArrayList.add(info);
                            }
                        }

                        likeYouAdapter.addData(userDataArrayList);
                    }
                    Constant.dismissProgress();
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }

        });
    }

    /**
     * Requires a tier above Basic and at least one remaining like. The card is removed and
     * progress is shown before the request, so the grid changes without waiting for the server.
     */
    private void processLikeClick(UserData data, int position) {
        if (((MyApp)getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            if (RemainingQuotesData.getRemainingLikes(getApplicationContext()) > 0) {
                Constant.showProgress(LikeYouActivity.this);
                likeYouAdapter.removeRecord(position);
                likeDisLikeSuperLike.getLikeUser(LikeYouActivity.this, data.getUser_id());
            } else {
                showOutOfLikes();
            }
        } else {
            likeYouDialog();
        }
    }

    /**
     * Gates on the same remaining-likes count as processLikeClick, so with zero likes left a
     * dislike also opens OutOfLikeDialog.
     */
    private void processDisLikeClick(UserData data, int position) {
        if (((MyApp)getApplication()).getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            if (RemainingQuotesData.getRemainingLikes(getApplicationContext()) > 0) {
                Constant.showProgress(LikeYouActivity.this);
                likeYouAdapter.removeRecord(position);
                likeDisLikeSuperLike.getDisLikeUser(LikeYouActivity.this, data.getUser_id());
            } else {
                showOutOfLikes();
            }
        } else {
            likeYouDialog();
        }
    }

    /**
     * Adds OutOfLikeDialog as a fragment in fragment_container and puts it on the back stack, so
     * each of its three buttons can close it with popBackStack; commitAllowingStateLoss lets the
     * commit go through even after the state has been saved.
     */
    public void showOutOfLikes() {
        OutOfLikeDialog oLDialog = OutOfLikeDialog.newInstance();
        oLDialog.setGoldClickListener(this::onInviteClicked);
        oLDialog.setBoostClickListener(this::onVipClicked);
        oLDialog.setNotNowListener(this::processNotNowClick);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, oLDialog).addToBackStack(null).setTransition(4099).commitAllowingStateLoss();
    }

    /**
     * Pops the entry added by showOutOfLikes, which removes the dialog fragment.
     */
    public void processNotNowClick() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Gold button of OutOfLikeDialog: closes that fragment first, then shows the gold dialog.
     */
    private void onInviteClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaGoldDialogActivity baklavaGoldDialogActivity = new BaklavaGoldDialogActivity(this, false);
        baklavaGoldDialogActivity.show();

    }

    /**
     * Boost button counterpart to onInviteClicked.
     */
    private void onVipClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaBoostDialogActivity baklavaBoostDialogActivity = new BaklavaBoostDialogActivity(this, false);
        baklavaBoostDialogActivity.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a non-cancelable modal with three exits. Boost and gold each dismiss it and open
     * their own dialog. "Not yet" dismisses it and leaves the screen through onBackPressed, so a
     * Basic user cannot stay on the grid without choosing.
     */
    public void likeYouDialog() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog90);
        // A transparent window background lets only the layout's own drawing show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.subscribe_likeyou_dialog);
        // The back key and outside touches don't close it; only the three buttons do.
        dialog.setCancelable(false);
        ImageView btnBoost, btnGold;
        TextView btnNotYet;
        btnBoost = dialog.findViewById(R.id.btnBaklavaBoost);
        btnGold = dialog.findViewById(R.id.btnBaklavaGold);
        btnNotYet = dialog.findViewById(R.id.btnNotYet);
        btnBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                BaklavaBoostDialogActivity boostDialog = new BaklavaBoostDialogActivity(LikeYouActivity.this, false);
                boostDialog.show();
            }
        });
        btnGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                BaklavaGoldDialogActivity goldDialog = new BaklavaGoldDialogActivity(LikeYouActivity.this, false);
                goldDialog.show();
            }
        });
        btnNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        dialog.show();
    }

    /**
     * Unregisters the same two receivers that onCreate registers.
     */
    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered;
        // both receivers are registered unconditionally in onCreate.
        super.onDestroy();
        unregisterReceiver(CustomNotificationView);
        unregisterReceiver(likeYouBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void likeSuccess(String message) {
        // Refreshes the match list under the "LikeYouCount" key; disLikeSuccess does the same.
        Constant.refreshMatchList(this, "LikeYouCount");
    }

    /**
     * The card removed in processLikeClick before the request stays removed; nothing here restores
     * it.
     */
    @Override
    public void likeFail(String message) {

    }

    @Override
    public void blockUser(boolean isTrue) {

    }

    @Override
    public void disLikeSuccess(String message) {
        Constant.refreshMatchList(this, "LikeYouCount");
    }

    @Override
    public void disLikeFail(String message) {

    }

    @Override
    public void superLikeSuccess(String message) {

    }

    @Override
    public void superLikeFail(String message) {

    }

    @Override
    public void rechargeUsersSuccess(boolean isRecharged) {
    }

    @Override
    public void rechargeUsersFail(String error) {
    }

    @Override
    public void QuickNotesSuccess(boolean isQuickNotesSaved) {

    }

    @Override
    public void QuickNotesFail(String message) {

    }

    @Override
    public void reportUser(boolean isTrue) {

    }

    @Override
    public void setBestieDone(String msg) {

    }
}
