package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager;

/**
 * The type Prompts dialog binding.
 */
public final class PromptsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final SmoothCenterViewpager smoolider;

  private PromptsDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout parentLayout, @NonNull SmoothCenterViewpager smoolider) {
    this.rootView = rootView;
    this.close = close;
    this.parentLayout = parentLayout;
    this.smoolider = smoolider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate prompts dialog binding.
   *
   * @param inflater the inflater
   * @return the prompts dialog binding
   */
  @NonNull
  public static PromptsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate prompts dialog binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the prompts dialog binding
   */
  @NonNull
  public static PromptsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.prompts_dialog, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind prompts dialog binding.
   *
   * @param rootView the root view
   * @return the prompts dialog binding
   */
  @NonNull
  public static PromptsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close then smoolider; the first one missing exits with its ID set.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken directly from the root, so this step needs no lookup and cannot break out.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.smoolider;
      SmoothCenterViewpager smoolider = ViewBindings.findChildViewById(rootView, id);
      if (smoolider == null) {
        break missingId;
      }

      // Root and parentLayout are the same FrameLayout; the cast throws if the root is another
      // type.
      return new PromptsDialogBinding((FrameLayout) rootView, close, parentLayout, smoolider);
    }
    // Names the first view in lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
