/*
 * Binds the prompt_slider_item layout, with a LinearLayout root, to three required child views.
 * inflate creates the tree, optionally adds it to a parent, and defers to bind, which looks up
 * btnAnswer, lnr_main and txtQuestion in that order. It throws a NullPointerException naming the
 * first one absent.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class PromptSliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView txtQuestion;

  private PromptSliderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull LinearLayout lnrMain, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.lnrMain = lnrMain;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns this item's own root, and any
    // attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.prompt_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // If btnAnswer is found but lnr_main is not, id equals R.id.lnr_main at the break, and that
    // name appears in the message.
    missingId: {
      id = R.id.btnAnswer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.lnr_main;
      LinearLayout lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, so another
      // root type fails here.
      return new PromptSliderItemBinding((LinearLayout) rootView, btnAnswer, lnrMain, txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
