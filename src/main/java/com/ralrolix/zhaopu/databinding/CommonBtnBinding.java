/*
 * Binds common_btn, a LinearLayout root with one con_btn Button. Both inflate overloads lead into
 * bind, which verifies that the button is present.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CommonBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button conBtn;

  /**
   * Private; bind passes the button only after confirming it exists.
   */
  private CommonBtnBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn) {
    this.rootView = rootView;
    this.conBtn = conBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBtnBinding bind(@NonNull View rootView) {
    // With a single view, the check is written inline instead of using a labeled block, and the id
    // is named directly in the message.
    Button conBtn = rootView.findViewById(R.id.con_btn);
    if (conBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.con_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new CommonBtnBinding((LinearLayout) rootView, conBtn);
  }
}
