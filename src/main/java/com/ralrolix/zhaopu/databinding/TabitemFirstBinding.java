package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * A view binding class for the layout resource {@code R.layout.tabitem_first}. Provides direct,
 * type-safe access to the views within the inflated layout.
 */
public final class TabitemFirstBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: ConstraintLayout. */
  @NonNull
  private final ConstraintLayout rootView;

  private TabitemFirstBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabitemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is inflated detached and only
   * then added, so layout params still come from parent.
   */
  @NonNull
  public static TabitemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabitem_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabitemFirstBinding bind(@NonNull View rootView) {
    // This layout exposes no child views, so this null check and the cast are the only validation
    // bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new TabitemFirstBinding((ConstraintLayout) rootView);
  }
}
