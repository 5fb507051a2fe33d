/*
 * Wraps the layout_item_bus layout, a lone TextView that is both the root and tvBus. bind skips id
 * lookups and relies on a null check plus a cast, so passing any view that is not a TextView fails
 * with ClassCastException.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutItemBusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBus;

  private LayoutItemBusBinding(@NonNull TextView rootView, @NonNull TextView tvBus) {
    this.rootView = rootView;
    this.tvBus = tvBus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the TextView's XML layout params are built for that container even
    // if it is not attached.
    View root = inflater.inflate(R.layout.layout_item_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root, so setting text through tvBus or through getRoot has the same
    // effect.
    TextView tvBus = (TextView) rootView;

    return new LayoutItemBusBinding((TextView) rootView, tvBus);
  }
}
