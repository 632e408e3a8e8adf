/*
 * Binds the block_or_report_dialog layout, a FrameLayout root whose nine children are six text
 * views, one image view and two linear layouts. inflate builds the tree and passes its root to
 * bind. bind fetches the children by id in a fixed order, then either returns a binding holding
 * all nine or throws naming the first one missing. Fields are final and set once in the private
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class BlockOrReportDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnHarassment;

  @NonNull
  public final TextView btnInappropriateContent;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSubMenu;

  @NonNull
  public final TextView profileFakeSpam;

  @NonNull
  public final TextView txtTitle;

  private BlockOrReportDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBlock,
      @NonNull ImageView btnCancel, @NonNull TextView btnHarassment,
      @NonNull TextView btnInappropriateContent, @NonNull TextView btnReport,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutSubMenu,
      @NonNull TextView profileFakeSpam, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.btnHarassment = btnHarassment;
    this.btnInappropriateContent = btnInappropriateContent;
    this.btnReport = btnReport;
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

  /**
   * The parent is null here, so inflation has no container from which to build layout params for
   * the FrameLayout root.
   */
  @NonNull
  public static BlockOrReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is left to addView rather than inflate, so this method always binds the inflated
   * FrameLayout; letting inflate attach would return the parent instead. attachToParent true with
   * a null parent is not allowed, since addView is called on it.
   */
  @NonNull
  public static BlockOrReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_or_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace with btnInappropriateContent missing: btnBlock, btnCancel and btnHarassment are found,
   * then id is R.id.btnInappropriateContent at the break. The remaining five lookups are skipped,
   * and the exception names that id.
   */
  @NonNull
  public static BlockOrReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBlock;
      TextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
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

      // The FrameLayout cast happens only here, after every lookup has succeeded. A root of
      // another type therefore passes all nine lookups and then fails with a ClassCastException.
      return new BlockOrReportDialogBinding((FrameLayout) rootView, btnBlock, btnCancel,
          btnHarassment, btnInappropriateContent, btnReport, layoutMain, layoutSubMenu,
          profileFakeSpam, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
