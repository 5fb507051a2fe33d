/*
 * Binds a layout whose root is a LinearLayout and keeps no child references, so the binding only
 * gives typed access to that root. Callers either inflate it, optionally attaching it to a parent,
 * or bind a view that is already inflated.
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

public final class LayoutSimilarHousesRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSimilarHousesRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimilarHousesRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimilarHousesRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_similar_houses_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimilarHousesRecommendBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked; a root that is not a LinearLayout throws ClassCastException.
    return new LayoutSimilarHousesRecommendBinding((LinearLayout) rootView);
  }
}
