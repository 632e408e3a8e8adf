/*
 * Binds the tutorial_profile_info_1 layout, a FrameLayout root with one TextView button. Both
 * inflate overloads lead to bind, which finds btnTutorialOkProfileInfo by id and exposes the root
 * a second time as layoutTutorialProfileIfo. The field name is spelled "Ifo", and code that uses
 * it must match that spelling.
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

public final class TutorialProfileInfo1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTutorialOkProfileInfo;

  @NonNull
  public final FrameLayout layoutTutorialProfileIfo;

  private TutorialProfileInfo1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTutorialOkProfileInfo, @NonNull FrameLayout layoutTutorialProfileIfo) {
    this.rootView = rootView;
    this.btnTutorialOkProfileInfo = btnTutorialOkProfileInfo;
    this.layoutTutorialProfileIfo = layoutTutorialProfileIfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialProfileInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialProfileInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here gives layout params without attaching; with attachToParent
    // true, the addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.tutorial_profile_info_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialProfileInfo1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the button is looked up by id, so btnTutorialOkProfileInfo is the only name the error
    // can carry.
    missingId: {
      id = R.id.btnTutorialOkProfileInfo;
      TextView btnTutorialOkProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialOkProfileInfo == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since child lookups skip the root view itself;
      // this field and getRoot() are the same object.
      FrameLayout layoutTutorialProfileIfo = (FrameLayout) rootView;

      // The root must be a FrameLayout; any other type throws ClassCastException at the cast
      // above.
      return new TutorialProfileInfo1Binding((FrameLayout) rootView, btnTutorialOkProfileInfo,
          layoutTutorialProfileIfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
