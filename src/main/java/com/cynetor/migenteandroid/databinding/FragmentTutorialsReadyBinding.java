/*
 * Binds the tutorials ready layout: two Buttons, an AvenirBlackTextView and a plain TextView under
 * a LinearLayout root. bind resolves the four children in order: btNoBaba, btYes, tvStart,
 * tvSwipeText. The first missing one stops the lookup and becomes the exception message; otherwise
 * all four go to the private constructor.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.AvenirBlackTextView;

public final class FragmentTutorialsReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNoBaba;

  @NonNull
  public final Button btYes;

  @NonNull
  public final AvenirBlackTextView tvStart;

  @NonNull
  public final TextView tvSwipeText;

  private FragmentTutorialsReadyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNoBaba, @NonNull Button btYes, @NonNull AvenirBlackTextView tvStart,
      @NonNull TextView tvSwipeText) {
    this.rootView = rootView;
    this.btNoBaba = btNoBaba;
    this.btYes = btYes;
    this.tvStart = tvStart;
    this.tvSwipeText = tvSwipeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialsReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialsReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's LinearLayout root rather than parent. addView
    // then attaches it only when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorials_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialsReadyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit. id is reassigned before each
    // lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btNoBaba;
      Button btNoBaba = ViewBindings.findChildViewById(rootView, id);
      if (btNoBaba == null) {
        break missingId;
      }

      id = R.id.btYes;
      Button btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AvenirBlackTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSwipeText;
      TextView tvSwipeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeText == null) {
        break missingId;
      }

      return new FragmentTutorialsReadyBinding((LinearLayout) rootView, btNoBaba, btYes, tvStart,
          tvSwipeText);
    }
    // Example: if btNoBaba and btYes exist but tvStart does not, id is R.id.tvStart here and
    // tvSwipeText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
