/*
 * Wraps the LinearLayout root of layout_elite_page_2 without any child references; both inflate
 * overloads end in bind, which only null-checks and casts the root.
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

public final class LayoutElitePage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutElitePage2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElitePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElitePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attaching, when requested, happens
    // next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_elite_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElitePage2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutElitePage2Binding((LinearLayout) rootView);
  }
}
