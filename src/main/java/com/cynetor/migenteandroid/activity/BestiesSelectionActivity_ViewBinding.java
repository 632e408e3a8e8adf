/*
 * ButterKnife view binding for BestiesSelectionActivity. The constructor looks up the four
 * annotated views in the source view, casts each to its field type and stores it on the target,
 * failing when an id is absent from the layout. No click listeners are set here because the
 * activity attaches its own. unbind clears the four fields and throws if called a second time.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class BestiesSelectionActivity_ViewBinding implements Unbinder {
  private BestiesSelectionActivity target;

  /**
   * Roots the lookup at the window's decor view, so setContentView must already have run.
   */
  public BestiesSelectionActivity_ViewBinding(BestiesSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BestiesSelectionActivity_ViewBinding(BestiesSelectionActivity target, View source) {
    this.target = target;

    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", ImageView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BestiesSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.txtHint = null;
    target.listview = null;
    target.fragmentContainer = null;
  }
}
