/*
 * Binds the active_dialog layout to typed fields. inflate builds the view tree and passes its root
 * to bind. bind looks up the two required children by ID and uses the root FrameLayout itself as
 * parentLayout. The first child it cannot find stops the lookup and is reported in a
 * NullPointerException.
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

public final class ActiveDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnGoInactive;

  @NonNull
  public final FrameLayout parentLayout;

  private ActiveDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnGoInactive, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoInactive = btnGoInactive;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. Attachment, when requested, happens just below.
    View root = inflater.inflate(R.layout.active_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoInactive;
      ImageView btnGoInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInactive == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so parentLayout is taken by casting
      // the root. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new ActiveDialogBinding((FrameLayout) rootView, btnCancel, btnGoInactive,
          parentLayout);
    }
    // Example: if btnCancel exists but btnGoInactive does not, id is R.id.btnGoInactive, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
