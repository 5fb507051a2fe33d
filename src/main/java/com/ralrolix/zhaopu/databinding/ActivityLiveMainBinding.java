/*
 * Binds the activity_live_main layout, whose root is a SmartRefreshLayout, to typed fields for its
 * app bar, banner, tabs, toolbar, list and text views. inflate creates the view tree and bind
 * resolves each child by ID. A binding is returned only when every child is present. The
 * refreshLayout field and getRoot return the same object, because the root itself serves as the
 * refresh layout instead of a child found by ID.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout dotLin;

  @NonNull
  public final TextView leftBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same object as rootView: bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout rootTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiveMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BGABanner banner, @NonNull LinearLayout dotLin,
      @NonNull TextView leftBack, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CoordinatorLayout rootTop,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.dotLin = dotLin;
    this.leftBack = leftBack;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootTop = rootTop;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false so the returned view is the layout root, which bind casts to
   * SmartRefreshLayout. Attaching is then done through addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the exception below with id still holding that view's ID,
    // and later lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dot_lin;
      LinearLayout dotLin = rootView.findViewById(id);
      if (dotLin == null) {
        break missingId;
      }

      id = R.id.left_back;
      TextView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup or null check happens here; the root is cast directly. id still holds
      // recycle_view's ID at this point. A root that is not a SmartRefreshLayout throws
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.root_top;
      CoordinatorLayout rootTop = rootView.findViewById(id);
      if (rootTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed, and the root is passed twice, as
      // rootView and as refreshLayout.
      return new ActivityLiveMainBinding((SmartRefreshLayout) rootView, appbar, banner, dotLin,
          leftBack, recycleView, refreshLayout, rootTop, tabLayout, titleTv, toolbar);
    }
    // For example, a layout without tab_layout produces a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
