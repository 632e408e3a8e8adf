/*
 * Binds one selection_list_row: a checkbox image, a flag image and a name label inside a
 * LinearLayout root. bind looks up the three children by ID. The root itself is exposed twice,
 * through getRoot and through the public rootView field, which hold the same object.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class SelectionListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final ImageView imgFlag;

  /**
   * bind does not find this by ID; it fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  private SelectionListRowBinding(@NonNull LinearLayout root, @NonNull ImageView imgCheckbox,
      @NonNull ImageView imgFlag, @NonNull LinearLayout rootView, @NonNull TextView txtName) {
    this.root = root;
    this.imgCheckbox = imgCheckbox;
    this.imgFlag = imgFlag;
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCheckbox;
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot trigger the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The same root is passed as both the private root and the public rootView.
      return new SelectionListRowBinding((LinearLayout) rootView, imgCheckbox, imgFlag, rootView_,
          txtName);
    }
    // id still holds the ID whose lookup failed. For example, it is txtName when both images were
    // found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
