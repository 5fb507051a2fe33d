/*
 * Binds the home_fragment_header layout: a BGABanner with a BannerIndicatorView inside a
 * RelativeLayout, a RecyclerView, two LinearLayouts, and four included sub-layouts, each wrapped
 * in its own binding class. bind checks the ids in a fixed order. For an include, it finds the
 * include's root view and passes it to that class's bind, so the result exposes nested bindings
 * rather than raw views. A missing id ends the walk and is reported by name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.BannerIndicatorView;

public final class HomeFragmentHeaderBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChoiceAdBinding ad;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RelativeLayout bannerRel;

  @NonNull
  public final CustomShopInHeaderBinding customShop;

  @NonNull
  public final RecyclerView girdRcv;

  @NonNull
  public final BannerIndicatorView indicator;

  @NonNull
  public final LiveLayoutBinding linc;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final RecommendLayoutBinding recommend;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final VideoLayoutBinding vinc;

  private HomeFragmentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ChoiceAdBinding ad,
      @NonNull BGABanner banner, @NonNull RelativeLayout bannerRel,
      @NonNull CustomShopInHeaderBinding customShop, @NonNull RecyclerView girdRcv,
      @NonNull BannerIndicatorView indicator, @NonNull LiveLayoutBinding linc,
      @NonNull LinearLayout live, @NonNull RecommendLayoutBinding recommend,
      @NonNull LinearLayout video, @NonNull VideoLayoutBinding vinc) {
    this.rootView = rootView;
    this.ad = ad;
    this.banner = banner;
    this.bannerRel = bannerRel;
    this.customShop = customShop;
    this.girdRcv = girdRcv;
    this.indicator = indicator;
    this.linc = linc;
    this.live = live;
    this.recommend = recommend;
    this.video = video;
    this.vinc = vinc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding to it is done by hand just below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed. Ids are checked
    // in the order ad, banner, banner_rel, custom_shop, gird_rcv, indicator, linc, live,
    // recommend, video, vinc, so only the first missing one is reported.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The nested bind runs at once on the found view, before banner is checked. Any exception it
      // throws escapes this method directly, not through the missing-id report below.
      ChoiceAdBinding binding_ad = ChoiceAdBinding.bind(ad);

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_rel;
      RelativeLayout bannerRel = rootView.findViewById(id);
      if (bannerRel == null) {
        break missingId;
      }

      id = R.id.custom_shop;
      // This is typed as a plain View because it is only passed on to
      // CustomShopInHeaderBinding.bind.
      View customShop = rootView.findViewById(id);
      if (customShop == null) {
        break missingId;
      }
      CustomShopInHeaderBinding binding_customShop = CustomShopInHeaderBinding.bind(customShop);

      id = R.id.gird_rcv;
      RecyclerView girdRcv = rootView.findViewById(id);
      if (girdRcv == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linc;
      View linc = rootView.findViewById(id);
      if (linc == null) {
        break missingId;
      }
      // The nested binding for linc is built from this view before the live lookup runs.
      LiveLayoutBinding binding_linc = LiveLayoutBinding.bind(linc);

      id = R.id.live;
      LinearLayout live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

      id = R.id.recommend;
      View recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }
      RecommendLayoutBinding binding_recommend = RecommendLayoutBinding.bind(recommend);

      id = R.id.video;
      LinearLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.vinc;
      View vinc = rootView.findViewById(id);
      if (vinc == null) {
        break missingId;
      }
      // This is the last nested binding. Once it is built, every required view and include has
      // been found.
      VideoLayoutBinding binding_vinc = VideoLayoutBinding.bind(vinc);

      // The root is cast here, after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      return new HomeFragmentHeaderBinding((ConstraintLayout) rootView, binding_ad, banner,
          bannerRel, binding_customShop, girdRcv, indicator, binding_linc, live, binding_recommend,
          video, binding_vinc);
    }
    // getResourceName resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
