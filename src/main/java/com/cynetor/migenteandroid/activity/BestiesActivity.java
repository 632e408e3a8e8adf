/*
 * Shows the user's besties grouped by the activities they want to do, or an opt-in panel when
 * friendship mode is off. onCreate loads the stored profile through Constant.getProfile. From
 * there it either requests the bestie list from BestieApi or opens BestiesSettingsActivity under
 * request code 121, and that screen's result reloads the profile and repeats the same choice.
 * BestieApi answers through the CallBackListener methods: setBestieListData regroups users into
 * one BestieModel per category for BestieAdapter, and setBestieOnOff applies the profile returned
 * after a toggle. A "refresh_Bestie_list" broadcast drops one user by id from the last received
 * list and regroups the rest.
 */
package com.cynetor.migenteandroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.BestieAdapter;
import com.cynetor.migenteandroid.model.BestieModel;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.api.BestieApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.SpaceItemDecoration;

import java.util.ArrayList;

import org.json.JSONObject;

public class BestiesActivity extends BaseActivity implements BestieApi.CallBackListener {

    private static final String TAG = "BestiesActivity";

    @BindView(R.id.btnBack)
    ImageView btnBack;

    @BindView(R.id.btnBestieSettings)
    ImageView btnBestieSettings;

    @BindView(R.id.btnBestieMap)
    ImageView btnBestieMap;

    @BindView(R.id.bestieOnView)
    LinearLayout bestieOnView;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.btnBestieOnOff)
    TextView btnBestieOnOff;

    private BestieApi bestieApi;
    private BestieAdapter bestieAdapter;
    private UserData userData;
    /**
     * Last user list received through setBestieListData, kept so removeUser can drop one entry and
     * rebuild the groups without a new request.
     */
    private ArrayList<UserData> userDataArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.besties_activity);
        ButterKnife.bind(this);

        bestieApi = new BestieApi(this);
        userData = Constant.getProfile(this);

        // The saved profile decides the first screen: active friendship mode goes to the list
        // flow, otherwise the map button is hidden and the opt-in panel with the on/off button is
        // shown.
        if (userData.isFriendship_active()) {
          manageEmptyBesties();
        } else {
            btnBestieMap.setVisibility(View.GONE);
            btnBestieSettings.setVisibility(View.VISIBLE);
            bestieOnView.setVisibility(View.VISIBLE);
        }

        setAdapterRecyclerView();

        // Registered once here and unregistered in onDestroy.
        registerReceiver(refresh_Bestie_list, new IntentFilter("refresh_Bestie_list"));
    }

    /**
     * Switches to the list view and fetches besties only when the profile names at least one
     * category; otherwise it opens the settings screen to pick them.
     */
    public void manageEmptyBesties() {
        bestieOnView.setVisibility(View.GONE);
        btnBestieSettings.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.VISIBLE);

        // Trimming and then splitting means a value such as "," yields an empty array, because
        // split drops trailing empty strings, so that case also goes to settings. "hiking,movies"
        // yields two entries and triggers the request.
        if (userData.getWants_to_do() != null && userData.getWants_to_do().length() > 0) {
            String[] arr = userData.getWants_to_do().trim().split(",");
            if (arr != null && arr.length > 0) {
                bestieApi.getData(BestiesActivity.this);
            } else {
                startActivityForResult(new Intent(BestiesActivity.this,
                        BestiesSettingsActivity.class), 121);
            }
        } else {
            startActivityForResult(new Intent(BestiesActivity.this,
                    BestiesSettingsActivity.class), 121);
        }
    }

    @OnClick({R.id.btnBack, R.id.btnBestieSettings, R.id.btnBestieOnOff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnBestieSettings:
                startActivityForResult(new Intent(BestiesActivity.this,
                        BestiesSettingsActivity.class), 121);
                break;
            // This button only ever turns the mode on; BestieApi reports the updated profile back
            // through setBestieOnOff.
            case R.id.btnBestieOnOff:
                onOffBestie(true);
                break;
        }
    }

    /**
     * Sends a body of the form {"friendship_active": status} to BestieApi; any exception from
     * building it or starting the call is printed and swallowed.
     */
    public void onOffBestie(boolean status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("friendship_active", status);
            bestieApi.updateBestiesService(BestiesActivity.this, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Vertical, non-reversed list with a fixed gap from the _5sdp dimension; each call adds
     * another decoration, so this runs once per activity.
     */
    public void setAdapterRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);

        // Add Vertical spacing
        SpaceItemDecoration decoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen._5sdp));
        recycler_view.addItemDecoration(decoration);

        bestieAdapter = new BestieAdapter(this);
        recycler_view.setAdapter(bestieAdapter);

    }

    /**
     * Handles broadcasts that carry the id of a user to drop in the USER_ID extra. It also asks
     * Constant to refresh the match list with the application context.
     */
    BroadcastReceiver refresh_Bestie_list = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent != null) {
                Constant.refreshMatchList(getApplicationContext());
                String blockUserId = intent.getStringExtra("USER_ID");
                removeUser(blockUserId);
            }
        }
    };

    /**
     * Removes the first user whose id equals blockUserId and regroups through setBestieListData.
     * When no user matches, or the list is null, the screen is left unchanged. The loop breaks
     * right after the removal, so the index is never used on the shortened list.
     */
    public void removeUser(String blockUserId) {

        if (userDataArrayList != null) {
            for (int i = 0; i < userDataArrayList.size(); i++) {
                if (userDataArrayList.get(i).getUser_id().equals(blockUserId)) {
                    userDataArrayList.remove(userDataArrayList.get(i));
                    setBestieListData(userDataArrayList);
                    break;
                }
            }
        }

    }

    /**
     * Rebuilds the category groups from scratch on every call. Each user's wants_to_do is split on
     * commas and trimmed, and the user is added to the group of each category, with groups in
     * first-seen order. For example, A with "hike, movies" and B with "movies" give hike: [A] and
     * movies: [A, B]. Users with no categories land in no group, and a null or empty list hands
     * the adapter an empty list. The progress indicator is dismissed in every case.
     */
    @Override
    public void setBestieListData(ArrayList<UserData> userDataArrayList) {

        // Copied first so that removeUser, which passes this same field back in, is not iterating
        // a list being replaced. BestieApi passes null when the request fails.
        this.userDataArrayList = userDataArrayList == null ? null : new ArrayList<>(userDataArrayList);

        ArrayList<String> categoryNames = new ArrayList<>();
        ArrayList<BestieModel> bestieModels = new ArrayList<>();

        if (this.userDataArrayList != null && this.userDataArrayList.size() > 0) {

            for (int i = 0; i < this.userDataArrayList.size(); i++) {
                String wantToDoSel = this.userDataArrayList.get(i).getWants_to_do();
                if (wantToDoSel != null && wantToDoSel.length() > 0) {
                    String[] arr = wantToDoSel.trim().split(",");
                    if (arr != null && arr.length > 0) {
                        for (int ii = 0; ii < arr.length; ii++) {
                            String category = arr[ii].trim();
                            // indexOf is valid for bestieModels because both lists are appended
                            // together, so position n in one matches position n in the other.
                            if (categoryNames.contains(category)) {
                                Log.e(TAG, "onResponse: ");
                                int index = categoryNames.indexOf(category);
                                BestieModel bestieModel = bestieModels.get(index);
                                // A new list is built from the group's current users plus this one
                                // and set back on the model.
                                ArrayList<UserData> bestieUsers = new ArrayList<>(bestieModel.getUserData());
                                bestieUsers.add(this.userDataArrayList.get(i));
                                bestieModel.setUserData(bestieUsers);
                                bestieModels.set(index, bestieModel);
                            } else {
                                categoryNames.add(category);
                                ArrayList<UserData> bestieUsers = new ArrayList<>();
                                bestieUsers.add(this.userDataArrayList.get(i));
                                BestieModel bestieModel = new BestieModel();
                                bestieModel.setCategoryName(category);
                                bestieModel.setUserData(bestieUsers);
                                bestieModels.add(bestieModel);
                            }
                        }
                    }
                }
            }
            Log.e(TAG, "onResponse: " + categoryNames.size());
        }

        Constant.dismissProgress();
        bestieAdapter.addData(bestieModels);
    }

    /**
     * Called by BestieApi after a toggle; the returned profile replaces the local one before the
     * screen is chosen again.
     */
    @Override
    public void setBestieOnOff(UserData data) {
        userData = data;
        Constant.dismissProgress();
        if (userData.isFriendship_active()) {
            manageEmptyBesties();
        } else {
            recycler_view.setVisibility(View.GONE);
            bestieOnView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBestieSettings(UserData data) {
        Log.e(TAG, "setBestieSettings: ");
    }

    /**
     * Reacts only when the settings screen (request 121) finishes with RESULT_OK and a true
     * "result" extra. The profile is then reread from Constant.getProfile, not taken from the
     * returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("result", false)) {
                if (userData != null) {
                    userData = Constant.getProfile(this);
                    if (userData.isFriendship_active()) {
                        manageEmptyBesties();
                    } else {
                        // Unlike the startup branch, this branch hides the settings button as well
                        // as the list.
                        btnBestieSettings.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        bestieOnView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration in onCreate.
        unregisterReceiver(refresh_Bestie_list);
        Constant.playmusic = 3;
    }
}
