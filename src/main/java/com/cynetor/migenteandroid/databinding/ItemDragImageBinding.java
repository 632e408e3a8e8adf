/*
 * Binds the item_drag_image layout: a FrameLayout root holding an image, a delete image and a
 * progress bar. Either inflate overload builds the tree and passes its root to bind, which
 * requires all three children and exposes the root twice, as getRoot and as the public container
 * field.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class ItemDragImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final ProgressBar pbImageProgress;

  private ItemDragImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageDelete,
      @NonNull ProgressBar pbImageProgress) {
    this.rootView = rootView;
    this.container = container;
    this.ivImage = ivImage;
    this.ivImageDelete = ivImageDelete;
    this.pbImageProgress = pbImageProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the container.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups start only after container is set from the cast root, so a root of another type
      // fails with ClassCastException before any missing-view check.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_delete;
      ImageView ivImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDelete == null) {
        break missingId;
      }

      // Checked last, so if several children are absent the exception reports the earliest one in
      // the order iv_image, iv_image_delete, pb_image_progress.
      id = R.id.pb_image_progress;
      ProgressBar pbImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbImageProgress == null) {
        break missingId;
      }

      return new ItemDragImageBinding((FrameLayout) rootView, container, ivImage, ivImageDelete,
          pbImageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
