/*
 * Binds MatchFragment's @BindView fields. The constructor looks up each view by id in the inflated
 * layout and assigns it to the fragment, and unbind sets those same six fields back to null.
 * ButterKnife.bind in onCreateView creates an instance of this class.
 */
package com.cynetor.migenteandroid.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, if an id is missing or its view has the wrong
   * type, so the layout must contain all six ids.
   */
  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.matchListView = Utils.findRequiredViewAsType(source, R.id.matchListView, "field 'matchListView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnSecondLook = Utils.findRequiredViewAsType(source, R.id.btnSecondLook, "field 'btnSecondLook'", ImageView.class);
    target.layoutSecondLook = Utils.findRequiredViewAsType(source, R.id.layoutSecondLook, "field 'layoutSecondLook'", RelativeLayout.class);
    target.txtSecondLookCount = Utils.findRequiredViewAsType(source, R.id.txtSecondLookCount, "field 'txtSecondLookCount'", TextView.class);
  }

  /**
   * Works only once per binding: the target is cleared first, so a second call reaches the
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.matchListView = null;
    target.progressBar = null;
    target.btnSecondLook = null;
    target.layoutSecondLook = null;
    target.txtSecondLookCount = null;
  }
}
