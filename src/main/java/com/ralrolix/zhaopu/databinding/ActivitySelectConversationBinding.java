/*
 * Binds the activity_select_conversation layout, a LinearLayout root holding one
 * ConversationLayout from the imported conversation UI module. inflate builds the tree and passes
 * its root to bind. bind finds the conversation_layout view and passes it to the private
 * constructor with the cast root. If that view is absent, bind throws a NullPointerException
 * carrying the resource name instead of returning.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ActivitySelectConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. Callers reach the conversation list through this field rather than
   * searching the tree again.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  private ActivitySelectConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_select_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectConversationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // With one lookup, a break here can only mean conversation_layout was not found, so the error
    // always names that id.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ActivitySelectConversationBinding((LinearLayout) rootView, conversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
