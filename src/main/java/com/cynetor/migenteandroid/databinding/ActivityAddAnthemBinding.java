/*
 * Holds typed references to the six required views of the activity_add_anthem layout, whose root
 * is a LinearLayout. inflate creates the tree from the layout resource and hands the root to bind.
 * bind finds the search field, close icon, progress bar, list, search row and cancel text in that
 * order. The first lookup that returns null ends the search, and bind reports that view's resource
 * name in a NullPointerException rather than returning a partial binding.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class ActivityAddAnthemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rvSearch;

  @NonNull
  public final TextView txtCAncel;

  private ActivityAddAnthemBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivSearchClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rvSearch,
      @NonNull TextView txtCAncel) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearchClose = ivSearchClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvSearch = rvSearch;
    this.txtCAncel = txtCAncel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is built without layout params from a parent
   * and is left detached.
   */
  @NonNull
  public static ActivityAddAnthemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnthemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so layout params match it, even though the inflater is told
    // not to attach.
    View root = inflater.inflate(R.layout.activity_add_anthem, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnthemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break the shared id names exactly the missing
    // view. Views found before that point are simply dropped.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_search;
      LinearLayout rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.txtCAncel;
      TextView txtCAncel = ViewBindings.findChildViewById(rootView, id);
      if (txtCAncel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A root of another
      // type throws ClassCastException here.
      return new ActivityAddAnthemBinding((LinearLayout) rootView, edSearch, ivSearchClose,
          progressBar, recyclerView, rvSearch, txtCAncel);
    }
    // Example: if ed_search is missing, no other view is looked up and the message names
    // ed_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
