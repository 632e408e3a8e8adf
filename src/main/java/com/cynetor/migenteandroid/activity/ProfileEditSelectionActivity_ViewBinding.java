/*
 * Connects ProfileEditSelectionActivity to its layout by looking up eleven views by id and storing
 * each one in the matching activity field. No click listeners are attached here, because the
 * activity sets them up itself in onCreate and loadData. unbind clears every field once and marks
 * this binder as used. ButterKnife.bind(this) in the activity's onCreate creates it, so the layout
 * must already be set when that happens.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

public class ProfileEditSelectionActivity_ViewBinding implements Unbinder {
  private ProfileEditSelectionActivity target;

  /**
   * Uses the activity window's decor view as the root for the lookups, so setContentView must have
   * run before this.
   */
  public ProfileEditSelectionActivity_ViewBinding(ProfileEditSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditSelectionActivity_ViewBinding(ProfileEditSelectionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another type, and
    // the message names the field involved.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.chooseLimit = Utils.findRequiredViewAsType(source, R.id.choose_limit, "field 'chooseLimit'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    target.careerLayout = Utils.findRequiredViewAsType(source, R.id.careerLayout, "field 'careerLayout'", LinearLayout.class);
    target.etCareer = Utils.findRequiredViewAsType(source, R.id.etCareer, "field 'etCareer'", EditText.class);
    target.btnDone1 = Utils.findRequiredViewAsType(source, R.id.btnDone1, "field 'btnDone1'", ImageView.class);
    // txt_skip is bound here even though the activity hides it in onCreate, because its click
    // listener is still attached later.
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileEditSelectionActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are set to null, so the activity's code must not touch these views after
    // unbind.
    target.txtTitle = null;
    target.chooseLimit = null;
    target.btnDone = null;
    target.listview = null;
    target.fragmentContainer = null;
    target.btnBack = null;
    target.txtHint = null;
    target.careerLayout = null;
    target.etCareer = null;
    target.btnDone1 = null;
    target.txt_skip = null;
  }
}
