/*
 * Binds the location_view layout to typed view references. inflate builds the tree, and bind finds
 * the two TextView children by resource id. The result holds those children with the root
 * LinearLayout, which is also exposed as locationView. If a child is missing, bind throws a
 * NullPointerException that names the missing id.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class LocationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllowLocation;

  @NonNull
  public final TextView btnNotNow;

  /**
   * bind fills this by casting the root, not by a child lookup. It is therefore always the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout locationView;

  private LocationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllowLocation,
      @NonNull TextView btnNotNow, @NonNull LinearLayout locationView) {
    this.rootView = rootView;
    this.btnAllowLocation = btnAllowLocation;
    this.btnNotNow = btnNotNow;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters, and attaching is done by hand
    // below. So parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAllowLocation;
      TextView btnAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocation == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      LinearLayout locationView = (LinearLayout) rootView;

      return new LocationViewBinding((LinearLayout) rootView, btnAllowLocation, btnNotNow,
          locationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
