/*
 * Fills the four view fields of SplashScreenActivity: the constructors look up each id under the
 * source view, which defaults to the window's decor view, and fail when a view is missing or has
 * the wrong type. unbind sets the same four fields back to null.
 */
package com.cynetor.migenteandroid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    target.btnAllowLocation = Utils.findRequiredViewAsType(source, R.id.btnAllowLocation, "field 'btnAllowLocation'", TextView.class);
    target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.btnNotNow, "field 'btnNotNow'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.locationView, "field 'locationView'", LinearLayout.class);
    target.ic_gift = Utils.findRequiredViewAsType(source, R.id.ic_gift, "field 'ic_gift'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAllowLocation = null;
    target.btnNotNow = null;
    target.locationView = null;
    target.ic_gift = null;
  }
}
