/*
 * Gives typed access to the eleven named views of the explorefragment layout under a
 * RelativeLayout root, including a TabLayout, a SwitchCompat and the app's NonSwipeableViewPager.
 * inflate builds the layout and passes its root to bind. bind resolves the views in a fixed
 * sequence, from btnBestie through view_pager, and throws at the first id that has no matching
 * view. All fields are final and set once in the private constructor.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.view.NonSwipeableViewPager;

public final class ExplorefragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBestie;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnTurnOnReleshnship;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgMigenteFriendship;

  @NonNull
  public final LinearLayout layoutSeeAllProfile;

  @NonNull
  public final LinearLayout linearInactiveScreen;

  /**
   * rltvToolbar is a child RelativeLayout found by id, a separate view from the private root even
   * though both share a type.
   */
  @NonNull
  public final RelativeLayout rltvToolbar;

  @NonNull
  public final SwitchCompat switchSeeAllProfiles;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the app's NonSwipeableViewPager; the view at view_pager must be that class or a
   * subclass for the assignment to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ExplorefragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBestie,
      @NonNull TextView btnSettings, @NonNull ImageView btnTurnOnReleshnship,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgMigenteFriendship,
      @NonNull LinearLayout layoutSeeAllProfile, @NonNull LinearLayout linearInactiveScreen,
      @NonNull RelativeLayout rltvToolbar, @NonNull SwitchCompat switchSeeAllProfiles,
      @NonNull TabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.btnBestie = btnBestie;
    this.btnSettings = btnSettings;
    this.btnTurnOnReleshnship = btnTurnOnReleshnship;
    this.fragmentContainer = fragmentContainer;
    this.imgMigenteFriendship = imgMigenteFriendship;
    this.layoutSeeAllProfile = layoutSeeAllProfile;
    this.linearInactiveScreen = linearInactiveScreen;
    this.rltvToolbar = rltvToolbar;
    this.switchSeeAllProfiles = switchSeeAllProfiles;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned view the layout root that bind expects; any attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.explorefragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorefragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order, so a layout missing both btnSettings and tab_layout
    // reports btnSettings.
    missingId: {
      id = R.id.btnBestie;
      LinearLayout btnBestie = ViewBindings.findChildViewById(rootView, id);
      if (btnBestie == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTurnOnReleshnship;
      ImageView btnTurnOnReleshnship = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnReleshnship == null) {
        break missingId;
      }

      // Ids written with underscores, such as fragment_container, become camelCase fields; the
      // R.id constant keeps the layout spelling.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_migente_friendship;
      ImageView imgMigenteFriendship = ViewBindings.findChildViewById(rootView, id);
      if (imgMigenteFriendship == null) {
        break missingId;
      }

      id = R.id.layoutSeeAllProfile;
      LinearLayout layoutSeeAllProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeAllProfile == null) {
        break missingId;
      }

      id = R.id.linear_inactive_screen;
      LinearLayout linearInactiveScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearInactiveScreen == null) {
        break missingId;
      }

      id = R.id.rltv_toolbar;
      RelativeLayout rltvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rltvToolbar == null) {
        break missingId;
      }

      id = R.id.switch_see_all_profiles;
      SwitchCompat switchSeeAllProfiles = ViewBindings.findChildViewById(rootView, id);
      if (switchSeeAllProfiles == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after every child has been found.
      return new ExplorefragmentBinding((RelativeLayout) rootView, btnBestie, btnSettings,
          btnTurnOnReleshnship, fragmentContainer, imgMigenteFriendship, layoutSeeAllProfile,
          linearInactiveScreen, rltvToolbar, switchSeeAllProfiles, tabLayout, viewPager);
    }
    // Turns the numeric id into its resource name; when the tab layout is missing, the name ends
    // in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
