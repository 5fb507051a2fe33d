/*
 * Holds the living_lin layout, whose LinearLayout root has no child views bound by id, so the
 * object carries only that root. Callers inflate it, optionally attaching it to a parent, or bind
 * an existing view, and then read the view back through getRoot.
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

public final class LivingLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LivingLinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingLinBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null view that is not a LinearLayout
    // fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LivingLinBinding((LinearLayout) rootView);
  }
}
