/*
 * Binds the kyank_plus_dialog layout, a LinearLayout root with eight required children: two
 * FrameLayout option buttons with their text labels, get_vip and not_now text views, a ViewPager
 * and a ViewPagerIndicatorSqure. Inflate builds the tree and bind resolves every child in
 * declaration order, returning a complete binding or throwing for the first one absent. It holds
 * references only and sets no listeners, adapters or text.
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
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.view.ViewPagerIndicatorSqure;

public final class KyankPlusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btn1WeekBaklava;

  @NonNull
  public final FrameLayout btnOneMonthBaklava;

  /**
   * Field names follow the layout ids with underscores turned to camel case, so get_vip becomes
   * getVip; it is a TextView field, not a getter method.
   */
  @NonNull
  public final TextView getVip;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final TextView txt1MonthBaklava;

  @NonNull
  public final TextView txt1WeekBaklava;

  /**
   * Typed as the app's own ViewPagerIndicatorSqure view; the assignment in bind casts the found
   * view, so a different view type under this id throws ClassCastException.
   */
  @NonNull
  public final ViewPagerIndicatorSqure viewPagerIndicator;

  @NonNull
  public final ViewPager viewpager;

  private KyankPlusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btn1WeekBaklava, @NonNull FrameLayout btnOneMonthBaklava,
      @NonNull TextView getVip, @NonNull TextView notNow, @NonNull TextView txt1MonthBaklava,
      @NonNull TextView txt1WeekBaklava, @NonNull ViewPagerIndicatorSqure viewPagerIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btn1WeekBaklava = btn1WeekBaklava;
    this.btnOneMonthBaklava = btnOneMonthBaklava;
    this.getVip = getVip;
    this.notNow = notNow;
    this.txt1MonthBaklava = txt1MonthBaklava;
    this.txt1WeekBaklava = txt1WeekBaklava;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KyankPlusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KyankPlusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyank_plus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KyankPlusDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first one that returns null ends the
      // block with id naming that view.
      id = R.id.btn1WeekBaklava;
      FrameLayout btn1WeekBaklava = ViewBindings.findChildViewById(rootView, id);
      if (btn1WeekBaklava == null) {
        break missingId;
      }

      id = R.id.btnOneMonthBaklava;
      FrameLayout btnOneMonthBaklava = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMonthBaklava == null) {
        break missingId;
      }

      id = R.id.get_vip;
      TextView getVip = ViewBindings.findChildViewById(rootView, id);
      if (getVip == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.txt1MonthBaklava;
      TextView txt1MonthBaklava = ViewBindings.findChildViewById(rootView, id);
      if (txt1MonthBaklava == null) {
        break missingId;
      }

      id = R.id.txt1WeekBaklava;
      TextView txt1WeekBaklava = ViewBindings.findChildViewById(rootView, id);
      if (txt1WeekBaklava == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicatorSqure viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The ViewPager is checked last, so a layout missing both it and an earlier view reports
      // only the earlier one.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new KyankPlusDialogBinding((LinearLayout) rootView, btn1WeekBaklava, btnOneMonthBaklava,
          getVip, notNow, txt1MonthBaklava, txt1WeekBaklava, viewPagerIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
