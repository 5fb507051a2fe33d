/*
 * Wraps the adapter_head_select_item layout so callers reach its LinearLayout root and its name
 * text view through fields instead of repeated lookups. Both inflate overloads inflate the layout
 * and pass the result to bind, which finds the one required child and throws if it is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterHeadSelectItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView nameTv;

  private AdapterHeadSelectItemBinding(LinearLayout rootView, TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterHeadSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHeadSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the only attachment is the addView below; with
    // attachToParent true and a null parent, that call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_head_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHeadSelectItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AdapterHeadSelectItemBinding((LinearLayout) rootView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
