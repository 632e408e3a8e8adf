/*
 * Binds the besties_list_row layout's LinearLayout root to a nested RecyclerView and two
 * TextViews. inflate builds the view tree and passes it to bind, which requires all three
 * children. A missing child stops the lookup and is named in a NullPointerException.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class BestiesListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCatName;

  @NonNull
  public final TextView txtCatNameShadhow;

  private BestiesListRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCatName,
      @NonNull TextView txtCatNameShadhow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCatName = txtCatName;
    this.txtCatNameShadhow = txtCatNameShadhow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiesListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestiesListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the row is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.besties_list_row, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestiesListRowBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so whichever child fails first is the one named on the
    // error path.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCatName;
      TextView txtCatName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatName == null) {
        break missingId;
      }

      // A failure here still means both earlier lookups succeeded, and the message names
      // txtCatName_shadhow.
      id = R.id.txtCatName_shadhow;
      TextView txtCatNameShadhow = ViewBindings.findChildViewById(rootView, id);
      if (txtCatNameShadhow == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new BestiesListRowBinding((LinearLayout) rootView, recyclerView, txtCatName,
          txtCatNameShadhow);
    }
    // Example: if recycler_view is absent, neither TextView is looked up and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
