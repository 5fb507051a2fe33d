/*
 * Binds the adapter_key_value_item2 layout to a typed holder for its root LinearLayout and two
 * TextViews. Both inflate methods end in bind, and callers can also pass an already inflated view
 * straight to bind. bind looks up each child ID in turn and throws on the first one it cannot
 * find, so a constructed instance holds only found views.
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

public final class AdapterKeyValueItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  private AdapterKeyValueItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeyValueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeyValueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match that parent, while attaching
    // is left to the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_key_value_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeyValueItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      return new AdapterKeyValueItem2Binding((LinearLayout) rootView, nameTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
