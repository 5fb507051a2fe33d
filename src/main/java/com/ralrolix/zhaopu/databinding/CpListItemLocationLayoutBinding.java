/*
 * Binds the location list item layout: a LinearLayout root holding a TextView and a FrameLayout,
 * both found by id. The FrameLayout is a descendant rather than the root, so it goes through the
 * id check and can trigger the missing-view error. inflate creates the tree from
 * R.layout.cp_list_item_location_layout, and bind resolves both views before the root is cast.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CpListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpListItemLocation;

  @NonNull
  public final FrameLayout cpListItemLocationLayout;

  private CpListItemLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpListItemLocation, @NonNull FrameLayout cpListItemLocationLayout) {
    this.rootView = rootView;
    this.cpListItemLocation = cpListItemLocation;
    this.cpListItemLocationLayout = cpListItemLocationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Keeping attachment separate means bind
    // always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findViewById searches the root and all its descendants, so each view may sit at any depth.
    // The TextView is looked up first, so if both views are absent the error names
    // cp_list_item_location.
    missingId: {
      id = R.id.cp_list_item_location;
      TextView cpListItemLocation = rootView.findViewById(id);
      if (cpListItemLocation == null) {
        break missingId;
      }

      id = R.id.cp_list_item_location_layout;
      FrameLayout cpListItemLocationLayout = rootView.findViewById(id);
      if (cpListItemLocationLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both ids have resolved, so it can fail only with
      // ClassCastException.
      return new CpListItemLocationLayoutBinding((LinearLayout) rootView, cpListItemLocation,
          cpListItemLocationLayout);
    }
    // Reached only through a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
