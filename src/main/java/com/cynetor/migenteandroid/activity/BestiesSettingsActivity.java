/*
 * Edits the friendship settings of the stored profile. onCreate fills the switch, age bar, about
 * text and the list of things from the profile. A pick made in the picker comes back as a
 * Constant.BESTIES_SELECTION broadcast, which redraws the list through showThings. save checks the
 * input, builds a JSON body and hands it to BestieApi, whose setBestieSettings callback ends the
 * screen. The receiver registered in onCreate is removed again in onDestroy.
 */
package com.cynetor.migenteandroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynetor.migenteandroid.adapter.FriendselectionAdapter;
import com.cynetor.migenteandroid.databinding.BestiessettingsactivityBinding;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.api.BestieApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.RangeSeekBar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Friendship settings, opened by BestiesActivity for result 121: on/off, age window, about text
 * and the things the user likes to do (picked in BestiesSelectionActivity). Saving stores the
 * returned profile and answers RESULT_OK with the extra "result".
 */
public class BestiesSettingsActivity extends BaseActivity implements BestieApi.CallBackListener {

    private static final String TAG = "BestiesSettingsActivity";

    private BestiessettingsactivityBinding binding;
    /**
     * Holds the listed things; its getSelection string is both handed to the picker and sent as
     * wants_to_do on save.
     */
    private FriendselectionAdapter friendselectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BestiessettingsactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The stored profile is preferred and Constant.userProfile is the fallback; one of them
        // must be non-null, since userData is read right below without a check.
        UserData userData = Constant.getProfile(this);
        if (userData == null) {
            userData = Constant.userProfile;
        }

        binding.switchActive.setChecked(userData.isFriendship_active());
        RangeSeekBar rangeSeekBar = binding.rangeSeekBarAge;
        // Notifying during the drag keeps the hint in step while the thumb moves, not only on
        // release.
        rangeSeekBar.setNotifyWhileDragging(true);
        // Stored ages are applied only when they form a real window: min 25 with max 25, or 0 with
        // 0, leaves the bar at its own default selection.
        if (userData.getMax_age_friendship() > userData.getMin_age_friendship()) {
            rangeSeekBar.setSelectedMinValue(userData.getMin_age_friendship());
            rangeSeekBar.setSelectedMaxValue(userData.getMax_age_friendship());
        }
        // Called once here so the hint shows the starting window before any change.
        showAgeHint();
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                showAgeHint();
            }
        });
        if (userData.getFriendship_about() != null) {
            binding.etBestieAbout.setText(userData.getFriendship_about());
        }

        friendselectionAdapter = new FriendselectionAdapter(this);
        binding.vContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.vContainer.setAdapter(friendselectionAdapter);
        showThings(userData.getWants_to_do());

        // The current selection goes with the request so the picker can open with it.
        binding.btnSelectThings.setOnClickListener(v -> startActivity(new Intent(this, BestiesSelectionActivity.class)
                .putExtra(Constant.Selection, friendselectionAdapter.getSelection())));
        binding.btnSaveBestieSettings.setOnClickListener(v -> save());
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, bestiesSelection, new IntentFilter(Constant.BESTIES_SELECTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void showAgeHint() {
        binding.ageHint.setText(binding.rangeSeekBarAge.getSelectedMinValue() + " - " + binding.rangeSeekBarAge.getSelectedMaxValue());
    }

    /**
     * Lists the chosen things, all marked; tapping one unmarks it so it is left out on save.
     */
    private void showThings(String wantsToDo) {
        // Splits the comma list and drops blank pieces: " cook, ,hike" gives [cook, hike], and
        // null gives an empty list.
        ArrayList<String> things = new ArrayList<>();
        if (wantsToDo != null) {
            for (String thing : wantsToDo.split(",")) {
                if (thing.trim().length() > 0) {
                    things.add(thing.trim());
                }
            }
        }
        // The second argument is a separate copy, so the adapter's two lists are never the same
        // object.
        friendselectionAdapter.addData(things, new ArrayList<>(things), things.size(), false, false, false);
    }

    private final BroadcastReceiver bestiesSelection = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The picker's string replaces the whole list rather than adding to it.
            showThings(intent.getStringExtra(Constant.SelectionData));
        }
    };

    private void save() {
        String wantsToDo = friendselectionAdapter.getSelection();
        // An active profile needs at least one thing, and trim makes a string of only spaces count
        // as empty; with the switch off the settings save with none.
        if (binding.switchActive.isChecked() && wantsToDo.trim().length() == 0) {
            Toast.makeText(this, "Select the things you like to do.", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("friendship_active", binding.switchActive.isChecked());
            // The ages come from the bar's current thumbs, not from the stored profile.
            jsonObject.put("min_age_friendship", binding.rangeSeekBarAge.getSelectedMinValue());
            jsonObject.put("max_age_friendship", binding.rangeSeekBarAge.getSelectedMaxValue());
            jsonObject.put("friendship_about", binding.etBestieAbout.getText().toString().trim());
            jsonObject.put("wants_to_do", wantsToDo);
        } catch (JSONException e) {
            Log.e(TAG, "save: " + e.getMessage());
            return;
        }
        // The answer comes back asynchronously through setBestieSettings.
        new BestieApi(this).updateBestiesSettings(this, jsonObject);
    }

    @Override
    public void setBestieSettings(UserData userData) {
        // BestieApi has stored the returned profile; BestiesActivity reads it again.
        setResult(RESULT_OK, new Intent().putExtra("result", true));
        // finish comes after setResult so the caller receives the result set just above.
        finish();
    }

    @Override
    public void setBestieListData(ArrayList<UserData> bestieList) {
    }

    @Override
    public void setBestieOnOff(UserData userData) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(bestiesSelection);
    }
}
