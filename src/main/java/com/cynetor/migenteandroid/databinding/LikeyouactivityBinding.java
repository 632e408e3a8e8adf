/*
 * Wraps an inflated likeyouactivity layout, whose root is a RelativeLayout, and exposes four child
 * views. inflate creates the view and bind looks up the children in a fixed order. The binding is
 * built only if all four exist, and the first missing one is reported by name in a
 * NullPointerException.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class LikeyouactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager must be set by
   * whatever code uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  private LikeyouactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout4) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.relativeLayout4 = relativeLayout4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeyouactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeyouactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent's layout params without attaching. addView below
    // attaches the view and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.likeyouactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeyouactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the failing lookup. Returning from inside it skips
    // the error path entirely.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The ids fragment_container and recycler_view use underscores, unlike their camel-case
      // field names.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // Unlike the list-row bindings, the root is cast to RelativeLayout, so a layout with any
      // other root type throws ClassCastException here.
      return new LikeyouactivityBinding((RelativeLayout) rootView, btnClose, fragmentContainer,
          recyclerView, relativeLayout4);
    }
    // Example: if btnClose is missing, lookup stops at once, and the message ends with a name of
    // the form package:id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
