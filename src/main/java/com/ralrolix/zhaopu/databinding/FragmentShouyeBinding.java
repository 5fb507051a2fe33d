/*
 * Collects typed references to the views of layout fragment_shouye, including an app bar, a
 * coordinator, several RecyclerViews, a refresh layout, a banner and project view classes for
 * indicators, rounded images and a horizontal scroll view. Both inflate overloads end in bind,
 * which looks up thirty-one ids in a fixed order and hands the views to the private constructor,
 * so an instance exists only when all of them were found. No field aliases the root here; the root
 * is cast to RelativeLayout only when the instance is built. Fields are final and set once, so the
 * binding stays tied to one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;
import com.ralrolix.zhaopu.view.BannerIndicatorView;
import com.ralrolix.zhaopu.view.HorizontalScrollViewIndicatorView;
import com.ralrolix.zhaopu.view.ObservableHorizonScrollView;

/**
 * Public fields are read directly by callers; each holds the view with the matching R.id found
 * under the root passed to bind.
 */
public final class FragmentShouyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView cityIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView girdRcv;

  /**
   * Held like any other view, so the layout must give this Guideline an id or bind will throw for
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView headRcv;

  @NonNull
  public final LinearLayout headerLin;

  @NonNull
  public final LinearLayout horizonLin;

  /**
   * hot1Iv, hot2Iv and hot3Iv are three separate required lookups of the project's
   * RoundedImageView; dropping any one id from the layout makes bind fail.
   */
  @NonNull
  public final RoundedImageView hot1Iv;

  @NonNull
  public final RoundedImageView hot2Iv;

  @NonNull
  public final RoundedImageView hot3Iv;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final ObservableHorizonScrollView hscrollView;

  @NonNull
  public final BannerIndicatorView indicator;

  @NonNull
  public final LinearLayout liveLin;

  @NonNull
  public final RecyclerView liveRec;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so a view under refreshLayout that is not assignable to this
   * class fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollViewIndicatorView scrollViewIndicator;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout toolRel;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView videoMore;

  /**
   * Private, so only bind creates instances, after confirming each argument is non-null.
   */
  private FragmentShouyeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backToTop, @NonNull BGABanner banner, @NonNull ImageView cityIv,
      @NonNull TextView cityTv, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView girdRcv, @NonNull Guideline guideline, @NonNull RecyclerView headRcv,
      @NonNull LinearLayout headerLin, @NonNull LinearLayout horizonLin,
      @NonNull RoundedImageView hot1Iv, @NonNull RoundedImageView hot2Iv,
      @NonNull RoundedImageView hot3Iv, @NonNull LinearLayout hotLin,
      @NonNull ObservableHorizonScrollView hscrollView, @NonNull BannerIndicatorView indicator,
      @NonNull LinearLayout liveLin, @NonNull RecyclerView liveRec, @NonNull ImageView mapIv,
      @NonNull TextView mapTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HorizontalScrollViewIndicatorView scrollViewIndicator,
      @NonNull LinearLayout searchLin, @NonNull TextView searchTv,
      @NonNull LinearLayout shadowLayout, @NonNull LinearLayout titleBar,
      @NonNull RelativeLayout toolRel, @NonNull Toolbar toolbar, @NonNull TextView videoMore) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backToTop = backToTop;
    this.banner = banner;
    this.cityIv = cityIv;
    this.cityTv = cityTv;
    this.coordinator = coordinator;
    this.girdRcv = girdRcv;
    this.guideline = guideline;
    this.headRcv = headRcv;
    this.headerLin = headerLin;
    this.horizonLin = horizonLin;
    this.hot1Iv = hot1Iv;
    this.hot2Iv = hot2Iv;
    this.hot3Iv = hot3Iv;
    this.hotLin = hotLin;
    this.hscrollView = hscrollView;
    this.indicator = indicator;
    this.liveLin = liveLin;
    this.liveRec = liveRec;
    this.mapIv = mapIv;
    this.mapTv = mapTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollViewIndicator = scrollViewIndicator;
    this.searchLin = searchLin;
    this.searchTv = searchTv;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.toolRel = toolRel;
    this.toolbar = toolbar;
    this.videoMore = videoMore;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below through
    // addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_shouye, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouyeBinding bind(@NonNull View rootView) {
    // Always the id of the lookup in progress, so after a break it identifies the missing view for
    // the exception message.
    int id;
    // The first null lookup breaks out of this block, skipping the remaining ids, so a layout
    // lacking several views reports only the earliest one in this order, starting with appbar.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and the result is cast on assignment,
      // so an id bound to a view of an incompatible class throws ClassCastException rather than
      // the missing-view exception.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageView backToTop = rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.city_iv;
      ImageView cityIv = rootView.findViewById(id);
      if (cityIv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.gird_rcv;
      RecyclerView girdRcv = rootView.findViewById(id);
      if (girdRcv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.head_rcv;
      RecyclerView headRcv = rootView.findViewById(id);
      if (headRcv == null) {
        break missingId;
      }

      id = R.id.header_lin;
      LinearLayout headerLin = rootView.findViewById(id);
      if (headerLin == null) {
        break missingId;
      }

      id = R.id.horizon_lin;
      LinearLayout horizonLin = rootView.findViewById(id);
      if (horizonLin == null) {
        break missingId;
      }

      id = R.id.hot1_iv;
      RoundedImageView hot1Iv = rootView.findViewById(id);
      if (hot1Iv == null) {
        break missingId;
      }

      id = R.id.hot2_iv;
      RoundedImageView hot2Iv = rootView.findViewById(id);
      if (hot2Iv == null) {
        break missingId;
      }

      id = R.id.hot3_iv;
      RoundedImageView hot3Iv = rootView.findViewById(id);
      if (hot3Iv == null) {
        break missingId;
      }

      id = R.id.hot_lin;
      LinearLayout hotLin = rootView.findViewById(id);
      if (hotLin == null) {
        break missingId;
      }

      // R.id names match the layout's ids exactly, including mixed-case ones such as hscrollView,
      // recyclerView and scrollView_indicator, while the field names are camel case throughout.
      id = R.id.hscrollView;
      ObservableHorizonScrollView hscrollView = rootView.findViewById(id);
      if (hscrollView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The project's BannerIndicatorView, looked up separately from banner; bind does not connect
      // the two.
      BannerIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.live_lin;
      LinearLayout liveLin = rootView.findViewById(id);
      if (liveLin == null) {
        break missingId;
      }

      id = R.id.live_rec;
      RecyclerView liveRec = rootView.findViewById(id);
      if (liveRec == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = rootView.findViewById(id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView_indicator;
      // Another project class, HorizontalScrollViewIndicatorView, found independently of
      // hscrollView; bind does not link the two.
      HorizontalScrollViewIndicatorView scrollViewIndicator = rootView.findViewById(id);
      if (scrollViewIndicator == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      LinearLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tool_rel;
      RelativeLayout toolRel = rootView.findViewById(id);
      if (toolRel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_more;
      TextView videoMore = rootView.findViewById(id);
      if (videoMore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirty-one lookups succeed, so a
      // root of another type throws ClassCastException at this point rather than earlier.
      return new FragmentShouyeBinding((RelativeLayout) rootView, appbar, backToTop, banner, cityIv,
          cityTv, coordinator, girdRcv, guideline, headRcv, headerLin, horizonLin, hot1Iv, hot2Iv,
          hot3Iv, hotLin, hscrollView, indicator, liveLin, liveRec, mapIv, mapTv, recyclerView,
          refreshLayout, scrollViewIndicator, searchLin, searchTv, shadowLayout, titleBar, toolRel,
          toolbar, videoMore);
    }
    // Reached only through a break, so id holds the first id in the order above whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException with the resource name, for example
    // "com.ralrolix.zhaopu:id/video_more".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
