/*
 * Wraps layout_elite_page_5 by its LinearLayout root alone; there are no child lookups, so bind
 * succeeds for any non-null LinearLayout.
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

public final class LayoutElitePage5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutElitePage5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElitePage5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElitePage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the root is inflated unattached and added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_elite_page_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElitePage5Binding bind(@NonNull View rootView) {
    // Null fails fast here with message rootView; a non-null view of another type fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutElitePage5Binding((LinearLayout) rootView);
  }
}
