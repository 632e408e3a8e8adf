/*
 * Binds the subscribe_likeyou_dialog layout to typed fields: a LinearLayout root, two ImageViews
 * and one TextView. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by resource id and returns a binding only when all
 * three are found.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class SubscribeLikeyouDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBaklavaBoost;

  @NonNull
  public final ImageView btnBaklavaGold;

  @NonNull
  public final TextView btnNotYet;

  private SubscribeLikeyouDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBaklavaBoost, @NonNull ImageView btnBaklavaGold,
      @NonNull TextView btnNotYet) {
    this.rootView = rootView;
    this.btnBaklavaBoost = btnBaklavaBoost;
    this.btnBaklavaGold = btnBaklavaGold;
    this.btnNotYet = btnNotYet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeLikeyouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeLikeyouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // separately below, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.subscribe_likeyou_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeLikeyouDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order (btnBaklavaBoost, btnBaklavaGold, btnNotYet), so when several
    // views are absent, the error names the earliest one in that order.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SubscribeLikeyouDialogBinding((LinearLayout) rootView, btnBaklavaBoost,
          btnBaklavaGold, btnNotYet);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
