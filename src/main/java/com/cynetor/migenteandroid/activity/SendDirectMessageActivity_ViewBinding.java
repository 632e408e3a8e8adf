/*
 * Binds the activity's fragment container FrameLayout into its fragmentContainer field, using the
 * decor view when no source is given. unbind nulls the field and may run only once.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class SendDirectMessageActivity_ViewBinding implements Unbinder {
  private SendDirectMessageActivity target;

  @UiThread
  public SendDirectMessageActivity_ViewBinding(SendDirectMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDirectMessageActivity_ViewBinding(SendDirectMessageActivity target, View source) {
    this.target = target;

    // Throws if fragment_container is absent or is not a FrameLayout.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDirectMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
  }
}
