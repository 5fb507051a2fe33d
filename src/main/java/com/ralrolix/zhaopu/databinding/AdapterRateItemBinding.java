/*
 * Wraps adapter_rate_item: a LinearLayout root holding another LinearLayout, itemLin, and a text
 * view. Both inflate overloads hand the fresh tree to bind, which finds itemLin and then the text
 * view and returns an instance only when both exist.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container held apart from rootView; getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView nameTv;

  private AdapterRateItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLin,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemLin = itemLin;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is item_lin then name_tv; with both missing, the exception reports item_lin
      // because the block exits at the first null.
      id = R.id.item_lin;
      LinearLayout itemLin = rootView.findViewById(id);
      if (itemLin == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the same type as itemLin but a different view.
      return new AdapterRateItemBinding((LinearLayout) rootView, itemLin, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
