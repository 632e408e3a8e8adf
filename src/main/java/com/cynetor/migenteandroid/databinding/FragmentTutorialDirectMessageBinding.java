/*
 * Binds the fragment_tutorial_direct_message layout: a LinearLayout root holding one required
 * AvenirBlackTextView at id tvStart. inflate creates the views and passes the root to bind, which
 * either returns a holder for both or throws, naming the missing id.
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

public final class FragmentTutorialDirectMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AvenirBlackTextView; the view at tvStart must be that class or a subclass
   * for the lookup assignment to succeed.
   */
  @NonNull
  public final AvenirBlackTextView tvStart;

  private FragmentTutorialDirectMessageBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTutorialDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root that bind casts; addView below
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDirectMessageBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tvStart;
      AvenirBlackTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after tvStart is found, so a wrong root type gives
      // ClassCastException rather than a missing-id error.
      return new FragmentTutorialDirectMessageBinding((LinearLayout) rootView, tvStart);
    }
    // Only the break reaches here, so id is R.id.tvStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
