/*
 * Wraps the views of the estate details layout in one object with a typed, non-null field per
 * view, so callers do not look up ids themselves. Either inflate method inflates the layout and
 * passes its root to bind; bind can also be called on a root inflated elsewhere. bind looks up
 * every required view in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that view's resource id. Once a binding is built, its fields and root never
 * change, so a caller can keep it for as long as the view tree lives.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

/**
 * Immutable holder for the root and each required child view; instances are created only through
 * bind, because the constructor is private.
 */
public final class FragmentDetailsEstateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to NestedScrollView, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout childLlShopSimpleDetail1;

  @NonNull
  public final LinearLayout childLlShopSimpleDetail3;

  @NonNull
  public final ConstraintLayout containerEstate;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies its visibility and elevation to the
   * views it lists by id.
   */
  @NonNull
  public final Group estateDetailGroup;

  @NonNull
  public final RecyclerView estateDetailsMatchingInfo;

  @NonNull
  public final LinearLayout llShopSimpleDetail;

  @NonNull
  public final LinearLayout llSimilarHouseGroup;

  @NonNull
  public final ImageView locationLabel;

  @NonNull
  public final RecyclerView nearbyRcv;

  @NonNull
  public final RadioButton rbEstateOnlineRent;

  @NonNull
  public final RadioButton rbEstateOnlineSale;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView recyclerEstateBasicSimpleInfo;

  /**
   * Refresh container from the SmartRefreshLayout library, found by the same id lookup as the
   * plain Android views.
   */
  @NonNull
  public final SmartRefreshLayout recyclerRefresh;

  @NonNull
  public final RecyclerView recyclerShopStatusInfo;

  @NonNull
  public final RecyclerView recyclerSimilarHouses;

  @NonNull
  public final TextView sdTC1;

  @NonNull
  public final TextView sdTC2;

  @NonNull
  public final TextView tBasic;

  @NonNull
  public final TextView tBasicInfoTop;

  @NonNull
  public final TextView tESTitle;

  @NonNull
  public final TextView tLName;

  /**
   * Held as a plain View because nothing beyond View is needed from it.
   */
  @NonNull
  public final View tLine;

  @NonNull
  public final TextView tMatchCase;

  @NonNull
  public final TabLayout tabLayoutMapOptions;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCheckMoreBack;

  @NonNull
  public final TextView tvRentCountOnline;

  @NonNull
  public final TextView tvRentPricePeriod;

  @NonNull
  public final TextView tvSaleCountOnline;

  @NonNull
  public final TextView tvSaleTotalPrice;

  @NonNull
  public final TextView tvShopNoticeMain;

  /**
   * Holds the stub itself rather than the layout it stands for; that layout is only created when
   * the caller inflates the stub.
   */
  @NonNull
  public final ViewStub viewStubHouseInfoMultiMedia;

  /**
   * Takes one argument per field in declaration order, and the single call in bind must pass them
   * in the same order because several share a type and a swap would still compile.
   */
  private FragmentDetailsEstateBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout childLlShopSimpleDetail1, @NonNull LinearLayout childLlShopSimpleDetail3,
      @NonNull ConstraintLayout containerEstate, @NonNull Group estateDetailGroup,
      @NonNull RecyclerView estateDetailsMatchingInfo, @NonNull LinearLayout llShopSimpleDetail,
      @NonNull LinearLayout llSimilarHouseGroup, @NonNull ImageView locationLabel,
      @NonNull RecyclerView nearbyRcv, @NonNull RadioButton rbEstateOnlineRent,
      @NonNull RadioButton rbEstateOnlineSale, @NonNull RadioGroup rbGroup,
      @NonNull RecyclerView recyclerEstateBasicSimpleInfo,
      @NonNull SmartRefreshLayout recyclerRefresh, @NonNull RecyclerView recyclerShopStatusInfo,
      @NonNull RecyclerView recyclerSimilarHouses, @NonNull TextView sdTC1,
      @NonNull TextView sdTC2, @NonNull TextView tBasic, @NonNull TextView tBasicInfoTop,
      @NonNull TextView tESTitle, @NonNull TextView tLName, @NonNull View tLine,
      @NonNull TextView tMatchCase, @NonNull TabLayout tabLayoutMapOptions,
      @NonNull TextView tvCheckMore, @NonNull TextView tvCheckMoreBack,
      @NonNull TextView tvRentCountOnline, @NonNull TextView tvRentPricePeriod,
      @NonNull TextView tvSaleCountOnline, @NonNull TextView tvSaleTotalPrice,
      @NonNull TextView tvShopNoticeMain, @NonNull ViewStub viewStubHouseInfoMultiMedia) {
    // Plain assignments with no checks; bind has already ensured that none of the arguments is
    // null.
    this.rootView = rootView;
    this.childLlShopSimpleDetail1 = childLlShopSimpleDetail1;
    this.childLlShopSimpleDetail3 = childLlShopSimpleDetail3;
    this.containerEstate = containerEstate;
    this.estateDetailGroup = estateDetailGroup;
    this.estateDetailsMatchingInfo = estateDetailsMatchingInfo;
    this.llShopSimpleDetail = llShopSimpleDetail;
    this.llSimilarHouseGroup = llSimilarHouseGroup;
    this.locationLabel = locationLabel;
    this.nearbyRcv = nearbyRcv;
    this.rbEstateOnlineRent = rbEstateOnlineRent;
    this.rbEstateOnlineSale = rbEstateOnlineSale;
    this.rbGroup = rbGroup;
    this.recyclerEstateBasicSimpleInfo = recyclerEstateBasicSimpleInfo;
    this.recyclerRefresh = recyclerRefresh;
    this.recyclerShopStatusInfo = recyclerShopStatusInfo;
    this.recyclerSimilarHouses = recyclerSimilarHouses;
    this.sdTC1 = sdTC1;
    this.sdTC2 = sdTC2;
    this.tBasic = tBasic;
    this.tBasicInfoTop = tBasicInfoTop;
    this.tESTitle = tESTitle;
    this.tLName = tLName;
    this.tLine = tLine;
    this.tMatchCase = tMatchCase;
    this.tabLayoutMapOptions = tabLayoutMapOptions;
    this.tvCheckMore = tvCheckMore;
    this.tvCheckMoreBack = tvCheckMoreBack;
    this.tvRentCountOnline = tvRentCountOnline;
    this.tvRentPricePeriod = tvRentPricePeriod;
    this.tvSaleCountOnline = tvSaleCountOnline;
    this.tvSaleTotalPrice = tvSaleTotalPrice;
    this.tvShopNoticeMain = tvShopNoticeMain;
    this.viewStubHouseInfoMultiMedia = viewStubHouseInfoMultiMedia;
  }

  /**
   * Returns the same root that was passed to bind, typed as NestedScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied to the root.
   */
  @NonNull
  public static FragmentDetailsEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true together with a null parent fails with a NullPointerException
   * at the addView call.
   */
  @NonNull
  public static FragmentDetailsEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root
    // itself, and lets the parent supply layout parameters when one is given.
    View root = inflater.inflate(R.layout.fragment_details_estate, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while root still points at the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is searched for in the whole tree under rootView, not only among its direct
   * children, and the first null result skips everything after it.
   */
  @NonNull
  public static FragmentDetailsEstateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps straight to the error path with id still holding
    // the lookup that failed; for example, if child_ll_shop_simple_detail3 is absent, the first
    // lookup succeeds and the error names the second id.
    missingId: {
      // The lookups follow the order of the constructor parameters, which also decides which
      // missing view is reported when several are absent.
      id = R.id.child_ll_shop_simple_detail1;
      LinearLayout childLlShopSimpleDetail1 = rootView.findViewById(id);
      if (childLlShopSimpleDetail1 == null) {
        break missingId;
      }

      id = R.id.child_ll_shop_simple_detail3;
      LinearLayout childLlShopSimpleDetail3 = rootView.findViewById(id);
      if (childLlShopSimpleDetail3 == null) {
        break missingId;
      }

      id = R.id.container_estate;
      ConstraintLayout containerEstate = rootView.findViewById(id);
      if (containerEstate == null) {
        break missingId;
      }

      id = R.id.estate_detail_group;
      Group estateDetailGroup = rootView.findViewById(id);
      if (estateDetailGroup == null) {
        break missingId;
      }

      id = R.id.estate_details_matching_info;
      RecyclerView estateDetailsMatchingInfo = rootView.findViewById(id);
      if (estateDetailsMatchingInfo == null) {
        break missingId;
      }

      id = R.id.ll_shop_simple_detail;
      LinearLayout llShopSimpleDetail = rootView.findViewById(id);
      if (llShopSimpleDetail == null) {
        break missingId;
      }

      id = R.id.ll_similar_house_group;
      LinearLayout llSimilarHouseGroup = rootView.findViewById(id);
      if (llSimilarHouseGroup == null) {
        break missingId;
      }

      id = R.id.location_label;
      ImageView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.nearby_rcv;
      RecyclerView nearbyRcv = rootView.findViewById(id);
      if (nearbyRcv == null) {
        break missingId;
      }

      id = R.id.rb_estate_online_rent;
      RadioButton rbEstateOnlineRent = rootView.findViewById(id);
      if (rbEstateOnlineRent == null) {
        break missingId;
      }

      id = R.id.rb_estate_online_sale;
      RadioButton rbEstateOnlineSale = rootView.findViewById(id);
      if (rbEstateOnlineSale == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.recycler_estate_basic_simple_info;
      RecyclerView recyclerEstateBasicSimpleInfo = rootView.findViewById(id);
      if (recyclerEstateBasicSimpleInfo == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      SmartRefreshLayout recyclerRefresh = rootView.findViewById(id);
      if (recyclerRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_shop_status_info;
      RecyclerView recyclerShopStatusInfo = rootView.findViewById(id);
      if (recyclerShopStatusInfo == null) {
        break missingId;
      }

      id = R.id.recycler_similar_houses;
      RecyclerView recyclerSimilarHouses = rootView.findViewById(id);
      if (recyclerSimilarHouses == null) {
        break missingId;
      }

      id = R.id.sd_t_c_1;
      TextView sdTC1 = rootView.findViewById(id);
      if (sdTC1 == null) {
        break missingId;
      }

      id = R.id.sd_t_c_2;
      TextView sdTC2 = rootView.findViewById(id);
      if (sdTC2 == null) {
        break missingId;
      }

      id = R.id.t_basic;
      TextView tBasic = rootView.findViewById(id);
      if (tBasic == null) {
        break missingId;
      }

      id = R.id.t_basic_info_top;
      TextView tBasicInfoTop = rootView.findViewById(id);
      if (tBasicInfoTop == null) {
        break missingId;
      }

      id = R.id.t_e_s_title;
      TextView tESTitle = rootView.findViewById(id);
      if (tESTitle == null) {
        break missingId;
      }

      id = R.id.t_l_name;
      TextView tLName = rootView.findViewById(id);
      if (tLName == null) {
        break missingId;
      }

      id = R.id.t_line;
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.t_match_case;
      TextView tMatchCase = rootView.findViewById(id);
      if (tMatchCase == null) {
        break missingId;
      }

      id = R.id.tab_layout_map_options;
      TabLayout tabLayoutMapOptions = rootView.findViewById(id);
      if (tabLayoutMapOptions == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_check_more_back;
      TextView tvCheckMoreBack = rootView.findViewById(id);
      if (tvCheckMoreBack == null) {
        break missingId;
      }

      id = R.id.tv_rent_count_online;
      TextView tvRentCountOnline = rootView.findViewById(id);
      if (tvRentCountOnline == null) {
        break missingId;
      }

      id = R.id.tv_rent_price_period;
      TextView tvRentPricePeriod = rootView.findViewById(id);
      if (tvRentPricePeriod == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_online;
      TextView tvSaleCountOnline = rootView.findViewById(id);
      if (tvSaleCountOnline == null) {
        break missingId;
      }

      id = R.id.tv_sale_total_price;
      TextView tvSaleTotalPrice = rootView.findViewById(id);
      if (tvSaleTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_notice_main;
      TextView tvShopNoticeMain = rootView.findViewById(id);
      if (tvShopNoticeMain == null) {
        break missingId;
      }

      // A ViewStub removes itself from the tree when it is inflated, so calling bind on a tree
      // whose stub has already been inflated stops here with the missing-view error.
      id = R.id.view_stub_house_info_multi_media;
      ViewStub viewStubHouseInfoMultiMedia = rootView.findViewById(id);
      if (viewStubHouseInfoMultiMedia == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentDetailsEstateBinding((NestedScrollView) rootView, childLlShopSimpleDetail1,
          childLlShopSimpleDetail3, containerEstate, estateDetailGroup,
          estateDetailsMatchingInfo, llShopSimpleDetail, llSimilarHouseGroup, locationLabel,
          nearbyRcv, rbEstateOnlineRent, rbEstateOnlineSale, rbGroup, recyclerEstateBasicSimpleInfo,
          recyclerRefresh, recyclerShopStatusInfo, recyclerSimilarHouses, sdTC1, sdTC2, tBasic,
          tBasicInfoTop, tESTitle, tLName, tLine, tMatchCase, tabLayoutMapOptions, tvCheckMore,
          tvCheckMoreBack, tvRentCountOnline, tvRentPricePeriod, tvSaleCountOnline,
          tvSaleTotalPrice, tvShopNoticeMain, viewStubHouseInfoMultiMedia);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence of a required view as a NullPointerException, so the failure happens
    // here at binding time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
