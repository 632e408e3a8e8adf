/*
 * Binds the subscribe_secondlookup_dialog layout to a FrameLayout root and three TextViews. The
 * two inflate overloads funnel into bind, which resolves every child by id before building the
 * binding. A missing child ends in a NullPointerException that names its id. It uses the same
 * three id names as SubscribeLikeyouDialogBinding, but here all three are TextView.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class SubscribeSecondlookupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBaklavaBoost;

  @NonNull
  public final TextView btnBaklavaGold;

  @NonNull
  public final TextView btnNotYet;

  private SubscribeSecondlookupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBaklavaBoost, @NonNull TextView btnBaklavaGold,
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
  public static SubscribeSecondlookupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeSecondlookupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachment, if requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.subscribe_secondlookup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeSecondlookupDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when more than one is absent:
    // btnBaklavaBoost is checked first and btnNotYet last.
    missingId: {
      id = R.id.btnBaklavaBoost;
      TextView btnBaklavaBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaBoost == null) {
        break missingId;
      }

      id = R.id.btnBaklavaGold;
      TextView btnBaklavaGold = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaGold == null) {
        break missingId;
      }

      id = R.id.btnNotYet;
      TextView btnNotYet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotYet == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to FrameLayout; a root of another
      // type throws ClassCastException.
      return new SubscribeSecondlookupDialogBinding((FrameLayout) rootView, btnBaklavaBoost,
          btnBaklavaGold, btnNotYet);
    }
    // The id left from the failed step is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
