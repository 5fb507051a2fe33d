/*
 * Wraps the activity_custom_find_shop layout: a ConstraintLayout root with a list, a refresh
 * layout, and two included sections that get their own binding objects. inflate creates the tree
 * and calls bind, which checks four ids in a fixed order and stops at the first one not found. The
 * included bars are wrapped in BottomBarLayoutBinding and ToolbarWithLineBinding, so callers reach
 * their child views through those nested objects.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityCustomFindShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under R.id.bottomBar.
   */
  @NonNull
  public final BottomBarLayoutBinding bottomBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarWithLineBinding topBar;

  private ActivityCustomFindShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarLayoutBinding bottomBar, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ToolbarWithLineBinding topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.activity_custom_find_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFindShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still holds the id that was not
      // found.
      id = R.id.bottomBar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs before recycle_view and the later ids are looked up, so anything it
      // throws comes ahead of a missing view further down this layout.
      BottomBarLayoutBinding binding_bottomBar = BottomBarLayoutBinding.bind(bottomBar);

      // For example, if recycle_view is absent, id equals R.id.recycle_view when the break
      // happens, and the message names that resource while smart_refresh_layout and topBar are
      // never searched.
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

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithLineBinding binding_topBar = ToolbarWithLineBinding.bind(topBar);

      // The root is cast to ConstraintLayout without a check; another root type fails with
      // ClassCastException only after every lookup has passed.
      return new ActivityCustomFindShopBinding((ConstraintLayout) rootView, binding_bottomBar,
          recycleView, smartRefreshLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
