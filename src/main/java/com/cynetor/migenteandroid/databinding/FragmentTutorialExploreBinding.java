/*
 * Wraps the tutorial explore layout, a LinearLayout root holding one required AvenirBlackTextView,
 * so callers can reach tvStart without their own lookups. Both inflate overloads end in bind,
 * which resolves the child and builds the instance. bind can also wrap a root that was inflated
 * elsewhere.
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

public final class FragmentTutorialExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvenirBlackTextView tvStart;

  private FragmentTutorialExploreBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTutorialExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters and the returned view is
    // this layout's own root. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvStart;
      AvenirBlackTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentTutorialExploreBinding((LinearLayout) rootView, tvStart);
    }
    // Reached only through the break, when id still holds R.id.tvStart. The resource name, in the
    // form package:id/tvStart, makes the exception message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
