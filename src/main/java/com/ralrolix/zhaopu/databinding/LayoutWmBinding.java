/*
 * Binds layout_wm, whose only referenced view is its LinearLayout root, so the binding holds
 * nothing but that root.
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

public final class LayoutWmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout's own root. Attaching happens afterwards and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.layout_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWmBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check stops a null root from becoming a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root element is not a LinearLayout.
    return new LayoutWmBinding((LinearLayout) rootView);
  }
}
