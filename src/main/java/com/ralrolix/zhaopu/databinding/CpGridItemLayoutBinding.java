/*
 * Binds the grid item layout, a FrameLayout root with one TextView child. cpGridItemLayout and
 * getRoot both return that same root. bind looks up the TextView by id, throws with its resource
 * name if it is absent, and otherwise wraps the root.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CpGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cpGirdItemName;

  @NonNull
  public final FrameLayout cpGridItemLayout;

  private CpGridItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cpGirdItemName, @NonNull FrameLayout cpGridItemLayout) {
    this.rootView = rootView;
    this.cpGirdItemName = cpGirdItemName;
    this.cpGridItemLayout = cpGridItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, so attachToParent true with a null
    // parent throws before bind runs.
    View root = inflater.inflate(R.layout.cp_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpGridItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // There is only one lookup, so a missing-view error here always names cp_gird_item_name.
    missingId: {
      id = R.id.cp_gird_item_name;
      TextView cpGirdItemName = rootView.findViewById(id);
      if (cpGirdItemName == null) {
        break missingId;
      }

      // Assigned after the lookup, so a missing TextView is reported before a wrong root type
      // could surface as ClassCastException.
      FrameLayout cpGridItemLayout = (FrameLayout) rootView;

      // The root is passed twice, once as the private rootView and once as the public
      // cpGridItemLayout.
      return new CpGridItemLayoutBinding((FrameLayout) rootView, cpGirdItemName, cpGridItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
