/*
 * Binds the sheytoon_select_dialog layout, whose root must be a ScrollView, to twelve typed child
 * views. inflate builds the view tree and passes it to bind, which looks each child up by id in
 * field order and stops at the first one missing, throwing with that id's resource name. Only a
 * fully resolved tree produces an instance, and its final fields then never change.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.view.ViewPagerIndicatorCircle;

public final class SheytoonSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btn1Month;

  @NonNull
  public final LinearLayout btn1Week;

  @NonNull
  public final LinearLayout btn3Month;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCloseImage;

  /**
   * Bound as a RelativeLayout; a view of another class under img_hor makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout imgHor;

  @NonNull
  public final LinearLayout lnrPurchaser;

  @NonNull
  public final TextView txt3MonthPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtWeekPrice;

  /**
   * Uses the app's ViewPagerIndicatorCircle view and is resolved just before viewpager, so if both
   * are missing the error names viewPagerIndicator.
   */
  @NonNull
  public final ViewPagerIndicatorCircle viewPagerIndicator;

  /**
   * The androidx.viewpager ViewPager class, as the import shows; a view of any other class under
   * this id fails the typed assignment in bind.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from a bind call in which all twelve lookups succeeded.
   */
  private SheytoonSelectDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btn1Month,
      @NonNull LinearLayout btn1Week, @NonNull LinearLayout btn3Month, @NonNull ImageView btnClose,
      @NonNull ImageView btnCloseImage, @NonNull RelativeLayout imgHor,
      @NonNull LinearLayout lnrPurchaser, @NonNull TextView txt3MonthPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtWeekPrice,
      @NonNull ViewPagerIndicatorCircle viewPagerIndicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btn1Month = btn1Month;
    this.btn1Week = btn1Week;
    this.btn3Month = btn3Month;
    this.btnClose = btnClose;
    this.btnCloseImage = btnCloseImage;
    this.imgHor = imgHor;
    this.lnrPurchaser = lnrPurchaser;
    this.txt3MonthPrice = txt3MonthPrice;
    this.txtPrice = txtPrice;
    this.txtWeekPrice = txtWeekPrice;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheytoonSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheytoonSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent only shapes the root's layout params, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.sheytoon_select_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheytoonSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, so the throw below can name the missing view. If
    // only btnClose is absent, btn1Month, btn1Week and btn3Month are found first, and the message
    // names btnClose's id.
    missingId: {
      id = R.id.btn1Month;
      LinearLayout btn1Month = ViewBindings.findChildViewById(rootView, id);
      if (btn1Month == null) {
        break missingId;
      }

      id = R.id.btn1Week;
      LinearLayout btn1Week = ViewBindings.findChildViewById(rootView, id);
      if (btn1Week == null) {
        break missingId;
      }

      id = R.id.btn3Month;
      LinearLayout btn3Month = ViewBindings.findChildViewById(rootView, id);
      if (btn3Month == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseImage;
      ImageView btnCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseImage == null) {
        break missingId;
      }

      id = R.id.img_hor;
      RelativeLayout imgHor = ViewBindings.findChildViewById(rootView, id);
      if (imgHor == null) {
        break missingId;
      }

      id = R.id.lnr_purchaser;
      LinearLayout lnrPurchaser = ViewBindings.findChildViewById(rootView, id);
      if (lnrPurchaser == null) {
        break missingId;
      }

      id = R.id.txt3MonthPrice;
      TextView txt3MonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (txt3MonthPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtWeekPrice;
      TextView txtWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekPrice == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicatorCircle viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all twelve lookups pass, so a wrong root type shows
      // up as ClassCastException, not as a missing-view error.
      return new SheytoonSelectDialogBinding((ScrollView) rootView, btn1Month, btn1Week, btn3Month,
          btnClose, btnCloseImage, imgHor, lnrPurchaser, txt3MonthPrice, txtPrice, txtWeekPrice,
          viewPagerIndicator, viewpager);
    }
    // Reports only the first missing id in lookup order, as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
