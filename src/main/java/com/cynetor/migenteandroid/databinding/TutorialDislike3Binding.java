/*
 * Binds the tutorial_dislike_3 layout, which has a FrameLayout root and one TextView button. bind
 * looks up only the button by id. The second field, layoutTutorialDisLike, is the root itself, so
 * it and getRoot() return the same view.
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

public final class TutorialDislike3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTutorialOkDisLike;

  @NonNull
  public final FrameLayout layoutTutorialDisLike;

  private TutorialDislike3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTutorialOkDisLike, @NonNull FrameLayout layoutTutorialDisLike) {
    this.rootView = rootView;
    this.btnTutorialOkDisLike = btnTutorialOkDisLike;
    this.layoutTutorialDisLike = layoutTutorialDisLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialDislike3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialDislike3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated view is added with addView, so the parent must not
    // be null.
    View root = inflater.inflate(R.layout.tutorial_dislike_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialDislike3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only btnTutorialOkDisLike is searched for, so it is the only id the error can ever name.
    missingId: {
      id = R.id.btnTutorialOkDisLike;
      TextView btnTutorialOkDisLike = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialOkDisLike == null) {
        break missingId;
      }

      // Not searched by id but cast from the root, since findChildViewById looks only among the
      // root's descendants and would not match the root itself.
      FrameLayout layoutTutorialDisLike = (FrameLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as
      // layoutTutorialDisLike; a root that is not a FrameLayout throws ClassCastException at the
      // earlier cast.
      return new TutorialDislike3Binding((FrameLayout) rootView, btnTutorialOkDisLike,
          layoutTutorialDisLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
