/*
 * Runs the app's launch screen, which decides where a user goes next. onCreate checks
 * connectivity, then fetches Firebase Remote Config and either opens UpdateAppActivity or starts
 * BackgroundSplashTask. The task's onPostExecute sends users with no stored session to login;
 * otherwise it fetches the profile with Retrofit, stores it in preferences, and starts the
 * location update or shows the location prompt. updateSuccess, this class's
 * LocationUpdateApi.CallBackListener method, then routes to MainActivity2 or the tutorial. onStart
 * saves any Branch invite code, and onNewIntent keeps getIntent current for later extra reads.
 */
package com.cynetor.migenteandroid;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cynetor.migenteandroid.activity.BaseActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.TutorialActivity;
import com.cynetor.migenteandroid.activity.UpdateAppActivity;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.retrofit.api.LocationUpdateApi;
import com.cynetor.migenteandroid.utils.Constant;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends BaseActivity implements LocationUpdateApi.CallBackListener {

    private static final String TAG = "SplashScreenActivity";
    /**
     * Public static reference to the most recently created instance, assigned in onCreate; nothing
     * in this class clears it.
     */
    public static SplashScreenActivity splashScreenActivity;
    @BindView(R.id.btnAllowLocation)
    TextView btnAllowLocation;
    @BindView(R.id.btnNotNow)
    TextView btnNotNow;

    @BindView(R.id.locationView)
    LinearLayout locationView;
    /**
     * Read from the launch extras; when true, updateSuccess opens MainActivity2 at once with
     * likeDirectClick set, instead of taking the delayed openMainActivity path.
     */
    boolean likeDirect;
    @BindView(R.id.ic_gift)
    ImageView ic_gift;
    private BackgroundSplashTask backgroundSplashTask;
    /**
     * Incremented after a profile is stored and on each updateSuccess; its only reader is the log
     * line in updateSuccess.
     */
    private int taskCounter = 0;
    private LocationUpdateApi locationUpdateApi;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash1);
        ButterKnife.bind(this);

        PendingIntent.getBroadcast(getApplicationContext(), 0,
                getIntent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        locationUpdateApi = new LocationUpdateApi(this);
        Constant.setEmptyView();

        Bundle b = getIntent().getExtras();
        // getBoolean yields false when the key is absent, so likeDirect stays false unless a
        // caller sets it.
        if (b != null) likeDirect = b.getBoolean("likeDirect");
        splashScreenActivity = this;
        // Offline, the dialog is the only way forward and dismissing it finishes the activity; the
        // early return also skips attaching the location button listeners.
        if (!Constant.isConnected(getApplicationContext())) {
            noConnectionDialog();
            return;
        } else {
            backgroundSplashTask = new SplashScreenActivity.BackgroundSplashTask();
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // The argument is the cache expiration in seconds, so a cached config older than one
            // second is fetched again. Every outcome except the update case runs the splash task.
            mFirebaseRemoteConfig.fetch(1).addOnCompleteListener(this,
                    task -> {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activate();
                            try {
                                // Minimum supported build number for Android from remote config
                                JSONObject json = new JSONObject(mFirebaseRemoteConfig.getString("min_build"));
                                // With min_build {"android": 51} the update screen opens and this
                                // activity stays unfinished; with {"android": 50} the splash task
                                // runs. A value that does not parse or lacks "android" throws
                                // JSONException, handled below.
                                if (json.getInt("android") > 50) {
                                    startActivity(new Intent(this, UpdateAppActivity.class));
                                } else {
                                    backgroundSplashTask.execute();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An AsyncTask instance can be executed only once, and each branch
                                // calls execute at most once.
                                backgroundSplashTask.execute();

                            }
                        } else {
                            backgroundSplashTask.execute();

                        }
                    });
        }


        // Shows progress before asking for location; the progress is dismissed on a denial or from
        // the delayed steps in updateSuccess or openMainActivity.
        btnAllowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.showProgress(SplashScreenActivity.this);
                locationUpdateApi.givePermission(SplashScreenActivity.this);
            }
        });
        btnNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves the app without updating location or opening the main screen.
                finish();
            }
        });

    }

    public void openMainActivity() {
        // Waits 3 seconds on the main looper before leaving; finish runs before
        // overridePendingTransition(0, 0) so both the open and close happen without animation.
        // A just finished sign-up (NEW_USER) sees the tutorial first, whose last page opens MainActivity2.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable) () -> {
            Constant.dismissProgress();

            // getIntent returns the latest intent because onNewIntent calls setIntent, so NEW_USER
            // is read from the newest launch.
            Intent i = new Intent(SplashScreenActivity.this,
                    getIntent().getBooleanExtra(Constant.NEW_USER, false) ? TutorialActivity.class : MainActivity2.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            finish();
            overridePendingTransition(0, 0);

        }, 3000);
    }

    /** Clears the Facebook session and opens the login screen in place of this one. */
    private void openLogin() {
        // LoginManager needs an initialized Facebook SDK, so initialization is done here when it
        // has not happened yet.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        LoginManager.getInstance().logOut();
        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
        // finish only schedules this activity's removal, so the login activity still starts when
        // launched after it.
        finish();
        startActivity(intent);
    }

    /**
     * doInBackground does no work; the task serves to run onPostExecute, the session check, on the
     * main thread once the remote config step has decided.
     */
    private class BackgroundSplashTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return "";

        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            // Both values are required: a stored USER_ID with an empty API_HEADER still goes to
            // login.
            String UID = PreferenceConnector.readString(SplashScreenActivity.this, "USER_ID", "");
            String TOKEN = PreferenceConnector.readString(getApplicationContext(), "API_HEADER", "");
            Log.e(TAG, "onPostExecute:UID " + UID);
            Log.e(TAG, "onPostExecute:TOKEN " + (TOKEN.equals("") ? "empty" : "present"));
            if (UID.equals("") || TOKEN.equals("")) {
                openLogin();
            } else {
                // Retrofit on Android delivers these callbacks on the main thread, so they can
                // touch views and start activities directly.
                RetrofitClient.getClient(getApplicationContext()).create(RetrofitInterface.class).getProfile(Constant.getheader(getApplicationContext())).enqueue(new Callback<UserData>() {
                    @Override
                    public void onResponse(Call<UserData> call, Response<UserData> response) {
                        // A null body clears the stored API header and opens the login screen.
                        if (response != null && response.body() != null) {
                            Log.e(TAG, "success: ");
                            Constant.setProfile(SplashScreenActivity.this, response.body());
                            // Only the first profile image's URL is saved under "image"; with no
                            // images the previously stored value is left as it was.
                            if (response.body().getProfile_images() != null && response.body().getProfile_images().size() > 0) {
                                String img = response.body().getProfile_images().get(0).getImage_url();
                                if (img == null) {
                                    if (response.body().getProfile_images() != null && response.body().getProfile_images().size() > 0) {
                                        img = response.body().getProfile_images().get(0).getImage_url();
                                    } else {
                                        img = "";
                                    }
                                }
                                PreferenceConnector.writeString(SplashScreenActivity.this.getApplicationContext(), "image", img);


                            }


                            PreferenceConnector.writeString(SplashScreenActivity.this, "intrested_in", response.body().getInterested_in());
                            PreferenceConnector.writeString(SplashScreenActivity.this, "custom_gender", response.body().getCustomgender());
                            PreferenceConnector.writeString(SplashScreenActivity.this, "gender", response.body().getGender());
                            PreferenceConnector.writeString(SplashScreenActivity.this, "USER_ID", "" + response.body().getUser_id());
                            PreferenceConnector.writeString(SplashScreenActivity.this, "name", "" + response.body().getName());
                            PreferenceConnector.writeBoolean(SplashScreenActivity.this, "status", response.body().getActive());
                            Log.e(TAG, "onResponse: Intrest " + response.body().getInterested_in());
                            taskCounter++;
                            // Both coarse and fine location must already be granted to go straight
                            // to the location update; otherwise locationView shows the Allow and
                            // Not now buttons and the flow waits for the user.
                            if (ContextCompat.checkSelfPermission(SplashScreenActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(SplashScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                locationUpdateApi.givePermission(SplashScreenActivity.this);
                            } else {
                                locationView.setVisibility(View.VISIBLE);
                            }


                        } else {
                            Log.e(TAG, "onResponse: empty profile " + (response != null ? response.code() : -1));
                            Toast.makeText(SplashScreenActivity.this, "Your session has ended. Please log in again.", Toast.LENGTH_SHORT).show();
                            // Emptying API_HEADER makes the next launch stop at the empty-token
                            // check in onPostExecute and open login.
                            PreferenceConnector.writeString(getApplicationContext(), "API_HEADER", "");
                            openLogin();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserData> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        // Failure only shows a toast; nothing in this class retries the request or
                        // leaves the splash screen.
                        Toast.makeText(SplashScreenActivity.this, "Something went wrong. Please try closing and opening the app.", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Branch init
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    String invite_code = null;
                    try {
                        invite_code = referringParams.getString("invite_code");
                        PreferenceConnector.getEditor(getApplicationContext()).putString("invite_code", invite_code).apply();
                    } catch (JSONException e) {
                        Log.e(TAG, "onStart: ");
                    }
                } else {
                    Log.i("MyApp", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls, such as the NEW_USER check in
        // openMainActivity, see this new intent.
        this.setIntent(intent);
    }


    @Override
    public void updateSuccess() {
        taskCounter++;
        Log.e(TAG, "Task counter at updateSuccess: " + taskCounter);
        // When IS_LOGIN is false, the progress is dismissed and all preferences are wiped after 6
        // seconds, with no navigation, so the activity stays open.
        if (!PreferenceConnector.readBoolean(this, "IS_LOGIN", false)) {
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) () -> {
                Constant.dismissProgress();
                PreferenceConnector.clearAllData(getApplicationContext());

            }, 6000);

        } else {
            if (likeDirect) {

                // This path skips the 3 second delay and does not dismiss the progress shown by
                // the Allow button.
                Intent i = new Intent(SplashScreenActivity.this, MainActivity2.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.putExtra("likeDirectClick", true);
                startActivity(i);
                finish();
            } else {
                openMainActivity();
            }
        }
    }

    public void noConnectionDialog() {

        // A full-screen dialog with a transparent window background; being non-cancelable, back
        // presses do not close it, and only btnDismiss closes it and finishes the activity.
        final Dialog Dialog = new Dialog(this, R.style.FullscreenDialogTheme);
        Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Dialog.setContentView(R.layout.no_internet_connection);
        ImageView btnDismiss = Dialog.findViewById(R.id.btnDismiss);
        Dialog.setCancelable(false);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.dismiss();
                finish();
            }
        });
        Dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
