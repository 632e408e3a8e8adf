/*
 * Binds the pulse_view layout, whose root is a LinearLayout, to the child image ic_gift and to the
 * root itself. inflate builds and optionally attaches the tree, then bind looks up ic_gift and
 * throws a NullPointerException naming it when absent.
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

public final class PulseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icGift;

  /**
   * This is the same object as rootView, typed as LinearLayout, so it needs no lookup and cannot
   * be missing.
   */
  @NonNull
  public final LinearLayout pulseView;

  private PulseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icGift,
      @NonNull LinearLayout pulseView) {
    this.rootView = rootView;
    this.icGift = icGift;
    this.pulseView = pulseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pulse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_gift;
      ImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      // Because pulseView is the cast root and not a searched child, ic_gift is the only ID that
      // can reach the error below.
      LinearLayout pulseView = (LinearLayout) rootView;

      return new PulseViewBinding((LinearLayout) rootView, icGift, pulseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
