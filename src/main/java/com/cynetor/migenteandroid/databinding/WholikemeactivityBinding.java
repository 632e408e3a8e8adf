/*
 * Wraps the views of the wholikemeactivity layout, whose root is a RelativeLayout, so the screen's
 * nine required children are available as fields. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each child by id and either constructs the binding or throws,
 * naming the first id it could not find.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager;

/**
 * A view binding class for the layout file {@code res/layout/wholikemeactivity.xml}.
 */
@SuppressWarnings("all")
public final class WholikemeactivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind only succeeds on a tree whose root is that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnSwitchMode;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout gridview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sliderView;

  @NonNull
  public final SmoothCenterViewpager smoolider;

  /**
   * Each argument is stored once into a final field, and the binding never queries the tree again,
   * so views that are replaced later are not reflected here.
   */
  private WholikemeactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDislike, @NonNull ImageView btnLike, @NonNull ImageView btnSwitchMode,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout gridview,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sliderView,
      @NonNull SmoothCenterViewpager smoolider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnSwitchMode = btnSwitchMode;
    this.fragmentContainer = fragmentContainer;
    this.gridview = gridview;
    this.recyclerView = recyclerView;
    this.sliderView = sliderView;
    this.smoolider = smoolider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WholikemeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WholikemeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned value as the layout's
    // own root, which bind needs as its lookup start.
    View root = inflater.inflate(R.layout.wholikemeactivity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WholikemeactivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when several views are absent only the first one is
    // reported, starting with btnBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.btnSwitchMode;
      ImageView btnSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      // Resource ids keep the layout's underscored names while the fields use camel case, as with
      // fragment_container feeding fragmentContainer here and recycler_view below.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gridview;
      LinearLayout gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      LinearLayout sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.smoolider;
      SmoothCenterViewpager smoolider = ViewBindings.findChildViewById(rootView, id);
      if (smoolider == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; a root that is not a RelativeLayout raises
      // ClassCastException here.
      return new WholikemeactivityBinding((RelativeLayout) rootView, btnBack, btnDislike, btnLike,
          btnSwitchMode, fragmentContainer, gridview, recyclerView, sliderView, smoolider);
    }
    // Turns the numeric id left in id into its resource name for the message; for example, a
    // missing smoolider gives a name ending in ":id/smoolider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
