/*
 * Wraps the livemain_layout_error layout, a RelativeLayout root holding three TextViews, in a
 * typed holder so callers reach actionRetry, leftBack and titleTv without doing their own lookups.
 * Both inflate methods end in bind, which finds each child by id under the given root and then
 * either builds the holder or throws. The holder keeps no other state, so a caller can also pass
 * an already inflated view straight to bind.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LivemainLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field, like leftBack and titleTv, is never null: the constructor is private, and bind
   * calls it only after every lookup has found its view.
   */
  @NonNull
  public final TextView actionRetry;

  @NonNull
  public final TextView leftBack;

  @NonNull
  public final TextView titleTv;

  private LivemainLayoutErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionRetry, @NonNull TextView leftBack, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actionRetry = actionRetry;
    this.leftBack = leftBack;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivemainLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivemainLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand so that root stays the inflated view rather than the parent that
    // inflate returns when it attaches. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.livemain_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivemainLayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.action_retry;
      TextView actionRetry = rootView.findViewById(id);
      if (actionRetry == null) {
        break missingId;
      }

      id = R.id.left_back;
      TextView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LivemainLayoutErrorBinding((RelativeLayout) rootView, actionRetry, leftBack,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
