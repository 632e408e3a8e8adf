/*
 * Binds the tutorialactivity2 layout to a RelativeLayout root and one TextView, btnContinue. Both
 * inflate overloads hand the inflated view to bind, which throws a NullPointerException naming
 * btnContinue if that view is missing.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class Tutorialactivity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  private Tutorialactivity2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorialactivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorialactivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching through addView below happens only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorialactivity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorialactivity2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With btnContinue as the only lookup, it is the only id this block can report as missing.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new Tutorialactivity2Binding((RelativeLayout) rootView, btnContinue);
    }
    // getResourceName turns the id into its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
