/*
 * Wraps the splash1 layout, a FrameLayout root holding one required ImageView, ic_gift. inflate
 * passes the inflated tree to bind, which returns an instance if ic_gift is found and otherwise
 * throws a NullPointerException naming it.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class Splash1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icGift;

  private Splash1Binding(@NonNull FrameLayout rootView, @NonNull ImageView icGift) {
    this.rootView = rootView;
    this.icGift = icGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Splash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Splash1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the one-argument overload pass a null parent; addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Splash1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_gift;
      ImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root other than a FrameLayout.
      return new Splash1Binding((FrameLayout) rootView, icGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
