/*
 * Binds the activity_entrust_price layout. Its root is a CoordinatorLayout holding an
 * AppBarLayout, Toolbar, TabLayout, ViewPager, an ImageView and three TextViews. inflate builds
 * the tree and calls bind, which looks the views up by ID in order and throws NullPointerException
 * naming the first one absent. The rootTop field is not looked up: it is the root itself, so
 * rootTop and getRoot return the same object.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityEntrustPriceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView leftBack;

  /**
   * The same object as rootView, taken from the root rather than by a lookup, so it can never be
   * missing.
   */
  @NonNull
  public final CoordinatorLayout rootTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text1Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEntrustPriceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBg, @NonNull TextView leftBack,
      @NonNull CoordinatorLayout rootTop, @NonNull TabLayout tabLayout, @NonNull TextView text1Tv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBg = ivBg;
    this.leftBack = leftBack;
    this.rootTop = rootTop;
    this.tabLayout = tabLayout;
    this.text1Tv = text1Tv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root even when a parent is supplied.
    // The manual add below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_entrust_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.left_back;
      TextView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      // The root is cast here after appbar, iv_bg and left_back were found. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point rather than at construction.
      CoordinatorLayout rootTop = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1_tv;
      TextView text1Tv = rootView.findViewById(id);
      if (text1Tv == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView and rootTop receive the same reference, cast twice.
      return new ActivityEntrustPriceBinding((CoordinatorLayout) rootView, appbar, ivBg, leftBack,
          rootTop, tabLayout, text1Tv, titleTv, toolbar, viewpager);
    }
    // The lookups before and after the rootTop step share id, so a missing tab_layout is reported
    // as R.id.tab_layout even though the cast ran in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
