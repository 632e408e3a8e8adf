/*
 * Binds R.id.item in the source view to IndicatorLineAdapter.ViewHolder.item, failing if that view
 * is missing or not an ImageView; unbind clears the field once and throws on a second call.
 */
package com.cynetor.migenteandroid.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class IndicatorLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndicatorLineAdapter.ViewHolder target;

  public IndicatorLineAdapter$ViewHolder_ViewBinding(IndicatorLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndicatorLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
  }
}
