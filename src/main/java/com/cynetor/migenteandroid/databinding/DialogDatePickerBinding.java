/*
 * Binds the dialog_date_picker layout: a RelativeLayout root holding two ImageViews, a DatePicker
 * and two LinearLayouts. Callers get an instance from an inflate overload, which creates the tree
 * and calls bind, or from bind on an existing tree. bind resolves btnBack, btnContinueBrithday,
 * datePicker, layoutBrithday and mainView in that order. It throws a NullPointerException naming
 * the first one absent, and getRoot returns the RelativeLayout.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnContinueBrithday;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout layoutBrithday;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private DialogDatePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnContinueBrithday, @NonNull DatePicker datePicker,
      @NonNull LinearLayout layoutBrithday, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueBrithday = btnContinueBrithday;
    this.datePicker = datePicker;
    this.layoutBrithday = layoutBrithday;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout's root rather than parent; parent
    // only lets the root's layout params be built for it. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and survives a break, so the error path knows which of the five
    // views was missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinueBrithday;
      ImageView btnContinueBrithday = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBrithday == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The lookup's result is cast to DatePicker by the assignment; a view of another type with
      // this ID throws ClassCastException rather than returning null.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.layoutBrithday;
      LinearLayout layoutBrithday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrithday == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // five lookups succeed.
      return new DialogDatePickerBinding((RelativeLayout) rootView, btnBack, btnContinueBrithday,
          datePicker, layoutBrithday, mainView);
    }
    // Turns the numeric ID into its resource name for the message. For example, a tree with
    // btnBack but no btnContinueBrithday fails here naming btnContinueBrithday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
