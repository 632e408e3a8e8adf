/*
 * Binds the besti_baklava_selction_view layout, whose LinearLayout root is exposed both as getRoot
 * and as the baklavaSelection field. inflate builds the tree and passes it to bind. bind casts the
 * root first and then looks up three ImageView children by ID. A missing child ends the lookup and
 * is named in a NullPointerException.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class BestiBaklavaSelctionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout baklavaSelection;

  @NonNull
  public final ImageView btnBaklavaBesstie;

  @NonNull
  public final ImageView btnBaklavaBoth;

  @NonNull
  public final ImageView btnBaklavaRelashnship;

  private BestiBaklavaSelctionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baklavaSelection, @NonNull ImageView btnBaklavaBesstie,
      @NonNull ImageView btnBaklavaBoth, @NonNull ImageView btnBaklavaRelashnship) {
    this.rootView = rootView;
    this.baklavaSelection = baklavaSelection;
    this.btnBaklavaBesstie = btnBaklavaBesstie;
    this.btnBaklavaBoth = btnBaklavaBoth;
    this.btnBaklavaRelashnship = btnBaklavaRelashnship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiBaklavaSelctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestiBaklavaSelctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding the view to parent is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.besti_baklava_selction_view, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestiBaklavaSelctionViewBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    LinearLayout baklavaSelection = (LinearLayout) rootView;

    int id;
    // id holds the ID most recently tried, which is the one named if the block is left by break.
    missingId: {
      id = R.id.btnBaklavaBesstie;
      ImageView btnBaklavaBesstie = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaBesstie == null) {
        break missingId;
      }

      id = R.id.btnBaklavaBoth;
      ImageView btnBaklavaBoth = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaBoth == null) {
        break missingId;
      }

      id = R.id.btnBaklavaRelashnship;
      ImageView btnBaklavaRelashnship = ViewBindings.findChildViewById(rootView, id);
      if (btnBaklavaRelashnship == null) {
        break missingId;
      }

      // Reached only when all three image views are found; the root is passed twice, once as
      // rootView and once as baklavaSelection.
      return new BestiBaklavaSelctionViewBinding((LinearLayout) rootView, baklavaSelection,
          btnBaklavaBesstie, btnBaklavaBoth, btnBaklavaRelashnship);
    }
    // Example: if btnBaklavaBesstie is found but btnBaklavaBoth is not, the message names
    // R.id.btnBaklavaBoth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
