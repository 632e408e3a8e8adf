/*
 * Binds the indicator_item_line layout in the same way as the indicator_item binding: a
 * FrameLayout root with one required ImageView item, produced by bind after either inflate
 * overload builds the tree.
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

public final class IndicatorItemLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView item;

  private IndicatorItemLineBinding(@NonNull FrameLayout rootView, @NonNull ImageView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item is absent, the labeled block is left with id still holding this id, and the code
      // after it throws NullPointerException naming it.
      id = R.id.item;
      ImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after item was found, so a root of another type throws
      // ClassCastException here.
      return new IndicatorItemLineBinding((FrameLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
