/*
 * Wraps one inflated horizontal_item_view layout and holds direct references to its eight named
 * child views, so callers skip repeated findViewById calls. Both inflate overloads build the view
 * tree and hand its root to bind, which looks up each required child in a fixed order and either
 * returns a fully populated instance or throws. Every public field is final and set once by the
 * private constructor.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cynetor.migenteandroid.R;

public final class HorizontalItemViewBinding implements ViewBinding {
  /**
   * Private root of the item, reached through getRoot; bind casts it to LinearLayout, so binding a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RealtimeBlurView imageBlurContainer;

  @NonNull
  public final RelativeLayout likeYouCountView;

  @NonNull
  public final ImageView likeyouThumb;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final LinearLayout profilePictureContainer;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only way to create an instance, which means every field holds a view
   * that bind actually found.
   */
  private HorizontalItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RealtimeBlurView imageBlurContainer, @NonNull RelativeLayout likeYouCountView,
      @NonNull ImageView likeyouThumb, @NonNull LinearLayout main,
      @NonNull ImageView profilePicture, @NonNull LinearLayout profilePictureContainer,
      @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageBlurContainer = imageBlurContainer;
    this.likeYouCountView = likeYouCountView;
    this.likeyouThumb = likeyouThumb;
    this.main = main;
    this.profilePicture = profilePicture;
    this.profilePictureContainer = profilePictureContainer;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, while still using parent to build layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.horizontal_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this labeled
    // block leaves id set to the first missing view; lookups after it are never tried.
    missingId: {
      id = R.id.image_blur_container;
      RealtimeBlurView imageBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurContainer == null) {
        break missingId;
      }

      id = R.id.likeYouCountView;
      RelativeLayout likeYouCountView = ViewBindings.findChildViewById(rootView, id);
      if (likeYouCountView == null) {
        break missingId;
      }

      id = R.id.likeyouThumb;
      ImageView likeyouThumb = ViewBindings.findChildViewById(rootView, id);
      if (likeyouThumb == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profilePictureContainer;
      LinearLayout profilePictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureContainer == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new HorizontalItemViewBinding((LinearLayout) rootView, imageBlurContainer,
          likeYouCountView, likeyouThumb, main, profilePicture, profilePictureContainer, txtCount,
          txtName);
    }
    // Turns the failing id into its full resource name, for example
    // com.cynetor.migenteandroid:id/txtName if only the last lookup failed, so the exception names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
