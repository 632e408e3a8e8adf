/*
 * Binds the show_explore_viewto_selection_dilaog layout, a LinearLayout root with three required
 * children. Both inflate overloads end in bind, which finds btnBaklavaGold, btnNotYet and txtPrice
 * in that order and throws a NullPointerException naming the first id it cannot find.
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

public final class ShowExploreViewtoSelectionDilaogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBaklavaGold;

  /**
   * A plain TextView, not a Button, so bind only requires a TextView or subclass under this id.
   */
  @NonNull
  public final TextView btnNotYet;

  /**
   * Found through R.id.txt_price, a different id from the R.id.txtPrice that
   * SheytoonSelectDialogBinding uses for its field of the same name.
   */
  @NonNull
  public final TextView txtPrice;

  private ShowExploreViewtoSelectionDilaogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBaklavaGold, @NonNull TextView btnNotYet,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnBaklavaGold = btnBaklavaGold;
    this.btnNotYet = btnNotYet;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowExploreViewtoSelectionDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowExploreViewtoSelectionDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.show_explore_viewto_selection_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowExploreViewtoSelectionDilaogBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in the order below is reported.
    missingId: {
      id = R.id.btnBaklavaGold;
      LinearLayout btnBaklavaGold = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaGold == null) {
        break missingId;
      }

      id = R.id.btnNotYet;
      TextView btnNotYet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotYet == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ShowExploreViewtoSelectionDilaogBinding((LinearLayout) rootView, btnBaklavaGold,
          btnNotYet, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
