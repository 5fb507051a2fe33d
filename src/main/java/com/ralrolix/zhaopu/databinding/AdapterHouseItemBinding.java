/*
 * Binds the adapter_house_item layout, whose root is itself the TextView exposed as nameTv, so
 * getRoot and nameTv return the same view object. Both inflate overloads end in bind, which only
 * casts the root.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterHouseItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView nameTv;

  private AdapterHouseItemBinding(TextView rootView, TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static AdapterHouseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHouseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHouseItemBinding bind(View rootView) {
    // No child lookup is needed because the root is the named view; null is the only case rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView nameTv = (TextView) rootView;
    return new AdapterHouseItemBinding((TextView) rootView, nameTv);
  }
}
