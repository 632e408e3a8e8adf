/*
 * Binds layout_page_1, whose root is a LinearLayout and which has no child fields. inflate creates
 * the view and bind wraps it; getRoot returns that same view.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynetor.migenteandroid.R;

public final class LayoutPage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the root still gets layout params generated by parent.
    // Attaching happens separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPage1Binding bind(@NonNull View rootView) {
    // Keeps a clear NullPointerException naming the argument, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutPage1Binding((LinearLayout) rootView);
  }
}
