/*
 * Gives activities a shared base: onCreate builds a Retrofit service from RetrofitClient and a
 * LocationUpdateApi that reports back to this activity through updateSuccess. Each time the
 * activity resumes while logged in, it checks both location permissions and, if either is missing,
 * shows a full-screen dialog whose button requests them. A grant from that dialog closes it and
 * sends a location update; a denial asks once more through givePermission. Static helpers log
 * signing-key hashes, check e-mail format and convert dp to pixels.
 */
package com.cynetor.migenteandroid.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.retrofit.api.LocationUpdateApi;
import com.cynetor.migenteandroid.utils.Constant;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Subclasses can use retrofitInterface and locationUpdateApi only after this onCreate has run.
 */
public class BaseActivity extends AppCompatActivity implements LocationUpdateApi.CallBackListener {

    public RetrofitInterface retrofitInterface;
    private static final String TAG = "BaseActivity";
    public LocationUpdateApi locationUpdateApi;
    /**
     * Holds the most recently created location dialog so onResume can avoid opening a second one
     * over it.
     */
    private Dialog locationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this line
        // comes ahead of super.onCreate and any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        retrofitInterface = RetrofitClient.getClient(getApplicationContext()).create(RetrofitInterface.class);

        locationUpdateApi = new LocationUpdateApi(this);

    }

    /**
     * Does nothing here; any effect comes from a subclass override.
     */
    public void setBottomUpNavigation(Activity activity) {
    }

    /**
     * For each signing signature, logs the Base64 of its SHA digest at info level. Any failure is
     * logged and swallowed, so callers never see an exception.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest for each signature makes each logged hash cover one signature's
                // bytes only.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, whose output ends with a line break, so the logged key
                // carries a trailing newline.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    /**
     * Null or empty input returns false before the matcher runs; otherwise the whole string must
     * match the platform e-mail pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Uses system display metrics rather than the activity's: px = dp × densityDpi / 160, rounded.
     * Example: 16 dp at 480 dpi gives 16 × 3 = 48 px.
     */
    public static int convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    public void hideKeyboard(View view) {
        // Focus is cleared before the keyboard is hidden through the view's window token.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: PERMISSION LOCATION");
        // The check runs on every resume while logged in. If either location permission is
        // missing, a full-screen dialog opens unless one is already showing.
        if (PreferenceConnector.readBoolean(this, "IS_LOGIN", false)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (locationDialog == null || !locationDialog.isShowing()) {
                    dialogLocation();
                }
            }
        }

    }

    /**
     * Builds a new dialog on each call and records it in locationDialog before showing it, so the
     * isShowing check in onResume sees this instance.
     */
    public void dialogLocation() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        locationDialog = dialog;
        dialog.setContentView(R.layout.location_view);
        final LinearLayout locationView = (LinearLayout) dialog.findViewById(R.id.locationView);
        final TextView btnAllowLocation = (TextView) dialog.findViewById(R.id.btnAllowLocation);
        locationView.setVisibility(View.VISIBLE);
        btnAllowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions are requested together; onGranted runs only when the
                // Permissions library reports every one granted.
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                Permissions.check(BaseActivity.this/*context*/, permissions, null/*rationale*/, null/*options*/, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        // The location is sent only when the permission is granted from this
                        // dialog, not when it is granted through the givePermission retry.
                        locationUpdateApi.updateLocation(BaseActivity.this);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // asks once more
                        super.onDenied(context, deniedPermissions);
                        givePermission(BaseActivity.this, dialog);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Asks once more; after a second denial the dialog stays with its allow button.
     */
    public void givePermission(Activity activity, Dialog dialog) {
        // Closes the same dialog that dialogLocation created once both permissions are granted;
        // only onGranted is overridden, so denial falls back to the library's default handling.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        Permissions.check(activity/*context*/, permissions, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void updateSuccess() {
        // Called through LocationUpdateApi.CallBackListener once a location update succeeds; it
        // closes the progress indicator held by Constant.
        Constant.dismissProgress();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only logs; a restart is followed by onResume, which repeats the permission check.
        Log.e(TAG, "onRestart: ");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");

    }
}
