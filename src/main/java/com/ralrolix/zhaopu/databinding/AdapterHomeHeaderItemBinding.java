/*
 * Binds the adapter_home_header_item layout, whose root is itself the TextView exposed as nameTv,
 * so getRoot and nameTv return the same view object. Inflation goes through bind, which needs no
 * child lookup.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterHomeHeaderItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView nameTv;

  private AdapterHomeHeaderItemBinding(TextView rootView, TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static AdapterHomeHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHomeHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHomeHeaderItemBinding bind(View rootView) {
    // Only null is checked, because the root is the named view; a root that is not a TextView
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView nameTv = (TextView) rootView;
    // Both constructor arguments are the same object, the root cast twice to TextView.
    return new AdapterHomeHeaderItemBinding((TextView) rootView, nameTv);
  }
}
