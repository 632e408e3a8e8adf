/*
 * Binds the chat_like_comment_view layout, a LinearLayout root holding one NonScrollListView from
 * the app's view package. inflate creates the tree, and bind resolves the single child by id,
 * keeping it with the root or throwing if it is absent.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.view.NonScrollListView;

public final class ChatLikeCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView listview;

  private ChatLikeCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLikeCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static ChatLikeCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_like_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, id is always R.id.listview when the break fires, so the message always
   * names listview. A root that is not a LinearLayout fails at the cast after the lookup succeeds.
   */
  @NonNull
  public static ChatLikeCommentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      NonScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ChatLikeCommentViewBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
