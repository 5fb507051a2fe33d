/*
 * Wraps the base_dialog_layout layout, whose root is a LinearLayout with no child views referenced
 * here. inflate creates the view tree, and bind only checks it and casts it, so no id lookups can
 * fail.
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

public final class BaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching, when requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.base_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLayoutBinding bind(@NonNull View rootView) {
    // An explicit check that turns a null argument into a NullPointerException with the message
    // "rootView", before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BaseDialogLayoutBinding((LinearLayout) rootView);
  }
}
