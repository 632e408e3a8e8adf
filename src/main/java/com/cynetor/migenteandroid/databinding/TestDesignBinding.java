/*
 * Wraps the test_design layout, exposing only its LinearLayout root, since nothing inside it is
 * looked up. inflate builds the view and passes it to bind, which checks for null and casts.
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

public final class TestDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestDesignBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.test_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDesignBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what keeps a null root from being stored in the
    // @NonNull field, because the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new TestDesignBinding((LinearLayout) rootView);
  }
}
