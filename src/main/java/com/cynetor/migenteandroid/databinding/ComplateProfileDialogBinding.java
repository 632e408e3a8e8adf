/*
 * Binds the complate_profile_dialog layout: a FrameLayout root, exposed both through getRoot and
 * as parentLayout, and one TextView, btnTakemeThere. inflate creates the tree and hands it to
 * bind. bind throws a NullPointerException naming btnTakemeThere if that view is absent.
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

public final class ComplateProfileDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTakemeThere;

  @NonNull
  public final FrameLayout parentLayout;

  private ComplateProfileDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTakemeThere, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.btnTakemeThere = btnTakemeThere;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplateProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplateProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params. It must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.complate_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplateProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTakemeThere;
      TextView btnTakemeThere = ViewBindings.findChildViewById(rootView, id);
      if (btnTakemeThere == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up by ID, so it cannot be missing. The cast
      // throws ClassCastException unless the root is a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      // parentLayout fills both the rootView and parentLayout slots, so both refer to one object.
      return new ComplateProfileDialogBinding(parentLayout, btnTakemeThere, parentLayout);
    }
    // Only btnTakemeThere can be missing, so this message always names its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
