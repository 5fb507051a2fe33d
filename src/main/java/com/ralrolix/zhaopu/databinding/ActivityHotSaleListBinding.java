/*
 * Binds the activity_hot_sale_list layout to typed view fields. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up each required child by ID and builds the binding
 * in one step. It either returns a fully populated instance or throws, so callers never receive a
 * half-filled binding. The topBar child is wrapped in its own ToolbarWithoutLineBinding, so this
 * binding holds another binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityHotSaleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout statusLin;

  /**
   * Nested binding for the toolbar, built from the view with ID topBar instead of being stored as
   * a raw View.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityHotSaleListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerStatus, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statusLin,
      @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.recyclerStatus = recyclerStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLin = statusLin;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent and attach false lets LayoutInflater derive layout params from parent
   * while still returning the inflated root, which bind needs. Attaching is then done by hand. A
   * true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHotSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSaleListBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and its descendants, and id is set before each lookup.
    // So the first null result breaks out of this labeled block with id naming that view, and all
    // later lookups are skipped.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_status;
      RecyclerView recyclerStatus = rootView.findViewById(id);
      if (recyclerStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_lin;
      LinearLayout statusLin = rootView.findViewById(id);
      if (statusLin == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityHotSaleListBinding((ConstraintLayout) rootView, countTv, emptyImage,
          emptyText, emptyView, recyclerStatus, recyclerView, refreshLayout, statusLin,
          binding_topBar);
    }
    // getResourceName turns the numeric ID back into a name of the form package:id/count_tv. A
    // layout lacking count_tv therefore fails with the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
