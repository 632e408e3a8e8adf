/*
 * Holds the image view and two text views of the besties_sub_list_row layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent. Otherwise
 * getRoot returns that same root for the caller to place on screen.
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

public final class BestiesSubListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView userMiles;

  private BestiesSubListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumb,
      @NonNull TextView txtName, @NonNull TextView userMiles) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.txtName = txtName;
    this.userMiles = userMiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiesSubListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets LayoutInflater give the root layout params that
   * suit the parent's type, while inflate still returns the root itself rather than the parent.
   * addView then does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BestiesSubListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.besties_sub_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace with txtName absent: imgThumb is found, id becomes R.id.txtName, and that lookup returns
   * null. The break skips the return, and the message reads "Missing required view with ID:
   * com.cynetor.migenteandroid:id/txtName".
   */
  @NonNull
  public static BestiesSubListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.userMiles;
      TextView userMiles = ViewBindings.findChildViewById(rootView, id);
      if (userMiles == null) {
        break missingId;
      }

      return new BestiesSubListRowBinding((LinearLayout) rootView, imgThumb, txtName, userMiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
