/*
 * Gives typed access to the views of the adapter_select_city_item layout. inflate builds the tree
 * and passes its root to bind, which finds the one required child, the name_tv TextView, under a
 * LinearLayout root and wraps both in an instance.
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

public final class AdapterSelectCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  private AdapterSelectCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets its layout params from the
    // parent without being added to it. Adding happens on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, for
      // example when bind is called on a child view instead of the layout root.
      return new AdapterSelectCityItemBinding((LinearLayout) rootView, nameTv);
    }
    // Reached only after the break, when name_tv was not found; the id is turned into its resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
