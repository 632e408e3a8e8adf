/*
 * Binds the bestiesselectionactivity layout, a RelativeLayout root holding an ImageView, a
 * FrameLayout, a ListView and a TextView, to typed final fields. Inflation flows into bind, which
 * resolves the four children in declaration order. The first missing child stops the search and is
 * reported by its resource name. Otherwise all four are kept together with the root.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class BestiesselectionactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView txtHint;

  private BestiesselectionactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDone, @NonNull FrameLayout fragmentContainer,
      @NonNull ListView listview, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.fragmentContainer = fragmentContainer;
    this.listview = listview;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestiesselectionactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and no attach, so the root gets no
   * parent-derived layout params. With a parent, inflation still passes false and adds the view
   * afterwards. The returned binding therefore always wraps the inflated RelativeLayout, not the
   * parent.
   */
  @NonNull
  public static BestiesselectionactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bestiesselectionactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing child is reported. With btnDone present and fragment_container absent,
   * id holds R.id.fragment_container when the break fires, and listview and txtHint are never
   * looked up. The cast to RelativeLayout runs only after all four lookups succeed.
   */
  @NonNull
  public static BestiesselectionactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      return new BestiesselectionactivityBinding((RelativeLayout) rootView, btnDone,
          fragmentContainer, listview, txtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
