/*
 * Binds the anthem_list_row layout to typed fields: a RoundedImageView cover, an inner
 * LinearLayout, and two TextViews. The root LinearLayout is kept separately and returned by
 * getRoot. inflate creates the tree from the resource and passes it to bind. bind checks each of
 * the four children in turn, and the first one not found aborts with a NullPointerException
 * carrying its resource name.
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

public final class AnthemListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with this ID in the layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgAnthemCover;

  @NonNull
  public final LinearLayout lnrAnthem;

  @NonNull
  public final TextView txtAnthemArtist;

  @NonNull
  public final TextView txtAnthemSong;

  private AnthemListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAnthemCover, @NonNull LinearLayout lnrAnthem,
      @NonNull TextView txtAnthemArtist, @NonNull TextView txtAnthemSong) {
    this.rootView = rootView;
    this.imgAnthemCover = imgAnthemCover;
    this.lnrAnthem = lnrAnthem;
    this.txtAnthemArtist = txtAnthemArtist;
    this.txtAnthemSong = txtAnthemSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnthemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnthemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row gets layout params from parent but is returned
    // unattached.
    View root = inflater.inflate(R.layout.anthem_list_row, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnthemListRowBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with id still set to the
    // failing ID.
    missingId: {
      id = R.id.imgAnthemCover;
      RoundedImageView imgAnthemCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAnthemCover == null) {
        break missingId;
      }

      id = R.id.lnrAnthem;
      LinearLayout lnrAnthem = ViewBindings.findChildViewById(rootView, id);
      if (lnrAnthem == null) {
        break missingId;
      }

      id = R.id.txt_anthem_artist;
      TextView txtAnthemArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemArtist == null) {
        break missingId;
      }

      id = R.id.txtAnthem_song;
      TextView txtAnthemSong = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemSong == null) {
        break missingId;
      }

      // Built only after all four children are found. The root is cast to LinearLayout, and any
      // other type throws ClassCastException.
      return new AnthemListRowBinding((LinearLayout) rootView, imgAnthemCover, lnrAnthem,
          txtAnthemArtist, txtAnthemSong);
    }
    // Example: if txt_anthem_artist is missing, txtAnthem_song is never looked up and the message
    // names txt_anthem_artist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
