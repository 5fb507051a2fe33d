/*
 * Gives typed access to the views of the activity_custom_shop_list layout, rooted in a
 * ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up nine ids in
 * a fixed order. Only the first missing one reaches the NullPointerException, so one failure
 * reports one view. The toolbar section is wrapped in a nested ToolbarWithLineBinding, while every
 * other field holds the found view itself.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityCustomShopListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), so callers get the root without a separate
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLin;

  @NonNull
  public final TextView noneTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tipLin;

  @NonNull
  public final TextView tipTv;

  /**
   * Nested binding for the included toolbar; its root is the view found under R.id.topBar.
   */
  @NonNull
  public final ToolbarWithLineBinding topBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCustomShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyLin,
      @NonNull TextView noneTv, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout tipLin,
      @NonNull TextView tipTv, @NonNull ToolbarWithLineBinding topBar) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.emptyIv = emptyIv;
    this.emptyLin = emptyLin;
    this.noneTv = noneTv;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipLin = tipLin;
    this.tipTv = tipTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the explicit addView below is the only place
    // the view joins the parent.
    View root = inflater.inflate(R.layout.activity_custom_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomShopListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree, so a view nested at any depth under
      // the root is found.
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      RelativeLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.none_tv;
      TextView noneTv = rootView.findViewById(id);
      if (noneTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // For example, if tip_lin is missing, id was last set to R.id.tip_lin, so the message names
      // that resource and tip_tv and topBar are never looked up.
      id = R.id.tip_lin;
      LinearLayout tipLin = rootView.findViewById(id);
      if (tipLin == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The included section is looked up as a plain View, because its binding class resolves its
      // own children from it.
      ToolbarWithLineBinding binding_topBar = ToolbarWithLineBinding.bind(topBar);

      // The cast to ConstraintLayout is unchecked; a root of another type throws
      // ClassCastException only after all nine lookups succeed.
      return new ActivityCustomShopListBinding((ConstraintLayout) rootView, countTv, emptyIv,
          emptyLin, noneTv, recycleView, smartRefreshLayout, tipLin, tipTv, binding_topBar);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
