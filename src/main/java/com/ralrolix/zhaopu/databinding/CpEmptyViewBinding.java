/*
 * Binds the empty-result layout, a LinearLayout holding an ImageView and a TextView. The root is
 * exposed twice, through getRoot and as cpEmptyView, because bind takes cpEmptyView from the root
 * itself instead of looking it up. inflate builds the tree from R.layout.cp_empty_view, and bind
 * checks the two children, throwing with the resource name of the first one missing.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CpEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cpEmptyView;

  @NonNull
  public final ImageView cpNoResultIcon;

  @NonNull
  public final TextView cpNoResultText;

  private CpEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cpEmptyView,
      @NonNull ImageView cpNoResultIcon, @NonNull TextView cpNoResultText) {
    this.rootView = rootView;
    this.cpEmptyView = cpEmptyView;
    this.cpNoResultIcon = cpNoResultIcon;
    this.cpNoResultText = cpNoResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams, so
    // they must come from whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the inflater's return value as the layout root, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.cp_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken by cast, not by findViewById, so no id check applies here. A root that is not a
      // LinearLayout throws ClassCastException before any child is looked up.
      LinearLayout cpEmptyView = (LinearLayout) rootView;

      id = R.id.cp_no_result_icon;
      ImageView cpNoResultIcon = rootView.findViewById(id);
      if (cpNoResultIcon == null) {
        break missingId;
      }

      id = R.id.cp_no_result_text;
      TextView cpNoResultText = rootView.findViewById(id);
      if (cpNoResultText == null) {
        break missingId;
      }

      return new CpEmptyViewBinding((LinearLayout) rootView, cpEmptyView, cpNoResultIcon,
          cpNoResultText);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
