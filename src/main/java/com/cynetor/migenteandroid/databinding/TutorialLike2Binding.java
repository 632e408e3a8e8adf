/*
 * Binds the tutorial_like_2 layout: a FrameLayout root and the TextView btnTutorialOkLike. bind
 * finds the button by id and reuses the root as layoutTutorialLike. Both fields that hold a
 * FrameLayout therefore point to one view.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class TutorialLike2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTutorialOkLike;

  @NonNull
  public final FrameLayout layoutTutorialLike;

  private TutorialLike2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnTutorialOkLike,
      @NonNull FrameLayout layoutTutorialLike) {
    this.rootView = rootView;
    this.btnTutorialOkLike = btnTutorialOkLike;
    this.layoutTutorialLike = layoutTutorialLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLike2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLike2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent then calls addView, which
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.tutorial_like_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLike2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block contains a single lookup, so a failure always reports btnTutorialOkLike.
    missingId: {
      id = R.id.btnTutorialOkLike;
      TextView btnTutorialOkLike = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialOkLike == null) {
        break missingId;
      }

      // Taken straight from the root instead of found by id, because child lookups search below
      // the root and would not return the root itself.
      FrameLayout layoutTutorialLike = (FrameLayout) rootView;

      // A root of any type other than FrameLayout fails at the cast above with ClassCastException,
      // not with the missing-view message.
      return new TutorialLike2Binding((FrameLayout) rootView, btnTutorialOkLike,
          layoutTutorialLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
