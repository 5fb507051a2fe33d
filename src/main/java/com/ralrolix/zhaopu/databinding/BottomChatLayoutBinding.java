/*
 * Binds bottom_chat_layout: a ConstraintLayout root with two image views and two text views for
 * the agent, plus im_iv. The inflate overloads produce the tree and pass it to bind. bind looks up
 * the five views in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class BottomChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, while BindingAgentLayoutBinding declares the same agent_head_iv
   * id as RoundedImageView. Each binding casts to its own declared type, so either kind of view
   * satisfies this field.
   */
  @NonNull
  public final ImageView agentHeadIv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentTypeTv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final ImageView imIv;

  /**
   * Private, so the only way to get an instance is through bind with every view already verified.
   */
  private BottomChatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agentHeadIv,
      @NonNull TextView agentNameTv, @NonNull TextView agentTypeTv, @NonNull ImageView callIv,
      @NonNull ImageView imIv) {
    this.rootView = rootView;
    this.agentHeadIv = agentHeadIv;
    this.agentNameTv = agentNameTv;
    this.agentTypeTv = agentTypeTv;
    this.callIv = callIv;
    this.imIv = imIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the parent supply layout params. The actual
    // attach is the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other root type throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static BottomChatLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agent_head_iv;
      ImageView agentHeadIv = rootView.findViewById(id);
      if (agentHeadIv == null) {
        break missingId;
      }

      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.agent_type_tv;
      TextView agentTypeTv = rootView.findViewById(id);
      if (agentTypeTv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.im_iv;
      ImageView imIv = rootView.findViewById(id);
      if (imIv == null) {
        break missingId;
      }

      // Built only after agent_head_iv, agent_name_tv, agent_type_tv, call_iv and im_iv were all
      // found.
      return new BottomChatLayoutBinding((ConstraintLayout) rootView, agentHeadIv, agentNameTv,
          agentTypeTv, callIv, imIv);
    }
    // Example: if agent_type_tv is absent, the message names it and the call_iv and im_iv lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
