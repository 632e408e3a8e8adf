/*
 * Binding for layout_elite_page_4 that keeps only its LinearLayout root, since no child views are
 * exposed; inflate inflates the layout and bind wraps the result.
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

public final class LayoutElitePage4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutElitePage4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElitePage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElitePage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.layout_elite_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElitePage4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view passed in to be a LinearLayout, such as the root of this layout.
    return new LayoutElitePage4Binding((LinearLayout) rootView);
  }
}
