/*
 * Gives typed access to the views of the activity_video_find_shop layout: an image view, a
 * RecyclerView, a SmartRefreshLayout and an included toolbar. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each ID, wraps the toolbar view in its own
 * ToolbarWithLineBinding and builds the instance. The root must be a FrameLayout.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityVideoFindShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored as a nested binding rather than a View, so callers reach the toolbar's children through
   * it.
   */
  @NonNull
  public final ToolbarWithLineBinding topBar;

  private ActivityVideoFindShopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backToTop, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarWithLineBinding topBar) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here; attaching is done by hand below so that the
    // returned root is the inflated one and not the parent.
    View root = inflater.inflate(R.layout.activity_video_find_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFindShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_to_top;
      ImageView backToTop = rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is only checked for presence here; what it must contain is left to
      // ToolbarWithLineBinding.bind on the next line.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithLineBinding binding_topBar = ToolbarWithLineBinding.bind(topBar);

      // Casting to FrameLayout throws ClassCastException if the layout root is any other type.
      return new ActivityVideoFindShopBinding((FrameLayout) rootView, backToTop, recycleView,
          refreshLayout, binding_topBar);
    }
    // id holds the last ID tried, for example back_to_top when the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
