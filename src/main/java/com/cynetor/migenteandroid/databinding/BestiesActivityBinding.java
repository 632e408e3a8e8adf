/*
 * Binds the besties_activity layout's LinearLayout root to six required child views: an inner
 * layout, four image or text controls, and a RecyclerView. inflate turns the layout resource into
 * a view tree and hands it to bind. bind resolves each child by ID in field order. The first
 * absent view aborts the binding with a NullPointerException that names that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class BestiesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bestieOnView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBestieMap;

  @NonNull
  public final TextView btnBestieOnOff;

  @NonNull
  public final ImageView btnBestieSettings;

  @NonNull
  public final RecyclerView recyclerView;

  private BestiesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bestieOnView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBestieMap, @NonNull TextView btnBestieOnOff,
      @NonNull ImageView btnBestieSettings, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bestieOnView = bestieOnView;
    this.btnBack = btnBack;
    this.btnBestieMap = btnBestieMap;
    this.btnBestieOnOff = btnBestieOnOff;
    this.btnBestieSettings = btnBestieSettings;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without adding it; the
    // flag below decides whether to add it.
    View root = inflater.inflate(R.layout.besties_activity, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestiesActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the shared variable names the failing view when a break exits
    // the block.
    missingId: {
      id = R.id.bestieOnView;
      LinearLayout bestieOnView = ViewBindings.findChildViewById(rootView, id);
      if (bestieOnView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBestieMap;
      ImageView btnBestieMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBestieMap == null) {
        break missingId;
      }

      id = R.id.btnBestieOnOff;
      TextView btnBestieOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnBestieOnOff == null) {
        break missingId;
      }

      id = R.id.btnBestieSettings;
      ImageView btnBestieSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBestieSettings == null) {
        break missingId;
      }

      // The lookup searches only under this root, so the same recycler_view ID used by other
      // layouts does not collide here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All six children are non-null at this point. The root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new BestiesActivityBinding((LinearLayout) rootView, bestieOnView, btnBack,
          btnBestieMap, btnBestieOnOff, btnBestieSettings, recyclerView);
    }
    // Example: if btnBestieMap is missing, the later three lookups are skipped and the message
    // names btnBestieMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
