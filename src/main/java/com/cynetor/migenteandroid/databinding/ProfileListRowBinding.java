/*
 * Gives typed, non-null access to the six child views of the profile_list_row layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by ID in a fixed order and passes them all to the private constructor, so an instance
 * exists only once every view was found. A missing view ends bind with a NullPointerException
 * naming that resource, and a root of another type fails the cast with a ClassCastException.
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
import com.cynetor.migenteandroid.custom.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileListRowBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgAnthemThumb;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtAnthemArtist;

  @NonNull
  public final TextView txtAnthemName;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls this only
   * after all six lookups succeed.
   */
  private ProfileListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAnthemThumb, @NonNull CircleImageView imgProfile,
      @NonNull TextView txtAnthemArtist, @NonNull TextView txtAnthemName,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileTime) {
    this.rootView = rootView;
    this.imgAnthemThumb = imgAnthemThumb;
    this.imgProfile = imgProfile;
    this.txtAnthemArtist = txtAnthemArtist;
    this.txtAnthemName = txtAnthemName;
    this.txtProfileName = txtProfileName;
    this.txtProfileTime = txtProfileTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself. Attaching by
    // hand below keeps root as the row's own view, whereas attaching inside inflate would return
    // the parent.
    View root = inflater.inflate(R.layout.profile_list_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    // For example, if both image views are found but txt_anthemArtist is not, the error names
    // txt_anthemArtist.
    missingId: {
      id = R.id.img_anthemThumb;
      RoundedImageView imgAnthemThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgAnthemThumb == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_anthemArtist;
      TextView txtAnthemArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemArtist == null) {
        break missingId;
      }

      id = R.id.txt_anthemName;
      TextView txtAnthemName = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemName == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_time;
      TextView txtProfileTime = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTime == null) {
        break missingId;
      }

      return new ProfileListRowBinding((LinearLayout) rootView, imgAnthemThumb, imgProfile,
          txtAnthemArtist, txtAnthemName, txtProfileName, txtProfileTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
