package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * A view binding class for the layout resource {@code R.layout.share_dialog_two}. Provides direct,
 * type-safe access to the views within the inflated layout.
 */
public final class ShareDialogTwoBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater */
  @NonNull
  private final ConstraintLayout rootView;

  /** An ID which represents the 'cancel_tv' view defined in {@code this} layout file. */
  @NonNull
  public final TextView cancelTv;

  /** An ID which represents the 'guideline2' view defined in {@code this} layout file. */
  @NonNull
  public final Guideline guideline2;

  /** An ID which represents the 'pyq_tv' view defined in {@code this} layout file. */
  @NonNull
  public final TextView pyqTv;

  /** An ID which represents the 'share_tip' view defined in {@code this} layout file. */
  @NonNull
  public final TextView shareTip;

  /** An ID which represents the 'share_wx_friend' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView shareWxFriend;

  /** An ID which represents the 'share_wx_quan' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView shareWxQuan;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is ever null.
   */
  private ShareDialogTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull Guideline guideline2, @NonNull TextView pyqTv, @NonNull TextView shareTip,
      @NonNull ImageView shareWxFriend, @NonNull ImageView shareWxQuan) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.guideline2 = guideline2;
    this.pyqTv = pyqTv;
    this.shareTip = shareTip;
    this.shareWxFriend = shareWxFriend;
    this.shareWxQuan = shareWxQuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ShareDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.share_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out while id still holds that view's ID,
    // so the exception names the first missing view, not every missing one.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.pyq_tv;
      TextView pyqTv = rootView.findViewById(id);
      if (pyqTv == null) {
        break missingId;
      }

      id = R.id.share_tip;
      TextView shareTip = rootView.findViewById(id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.share_wx_friend;
      ImageView shareWxFriend = rootView.findViewById(id);
      if (shareWxFriend == null) {
        break missingId;
      }

      id = R.id.share_wx_quan;
      ImageView shareWxQuan = rootView.findViewById(id);
      if (shareWxQuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ShareDialogTwoBinding((ConstraintLayout) rootView, cancelTv, guideline2, pyqTv,
          shareTip, shareWxFriend, shareWxQuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
