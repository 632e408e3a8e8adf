/*
 * Binds the fifth tutorial screen layout: a LinearLayout root and one required AvenirBlackTextView
 * exposed as tvStart. The short inflate overload delegates with no parent, and the long one
 * inflates and optionally attaches. Both hand the view to bind, the one place where the child is
 * checked and the object is built.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.AvenirBlackTextView;

public final class FragmentTutorialFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvenirBlackTextView tvStart;

  private FragmentTutorialFiveBinding(@NonNull LinearLayout rootView,
      @NonNull AvenirBlackTextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while parent still supplies layout params. A
    // caller asking to attach must give a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_tutorial_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvStart;
      AvenirBlackTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentTutorialFiveBinding((LinearLayout) rootView, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
