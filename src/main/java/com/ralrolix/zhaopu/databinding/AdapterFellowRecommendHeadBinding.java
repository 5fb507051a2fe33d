/*
 * Wraps the adapter_fellow_recommend_head layout, which binds no child views, only its
 * LinearLayout root. inflate builds the tree, and bind wraps it so that getRoot can return it.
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

public final class AdapterFellowRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterFellowRecommendHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFellowRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFellowRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fellow_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFellowRecommendHeadBinding bind(@NonNull View rootView) {
    // No child lookup ever dereferences rootView, and casting null succeeds in Java, so without
    // this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AdapterFellowRecommendHeadBinding((LinearLayout) rootView);
  }
}
