/*
 * Binds the WhoLikeMeActivity layout's views onto the activity's fields through ButterKnife's
 * Utils lookups, and routes clicks on the dislike, like and back buttons to the activity's single
 * onViewClicked method. The constructor does every lookup at once, and Utils throws if a required
 * view is absent or has the wrong type. unbind reverses this by nulling the activity's fields and
 * detaching the three click listeners, and it may run only once per binding.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager;

public class WhoLikeMeActivity_ViewBinding implements Unbinder {
  private WhoLikeMeActivity target;

  /**
   * Kept so unbind can detach the dislike button's click listener; the next two fields hold the
   * like and back buttons for the same purpose.
   */
  private View view7f0900f9;

  private View view7f090107;

  private View view7f0900dc;

  public WhoLikeMeActivity_ViewBinding(WhoLikeMeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WhoLikeMeActivity_ViewBinding(final WhoLikeMeActivity target, View source) {
    this.target = target;

    View view;
    target.smoolider = Utils.findRequiredViewAsType(source, R.id.smoolider, "field 'smoolider'", SmoothCenterViewpager.class);
    view = Utils.findRequiredView(source, R.id.btnDislike, "field 'btnDislike' and method 'onViewClicked'");
    target.btnDislike = Utils.castView(view, R.id.btnDislike, "field 'btnDislike'", ImageView.class);
    view7f0900f9 = view;
    // Each of the three buttons sends its clicks to the same onViewClicked, so the activity has to
    // tell them apart by the view it is passed; the debouncing listener drops rapid repeat taps
    // before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btnLike, "field 'btnLike'", ImageView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are looked up but get no listener, so unbind only has to null their fields.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", LinearLayout.class);
    target.btnSwitchMode = Utils.findRequiredViewAsType(source, R.id.btnSwitchMode, "field 'btnSwitchMode'", ImageView.class);
  }

  @Override
  public void unbind() {
    WhoLikeMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call fails at the check above
    // instead of touching views again.
    this.target = null;

    target.smoolider = null;
    target.btnDislike = null;
    target.btnLike = null;
    target.btnBack = null;
    target.fragmentContainer = null;
    target.sliderView = null;
    target.recyclerView = null;
    target.gridview = null;
    target.btnSwitchMode = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
