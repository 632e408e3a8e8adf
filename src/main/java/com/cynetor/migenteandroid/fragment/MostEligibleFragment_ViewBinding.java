/*
 * Connects a MostEligibleFragment to its layout: the constructor looks up the required recycler
 * and progress views in the given root view and stores them on the fragment's fields, and unbind
 * later drops those references. Unbind must come after construction and run once, since a second
 * call finds the target already cleared and throws.
 */
package com.cynetor.migenteandroid.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class MostEligibleFragment_ViewBinding implements Unbinder {
  private MostEligibleFragment target;

  @UiThread
  public MostEligibleFragment_ViewBinding(MostEligibleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbarLayout, "field 'progressbarLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MostEligibleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbarLayout = null;
  }
}
