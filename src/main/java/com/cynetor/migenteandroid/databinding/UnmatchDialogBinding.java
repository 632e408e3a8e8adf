/*
 * Holds typed references to the views of the unmatch_dialog layout, whose root is a FrameLayout.
 * Inflating builds the hierarchy from that layout resource and hands it to bind, which looks up
 * each required child by id in a fixed order. It either returns a binding holding all nine views
 * or throws an exception naming the first id it could not find. All fields are final and set only
 * by the private constructor, so callers obtain a binding through inflate or bind alone.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class UnmatchDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBlockReport;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnHarassment;

  @NonNull
  public final TextView btnInappropriateContent;

  @NonNull
  public final TextView btnUnmatch;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSubMenu;

  @NonNull
  public final TextView profileFakeSpam;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the fields is
   * ever null.
   */
  private UnmatchDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBlockReport,
      @NonNull TextView btnCancel, @NonNull TextView btnHarassment,
      @NonNull TextView btnInappropriateContent, @NonNull TextView btnUnmatch,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutSubMenu,
      @NonNull TextView profileFakeSpam, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBlockReport = btnBlockReport;
    this.btnCancel = btnCancel;
    this.btnHarassment = btnHarassment;
    this.btnInappropriateContent = btnInappropriateContent;
    this.btnUnmatch = btnUnmatch;
    this.layoutMain = layoutMain;
    this.layoutSubMenu = layoutSubMenu;
    this.profileFakeSpam = profileFakeSpam;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnmatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnmatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.unmatch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnmatchDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order written, so the error names the earliest missing view: if both
    // btnCancel and txtTitle are absent, the message reports btnCancel.
    missingId: {
      id = R.id.btnBlockReport;
      TextView btnBlockReport = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockReport == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHarassment;
      TextView btnHarassment = ViewBindings.findChildViewById(rootView, id);
      if (btnHarassment == null) {
        break missingId;
      }

      id = R.id.btnInappropriateContent;
      TextView btnInappropriateContent = ViewBindings.findChildViewById(rootView, id);
      if (btnInappropriateContent == null) {
        break missingId;
      }

      id = R.id.btnUnmatch;
      TextView btnUnmatch = ViewBindings.findChildViewById(rootView, id);
      if (btnUnmatch == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutSubMenu;
      LinearLayout layoutSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubMenu == null) {
        break missingId;
      }

      id = R.id.profileFakeSpam;
      TextView profileFakeSpam = ViewBindings.findChildViewById(rootView, id);
      if (profileFakeSpam == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new UnmatchDialogBinding((FrameLayout) rootView, btnBlockReport, btnCancel,
          btnHarassment, btnInappropriateContent, btnUnmatch, layoutMain, layoutSubMenu,
          profileFakeSpam, txtTitle);
    }
    // Reached only by a break, when id still holds the id of the lookup that failed;
    // getResourceName turns it into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
