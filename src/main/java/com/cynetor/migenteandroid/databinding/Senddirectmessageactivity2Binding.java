/*
 * Binds the senddirectmessageactivity2 layout: a bnSend TextView, a counter TextView, a message
 * EditText and an inner mainView LinearLayout under a LinearLayout root. inflate goes through
 * bind, which requires all four children and then reuses the root as the public rootView field. A
 * binding is either complete or not created at all.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;

public final class Senddirectmessageactivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as a TextView, so the view at this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView bnSend;

  @NonNull
  public final TextView etAboutCountText;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout mainView;

  /**
   * The same object as the private root returned by getRoot; it is not found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private Senddirectmessageactivity2Binding(@NonNull LinearLayout root, @NonNull TextView bnSend,
      @NonNull TextView etAboutCountText, @NonNull EditText etInputMessage,
      @NonNull LinearLayout mainView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.bnSend = bnSend;
    this.etAboutCountText = etAboutCountText;
    this.etInputMessage = etInputMessage;
    this.mainView = mainView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static Senddirectmessageactivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Senddirectmessageactivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays this layout's root, so bind can cast it.
    // When attaching is asked for, it happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.senddirectmessageactivity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Senddirectmessageactivity2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bnSend, etAboutCountText, etInputMessage, mainView. The first null
    // breaks out with id pointing at that view.
    missingId: {
      id = R.id.bnSend;
      TextView bnSend = ViewBindings.findChildViewById(rootView, id);
      if (bnSend == null) {
        break missingId;
      }

      id = R.id.etAboutCountText;
      TextView etAboutCountText = ViewBindings.findChildViewById(rootView, id);
      if (etAboutCountText == null) {
        break missingId;
      }

      id = R.id.etInputMessage;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new Senddirectmessageactivity2Binding((LinearLayout) rootView, bnSend,
          etAboutCountText, etInputMessage, mainView, rootView_);
    }
    // For example, a layout missing only etInputMessage stops at the third lookup, and the message
    // names etInputMessage; mainView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
