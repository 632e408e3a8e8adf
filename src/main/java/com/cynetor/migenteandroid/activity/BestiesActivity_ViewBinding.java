/*
 * ButterKnife view binding for BestiesActivity. The constructor finds each annotated view in the
 * source view, casts it to the field's type and stores it on the target. The back, settings and
 * on/off views get a DebouncingOnClickListener that forwards to onViewClicked. Those three views
 * are also kept here so unbind can detach their listeners. unbind clears every field and listener
 * and may run only once.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class BestiesActivity_ViewBinding implements Unbinder {
  private BestiesActivity target;

  private View btnBackView;
  private View btnBestieSettingsView;
  private View btnBestieOnOffView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as
   * BestiesActivity does before ButterKnife.bind.
   */
  public BestiesActivity_ViewBinding(BestiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BestiesActivity_ViewBinding(final BestiesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBestieSettings, "field 'btnBestieSettings' and method 'onViewClicked'");
    target.btnBestieSettings = Utils.castView(view, R.id.btnBestieSettings, "field 'btnBestieSettings'", ImageView.class);
    btnBestieSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so a typed lookup is all they need.
    target.btnBestieMap = Utils.findRequiredViewAsType(source, R.id.btnBestieMap, "field 'btnBestieMap'", ImageView.class);
    target.bestieOnView = Utils.findRequiredViewAsType(source, R.id.bestieOnView, "field 'bestieOnView'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBestieOnOff, "field 'btnBestieOnOff' and method 'onViewClicked'");
    target.btnBestieOnOff = Utils.castView(view, R.id.btnBestieOnOff, "field 'btnBestieOnOff'", TextView.class);
    btnBestieOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BestiesActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnBestieSettings = null;
    target.btnBestieMap = null;
    target.bestieOnView = null;
    target.recycler_view = null;
    target.btnBestieOnOff = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBestieSettingsView.setOnClickListener(null);
    btnBestieSettingsView = null;
    btnBestieOnOffView.setOnClickListener(null);
    btnBestieOnOffView = null;
  }
}
