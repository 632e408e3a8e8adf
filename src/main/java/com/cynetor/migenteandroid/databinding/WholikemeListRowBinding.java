/*
 * Wraps the views of the wholikeme_list_row layout in one object, so callers reach its nine
 * required child views through fields instead of repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind. bind finds each child by id in a
 * fixed order and either returns a complete binding or throws.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file {@code res/layout/wholikeme_list_row.xml}.
 */
@SuppressWarnings("all")
public final class WholikemeListRowBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reachable only through getRoot, and bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout cardViewRemove;

  @NonNull
  public final RealtimeBlurView imageBlurContainer;

  @NonNull
  public final CircleImageView imgThumb;

  @NonNull
  public final ImageView otheruserThumb;

  @NonNull
  public final ImageView removeView;

  @NonNull
  public final TextView txtCommentLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrompt;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private WholikemeListRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout cardViewRemove, @NonNull RealtimeBlurView imageBlurContainer,
      @NonNull CircleImageView imgThumb, @NonNull ImageView otheruserThumb,
      @NonNull ImageView removeView, @NonNull TextView txtCommentLike, @NonNull TextView txtName,
      @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewRemove = cardViewRemove;
    this.imageBlurContainer = imageBlurContainer;
    this.imgThumb = imgThumb;
    this.otheruserThumb = otheruserThumb;
    this.removeView = removeView;
    this.txtCommentLike = txtCommentLike;
    this.txtName = txtName;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WholikemeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholikemeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row's own root rather than the
    // parent; a given parent only lends layout parameters.
    View root = inflater.inflate(R.layout.wholikeme_list_row, parent, false);
    // Attachment happens by hand after inflation, so parent must be non-null here or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholikemeListRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // The first null lookup breaks out of this labeled block, which skips construction and falls
    // through to the error path.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewRemove;
      LinearLayout cardViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemove == null) {
        break missingId;
      }

      id = R.id.image_blur_container;
      RealtimeBlurView imageBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurContainer == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.otheruserThumb;
      ImageView otheruserThumb = ViewBindings.findChildViewById(rootView, id);
      if (otheruserThumb == null) {
        break missingId;
      }

      id = R.id.removeView;
      ImageView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.txtCommentLike;
      TextView txtCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentLike == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new WholikemeListRowBinding((LinearLayout) rootView, cardView, cardViewRemove,
          imageBlurContainer, imgThumb, otheruserThumb, removeView, txtCommentLike, txtName,
          txtPrompt);
    }
    // getResourceName yields a package:type/entry string, so if txtName is absent the message ends
    // with ":id/txtName" after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning null, callers never receive a binding with views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
