/*
 * Wraps the widen_prefrences_dialog layout, a LinearLayout holding four required children: a text
 * hint, an ok text view and two seek bars of different types. Inflation delegates to bind, which
 * finds each child by id and either builds the binding or throws if one is missing.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.utils.RangeSeekBar;

/**
 * A view binding class for the layout file {@code res/layout/widen_prefrences_dialog.xml}.
 */
@SuppressWarnings("all")
public final class WidenPrefrencesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageHint;

  @NonNull
  public final TextView btnOk;

  /**
   * A platform SeekBar, distinct from the project's RangeSeekBar below; both must be present for
   * bind to succeed.
   */
  @NonNull
  public final SeekBar ranSeekBar;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  private WidenPrefrencesDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ageHint,
      @NonNull TextView btnOk, @NonNull SeekBar ranSeekBar, @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.btnOk = btnOk;
    this.ranSeekBar = ranSeekBar;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidenPrefrencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidenPrefrencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only informs layout parameters; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.widen_prefrences_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidenPrefrencesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the missing view's id.
    missingId: {
      id = R.id.age_hint;
      TextView ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ranSeekBar;
      SeekBar ranSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ranSeekBar == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // Runs only after all four views were found, and the root must be a LinearLayout for the
      // cast to succeed.
      return new WidenPrefrencesDialogBinding((LinearLayout) rootView, ageHint, btnOk, ranSeekBar,
          rangeSeekBar);
    }
    // For instance, a missing btnOk yields a name ending in ":id/btnOk", which is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
