/*
 * Binds the prompts_item_ans layout, whose root is a FrameLayout, to four required child views.
 * The inflate overloads produce the tree, optionally add it to a parent, and pass it to bind. bind
 * searches for btnDelete, mainView, txtAns and txtQuestion in order and constructs the binding
 * only if all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class PromptsItemAnsBinding implements ViewBinding {
  /**
   * This root is the view handed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtQuestion;

  private PromptsItemAnsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout mainView, @NonNull TextView txtAns, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.mainView = mainView;
    this.txtAns = txtAns;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsItemAnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptsItemAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is always this item's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.prompts_item_ans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptsItemAnsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so with both mainView and txtAns missing only mainView is
    // reported, since the break happens at its check.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.txtAns;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here instead of the
      // missing-view error.
      return new PromptsItemAnsBinding((FrameLayout) rootView, btnDelete, mainView, txtAns,
          txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
