package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * The layout has no bound child views, so this binding only exposes its root.
 */
public final class AdapterLiveEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterLiveEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would reject null. Without this check a null would pass the
    // cast and be stored, and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLiveEmptyLayoutBinding((LinearLayout) rootView);
  }
}
