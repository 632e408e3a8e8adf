/*
 * Binds the layout_elite_page_1 layout and exposes no child views, so the binding holds only its
 * LinearLayout root; inflate builds the tree and bind wraps it.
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

public final class LayoutElitePage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutElitePage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElitePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElitePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_elite_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElitePage1Binding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which gets a
    // NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutElitePage1Binding((LinearLayout) rootView);
  }
}
