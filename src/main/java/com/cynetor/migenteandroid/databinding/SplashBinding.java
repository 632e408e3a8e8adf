/*
 * Gives typed access to the two ImageViews in the splash layout, btnLoginWithFacebook and
 * btnLoginWithNumber, under a LinearLayout root. Either inflate overload builds the tree and hands
 * it to bind. Bind looks the two up in that order and throws on the first one missing. The
 * returned instance keeps the three views in final fields.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both login controls are ImageViews, so bind accepts an ImageView or any subclass under these
   * ids.
   */
  @NonNull
  public final ImageView btnLoginWithFacebook;

  @NonNull
  public final ImageView btnLoginWithNumber;

  private SplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLoginWithFacebook,
      @NonNull ImageView btnLoginWithNumber) {
    this.rootView = rootView;
    this.btnLoginWithFacebook = btnLoginWithFacebook;
    this.btnLoginWithNumber = btnLoginWithNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens through addView
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLoginWithFacebook;
      ImageView btnLoginWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.btnLoginWithNumber;
      ImageView btnLoginWithNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithNumber == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed; if btnLoginWithFacebook is missing,
      // btnLoginWithNumber is never searched and the error names only the first.
      return new SplashBinding((LinearLayout) rootView, btnLoginWithFacebook, btnLoginWithNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
