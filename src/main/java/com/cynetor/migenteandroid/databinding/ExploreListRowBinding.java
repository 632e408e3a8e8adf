/*
 * Holds typed references to the nine named views of one explore_list_row item, whose root is a
 * CardView. Callers can inflate the layout through inflate, which delegates to bind, or pass an
 * already inflated row straight to bind. bind fills the fields in a fixed order and aborts at the
 * first id it cannot find, so a binding object exists only when every view is present. The blur
 * view comes from the RealtimeBlurView library and is resolved the same way as the platform
 * widgets.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cynetor.migenteandroid.R;

public final class ExploreListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout cardViewRemove;

  /**
   * Typed as the library's RealtimeBlurView; the view at image_blur_container must be that class
   * or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView imageBlurContainer;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView isLikeIcon;

  @NonNull
  public final ImageView removeView;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView userMiles;

  private ExploreListRowBinding(@NonNull CardView rootView, @NonNull LinearLayout cardView,
      @NonNull LinearLayout cardViewRemove, @NonNull RealtimeBlurView imageBlurContainer,
      @NonNull ImageView imgThumb, @NonNull ImageView isLikeIcon, @NonNull ImageView removeView,
      @NonNull TextView txtActive, @NonNull TextView txtName, @NonNull TextView userMiles) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewRemove = cardViewRemove;
    this.imageBlurContainer = imageBlurContainer;
    this.imgThumb = imgThumb;
    this.isLikeIcon = isLikeIcon;
    this.removeView = removeView;
    this.txtActive = txtActive;
    this.txtName = txtName;
    this.userMiles = userMiles;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root itself rather than parent, and bind
    // casts that root.
    View root = inflater.inflate(R.layout.explore_list_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreListRowBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup share the single throw below; leaving it normally
    // is impossible because its last statement returns.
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
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.isLikeIcon;
      ImageView isLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (isLikeIcon == null) {
        break missingId;
      }

      id = R.id.removeView;
      ImageView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.txtActive;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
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

      // The cast to CardView runs only after all nine lookups succeed, so a root of another type
      // shows up as ClassCastException, not as a missing-id error.
      return new ExploreListRowBinding((CardView) rootView, cardView, cardViewRemove,
          imageBlurContainer, imgThumb, isLikeIcon, removeView, txtActive, txtName, userMiles);
    }
    // getResourceName yields "package:id/entry", e.g.
    // "com.cynetor.migenteandroid:id/userMiles".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
