/*
 * Provides typed access to the fragment_ask_for_review_dialog layout: a ConstraintLayout root, a
 * continue Button, LinearLayouts rating1 to rating4, RadioButtons ratingRadio1 to ratingRadio4, a
 * container LinearLayout and two TextViews. inflate produces the views and delegates to bind. bind
 * resolves them by id in a fixed order and throws, naming the first one that is missing. The root
 * is exposed both through getRoot and as the public field relativeLayout, which is the same
 * ConstraintLayout.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class FragmentAskForReviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout radioLinearLayout;

  /**
   * rating1 to rating4 come from ids rating_1 to rating_4; bind looks up all four before any of
   * the rating_radio ids.
   */
  @NonNull
  public final LinearLayout rating1;

  @NonNull
  public final LinearLayout rating2;

  @NonNull
  public final LinearLayout rating3;

  @NonNull
  public final LinearLayout rating4;

  @NonNull
  public final RadioButton ratingRadio1;

  @NonNull
  public final RadioButton ratingRadio2;

  @NonNull
  public final RadioButton ratingRadio3;

  @NonNull
  public final RadioButton ratingRadio4;

  /**
   * Not looked up by id: bind sets this to the root itself, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentAskForReviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull LinearLayout radioLinearLayout,
      @NonNull LinearLayout rating1, @NonNull LinearLayout rating2, @NonNull LinearLayout rating3,
      @NonNull LinearLayout rating4, @NonNull RadioButton ratingRadio1,
      @NonNull RadioButton ratingRadio2, @NonNull RadioButton ratingRadio3,
      @NonNull RadioButton ratingRadio4, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.radioLinearLayout = radioLinearLayout;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.ratingRadio1 = ratingRadio1;
    this.ratingRadio2 = ratingRadio2;
    this.ratingRadio3 = ratingRadio3;
    this.ratingRadio4 = ratingRadio4;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskForReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskForReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root; the addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_ask_for_review_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskForReviewDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.radio_linear_layout;
      LinearLayout radioLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLinearLayout == null) {
        break missingId;
      }

      id = R.id.rating_1;
      LinearLayout rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_2;
      LinearLayout rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_3;
      LinearLayout rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_4;
      LinearLayout rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating_radio_1;
      RadioButton ratingRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRadio1 == null) {
        break missingId;
      }

      id = R.id.rating_radio_2;
      RadioButton ratingRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRadio2 == null) {
        break missingId;
      }

      id = R.id.rating_radio_3;
      RadioButton ratingRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRadio3 == null) {
        break missingId;
      }

      id = R.id.rating_radio_4;
      RadioButton ratingRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRadio4 == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before textView2 and textView3 are checked, even if those are missing.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The same root goes in twice, as rootView and as relativeLayout.
      return new FragmentAskForReviewDialogBinding((ConstraintLayout) rootView, continueButton,
          radioLinearLayout, rating1, rating2, rating3, rating4, ratingRadio1, ratingRadio2,
          ratingRadio3, ratingRadio4, relativeLayout, textView2, textView3);
    }
    // getResourceName gives "package:id/entry", e.g. "com.cynetor.migenteandroid:id/textView3".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as NullPointerException; callers learn only the first failed id
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
