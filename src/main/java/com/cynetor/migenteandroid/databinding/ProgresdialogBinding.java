package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynetor.migenteandroid.R;

/**
 * The type Progresdialog binding.
 */
public final class ProgresdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgresdialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate progresdialog binding.
   *
   * @param inflater the inflater
   * @return the progresdialog binding
   */
  @NonNull
  public static ProgresdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate progresdialog binding.
   *
   * @param inflater  the inflater
   * @param parent    the parent
   * @param attachToParent the attach to parent
   * @return the progresdialog binding
   */
  @NonNull
  public static ProgresdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path serves both attached and detached use.
    View root = inflater.inflate(R.layout.progresdialog, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind progresdialog binding.
   *
   * @param rootView the root view
   * @return the progresdialog binding
   */
  @NonNull
  public static ProgresdialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws.
    return new ProgresdialogBinding((LinearLayout) rootView);
  }
}
