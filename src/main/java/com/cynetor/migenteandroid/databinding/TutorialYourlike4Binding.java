/*
 * Binds the tutorial_yourlike_4 layout: a FrameLayout root and the TextView btnTutorialOkYourLike.
 * bind searches only for the button. layoutTutorialYourLike is set to the root itself, so it and
 * getRoot() are the same view.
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

public final class TutorialYourlike4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTutorialOkYourLike;

  @NonNull
  public final FrameLayout layoutTutorialYourLike;

  private TutorialYourlike4Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTutorialOkYourLike, @NonNull FrameLayout layoutTutorialYourLike) {
    this.rootView = rootView;
    this.btnTutorialOkYourLike = btnTutorialOkYourLike;
    this.layoutTutorialYourLike = layoutTutorialYourLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialYourlike4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialYourlike4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added through parent.addView, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.tutorial_yourlike_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialYourlike4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The single lookup means any failure names btnTutorialOkYourLike.
    missingId: {
      id = R.id.btnTutorialOkYourLike;
      TextView btnTutorialOkYourLike = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialOkYourLike == null) {
        break missingId;
      }

      // The root is cast instead of looked up by id, since findChildViewById searches only below
      // the root view.
      FrameLayout layoutTutorialYourLike = (FrameLayout) rootView;

      // One root reference fills two fields. A root that is not a FrameLayout throws
      // ClassCastException before this point.
      return new TutorialYourlike4Binding((FrameLayout) rootView, btnTutorialOkYourLike,
          layoutTutorialYourLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
