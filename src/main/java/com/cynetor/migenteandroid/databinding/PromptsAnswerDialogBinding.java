/*
 * Binds the prompts_answer_dialog layout, whose root is a FrameLayout, to seven typed fields.
 * inflate creates the tree, optionally attaches it, and calls bind. bind looks up six child views
 * by ID in order, fails with a NullPointerException naming the first one missing, and otherwise
 * builds the binding. parentLayout is not a looked-up child: it is the root view itself, so
 * parentLayout and rootView refer to the same object.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class PromptsAnswerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final EditText etAnswer;

  /**
   * This holds the same object as rootView, typed as FrameLayout, so it is always present once
   * bind succeeds.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtWordCount;

  private PromptsAnswerDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDone, @NonNull ImageView btnEdit, @NonNull EditText etAnswer,
      @NonNull FrameLayout parentLayout, @NonNull TextView txtQuestion,
      @NonNull TextView txtWordCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnEdit = btnEdit;
    this.etAnswer = etAnswer;
    this.parentLayout = parentLayout;
    this.txtQuestion = txtQuestion;
    this.txtWordCount = txtWordCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsAnswerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptsAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so root is the dialog's own
    // FrameLayout, and the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.prompts_answer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptsAnswerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a failed check leaves the block with that view's
    // ID. For example, if etAnswer is absent, the message names etAnswer and the later lookups
    // never run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      // This is taken by casting the root itself, with no lookup, so it can never trigger the
      // missing-view break; placing it between the lookups does not affect which ID is reported.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtWordCount;
      TextView txtWordCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCount == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same FrameLayout.
      return new PromptsAnswerDialogBinding((FrameLayout) rootView, btnCancel, btnDone, btnEdit,
          etAnswer, parentLayout, txtQuestion, txtWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
