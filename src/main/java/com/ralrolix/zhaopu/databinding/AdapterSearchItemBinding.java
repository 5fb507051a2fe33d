/*
 * Wraps adapter_search_item: a LinearLayout root and five text views for address, estate, new,
 * title and type. bind checks the ids in that order and stops at the first missing one. Both
 * inflate overloads inflate and then call bind, so every instance comes from one validation pass
 * that either finds all five views or throws.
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

public final class AdapterSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView estateTv;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * All five parameters share the TextView type, so their order must match the constructor call in
   * bind; the compiler cannot catch a swap.
   */
  private AdapterSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView estateTv, @NonNull TextView newTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.estateTv = estateTv;
    this.newTv = newTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking new_tv passes the address and estate lookups, then exits this
    // block with id set to R.id.new_tv, and the exception reports that name.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.estate_tv;
      TextView estateTv = rootView.findViewById(id);
      if (estateTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new AdapterSearchItemBinding((LinearLayout) rootView, addressTv, estateTv, newTv,
          titleTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
