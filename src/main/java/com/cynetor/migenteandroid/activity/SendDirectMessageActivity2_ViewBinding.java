/*
 * Looks up the five views of the activity's layout and stores them in its fields. It also sets a
 * debounced click listener on bnSend that calls onViewClicked, and unbind clears both again.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class SendDirectMessageActivity2_ViewBinding implements Unbinder {
  private SendDirectMessageActivity2 target;

  private View bnSendView;

  @UiThread
  public SendDirectMessageActivity2_ViewBinding(SendDirectMessageActivity2 target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDirectMessageActivity2_ViewBinding(final SendDirectMessageActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.etInputMessage, "field 'etInputMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bnSend, "field 'bnSend' and method 'onViewClicked'");
    target.bnSend = Utils.castView(view, R.id.bnSend, "field 'bnSend'", TextView.class);
    // Kept so unbind can remove the click listener.
    bnSendView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession before passing
    // one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etAboutCountText = Utils.findRequiredViewAsType(source, R.id.etAboutCountText, "field 'etAboutCountText'", TextView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDirectMessageActivity2 target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputMessage = null;
    target.bnSend = null;
    target.etAboutCountText = null;
    target.mainView = null;
    target.rootView = null;

    bnSendView.setOnClickListener(null);
    bnSendView = null;
  }
}
