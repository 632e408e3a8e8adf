/*
 * Binds the fragment_tutorial_new layout: a LinearLayout root with a LottieAnimationView, an
 * ImageView and a ViewPager. Creation flows through inflate into bind, which looks up all three
 * children in a fixed order and fails on the first one absent. An instance therefore always has
 * every field set.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cynetor.migenteandroid.R;

public final class FragmentTutorialNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bottomLayout;

  /**
   * Looked up by R.id.viewpager_totorial, a snake-case id, unlike the camel-case ids behind the
   * other two fields.
   */
  @NonNull
  public final ViewPager viewpagerTotorial;

  private FragmentTutorialNewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView bottomLayout,
      @NonNull ViewPager viewpagerTotorial) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.viewpagerTotorial = viewpagerTotorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses R.id.animationView, while the start tutorial layout binds its animation
      // through a separate id, R.id.animation_view.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ImageView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_totorial;
      ViewPager viewpagerTotorial = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTotorial == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The order above decides which id is reported
      // when several are missing: with bottomLayout and the pager both absent, the message names
      // bottomLayout.
      return new FragmentTutorialNewBinding((LinearLayout) rootView, animationView, bottomLayout,
          viewpagerTotorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
