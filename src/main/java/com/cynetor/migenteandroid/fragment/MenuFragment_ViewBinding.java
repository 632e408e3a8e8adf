/*
 * Connects MenuFragment's view fields to views inside an inflated layout. The constructor looks up
 * each id in the source view, checks its type and assigns it to the matching field, and the
 * description string names that field in the error raised when a view is missing or of the wrong
 * type. unbind reverses this by nulling every field, and it can run only once.
 */
package com.cynetor.migenteandroid.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
    target.menuEditProfile = Utils.findRequiredViewAsType(source, R.id.menu_EditProfile, "field 'menuEditProfile'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtMember = Utils.findRequiredViewAsType(source, R.id.txtMember, "field 'txtMember'", TextView.class);
    target.menuSettings = Utils.findRequiredViewAsType(source, R.id.menu_settings, "field 'menuSettings'", TextView.class);
    target.menuBaklavaBoost = Utils.findRequiredViewAsType(source, R.id.menu_baklava_boost, "field 'menuBaklavaBoost'", TextView.class);
    target.menuBaklavaGold = Utils.findRequiredViewAsType(source, R.id.menu_baklava_gold, "field 'menuBaklavaGold'", TextView.class);
    target.menuFeedback = Utils.findRequiredViewAsType(source, R.id.menu_feedback, "field 'menuFeedback'", TextView.class);
    target.menu_support = Utils.findRequiredViewAsType(source, R.id.menu_support, "field 'menu_support'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.menuEditProfile = null;
    target.txtUserName = null;
    target.txtMember = null;
    target.menuSettings = null;
    target.menuBaklavaBoost = null;
    target.menuBaklavaGold = null;
    target.menuFeedback = null;
    target.menu_support = null;
    target.fragmentContainer = null;
  }
}
