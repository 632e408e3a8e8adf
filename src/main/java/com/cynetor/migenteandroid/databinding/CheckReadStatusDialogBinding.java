/*
 * Binds the check_read_status_dialog layout: a FrameLayout root holding two ImageViews and a
 * TextView. The inflate overloads create the view tree and pass it to bind. bind looks up the
 * three views in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class CheckReadStatusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBaklavaBoost;

  @NonNull
  public final ImageView btnBaklavaGold;

  @NonNull
  public final TextView btnNotYet;

  private CheckReadStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBaklavaBoost, @NonNull ImageView btnBaklavaGold,
      @NonNull TextView btnNotYet) {
    this.rootView = rootView;
    this.btnBaklavaBoost = btnBaklavaBoost;
    this.btnBaklavaGold = btnBaklavaGold;
    this.btnNotYet = btnNotYet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckReadStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckReadStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. parent, when given, only
    // shapes the root's layout params, and it must be non-null if attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.check_read_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckReadStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last tried, so a break leaves it on the missing view. For example, if
    // btnBaklavaBoost is found but btnBaklavaGold is not, the message names btnBaklavaGold, and
    // btnNotYet is never looked up.
    missingId: {
      id = R.id.btnBaklavaBoost;
      ImageView btnBaklavaBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaBoost == null) {
        break missingId;
      }

      id = R.id.btnBaklavaGold;
      ImageView btnBaklavaGold = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaGold == null) {
        break missingId;
      }

      id = R.id.btnNotYet;
      TextView btnNotYet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotYet == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new CheckReadStatusDialogBinding((FrameLayout) rootView, btnBaklavaBoost,
          btnBaklavaGold, btnNotYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
