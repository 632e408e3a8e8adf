/*
 * Binds a friend list row layout, exposing its LinearLayout root, an inner LinearLayout lnrMain
 * and a TextView txtName. bind looks up lnrMain, casts the passed view, then looks up txtName. It
 * throws with the resource name of the first child not found.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class FriendListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout lnrMain;

  /**
   * Holds the same LinearLayout as root, since bind passes the cast root view for both. It is a
   * second handle to the row's top view, not a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  private FriendListRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout lnrMain,
      @NonNull LinearLayout rootView, @NonNull TextView txtName) {
    this.root = root;
    this.lnrMain = lnrMain;
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lnr_main;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      // This value is the argument itself, cast rather than searched for, so it is the root. A
      // root that is not a LinearLayout fails here with ClassCastException, before txtName is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FriendListRowBinding((LinearLayout) rootView, lnrMain, rootView_, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
