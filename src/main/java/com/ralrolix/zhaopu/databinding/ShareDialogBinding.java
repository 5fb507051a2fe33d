/*
 * Binds the share_dialog layout: a ConstraintLayout root with four TextViews and four ImageViews
 * located by id. The inflate overloads load the layout and delegate to bind. bind looks the
 * children up in field order and constructs the binding only if each one is present, otherwise
 * throwing with the name of the first missing id.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView shareAgent;

  @NonNull
  public final TextView shareAgentTv;

  @NonNull
  public final ImageView shareCopy;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final ImageView shareWxFriend;

  @NonNull
  public final ImageView shareWxQuan;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView copyTv, @NonNull ImageView shareAgent, @NonNull TextView shareAgentTv,
      @NonNull ImageView shareCopy, @NonNull TextView shareTip, @NonNull ImageView shareWxFriend,
      @NonNull ImageView shareWxQuan) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.copyTv = copyTv;
    this.shareAgent = shareAgent;
    this.shareAgentTv = shareAgentTv;
    this.shareCopy = shareCopy;
    this.shareTip = shareTip;
    this.shareWxFriend = shareWxFriend;
    this.shareWxQuan = shareWxQuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is joined only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first null lookup, leaving id set to the view being searched.
    // With the order cancel_tv, copy_tv, share_agent, share_agent_tv, share_copy, share_tip,
    // share_wx_friend, share_wx_quan, a layout missing share_copy and share_tip reports
    // share_copy.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.share_agent;
      ImageView shareAgent = rootView.findViewById(R.id.share_agent);
      if (shareAgent == null) {
        break missingId;
      }

      id = R.id.share_agent_tv;
      TextView shareAgentTv = rootView.findViewById(R.id.share_agent_tv);
      if (shareAgentTv == null) {
        break missingId;
      }

      id = R.id.share_copy;
      ImageView shareCopy = rootView.findViewById(R.id.share_copy);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_tip;
      TextView shareTip = rootView.findViewById(R.id.share_tip);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.share_wx_friend;
      ImageView shareWxFriend = rootView.findViewById(R.id.share_wx_friend);
      if (shareWxFriend == null) {
        break missingId;
      }

      id = R.id.share_wx_quan;
      ImageView shareWxQuan = rootView.findViewById(R.id.share_wx_quan);
      if (shareWxQuan == null) {
        break missingId;
      }

      // All eight children exist at this point. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ShareDialogBinding((ConstraintLayout) rootView, cancelTv, copyTv, shareAgent,
          shareAgentTv, shareCopy, shareTip, shareWxFriend, shareWxQuan);
    }
    // The missing id is turned back into its resource name so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
