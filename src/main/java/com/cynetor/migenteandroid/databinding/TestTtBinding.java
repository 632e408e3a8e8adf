/*
 * Wraps the test_tt layout and exposes only its LinearLayout root, as no child views are bound.
 * Both inflate overloads hand the new view to bind, which rejects null and casts.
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

public final class TestTtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestTtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; the addView
    // below needs that parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.test_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTtBinding bind(@NonNull View rootView) {
    // There are no child lookups, and a cast lets null through, so without this check a null root
    // would end up in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new TestTtBinding((LinearLayout) rootView);
  }
}
