/*
 * Holds typed references to the views of the dialog_disable_autoplay layout: a FrameLayout root
 * and three ImageView buttons. The inflate overloads turn the layout into views and hand the root
 * to bind. bind looks up each button by id and either builds the holder or throws, naming the
 * first id it could not find. getRoot and the public parentLayout return the same root object.
 */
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

public final class DialogDisableAutoplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAutoplayForever;

  @NonNull
  public final ImageView btnAutoplayNow;

  @NonNull
  public final ImageView btnAutoplayON;

  @NonNull
  public final FrameLayout parentLayout;

  private DialogDisableAutoplayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnAutoplayForever, @NonNull ImageView btnAutoplayNow,
      @NonNull ImageView btnAutoplayON, @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.btnAutoplayForever = btnAutoplayForever;
    this.btnAutoplayNow = btnAutoplayNow;
    this.btnAutoplayON = btnAutoplayON;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisableAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent, which is what
    // bind needs; a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_disable_autoplay, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableAutoplayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAutoplayForever;
      ImageView btnAutoplayForever = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoplayForever == null) {
        break missingId;
      }

      id = R.id.btnAutoplayNow;
      ImageView btnAutoplayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoplayNow == null) {
        break missingId;
      }

      id = R.id.btnAutoplayON;
      ImageView btnAutoplayON = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoplayON == null) {
        break missingId;
      }

      // The root itself is exposed as parentLayout; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      return new DialogDisableAutoplayBinding((FrameLayout) rootView, btnAutoplayForever,
          btnAutoplayNow, btnAutoplayON, parentLayout);
    }
    // Only a break reaches this line, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
