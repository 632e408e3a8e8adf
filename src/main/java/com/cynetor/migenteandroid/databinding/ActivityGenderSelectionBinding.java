/*
 * Binds the activity_gender_selection layout, whose root is a RelativeLayout, to twelve typed view
 * fields. The two inflate overloads turn the layout resource into a view tree and then delegate to
 * bind. bind resolves each child by ID in declaration order and builds the binding only if every
 * one is present. Otherwise the ID of the first absent view becomes the text of a
 * NullPointerException. The fields are final and public, so callers read the views directly from
 * the returned object.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class ActivityGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final LinearLayout btnMoreOption;

  @NonNull
  public final RecyclerView customGenderRecyclerView;

  @NonNull
  public final EditText etInputGender;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutCustomGenderView;

  @NonNull
  public final LinearLayout layoutGenderView;

  @NonNull
  public final LinearLayout layoutShowMoreView;

  @NonNull
  public final TextView txtMoreText;

  @NonNull
  public final ImageView updownIcon;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every field.
   */
  private ActivityGenderSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDone,
      @NonNull Button btnFemale, @NonNull Button btnMale, @NonNull LinearLayout btnMoreOption,
      @NonNull RecyclerView customGenderRecyclerView, @NonNull EditText etInputGender,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutCustomGenderView,
      @NonNull LinearLayout layoutGenderView, @NonNull LinearLayout layoutShowMoreView,
      @NonNull TextView txtMoreText, @NonNull ImageView updownIcon) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnMoreOption = btnMoreOption;
    this.customGenderRecyclerView = customGenderRecyclerView;
    this.etInputGender = etInputGender;
    this.fragmentContainer = fragmentContainer;
    this.layoutCustomGenderView = layoutCustomGenderView;
    this.layoutGenderView = layoutGenderView;
    this.layoutShowMoreView = layoutShowMoreView;
    this.txtMoreText = txtMoreText;
    this.updownIcon = updownIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that builds the tree with no parent and does not attach it.
   */
  @NonNull
  public static ActivityGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for parent without
    // adding it; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_gender_selection, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all twelve checks. Any null lookup jumps past
    // the constructor call to the error path, with id still set to the ID that failed.
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnFemale;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnMoreOption;
      LinearLayout btnMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.customGenderRecyclerView;
      RecyclerView customGenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customGenderRecyclerView == null) {
        break missingId;
      }

      id = R.id.etInputGender;
      EditText etInputGender = ViewBindings.findChildViewById(rootView, id);
      if (etInputGender == null) {
        break missingId;
      }

      // Each lookup searches only below rootView, so an ID reused in another layout cannot be
      // picked up here.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutCustomGenderView;
      LinearLayout layoutCustomGenderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomGenderView == null) {
        break missingId;
      }

      id = R.id.layoutGenderView;
      LinearLayout layoutGenderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderView == null) {
        break missingId;
      }

      id = R.id.layoutShowMoreView;
      LinearLayout layoutShowMoreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMoreView == null) {
        break missingId;
      }

      id = R.id.txtMoreText;
      TextView txtMoreText = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreText == null) {
        break missingId;
      }

      id = R.id.updownIcon;
      ImageView updownIcon = ViewBindings.findChildViewById(rootView, id);
      if (updownIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast last, and a root that is
      // not a RelativeLayout throws ClassCastException.
      return new ActivityGenderSelectionBinding((RelativeLayout) rootView, btnDone, btnFemale,
          btnMale, btnMoreOption, customGenderRecyclerView, etInputGender, fragmentContainer,
          layoutCustomGenderView, layoutGenderView, layoutShowMoreView, txtMoreText, updownIcon);
    }
    // Example: with btnDone and btnFemale present but btnMale missing, id is R.id.btnMale, and its
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
