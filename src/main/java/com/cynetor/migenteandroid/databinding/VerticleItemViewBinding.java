/*
 * Holds typed references to the views of the verticle_item_view layout, whose root is a
 * LinearLayout. Inflating builds the hierarchy and passes it to bind, which looks up each child by
 * id in a fixed order. It returns a binding or throws naming the first id it could not find. The
 * item field is not looked up by id at all; it is the root view itself, so it can never cause the
 * missing-view failure.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VerticleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView btnBestieTag;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null.
   */
  private VerticleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageView btnBestieTag,
      @NonNull CircleImageView circleImageView, @NonNull LinearLayout item, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.btnBestieTag = btnBestieTag;
    this.circleImageView = circleImageView;
    this.item = item;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root manually if asked; a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.verticle_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticleItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run top to bottom, so if several views are missing only the first in this order,
    // starting with avatar_layout, is reported.
    missingId: {
      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.btnBestieTag;
      ImageView btnBestieTag = ViewBindings.findChildViewById(rootView, id);
      if (btnBestieTag == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup, so this step sets no id and cannot fail;
      // a non-LinearLayout root throws a ClassCastException here.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new VerticleItemViewBinding((LinearLayout) rootView, avatarLayout, btnBestieTag,
          circleImageView, item, txtMsg, txtTitle);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
