/*
 * Binds the chat_list_row layout, a LinearLayout root with sixteen typed children: ten text views,
 * three image views, two linear layouts and one RoundedImageView from the app's custom package.
 * Either inflate overload creates the tree and passes its root to bind. bind fetches every child
 * by id in a fixed order and either builds the binding with all sixteen or throws naming the first
 * missing id. Fields are final, so a binding keeps the views of the one tree it was built from.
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
import com.cynetor.migenteandroid.custom.RoundedImageView;

public final class ChatListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheckStatus;

  @NonNull
  public final ImageView imgReadUser;

  @NonNull
  public final LinearLayout layoutCurrent;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView txtCurrentUsermsg;

  @NonNull
  public final TextView txtDeliveryStatus;

  @NonNull
  public final TextView txtOtherName;

  @NonNull
  public final TextView txtOtherUsermsg;

  @NonNull
  public final TextView txtSeenDate;

  @NonNull
  public final TextView txtTempView;

  @NonNull
  public final TextView txtTimeOther;

  @NonNull
  public final TextView txtTimeUser;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ImageView view11;

  @NonNull
  public final ImageView view22;

  /**
   * Private, so the only way to get an instance is bind, which passes each of the sixteen views
   * after a null check. Argument order matches the lookup order in bind, with layoutCurrent and
   * layoutOther third and fourth.
   */
  private ChatListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheckStatus,
      @NonNull ImageView imgReadUser, @NonNull LinearLayout layoutCurrent,
      @NonNull LinearLayout layoutOther, @NonNull TextView txtCurrentUsermsg,
      @NonNull TextView txtDeliveryStatus, @NonNull TextView txtOtherName,
      @NonNull TextView txtOtherUsermsg, @NonNull TextView txtSeenDate,
      @NonNull TextView txtTempView, @NonNull TextView txtTimeOther, @NonNull TextView txtTimeUser,
      @NonNull TextView txtUserName, @NonNull RoundedImageView userImage, @NonNull ImageView view11,
      @NonNull ImageView view22) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.imgReadUser = imgReadUser;
    this.layoutCurrent = layoutCurrent;
    this.layoutOther = layoutOther;
    this.txtCurrentUsermsg = txtCurrentUsermsg;
    this.txtDeliveryStatus = txtDeliveryStatus;
    this.txtOtherName = txtOtherName;
    this.txtOtherUsermsg = txtOtherUsermsg;
    this.txtSeenDate = txtSeenDate;
    this.txtTempView = txtTempView;
    this.txtTimeOther = txtTimeOther;
    this.txtTimeUser = txtTimeUser;
    this.txtUserName = txtUserName;
    this.userImage = userImage;
    this.view11 = view11;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the LinearLayout root with no layout params from a
   * container; the three-argument overload supplies them when given a parent.
   */
  @NonNull
  public static ChatListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is attached with addView only when attachToParent is true, and parent must
   * then be non-null. Passing false to inflate keeps its return value the row root rather than the
   * parent, which bind needs.
   */
  @NonNull
  public static ChatListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root missing several ids reports only the first in lookup order. If both txtSeenDate and
   * view22 are absent, the first eight lookups succeed, the ninth fails with id set to
   * R.id.txtSeenDate, and view22 is never checked.
   */
  @NonNull
  public static ChatListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCheckStatus;
      TextView btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.imgReadUser;
      ImageView imgReadUser = ViewBindings.findChildViewById(rootView, id);
      if (imgReadUser == null) {
        break missingId;
      }

      id = R.id.layoutCurrent;
      LinearLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.txtCurrentUsermsg;
      TextView txtCurrentUsermsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentUsermsg == null) {
        break missingId;
      }

      id = R.id.txtDeliveryStatus;
      TextView txtDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.txtOtherName;
      TextView txtOtherName = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherName == null) {
        break missingId;
      }

      id = R.id.txtOtherUsermsg;
      TextView txtOtherUsermsg = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherUsermsg == null) {
        break missingId;
      }

      id = R.id.txtSeenDate;
      TextView txtSeenDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSeenDate == null) {
        break missingId;
      }

      id = R.id.txtTempView;
      TextView txtTempView = ViewBindings.findChildViewById(rootView, id);
      if (txtTempView == null) {
        break missingId;
      }

      id = R.id.txtTimeOther;
      TextView txtTimeOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOther == null) {
        break missingId;
      }

      id = R.id.txtTimeUser;
      TextView txtTimeUser = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeUser == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The result is assigned to a RoundedImageView. If the view with this id is some other type,
      // the assignment throws ClassCastException rather than reaching the null branch.
      id = R.id.userImage;
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view11;
      ImageView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view22;
      ImageView view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen lookups succeed, so a root of the wrong
      // type is detected last.
      return new ChatListRowBinding((LinearLayout) rootView, btnCheckStatus, imgReadUser,
          layoutCurrent, layoutOther, txtCurrentUsermsg, txtDeliveryStatus, txtOtherName,
          txtOtherUsermsg, txtSeenDate, txtTempView, txtTimeOther, txtTimeUser, txtUserName,
          userImage, view11, view22);
    }
    // getResourceName gives the full package:type/entry name. For the earlier example, the message
    // is "Missing required view with ID: com.cynetor.migenteandroid:id/txtSeenDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
