/*
 * Binds the dialog_new_feature_friendship layout, whose only exposed view is its FrameLayout root.
 * inflate builds the views and bind wraps the root, so getRoot and parentLayout return the same
 * object.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynetor.migenteandroid.R;

public final class DialogNewFeatureFriendshipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  private DialogNewFeatureFriendshipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFeatureFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFeatureFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_new_feature_friendship, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFeatureFriendshipBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout parentLayout = (FrameLayout) rootView;

    return new DialogNewFeatureFriendshipBinding((FrameLayout) rootView, parentLayout);
  }
}
