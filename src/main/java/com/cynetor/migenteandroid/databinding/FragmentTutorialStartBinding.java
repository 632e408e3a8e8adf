/*
 * Binds the tutorial start layout, exposing a LottieAnimationView and an AvenirBlackTextView under
 * a LinearLayout root. bind checks the animation first and the text second. It keeps the failing
 * id in a shared local, so one throw site can report whichever lookup came back null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.AvenirBlackTextView;

public final class FragmentTutorialStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AvenirBlackTextView tvStart;

  private FragmentTutorialStartBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AvenirBlackTextView tvStart) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request. An attachToParent of true with a
    // null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses R.id.animation_view, which is a different resource from the new tutorial layout's
      // R.id.animationView.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AvenirBlackTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentTutorialStartBinding((LinearLayout) rootView, animationView, tvStart);
    }
    // getResourceName turns the int id back into text such as package:id/tvStart for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
