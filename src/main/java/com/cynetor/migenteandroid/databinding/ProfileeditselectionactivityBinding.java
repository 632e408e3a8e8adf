/*
 * Binds the profileeditselectionactivity layout, whose root is a RelativeLayout, to eleven typed
 * child-view fields. The inflate overloads create the tree without attaching it, optionally add it
 * to a parent, and then defer to bind. bind checks the children one by one in declaration order
 * and builds the binding only when none is missing; the first missing ID aborts with a
 * NullPointerException carrying its resource name. Every field is required, including both btnDone
 * and btnDone1 and the FrameLayout fragment_container.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class ProfileeditselectionactivityBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnDone1;

  @NonNull
  public final LinearLayout careerLayout;

  @NonNull
  public final TextView chooseLimit;

  @NonNull
  public final EditText etCareer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is reached only from bind, after all eleven views have been found, so every
   * public field is non-null.
   */
  private ProfileeditselectionactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDone, @NonNull ImageView btnDone1,
      @NonNull LinearLayout careerLayout, @NonNull TextView chooseLimit, @NonNull EditText etCareer,
      @NonNull FrameLayout fragmentContainer, @NonNull ListView listview, @NonNull TextView txtHint,
      @NonNull TextView txtSkip, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnDone1 = btnDone1;
    this.careerLayout = careerLayout;
    this.chooseLimit = chooseLimit;
    this.etCareer = etCareer;
    this.fragmentContainer = fragmentContainer;
    this.listview = listview;
    this.txtHint = txtHint;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileeditselectionactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is not attached to anything and carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileeditselectionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns this
    // layout's own root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.profileeditselectionactivity, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileeditselectionactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view that failed. For example, if
    // btnBack and btnDone are found but btnDone1 is missing, the exception reports btnDone1.
    // Reordering these lookups changes which ID is reported when several are missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDone1;
      ImageView btnDone1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDone1 == null) {
        break missingId;
      }

      id = R.id.careerLayout;
      LinearLayout careerLayout = ViewBindings.findChildViewById(rootView, id);
      if (careerLayout == null) {
        break missingId;
      }

      id = R.id.choose_limit;
      TextView chooseLimit = ViewBindings.findChildViewById(rootView, id);
      if (chooseLimit == null) {
        break missingId;
      }

      id = R.id.etCareer;
      EditText etCareer = ViewBindings.findChildViewById(rootView, id);
      if (etCareer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other root type throws a
      // ClassCastException here, after all lookups have already succeeded.
      return new ProfileeditselectionactivityBinding((RelativeLayout) rootView, btnBack, btnDone,
          btnDone1, careerLayout, chooseLimit, etCareer, fragmentContainer, listview, txtHint,
          txtSkip, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
