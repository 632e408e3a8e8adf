/*
 * Binds the thinkyou_slider_item layout, a RelativeLayout root holding a blur view, two circular
 * thumbnails, a plain thumbnail, three nested RelativeLayouts and six TextViews. Both inflate
 * overloads build the view and pass it to bind. bind resolves all thirteen children by id, in the
 * same order as the constructor's parameters, and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id in that order that it could not
 * find. Each field is final and set once in the constructor, so a binding keeps the views it found
 * at bind time.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ThinkyouSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RealtimeBlurView from the mmin18 blur library; it is found under the id
   * blur_container.
   */
  @NonNull
  public final RealtimeBlurView blurContainer;

  @NonNull
  public final CircleImageView imgThumb;

  @NonNull
  public final CircleImageView imgThumbComment;

  @NonNull
  public final RelativeLayout likeView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView otheruserThumb;

  @NonNull
  public final RelativeLayout promptCommentView;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtLikeCommentPhoto;

  @NonNull
  public final TextView txtTitle;

  /**
   * Found under the id txt_userName; txtUserNameComment below likewise maps to
   * txt_userNameComment.
   */
  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameComment;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already been checked for null.
   */
  private ThinkyouSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blurContainer, @NonNull CircleImageView imgThumb,
      @NonNull CircleImageView imgThumbComment, @NonNull RelativeLayout likeView,
      @NonNull RelativeLayout mainView, @NonNull ImageView otheruserThumb,
      @NonNull RelativeLayout promptCommentView, @NonNull TextView txtComment,
      @NonNull TextView txtHint, @NonNull TextView txtLikeCommentPhoto, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName, @NonNull TextView txtUserNameComment) {
    this.rootView = rootView;
    this.blurContainer = blurContainer;
    this.imgThumb = imgThumb;
    this.imgThumbComment = imgThumbComment;
    this.likeView = likeView;
    this.mainView = mainView;
    this.otheruserThumb = otheruserThumb;
    this.promptCommentView = promptCommentView;
    this.txtComment = txtComment;
    this.txtHint = txtHint;
    this.txtLikeCommentPhoto = txtLikeCommentPhoto;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtUserNameComment = txtUserNameComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThinkyouSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThinkyouSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params without adding the view; a true
    // flag triggers addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.thinkyou_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThinkyouSliderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order starts with blur_container and ends with txt_userNameComment. If, for
    // example, both likeView and txtHint are absent, the loop stops at likeView, which is the id
    // reported.
    missingId: {
      // The id name uses an underscore while the field uses camelCase, so searching the code for
      // one name will not find the other.
      id = R.id.blur_container;
      RealtimeBlurView blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.imgThumbComment;
      CircleImageView imgThumbComment = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbComment == null) {
        break missingId;
      }

      // likeView, mainView and promptCommentView are nested RelativeLayouts found by id; none of
      // them is the root, which is held in rootView instead.
      id = R.id.likeView;
      RelativeLayout likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.otheruserThumb;
      ImageView otheruserThumb = ViewBindings.findChildViewById(rootView, id);
      if (otheruserThumb == null) {
        break missingId;
      }

      id = R.id.promptCommentView;
      RelativeLayout promptCommentView = ViewBindings.findChildViewById(rootView, id);
      if (promptCommentView == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtLikeCommentPhoto;
      TextView txtLikeCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCommentPhoto == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The view lives under the id txt_userName, with an underscore, even though the field is
      // named txtUserName.
      id = R.id.txt_userName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_userNameComment;
      TextView txtUserNameComment = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameComment == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // after all the child lookups have passed.
      return new ThinkyouSliderItemBinding((RelativeLayout) rootView, blurContainer, imgThumb,
          imgThumbComment, likeView, mainView, otheruserThumb, promptCommentView, txtComment,
          txtHint, txtLikeCommentPhoto, txtTitle, txtUserName, txtUserNameComment);
    }
    // The id kept from the failed step becomes a package:type/name string through getResourceName,
    // so the message gives the layout name of the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
