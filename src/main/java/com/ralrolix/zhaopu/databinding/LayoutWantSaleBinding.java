/*
 * Binds layout_want_sale, a layout whose only referenced view is its LinearLayout root, so the
 * binding has no child fields.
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

public final class LayoutWantSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWantSaleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWantSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWantSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout. When attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_want_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWantSaleBinding bind(@NonNull View rootView) {
    // No lookup runs here, so this check is the only null guard. Without it the cast would let
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutWantSaleBinding((LinearLayout) rootView);
  }
}
