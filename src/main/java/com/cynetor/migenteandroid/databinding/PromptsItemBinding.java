/*
 * Binds the prompts_item layout, with a LinearLayout root, to its single required child,
 * btnSelectPrompts. inflate builds and optionally attaches the tree, then bind either finds that
 * child or throws a NullPointerException naming it.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class PromptsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectPrompts;

  private PromptsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSelectPrompts) {
    this.rootView = rootView;
    this.btnSelectPrompts = btnSelectPrompts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater, so the returned view is the item's own root, and
    // attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.prompts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptsItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID a failure can report is btnSelectPrompts; the labeled
    // block just keeps the same shape as the multi-view bindings.
    missingId: {
      id = R.id.btnSelectPrompts;
      TextView btnSelectPrompts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPrompts == null) {
        break missingId;
      }

      return new PromptsItemBinding((LinearLayout) rootView, btnSelectPrompts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
