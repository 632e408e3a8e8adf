/*
 * Binds the bestiessettingsactivity layout, a LinearLayout root with nine typed children. They
 * include a RangeSeekBar from the app's utils package, a SwitchButton from an imported widget
 * library, an AppCompatEditText and a RecyclerView. Inflation creates the tree, and bind fetches
 * each child once by id into a final field, so callers reach the views without repeated searches.
 * A layout lacking any of the nine ids cannot produce a binding.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.utils.RangeSeekBar;
import com.suke.widget.SwitchButton;

public final class BestiessettingsactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageHint;

  @NonNull
  public final ImageView btnSaveBestieSettings;

  @NonNull
  public final RelativeLayout btnSelectThings;

  @NonNull
  public final AppCompatEditText etBestieAbout;

  @NonNull
  public final TextView nextic;

  @NonNull
  public final RangeSeekBar rangeSeekBarAge;

  @NonNull
  public final SwitchButton switchActive;

  @NonNull
  public final TextView txtBestieThings;

  @NonNull
  public final RecyclerView vContainer;

  private BestiessettingsactivityBinding(@NonNull LinearLayout rootView, @NonNull TextView ageHint,
      @NonNull ImageView btnSaveBestieSettings, @NonNull RelativeLayout btnSelectThings,
      @NonNull AppCompatEditText etBestieAbout, @NonNull TextView nextic,
      @NonNull RangeSeekBar rangeSeekBarAge, @NonNull SwitchButton switchActive,
      @NonNull TextView txtBestieThings, @NonNull RecyclerView vContainer) {
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.btnSaveBestieSettings = btnSaveBestieSettings;
    this.btnSelectThings = btnSelectThings;
    this.etBestieAbout = etBestieAbout;
    this.nextic = nextic;
    this.rangeSeekBarAge = rangeSeekBarAge;
    this.switchActive = switchActive;
    this.txtBestieThings = txtBestieThings;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiessettingsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent while passing false gives the root layout params matching the
   * parent's type without attaching it. When attachToParent is true, addView attaches it, and a
   * null parent in that case fails at the addView call.
   */
  @NonNull
  public static BestiessettingsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bestiessettingsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor arguments, age_hint first and v_container
   * last. A layout missing several ids reports only the earliest of them in this order.
   */
  @NonNull
  public static BestiessettingsactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.age_hint;
      TextView ageHint = ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.btnSaveBestieSettings;
      ImageView btnSaveBestieSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBestieSettings == null) {
        break missingId;
      }

      id = R.id.btnSelectThings;
      RelativeLayout btnSelectThings = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectThings == null) {
        break missingId;
      }

      id = R.id.etBestieAbout;
      AppCompatEditText etBestieAbout = ViewBindings.findChildViewById(rootView, id);
      if (etBestieAbout == null) {
        break missingId;
      }

      id = R.id.nextic;
      TextView nextic = ViewBindings.findChildViewById(rootView, id);
      if (nextic == null) {
        break missingId;
      }

      id = R.id.rangeSeekBarAge;
      RangeSeekBar rangeSeekBarAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarAge == null) {
        break missingId;
      }

      id = R.id.switchActive;
      SwitchButton switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.txtBestieThings;
      TextView txtBestieThings = ViewBindings.findChildViewById(rootView, id);
      if (txtBestieThings == null) {
        break missingId;
      }

      // The resource ids age_hint and v_container differ from the camel-case field names. So if
      // only this lookup fails, the eight views already found are discarded, and the exception
      // names v_container rather than vContainer.
      id = R.id.v_container;
      RecyclerView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      return new BestiessettingsactivityBinding((LinearLayout) rootView, ageHint,
          btnSaveBestieSettings, btnSelectThings, etBestieAbout, nextic, rangeSeekBarAge,
          switchActive, txtBestieThings, vContainer);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // switchActive yields "Missing required view with ID:
    // com.cynetor.migenteandroid:id/switchActive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
