/*
 * Wraps the detail_bus_item layout, whose root is a single TextView; that same view is exposed
 * both as the root and as tvBus.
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

public final class DetailBusItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBus;

  /**
   * When the binding is built by bind, both arguments are the same TextView.
   */
  private DetailBusItemBinding(@NonNull TextView rootView, @NonNull TextView tvBus) {
    this.rootView = rootView;
    this.tvBus = tvBus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_bus_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBusItemBinding bind(@NonNull View rootView) {
    // No id lookup takes place, so this check is the only guard; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvBus = (TextView) rootView;

    return new DetailBusItemBinding((TextView) rootView, tvBus);
  }
}
