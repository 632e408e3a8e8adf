/*
 * Binds the senddirectmessageactivity layout: a send ImageView, a message field of the project's
 * AvenirEditTextHeavy type and a FrameLayout, all under a RelativeLayout root. Both inflate
 * overloads end in bind, which resolves the three children in order and throws on the first one
 * missing.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.AvenirEditTextHeavy;

public final class SenddirectmessageactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSend;

  /**
   * Typed as AvenirEditTextHeavy, so the layout must place that class or a subclass at this ID.
   */
  @NonNull
  public final AvenirEditTextHeavy etInputMessage;

  @NonNull
  public final FrameLayout fragmentContainer;

  private SenddirectmessageactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSend, @NonNull AvenirEditTextHeavy etInputMessage,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInputMessage = etInputMessage;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenddirectmessageactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenddirectmessageactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result stays this layout's root for bind to cast. Attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.senddirectmessageactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenddirectmessageactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInputMessage;
      // findChildViewById returns its result through a generic type, so a view of another class at
      // this ID is not null. It passes the null check and fails with ClassCastException on this
      // assignment instead.
      AvenirEditTextHeavy etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only when all three children exist.
      return new SenddirectmessageactivityBinding((RelativeLayout) rootView, btnSend,
          etInputMessage, fragmentContainer);
    }
    // For example, if btnSend and etInputMessage are found but fragment_container is absent, the
    // thrown message names fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
