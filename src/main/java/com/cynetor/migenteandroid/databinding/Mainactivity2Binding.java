/*
 * Binds the mainactivity2 layout, whose root is a RelativeLayout, to fifteen typed child
 * references. These include ImageView buttons, FrameLayout containers, a chat-count TextView and a
 * NonSwipeableViewPager. inflate creates the tree, and bind finds each child by id in a fixed
 * order. If an id cannot be found, bind throws a NullPointerException naming the first missing
 * one. The root is kept twice, privately for getRoot and publicly as rootView, and both hold the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.view.NonSwipeableViewPager;

public final class Mainactivity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout banLayout;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView btnAudioMenu;

  @NonNull
  public final TextView btnChangePhotosBio;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final ImageView btnDMMenu;

  @NonNull
  public final ImageView btnExploreMenu;

  @NonNull
  public final ImageView btnHomeMenu;

  @NonNull
  public final ImageView btnUserMenu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Not a child lookup: bind fills this by casting the root view, so it is the object getRoot
   * returns, not a nested layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtChatCount;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Typed as the app's NonSwipeableViewPager. The view under this id must be that class or a
   * subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPAger;

  private Mainactivity2Binding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout banLayout,
      @NonNull LinearLayout bottomMenu, @NonNull ImageView btnAudioMenu,
      @NonNull TextView btnChangePhotosBio, @NonNull TextView btnContactSupport,
      @NonNull ImageView btnDMMenu, @NonNull ImageView btnExploreMenu,
      @NonNull ImageView btnHomeMenu, @NonNull ImageView btnUserMenu,
      @NonNull FrameLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout rootView, @NonNull TextView txtChatCount,
      @NonNull FrameLayout viewContainer, @NonNull NonSwipeableViewPager viewPAger) {
    this.rootView_ = rootView_;
    this.banLayout = banLayout;
    this.bottomMenu = bottomMenu;
    this.btnAudioMenu = btnAudioMenu;
    this.btnChangePhotosBio = btnChangePhotosBio;
    this.btnContactSupport = btnContactSupport;
    this.btnDMMenu = btnDMMenu;
    this.btnExploreMenu = btnExploreMenu;
    this.btnHomeMenu = btnHomeMenu;
    this.btnUserMenu = btnUserMenu;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.rootView = rootView;
    this.txtChatCount = txtChatCount;
    this.viewContainer = viewContainer;
    this.viewPAger = viewPAger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static Mainactivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mainactivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainactivity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mainactivity2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: the first id in this sequence that is missing is the
      // one named in the exception.
      id = R.id.banLayout;
      LinearLayout banLayout = ViewBindings.findChildViewById(rootView, id);
      if (banLayout == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btnAudioMenu;
      ImageView btnAudioMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioMenu == null) {
        break missingId;
      }

      id = R.id.btnChangePhotosBio;
      TextView btnChangePhotosBio = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhotosBio == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      TextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnDMMenu;
      ImageView btnDMMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDMMenu == null) {
        break missingId;
      }

      id = R.id.btnExploreMenu;
      ImageView btnExploreMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreMenu == null) {
        break missingId;
      }

      id = R.id.btnHomeMenu;
      ImageView btnHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMenu == null) {
        break missingId;
      }

      id = R.id.btnUserMenu;
      ImageView btnUserMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnUserMenu == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups, instead of being searched for, because
      // findChildViewById only inspects descendants. A root that is not a RelativeLayout throws
      // ClassCastException here even if txtChatCount, view_container or viewPAger is also missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.txtChatCount;
      TextView txtChatCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChatCount == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewPAger;
      NonSwipeableViewPager viewPAger = ViewBindings.findChildViewById(rootView, id);
      if (viewPAger == null) {
        break missingId;
      }

      // rootView is cast again for the private field. This cast and rootView1 give the same
      // object, so rootView_ and rootView are identical.
      return new Mainactivity2Binding((RelativeLayout) rootView, banLayout, bottomMenu,
          btnAudioMenu, btnChangePhotosBio, btnContactSupport, btnDMMenu, btnExploreMenu,
          btnHomeMenu, btnUserMenu, container, fragmentContainer, rootView1, txtChatCount,
          viewContainer, viewPAger);
    }
    // For example, if fragment_container were absent, id still holds R.id.fragment_container. The
    // message then ends with id/fragment_container, the resource name rather than the camelCase
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
