/*
 * Gives typed access to the dialog_out_of_likes layout: a FrameLayout root, two ImageView buttons
 * and a TextView button. inflate creates the views and passes the root to bind. bind finds the
 * three children by id in a fixed order, stops at the first one missing and throws with its
 * resource name. The root is kept twice, as rootView behind getRoot and as the public
 * parentLayout.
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

public final class DialogOutOfLikesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBaklavaBoost;

  @NonNull
  public final ImageView btnBaklavaGold;

  @NonNull
  public final TextView btnNotYet;

  @NonNull
  public final FrameLayout parentLayout;

  private DialogOutOfLikesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBaklavaBoost, @NonNull ImageView btnBaklavaGold,
      @NonNull TextView btnNotYet, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.btnBaklavaBoost = btnBaklavaBoost;
    this.btnBaklavaGold = btnBaklavaGold;
    this.btnNotYet = btnNotYet;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutOfLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this layout's root, not parent; the
    // explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_out_of_likes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfLikesBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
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
      // btnNotYet is typed as TextView, unlike the two ImageView buttons; findChildViewById
      // returns the type the assignment asks for, so a different widget class at this id fails
      // with ClassCastException.
      TextView btnNotYet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotYet == null) {
        break missingId;
      }

      // parentLayout is not looked up by id; it is the root cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new DialogOutOfLikesBinding((FrameLayout) rootView, btnBaklavaBoost, btnBaklavaGold,
          btnNotYet, parentLayout);
    }
    // Only a break reaches this line, so id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
