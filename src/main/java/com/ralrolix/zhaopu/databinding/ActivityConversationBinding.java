/*
 * Holds typed references to the activity_conversation layout, whose root is a LinearLayout holding
 * a ChatLayout. inflate builds the tree and passes its root to bind, which finds the chat layout
 * by id and fails with a NullPointerException naming the resource if it is absent. getRoot()
 * returns the same LinearLayout that bind received.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the explicit addView below is
    // the only attach and cannot happen twice.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type raises ClassCastException only
      // once the chat layout lookup has succeeded.
      return new ActivityConversationBinding((LinearLayout) rootView, chatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
