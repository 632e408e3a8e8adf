/*
 * Holds typed references to eight child views of one secondlook_list_row layout: like and dislike
 * buttons, a circular image, a RealtimeBlurView, a thumbnail, a CardView and two text labels. A
 * row comes from inflating the layout, optionally attaching it to a parent, or from binding an
 * existing row view. Both paths run through bind, which checks all eight children before any
 * object is built, so a returned binding never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SecondlookListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final RealtimeBlurView imageBlurContainer;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView userMiles;

  private SecondlookListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull CircleImageView circleImage,
      @NonNull RealtimeBlurView imageBlurContainer, @NonNull ImageView imgThumb,
      @NonNull CardView itemCard, @NonNull TextView txtName, @NonNull TextView userMiles) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.circleImage = circleImage;
    this.imageBlurContainer = imageBlurContainer;
    this.imgThumb = imgThumb;
    this.itemCard = itemCard;
    this.txtName = txtName;
    this.userMiles = userMiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondlookListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondlookListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself rather than the
    // parent, and bind receives that root. Attaching happens through addView instead, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.secondlook_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondlookListRowBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup breaks out with id still set to the missing view.
    // Lookups are checked in declaration order, and only the first absent view is reported.
    missingId: {
      id = R.id.btnDislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.circle_image;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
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

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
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

      // The row layout's root must be a LinearLayout. A different root throws ClassCastException
      // instead of the missing-view error.
      return new SecondlookListRowBinding((LinearLayout) rootView, btnDislike, btnLike, circleImage,
          imageBlurContainer, imgThumb, itemCard, txtName, userMiles);
    }
    // getResourceName turns the numeric ID into package:type/name form. For example, a row where
    // all seven earlier views were found but userMiles is absent reports userMiles, the last one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
