/*
 * Binds the complate_profile layout. Its FrameLayout root also serves as parentLayout, alongside
 * two TextViews, btnOK and txtText. inflate builds the tree and defers to bind, which checks btnOK
 * and then txtText and throws a NullPointerException naming the first one missing.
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

public final class ComplateProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView txtText;

  private ComplateProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOK,
      @NonNull FrameLayout parentLayout, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.parentLayout = parentLayout;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. addView attaches by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.complate_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException unless the root is a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The same FrameLayout fills both the rootView and parentLayout slots, so getRoot() and
      // parentLayout return one object.
      return new ComplateProfileBinding(parentLayout, btnOK, parentLayout, txtText);
    }
    // Reached only by a break, when id holds the ID of whichever of btnOK or txtText was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
