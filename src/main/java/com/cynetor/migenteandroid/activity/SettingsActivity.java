/*
 * Account settings screen that saves in two ways. Age and distance stay on screen until the save
 * button sends them together through UpdateSettingsApi, whose callbacks refresh the home deck and
 * close the screen. Interest, show age and the notification switches each send one field at once
 * through saveSetting, which stores the returned profile. Going inactive and deleting pass through
 * dialogs before their calls, signing out happens locally, and anthem autoplay is only a local
 * preference.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cynetor.migenteandroid.LoginActivity;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.databinding.ActiveDialogBinding;
import com.cynetor.migenteandroid.databinding.DeleteAccoundDialogBinding;
import com.cynetor.migenteandroid.databinding.SettingActivityBinding;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WidwAge;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.api.UpdateSettingsApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.utils.RangeSeekBar;
import com.facebook.login.LoginManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Discovery preferences (age, distance; saved with the save button), interested in, show age and
 * push switches (saved when changed), active/inactive, anthem autoplay, sign out and delete.
 */
public class SettingsActivity extends BaseActivity implements UpdateSettingsApi.CallBackListener {

    private static final String TAG = "SettingsActivity";
    /**
     * Opened in a browser by the privacy and terms buttons through openUrl.
     */
    private static final String PRIVACY_URL = "https://sample-app.example/privacy";
    private static final String TERMS_URL = "https://sample-app.example/terms";
    /**
     * Search range for the Local, Mixed and World steps of the distance seek bar. Local stays
     * below 3000 as the widen-preferences dialog of the home screen reads it.
     */
    private static final int[] RANGES = {300, 3000, 90000};

    private SettingActivityBinding binding;
    /**
     * Mirror the two interest ticks; changeInterest never lets both become false.
     */
    private boolean interestedMen, interestedWomen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The stored profile is preferred, with Constant.userProfile as the fallback; userData is
        // used right below without a null check.
        UserData userData = Constant.getProfile(this);
        if (userData == null) {
            userData = Constant.userProfile;
        }

        RangeSeekBar rangeSeekBar = binding.rangeSeekBarAge;
        // Notifying while dragging keeps the age hint live.
        rangeSeekBar.setNotifyWhileDragging(true);
        // Stored ages are used only when max is above min; equal values such as 0 and 0 leave the
        // bar's default window.
        if (userData.getMax_age() > userData.getMin_age()) {
            rangeSeekBar.setSelectedMinValue(userData.getMin_age());
            rangeSeekBar.setSelectedMaxValue(userData.getMax_age());
        }
        showAgeHint();
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                showAgeHint();
            }
        });

        // Three steps give progress 0 to 2, one for each RANGES entry.
        binding.seekbarRange.setMax(RANGES.length - 1);
        int range = userData.getRange();
        // Maps a stored range to the step at or below it: 2500 gives 0, 3000 and 50000 give 1,
        // 90000 or more gives 2. Saving writes back the step's value, so a stored 2500 becomes
        // 300.
        binding.seekbarRange.setProgress(range < RANGES[1] ? 0 : range < RANGES[2] ? 1 : 2);

        String interest = userData.getInterested_in();
        // A null or "everyone" value ticks both, "female" ticks only women and "male" only men.
        interestedMen = !"female".equals(interest);
        interestedWomen = !"male".equals(interest);
        showInterest();

        // States are set before the listeners, so only the user's changes are saved.
        binding.switchshowAge.setChecked(userData.getShow_age());
        binding.pushnotificationLike.setChecked(userData.getNotification_likes());
        binding.pushnotificationMessage.setChecked(userData.getPush_notification());
        binding.newMatchesButton.setChecked(userData.getNotification_new_matches());
        binding.switchActive.setChecked(userData.getActive());
        // Autoplay shows on only while neither the lasting nor the for-now disable flag is set.
        binding.switchAnthem.setChecked(!PreferenceConnector.readBoolean(this, PreferenceConnector.AUTO_PLAY_DISABLED, false)
                && !PreferenceConnector.readBoolean(this, PreferenceConnector.AUTO_PLAY_DISABLED_FOR_NOW, false));
        setListeners();
    }

    private void setListeners() {
        // Each tap flips one tick and keeps the other, then passes changeInterest's check.
        binding.lnrIntrestedMen.setOnClickListener(v -> changeInterest(!interestedMen, interestedWomen));
        binding.lnrIntrestedWomen.setOnClickListener(v -> changeInterest(interestedMen, !interestedWomen));
        binding.switchshowAge.setOnCheckedChangeListener((view, isChecked) -> {
            // Show age is kept in preferences as well as sent, and the home deck is refreshed.
            PreferenceConnector.writeBoolean(this, PreferenceConnector.IS_SHOW_AGE, isChecked);
            saveSetting("show_age", isChecked, true);
        });
        // Notification switches do not change the deck, so no home refresh is sent.
        binding.pushnotificationLike.setOnCheckedChangeListener((view, isChecked) -> saveSetting("notification_likes", isChecked, false));
        binding.pushnotificationMessage.setOnCheckedChangeListener((view, isChecked) -> saveSetting("push_notification", isChecked, false));
        binding.newMatchesButton.setOnCheckedChangeListener((view, isChecked) -> saveSetting("notification_new_matches", isChecked, false));
        binding.switchAnthem.setOnCheckedChangeListener((view, isChecked) -> {
            // Nothing is sent to the server. The for-now flag is cleared as well, since either
            // flag being set keeps autoplay off.
            PreferenceConnector.writeBoolean(this, PreferenceConnector.AUTO_PLAY_DISABLED, !isChecked);
            PreferenceConnector.writeBoolean(this, PreferenceConnector.AUTO_PLAY_DISABLED_FOR_NOW, false);
        });
        // Going active is sent at once; going inactive first asks through activeDialog.
        binding.switchActive.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                setActive("1");
            } else {
                activeDialog();
            }
        });
        binding.btnSave.setOnClickListener(v -> {
            WidwAge widwAge = new WidwAge();
            // The casts need the bar to hold Integer values, otherwise they throw
            // ClassCastException.
            widwAge.setMin_age((Integer) binding.rangeSeekBarAge.getSelectedMinValue());
            widwAge.setMax_age((Integer) binding.rangeSeekBarAge.getSelectedMaxValue());
            // Progress indexes RANGES: progress 1 sends 3000.
            widwAge.setRange(RANGES[binding.seekbarRange.getProgress()]);
            // The result arrives in updateSettingSuccess or updateSettingFail.
            new UpdateSettingsApi(this).updateSettings(this, widwAge);
        });
        binding.btnPrivacy.setOnClickListener(v -> openUrl(PRIVACY_URL));
        binding.btnTermse.setOnClickListener(v -> openUrl(TERMS_URL));
        binding.btnSignoutAccount.setOnClickListener(v -> signOut());
        binding.btnDeleteAccount.setOnClickListener(v -> deleteDialog());
    }

    private void showAgeHint() {
        binding.ageHint.setText(binding.rangeSeekBarAge.getSelectedMinValue() + " - " + binding.rangeSeekBarAge.getSelectedMaxValue());
    }

    private void changeInterest(boolean men, boolean women) {
        // Both off is refused and nothing changes: with only men ticked, tapping men gives (false,
        // false) and shows the toast.
        if (!men && !women) {
            Toast.makeText(this, "Select at least one.", Toast.LENGTH_SHORT).show();
            return;
        }
        interestedMen = men;
        interestedWomen = women;
        showInterest();
        // Both ticked sends "everyone", otherwise the one ticked gender.
        saveSetting("interested_in", men && women ? "everyone" : men ? "male" : "female", true);
    }

    private void showInterest() {
        binding.imgInterestedMale.setImageResource(interestedMen ? R.drawable.ic_selected : R.drawable.ic_unselected);
        binding.imgInterestedFeMale.setImageResource(interestedWomen ? R.drawable.ic_selected : R.drawable.ic_unselected);
    }

    /**
     * Sends one field; the returned profile is stored. When the home deck depends on the field,
     * the home screen reloads it.
     */
    private void saveSetting(String key, Object value, boolean refreshHome) {
        // A one-key body, for example {"notification_likes":false}.
        JSONObject obj = new JSONObject();
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            Log.e(TAG, "saveSetting: " + e.getMessage());
            return;
        }
        // OkHttp's create(MediaType, String) sends the JSON text as the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        retrofitInterface.updateProfile(Constant.getheader(this), body).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                // Retrofit leaves the body null on an error status, so that case is dropped
                // without a message; only a network failure shows the toast.
                if (response.body() != null) {
                    Constant.setProfile(SettingsActivity.this, response.body());
                    if (refreshHome) {
                        // Sent only after the new profile is stored, so the home screen reads the
                        // updated values.
                        sendBroadcast(new Intent(Constant.REFRESH_RANDOMUSER_LIST));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(SettingsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setActive(String active) {
        // The progress stays up until either callback dismisses it.
        Constant.showProgress(this);
        // "1" activates and "0" deactivates; the reply is the updated profile.
        retrofitInterface.inactivate(Constant.getheader(this), active).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                Constant.dismissProgress();
                // An empty body leaves the switch and the stored profile as they were.
                if (response.body() != null) {
                    Constant.setProfile(SettingsActivity.this, response.body());
                    // Without the slide effect setChecked does not call the listener, which would
                    // ask again to go inactive.
                    binding.switchActive.setEnableEffect(false);
                    binding.switchActive.setChecked(response.body().getActive());
                    binding.switchActive.setEnableEffect(true);
                    Constant.refreshInActiveView(SettingsActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(SettingsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirmation before going inactive; it cannot be cancelled by Back or an outside tap, so the
     * user must press a button.
     */
    private void activeDialog() {
        Dialog dialog = new Dialog(this, R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ActiveDialogBinding dialogBinding = ActiveDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialogBinding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Cancel puts the switch back on, since it was already off when the dialog opened.
            binding.switchActive.setChecked(true);
        });
        dialogBinding.btnGoInactive.setOnClickListener(v -> {
            dialog.dismiss();
            setActive("0");
        });
        dialog.show();
    }

    /**
     * The delete dialog also offers going inactive, through the same setActive("0") call.
     */
    private void deleteDialog() {
        Dialog dialog = new Dialog(this, R.style.WideDialog90);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DeleteAccoundDialogBinding dialogBinding = DeleteAccoundDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Cancel only closes the dialog; nothing is sent.
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnInactive.setOnClickListener(v -> {
            dialog.dismiss();
            setActive("0");
        });
        dialogBinding.btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            deleteAccount();
        });
        dialog.show();
    }

    private void deleteAccount() {
        // The progress covers the delete call and is dismissed in both callbacks.
        Constant.showProgress(this);
        retrofitInterface.deleteUser(Constant.getheader(this)).enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                Constant.dismissProgress();
                // Only a successful status signs out; any other status keeps the user signed in
                // and shows the toast.
                if (response.isSuccessful()) {
                    signOut();
                } else {
                    Toast.makeText(SettingsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(SettingsActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears every stored preference, ends the Facebook login session and starts the login screen
     * in a cleared task, so Back cannot return to signed-in screens.
     */
    private void signOut() {
        PreferenceConnector.clearAllData(getApplicationContext());
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Without an app to open the link, the error is only logged.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "openUrl: " + e.getMessage());
        }
    }

    /**
     * Success of the save button: the home deck reloads with the new age and distance, then the
     * screen closes.
     */
    @Override
    public void updateSettingSuccess(UserData userData) {
        Constant.dismissProgress();
        sendBroadcast(new Intent(Constant.REFRESH_RANDOMUSER_LIST));
        finish();
    }

    /**
     * The screen stays open so the user can save again.
     */
    @Override
    public void updateSettingFail(String failMessage) {
        Constant.dismissProgress();
        Toast.makeText(this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
