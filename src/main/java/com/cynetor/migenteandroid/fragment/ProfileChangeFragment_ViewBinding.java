/*
 * Connects a ProfileChangeFragment to its layout: the constructor finds the required recycler view
 * and swipe-to-refresh layout in the given root view and assigns them to the fragment's fields,
 * and unbind clears them again. A lookup that finds no matching view fails at bind time, and a
 * second unbind throws because the target is already null.
 */
package com.cynetor.migenteandroid.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class ProfileChangeFragment_ViewBinding implements Unbinder {
  private ProfileChangeFragment target;

  @UiThread
  public ProfileChangeFragment_ViewBinding(ProfileChangeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToRefresh = null;
  }
}
