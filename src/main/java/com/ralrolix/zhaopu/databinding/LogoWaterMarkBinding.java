/*
 * Holds the logo_water_mark layout, a LinearLayout root with no child views looked up by id, so
 * getRoot is the only way to reach it. Both inflate methods build the view tree and pass it to
 * bind, which checks it and wraps it.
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

public final class LogoWaterMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LogoWaterMarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root
    // therefore comes back without params taken from its layout_ attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoWaterMarkBinding bind(@NonNull View rootView) {
    // The check gives a null root a clear message. The cast below still requires the root to be a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LogoWaterMarkBinding((LinearLayout) rootView);
  }
}
