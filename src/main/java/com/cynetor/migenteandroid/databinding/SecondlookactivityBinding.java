/*
 * Binds the secondlookactivity layout: a close ImageView, a title TextView, a nested
 * RelativeLayout, a RecyclerView and a FrameLayout under a RelativeLayout root. inflate loads the
 * layout and passes it to bind, which finds the five children by ID in a fixed order. bind either
 * returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class SecondlookactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView title;

  private SecondlookactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout4, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.relativeLayout4 = relativeLayout4;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondlookactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondlookactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays this layout's own root view, which bind needs. Attaching
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.secondlookactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondlookactivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break lets the code after the block name the missing
    // view.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The search only covers the views under this rootView, so a view with the same ID in
      // another tree is never returned.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SecondlookactivityBinding((RelativeLayout) rootView, btnClose, fragmentContainer,
          recyclerView, relativeLayout4, title);
    }
    // This is reached only after a break. For instance, a tree with btnClose and
    // fragment_container but no recycler_view reports recycler_view's resource name, and
    // relativeLayout4 and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
