/*
 * Wraps the view tree of binding_agent_layout and exposes its thirteen id-bearing child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks each view up under the root in a fixed order. It either builds the binding or
 * throws at the first absent view. The fields are set once in the private constructor, so a
 * binding keeps pointing at the same views for its whole life.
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
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class BindingAgentLayoutBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. bind casts it to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView agentHeadIv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView cancelBindTv;

  @NonNull
  public final TextView descTv;

  /**
   * hasBinding and noneBinding are both ConstraintLayouts nested inside the root, found by id like
   * every other child.
   */
  @NonNull
  public final ConstraintLayout hasBinding;

  @NonNull
  public final TextView hasTipTv;

  @NonNull
  public final ImageView imIv;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ConstraintLayout noneBinding;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView unbindTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private BindingAgentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView agentHeadIv, @NonNull TextView agentNameTv, @NonNull ImageView callIv,
      @NonNull TextView cancelBindTv, @NonNull TextView descTv, @NonNull ConstraintLayout hasBinding,
      @NonNull TextView hasTipTv, @NonNull ImageView imIv, @NonNull TextView inviteCode,
      @NonNull ConstraintLayout noneBinding, @NonNull TextView scanTv, @NonNull TextView tipTv,
      @NonNull TextView unbindTv) {
    this.rootView = rootView;
    this.agentHeadIv = agentHeadIv;
    this.agentNameTv = agentNameTv;
    this.callIv = callIv;
    this.cancelBindTv = cancelBindTv;
    this.descTv = descTv;
    this.hasBinding = hasBinding;
    this.hasTipTv = hasTipTv;
    this.imIv = imIv;
    this.inviteCode = inviteCode;
    this.noneBinding = noneBinding;
    this.scanTv = scanTv;
    this.tipTv = tipTv;
    this.unbindTv = unbindTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not applied and the root is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static BindingAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can generate
    // layout params for the root. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.binding_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds these ids, because findViewById searches the
   * root and all its descendants.
   */
  @NonNull
  public static BindingAgentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agent_head_iv;
      // The generic findViewById result is cast to RoundedImageView on assignment. A view with
      // this id of another type throws ClassCastException instead of being reported as missing.
      RoundedImageView agentHeadIv = rootView.findViewById(id);
      if (agentHeadIv == null) {
        break missingId;
      }

      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.cancel_bind_tv;
      TextView cancelBindTv = rootView.findViewById(id);
      if (cancelBindTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.has_binding;
      ConstraintLayout hasBinding = rootView.findViewById(id);
      if (hasBinding == null) {
        break missingId;
      }

      id = R.id.has_tip_tv;
      TextView hasTipTv = rootView.findViewById(id);
      if (hasTipTv == null) {
        break missingId;
      }

      id = R.id.im_iv;
      ImageView imIv = rootView.findViewById(id);
      if (imIv == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.none_binding;
      ConstraintLayout noneBinding = rootView.findViewById(id);
      if (noneBinding == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = rootView.findViewById(id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.unbind_tv;
      TextView unbindTv = rootView.findViewById(id);
      if (unbindTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new BindingAgentLayoutBinding((ConstraintLayout) rootView, agentHeadIv, agentNameTv,
          callIv, cancelBindTv, descTv, hasBinding, hasTipTv, imIv, inviteCode, noneBinding,
          scanTv, tipTv, unbindTv);
    }
    // Example: if im_iv is absent, id still holds R.id.im_iv, so the message names that resource.
    // The lookups after it, invite_code onward, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
