package com.cynetor.migenteandroid.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cynetor.migenteandroid.databinding.ActivityUpdateAppBinding;

/**
 * Forced-update screen the splash opens when the remote minimum build is above this one. A tap
 * opens the app's store listing; back leaves the app, since this build may not go on.
 */
public class UpdateAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUpdateAppBinding binding = ActivityUpdateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both the text and the image lead to the same store listing.
        binding.textView.setOnClickListener(v -> openStore());
        binding.imageView.setOnClickListener(v -> openStore());
    }

    private void openStore() {
        try {
            // The market: scheme is handled by an installed store app. getPackageName() picks this
            // app's own listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app: the listing opens in a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen. finishAffinity then also finishes the activities below it in
        // the task, so back does not return to the splash.
        super.onBackPressed();
        finishAffinity();
    }
}
