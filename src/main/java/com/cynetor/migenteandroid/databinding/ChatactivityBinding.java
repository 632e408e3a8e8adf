/*
 * Holds typed references to the fourteen named views of the chatactivity layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new view tree to bind, or hands an already inflated tree
 * straight to bind. bind looks up each view by its ID in a fixed order and builds the binding
 * through the private constructor only when all fourteen are found. The first absent ID ends the
 * search and is reported by name in a NullPointerException. getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

public final class ChatactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityMainContentFragment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnUnMatch;

  @NonNull
  public final ImageView btnVideoSend;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView imgMachusername1;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final LinearLayout layoutDirectMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout userView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ChatactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMainContentFragment, @NonNull ImageView btnBack,
      @NonNull ImageView btnSend, @NonNull ImageView btnUnMatch, @NonNull ImageView btnVideoSend,
      @NonNull ListView chatListView, @NonNull EditText etInputMessage,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView imgMachusername1,
      @NonNull RoundedImageView imgProfile, @NonNull LinearLayout layoutDirectMessage,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.activityMainContentFragment = activityMainContentFragment;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.btnUnMatch = btnUnMatch;
    this.btnVideoSend = btnVideoSend;
    this.chatListView = chatListView;
    this.etInputMessage = etInputMessage;
    this.fragmentContainer = fragmentContainer;
    this.imgMachusername1 = imgMachusername1;
    this.imgProfile = imgProfile;
    this.layoutDirectMessage = layoutDirectMessage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // parent. A non-null parent still lets the root's layout parameters be built for that
    // container. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.chatactivity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatactivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. The return inside is
    // reached only when all fourteen views exist.
    missingId: {
      id = R.id.activity_main_content_fragment;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // ID. The assignment's declared type decides the cast, so a view of another type with this
      // ID throws ClassCastException.
      FrameLayout activityMainContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContentFragment == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUnMatch;
      ImageView btnUnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnUnMatch == null) {
        break missingId;
      }

      id = R.id.btnVideoSend;
      ImageView btnVideoSend = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSend == null) {
        break missingId;
      }

      id = R.id.chatListView;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.etInputMessage;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgMachusername1;
      TextView imgMachusername1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMachusername1 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutDirectMessage;
      LinearLayout layoutDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root throws
      // ClassCastException here even after every ID was found.
      return new ChatactivityBinding((RelativeLayout) rootView, activityMainContentFragment,
          btnBack, btnSend, btnUnMatch, btnVideoSend, chatListView, etInputMessage,
          fragmentContainer, imgMachusername1, imgProfile, layoutDirectMessage, progressBar,
          toolbar, userView);
    }
    // getResourceName turns the numeric ID left in id into its full resource name. For example, if
    // btnSend is absent, the lookups of the two views before it succeeded and the message names
    // btnSend's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
