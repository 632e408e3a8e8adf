/*
 * Wraps an inflated likeyou_list_row layout, whose root is a LinearLayout, exposing seven child
 * views as public final fields. Callers inflate through an inflate overload or pass an existing
 * view to bind, and both paths reach bind. bind looks each child up in a fixed order and builds
 * the binding only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LikeyouListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class for
   * circle_image, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView userMiles;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private LikeyouListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull CircleImageView circleImage,
      @NonNull ImageView imgThumb, @NonNull CardView itemCard, @NonNull TextView txtName,
      @NonNull TextView userMiles) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.circleImage = circleImage;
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
  public static LikeyouListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeyouListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and attaching is done by addView below. A null parent
    // with attachToParent true therefore fails there.
    View root = inflater.inflate(R.layout.likeyou_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeyouListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. Success returns from
    // inside it, so the error path below runs only on a missing view.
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

      // The layout id circle_image differs from the field name circleImage, and likewise item_card
      // from itemCard.
      id = R.id.circle_image;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LikeyouListRowBinding((LinearLayout) rootView, btnDislike, btnLike, circleImage,
          imgThumb, itemCard, txtName, userMiles);
    }
    // Example: a layout without userMiles produces "Missing required view with ID: " followed by a
    // name of the form package:id/userMiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
