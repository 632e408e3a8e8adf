/*
 * Shows a two-column grid of profiles fetched from the server's second-look endpoint and lets the
 * user like, dislike or open each one, with access gated by the app's subscription tier. onCreate
 * builds the grid and adapter before getSecondLookData runs, so the network callback always has an
 * adapter to fill, and a Basic-tier user sees the subscribe dialog right away. Adapter clicks go
 * to processLikeClick, processDisLikeClick or a profile view. Each of these first compares the
 * tier with Basic, and likes and dislikes also check the remaining-likes quota before calling
 * LikeDisLikeSuperLike. Two non-exported broadcast receivers live as long as the activity: one
 * overlays in-app notifications on fragment_container, and the other animates and removes a card
 * by position.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.SecondLookNewAdapter;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.api.LikeDisLikeSuperLike;
import com.cynetor.migenteandroid.retrofit.api.RemainingQuotesData;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.SpaceItemDecorationDiscoverFragment;
import com.cynetor.migenteandroid.view.NotificationView;
import com.cynetor.migenteandroid.view.OutOfLikeDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the LikeDisLikeSuperLike callback target; of its callbacks only likeSuccess and
 * disLikeSuccess do any work.
 */
public class SecondLookActivity extends BaseActivity implements LikeDisLikeSuperLike.CallBackListener {

    private static final String TAG = "SecondLookActivity";
    private RecyclerView recycler_view;
    private SecondLookNewAdapter secondLookAdapter;
    /**
     * Given to the adapter when it is constructed; after a fetch this field points to the new list
     * passed to addData, not to the list the constructor received.
     */
    private ArrayList<UserData> userDataArrayList = new ArrayList<>();
    /**
     * Created with this activity as its listener, so request results come back through the
     * callback methods at the end of the class.
     */
    private LikeDisLikeSuperLike likeDisLikeSuperLike;

    private ImageView btnClose;
    private FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondlookactivity);
        ButterKnife.bind(this);
        likeDisLikeSuperLike = new LikeDisLikeSuperLike(this);
        finfviews();
        setAdapterRecyclerView();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The grid and adapter must already exist here, because this request's callback calls
        // secondLookAdapter.addData.
        getSecondLookData();

        MyApp myApp = (MyApp) getApplication();
        // Tier values are compared as numbers; equality with Basic triggers this prompt, while
        // every action below requires a value strictly greater than Basic.
        if (myApp.getSubscriptionTier().value == SubscriptionTier.Basic.value)
        {
            subscribeDialog ();
        }
        // Registered once here and unregistered in onDestroy.
        ContextCompat.registerReceiver(this, CustomNotificationView, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, secondLookBroadcastReceiver, new IntentFilter("secondLookBroadcastReceiver"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void finfviews() {
        recycler_view = findViewById(R.id.recycler_view);
        btnClose = findViewById(R.id.btnClose);
        fragmentContainer = findViewById(R.id.fragment_container);
    }


    public void setAdapterRecyclerView() {
        // The same column count is passed to the spacing decoration so its per-column offsets
        // match the grid.
        int photoColumnCount = 2;
        recycler_view.setLayoutManager(new GridLayoutManager(recycler_view.getContext(), photoColumnCount));
        int dne = getResources().getDimensionPixelSize(R.dimen.spaceitemdecoration);
        recycler_view.addItemDecoration(new SpaceItemDecorationDiscoverFragment(photoColumnCount, dne, false));

        secondLookAdapter = new SecondLookNewAdapter(this, userDataArrayList);
        recycler_view.setAdapter(secondLookAdapter);

        // The adapter reports each click with a source string; only "Like", "DisLike" and
        // "ViewClick" are handled, and any other string is ignored.
        secondLookAdapter.setItemClickCallback(new OnClickCallback<UserData, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(UserData data, Integer position, String from, Activity activity) {
                if (from.equals("Like")) {
                    processLikeClick(data, position);
                } else if (from.equals("DisLike")) {
                    processDisLikeClick(data, position);
                }
                else if (from.equals("ViewClick"))
                {
                    MyApp myApp = (MyApp) getApplication();
                    if (myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value)
                    {
                        // The selected profile is handed over through the static Constant.userData
                        // rather than the intent; the POS extra uses the same key that
                        // secondLookBroadcastReceiver reads.
                        Constant.userData = data;
                        Intent intent = new Intent(SecondLookActivity.this, ViewUserActivity.class);
                        intent.putExtra(Constant.FRAGMENTTYPE, 6);
                        intent.putExtra("CHANGE_BUTTON", true);
                        intent.putExtra("POS", position.intValue());
                        startActivity(intent);
                    }
                    else
                    {
                        subscribeDialog();
                    }
                }
            }
        });
    }


    /**
     * Shows a progress indicator, then loads the list asynchronously; every path through the
     * callback dismisses the indicator.
     */
    public void getSecondLookData() {
      Constant.showProgress(this);
        Call<List<UserData>> call = retrofitInterface.getSecondLook(Constant.getheader(getApplicationContext()));
        call.enqueue(new Callback<List<UserData>>() {
            @Override
            public void onResponse(Call<List<UserData>> call, Response<List<UserData>> response) {
                try {
                    // The typed body is serialized back to JSON and re-parsed item by item. A null
                    // body becomes the string null, which JSONArray rejects with a JSONException
                    // that is handled below.
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
                    // An empty list leaves the adapter untouched, and items that Gson turns into
                    // null are skipped.
                    if (jsonArray.length() > 0) {
                        userDataArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            UserData userData = new Gson().fromJson(jsonObject.toString(), UserData.class);
                            if (userData != null) {
                                userDataArrayList.add(userData);
                            }
                        }
                        secondLookAdapter.addData(userDataArrayList);
                    }
                    Constant.dismissProgress();
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<List<UserData>> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.toString());
                Constant.dismissProgress();
            }
        });
    }

    /**
     * Requires a tier above Basic and at least one remaining like; with zero likes left, for
     * example, the out-of-likes panel opens instead of a request being sent.
     */
    private void processLikeClick(UserData data, int position) {
        MyApp myApp = (MyApp) getApplication();
        if (myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            if (RemainingQuotesData.getRemainingLikes(getApplicationContext()) > 0) {
                Constant.showProgress(SecondLookActivity.this);
                // The card leaves the grid before the request is sent, without waiting for the
                // server's answer.
                secondLookAdapter.removeRecord(position);
                likeDisLikeSuperLike.getLikeUser(this, data.getUser_id());
            } else {
                // This runs only inside the branch that already required a tier above Basic, so
                // the value is true whenever this line executes.
                boolean isPremium = myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value;
                showOutOfLikes(isPremium);
            }
        } else {
            subscribeDialog();
        }
    }

    /**
     * Follows the same steps as processLikeClick, including the check of the remaining-likes
     * quota, but sends a dislike.
     */
    private void processDisLikeClick(UserData data, int position) {
        MyApp myApp = (MyApp) getApplication();
        if (myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value) {
            if (RemainingQuotesData.getRemainingLikes(getApplicationContext()) > 0) {
                Constant.showProgress(SecondLookActivity.this);
                secondLookAdapter.removeRecord(position);
                likeDisLikeSuperLike.getDisLikeUser(this, data.getUser_id());
            } else {
                boolean isPremium = myApp.getSubscriptionTier().value > SubscriptionTier.Basic.value;
                showOutOfLikes(isPremium);
            }
        } else {
            subscribeDialog();
        }
    }

    /**
     * The panel is a fragment added to fragment_container and put on the back stack, so each of
     * its three listeners closes it with popBackStack. commitAllowingStateLoss lets the
     * transaction run even after the activity's state has been saved.
     */
    public void showOutOfLikes(boolean isPremium) {
        OutOfLikeDialog outOfLikeDialog = OutOfLikeDialog.newInstance();
        outOfLikeDialog.setGoldClickListener(this::onInviteClicked);
        outOfLikeDialog.setBoostClickListener(this::onVipClicked);
        outOfLikeDialog.setNotNowListener(this::processNotNowClick);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, outOfLikeDialog).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
    }

    public void processNotNowClick() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Closes the out-of-likes panel before opening the purchase dialog, and rebinds the whole grid
     * when that dialog is dismissed.
     */
    private void onInviteClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaGoldDialogActivity baklavaGoldDialog = new BaklavaGoldDialogActivity(SecondLookActivity.this, false);
        baklavaGoldDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (secondLookAdapter != null){
                    secondLookAdapter.notifyDataSetChanged();
                }
            }
        });
        baklavaGoldDialog.show();
    }

    /**
     * Same sequence as onInviteClicked, but opens the boost dialog.
     */
    private void onVipClicked() {
        getSupportFragmentManager().popBackStack();
        BaklavaBoostDialogActivity baklavaBoostDialog = new BaklavaBoostDialogActivity(SecondLookActivity.this, false);
        baklavaBoostDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (secondLookAdapter != null){
                    secondLookAdapter.notifyDataSetChanged();
                }
            }
        });
        baklavaBoostDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate.
        unregisterReceiver(CustomNotificationView);
        unregisterReceiver(secondLookBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the id, title and msg extras; a missing extra arrives as null.
     */
    private BroadcastReceiver CustomNotificationView = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            showNotification(intent.getStringExtra("id"),intent.getStringExtra("title"),intent.getStringExtra("msg"));
        }
    };

    /**
     * Each broadcast adds another NotificationView to fragment_container, the same container that
     * hosts the out-of-likes fragment; initView also receives the container.
     */
    public void showNotification(String matchid,String username,String msg) {
        NotificationView customNotificationView = new NotificationView(this);
        fragmentContainer.addView(customNotificationView);
        customNotificationView.initView(fragmentContainer, username, msg);
    }

    /**
     * The dialog is non-cancelable, so it closes only through one of its three buttons. The boost
     * and gold buttons dismiss it before opening their purchase dialog, and dismissing that
     * purchase dialog rebinds the grid.
     */
    public void subscribeDialog() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.subscribe_secondlookup_dialog);
        dialog.setCancelable(false);
        TextView btnBaklavaBoost = dialog.findViewById(R.id.btnBaklavaBoost);
        TextView btnBaklavaGold = dialog.findViewById(R.id.btnBaklavaGold);
        TextView btnNotYet = dialog.findViewById(R.id.btnNotYet);

        btnBaklavaBoost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaklavaBoostDialogActivity baklavaBoostDialog = new BaklavaBoostDialogActivity(SecondLookActivity.this, false);
                baklavaBoostDialog.setOnDismissListener(dialog1 -> {
                    if (secondLookAdapter != null){
                        secondLookAdapter.notifyDataSetChanged();
                    }
                });
                baklavaBoostDialog.show();
            }
        });

        btnBaklavaGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaklavaGoldDialogActivity baklavaGoldDialog = new BaklavaGoldDialogActivity(SecondLookActivity.this,false);
                baklavaGoldDialog.setOnDismissListener(dialog1 -> {
                    if (secondLookAdapter != null){
                        secondLookAdapter.notifyDataSetChanged();
                    }
                });
                baklavaGoldDialog.show();
            }
        });

        btnNotYet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Expects POS and the remove type as int extras, both defaulting to 0, so a broadcast without
     * POS acts on the first card.
     */
    BroadcastReceiver secondLookBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (secondLookAdapter != null && intent != null){
                int position = intent.getIntExtra("POS",0);
                int removeType = intent.getIntExtra(Constant.REMOVE_TYPE,0);
                // The card first shows its removal state through showview. The record is then
                // dropped 500 ms later on the main thread, so that state stays on screen for half
                // a second.
                secondLookAdapter.showview(position,removeType);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondLookAdapter.removeRecord(position);

                    }
                },500);
            }
        }
    };

    @Override
    public void QuickNotesSuccess(boolean tag) {

    }

    @Override
    public void QuickNotesFail(String message) {

    }

    /**
     * Both success callbacks send the same SecondLookCount refresh through
     * Constant.refreshMatchList.
     */
    @Override
    public void likeSuccess(String message) {
        Constant.refreshMatchList(this,"SecondLookCount");
    }

    @Override
    public void likeFail(String message) {

    }

    @Override
    public void disLikeSuccess(String message) {
        Constant.refreshMatchList(this,"SecondLookCount");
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
    public void setBestieDone(String message) {

    }

    @Override
    public void blockUser(boolean tag) {

    }

    @Override
    public void reportUser(boolean tag) {

    }

    @Override
    public void rechargeUsersSuccess(boolean tag) {

    }

    @Override
    public void rechargeUsersFail(String message) {

    }
}
