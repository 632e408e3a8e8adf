/*
 * Wraps one inflated like_comment_list_row layout, whose root is a LinearLayout, as public final
 * fields for 26 child views. Most of these come in pairs suffixed 1 and 2, and lnrLikComment1 and
 * reltvTop stand alone. Callers either inflate the layout or hand an existing view to bind, and
 * both routes end in bind. bind resolves every child id in a fixed order before the private
 * constructor stores them. If any id is absent, the whole bind fails with a NullPointerException
 * naming that id, so a returned binding always has all 26 fields set.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

public final class LikeCommentListRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so it refers to
   * the same child view for the life of this binding.
   */
  @NonNull
  public final RelativeLayout layoutCommentView1;

  @NonNull
  public final RelativeLayout layoutCommentView2;

  @NonNull
  public final LinearLayout lnrLikComment1;

  @NonNull
  public final FrameLayout photoLike1;

  @NonNull
  public final FrameLayout photoLike2;

  /**
   * Typed as the project's RoundedImageView, so the layout must declare that class for this id.
   * Otherwise the implicit cast of the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView profileImage1;

  @NonNull
  public final RoundedImageView profileImage2;

  @NonNull
  public final FrameLayout promptView1;

  @NonNull
  public final FrameLayout promptView2;

  @NonNull
  public final RelativeLayout reltvTop;

  @NonNull
  public final TextView txtAns1;

  @NonNull
  public final TextView txtAns2;

  @NonNull
  public final TextView txtComment1;

  @NonNull
  public final TextView txtComment2;

  @NonNull
  public final TextView txtPhotoLikeComment1;

  @NonNull
  public final TextView txtPhotoLikeComment2;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  @NonNull
  public final TextView txtType1;

  @NonNull
  public final TextView txtType2;

  @NonNull
  public final TextView txtUserName1;

  @NonNull
  public final TextView txtUserName2;

  @NonNull
  public final ImageView view11;

  @NonNull
  public final ImageView view12;

  @NonNull
  public final ImageView view21;

  @NonNull
  public final ImageView view22;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so the
   * constructor does no checking of its own.
   */
  private LikeCommentListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCommentView1, @NonNull RelativeLayout layoutCommentView2,
      @NonNull LinearLayout lnrLikComment1, @NonNull FrameLayout photoLike1,
      @NonNull FrameLayout photoLike2, @NonNull RoundedImageView profileImage1,
      @NonNull RoundedImageView profileImage2, @NonNull FrameLayout promptView1,
      @NonNull FrameLayout promptView2, @NonNull RelativeLayout reltvTop,
      @NonNull TextView txtAns1, @NonNull TextView txtAns2, @NonNull TextView txtComment1,
      @NonNull TextView txtComment2, @NonNull TextView txtPhotoLikeComment1,
      @NonNull TextView txtPhotoLikeComment2, @NonNull TextView txtQuestion1,
      @NonNull TextView txtQuestion2, @NonNull TextView txtType1, @NonNull TextView txtType2,
      @NonNull TextView txtUserName1, @NonNull TextView txtUserName2, @NonNull ImageView view11,
      @NonNull ImageView view12, @NonNull ImageView view21, @NonNull ImageView view22) {
    this.rootView = rootView;
    this.layoutCommentView1 = layoutCommentView1;
    this.layoutCommentView2 = layoutCommentView2;
    this.lnrLikComment1 = lnrLikComment1;
    this.photoLike1 = photoLike1;
    this.photoLike2 = photoLike2;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
    this.promptView1 = promptView1;
    this.promptView2 = promptView2;
    this.reltvTop = reltvTop;
    this.txtAns1 = txtAns1;
    this.txtAns2 = txtAns2;
    this.txtComment1 = txtComment1;
    this.txtComment2 = txtComment2;
    this.txtPhotoLikeComment1 = txtPhotoLikeComment1;
    this.txtPhotoLikeComment2 = txtPhotoLikeComment2;
    this.txtQuestion1 = txtQuestion1;
    this.txtQuestion2 = txtQuestion2;
    this.txtType1 = txtType1;
    this.txtType2 = txtType2;
    this.txtUserName1 = txtUserName1;
    this.txtUserName2 = txtUserName2;
    this.view11 = view11;
    this.view12 = view12;
    this.view21 = view21;
    this.view22 = view22;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeCommentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not applied until some
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCommentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params built by parent. The
    // explicit addView then does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.like_comment_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCommentListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block replaces a chain of early returns. Any failed lookup breaks out to the
    // error path below with id still holding the failing id, while full success returns from
    // inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent.
      id = R.id.layoutCommentView1;
      RelativeLayout layoutCommentView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView1 == null) {
        break missingId;
      }

      id = R.id.layoutCommentView2;
      RelativeLayout layoutCommentView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView2 == null) {
        break missingId;
      }

      // The layout id uses underscores and differs from the field name lnrLikComment1. A search
      // for the field name alone will not find it in the layout file.
      id = R.id.lnr_lik_comment1;
      LinearLayout lnrLikComment1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrLikComment1 == null) {
        break missingId;
      }

      id = R.id.photoLike1;
      FrameLayout photoLike1 = ViewBindings.findChildViewById(rootView, id);
      if (photoLike1 == null) {
        break missingId;
      }

      id = R.id.photoLike2;
      FrameLayout photoLike2 = ViewBindings.findChildViewById(rootView, id);
      if (photoLike2 == null) {
        break missingId;
      }

      id = R.id.profileImage1;
      RoundedImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      RoundedImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.promptView1;
      FrameLayout promptView1 = ViewBindings.findChildViewById(rootView, id);
      if (promptView1 == null) {
        break missingId;
      }

      id = R.id.promptView2;
      FrameLayout promptView2 = ViewBindings.findChildViewById(rootView, id);
      if (promptView2 == null) {
        break missingId;
      }

      // Like lnr_lik_comment1, this layout id differs from its field name reltvTop.
      id = R.id.reltv_top;
      RelativeLayout reltvTop = ViewBindings.findChildViewById(rootView, id);
      if (reltvTop == null) {
        break missingId;
      }

      id = R.id.txtAns1;
      TextView txtAns1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns1 == null) {
        break missingId;
      }

      id = R.id.txtAns2;
      TextView txtAns2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAns2 == null) {
        break missingId;
      }

      id = R.id.txtComment1;
      TextView txtComment1 = ViewBindings.findChildViewById(rootView, id);
      if (txtComment1 == null) {
        break missingId;
      }

      id = R.id.txtComment2;
      TextView txtComment2 = ViewBindings.findChildViewById(rootView, id);
      if (txtComment2 == null) {
        break missingId;
      }

      id = R.id.txtPhotoLikeComment1;
      TextView txtPhotoLikeComment1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoLikeComment1 == null) {
        break missingId;
      }

      id = R.id.txtPhotoLikeComment2;
      TextView txtPhotoLikeComment2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoLikeComment2 == null) {
        break missingId;
      }

      id = R.id.txtQuestion1;
      TextView txtQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion1 == null) {
        break missingId;
      }

      id = R.id.txtQuestion2;
      TextView txtQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion2 == null) {
        break missingId;
      }

      id = R.id.txtType1;
      TextView txtType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtType1 == null) {
        break missingId;
      }

      id = R.id.txtType2;
      TextView txtType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtType2 == null) {
        break missingId;
      }

      id = R.id.txtUserName1;
      TextView txtUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName1 == null) {
        break missingId;
      }

      id = R.id.txtUserName2;
      TextView txtUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName2 == null) {
        break missingId;
      }

      // The four ImageView lookups view11 to view22 come last. A layout missing one of them fails
      // only after every earlier id has resolved.
      id = R.id.view11;
      ImageView view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      ImageView view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view21;
      ImageView view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      ImageView view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast still throws ClassCastException if
      // the given view's root is not a LinearLayout.
      return new LikeCommentListRowBinding((LinearLayout) rootView, layoutCommentView1,
          layoutCommentView2, lnrLikComment1, photoLike1, photoLike2, profileImage1, profileImage2,
          promptView1, promptView2, reltvTop, txtAns1, txtAns2, txtComment1, txtComment2,
          txtPhotoLikeComment1, txtPhotoLikeComment2, txtQuestion1, txtQuestion2, txtType1,
          txtType2, txtUserName1, txtUserName2, view11, view12, view21, view22);
    }
    // Example: if txtAns1 is absent, this yields a name of the form package:id/txtAns1. The
    // message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
