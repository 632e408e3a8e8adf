/*
 * Binds the custom_tab2 layout: its RelativeLayout root, which is also exposed as tab, and a
 * TextView named text. inflate builds the tree and calls bind. bind fails with a
 * NullPointerException naming the text ID when that view is absent.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class CustomTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tab;

  @NonNull
  public final TextView text;

  private CustomTab2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tab,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.tab = tab;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTab2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab is the root itself, so it is taken by cast instead of lookup and can't be missing;
      // only text is checked below. The cast throws ClassCastException unless the root is a
      // RelativeLayout.
      RelativeLayout tab = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and tab end up as the same object; the cast is simply repeated for the first
      // argument.
      return new CustomTab2Binding((RelativeLayout) rootView, tab, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
