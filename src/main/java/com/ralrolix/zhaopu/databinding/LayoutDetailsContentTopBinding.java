/*
 * Wraps the view tree inflated from layout_details_content_top and holds typed references to
 * twenty of its descendant views. The two inflate overloads both end in bind, which also accepts a
 * root inflated elsewhere. bind looks the views up one at a time in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException with that ID's resource name. The
 * private constructor is reached only after all twenty lookups succeed, so every public field of
 * an instance is non-null and belongs to the tree returned by getRoot. The class only gathers
 * references; it sets no text, adapters or listeners.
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

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three layouts and llShopSimpleDetail are each found by their own ID anywhere under the
   * root; bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout childLlShopSimpleDetail1;

  @NonNull
  public final LinearLayout childLlShopSimpleDetail2;

  @NonNull
  public final LinearLayout childLlShopSimpleDetail3;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout llShopSimpleDetail;

  @NonNull
  public final ImageView locationLabel;

  @NonNull
  public final TextView nameIv;

  /**
   * Only the reference is held; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerShopStatusInfo;

  @NonNull
  public final RelativeLayout rlAgentAsk;

  @NonNull
  public final TextView sdTC1;

  @NonNull
  public final TextView sdTC1Sub;

  @NonNull
  public final TextView sdTC2;

  @NonNull
  public final TextView tvBusinessStatus;

  @NonNull
  public final TextView tvShopNoticeMain;

  @NonNull
  public final TextView tvTopArea;

  @NonNull
  public final TextView tvTopAreaTitle;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final TextView tvTopPriceTitle;

  @NonNull
  public final TextView tvTopUnitPrice;

  @NonNull
  public final TextView tvTopUnitPriceTitle;

  /**
   * Private so that instances come only from bind. The arguments are positional and many share the
   * TextView type, so swapping two in the call from bind would still compile but would bind fields
   * to the wrong views.
   */
  private LayoutDetailsContentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childLlShopSimpleDetail1,
      @NonNull LinearLayout childLlShopSimpleDetail2,
      @NonNull LinearLayout childLlShopSimpleDetail3, @NonNull ImageView imgStart,
      @NonNull LinearLayout llShopSimpleDetail, @NonNull ImageView locationLabel,
      @NonNull TextView nameIv, @NonNull RecyclerView recyclerShopStatusInfo,
      @NonNull RelativeLayout rlAgentAsk, @NonNull TextView sdTC1, @NonNull TextView sdTC1Sub,
      @NonNull TextView sdTC2, @NonNull TextView tvBusinessStatus,
      @NonNull TextView tvShopNoticeMain, @NonNull TextView tvTopArea,
      @NonNull TextView tvTopAreaTitle, @NonNull TextView tvTopPrice,
      @NonNull TextView tvTopPriceTitle, @NonNull TextView tvTopUnitPrice,
      @NonNull TextView tvTopUnitPriceTitle) {
    this.rootView = rootView;
    this.childLlShopSimpleDetail1 = childLlShopSimpleDetail1;
    this.childLlShopSimpleDetail2 = childLlShopSimpleDetail2;
    this.childLlShopSimpleDetail3 = childLlShopSimpleDetail3;
    this.imgStart = imgStart;
    this.llShopSimpleDetail = llShopSimpleDetail;
    this.locationLabel = locationLabel;
    this.nameIv = nameIv;
    this.recyclerShopStatusInfo = recyclerShopStatusInfo;
    this.rlAgentAsk = rlAgentAsk;
    this.sdTC1 = sdTC1;
    this.sdTC1Sub = sdTC1Sub;
    this.sdTC2 = sdTC2;
    this.tvBusinessStatus = tvBusinessStatus;
    this.tvShopNoticeMain = tvShopNoticeMain;
    this.tvTopArea = tvTopArea;
    this.tvTopAreaTitle = tvTopAreaTitle;
    this.tvTopPrice = tvTopPrice;
    this.tvTopPriceTitle = tvTopPriceTitle;
    this.tvTopUnitPrice = tvTopUnitPrice;
    this.tvTopUnitPriceTitle = tvTopUnitPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attach is false so
    // inflate returns this layout's root rather than the parent, and the attach is done by hand
    // afterwards. attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.layout_details_content_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentTopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup leaves this block, and the lines after it run only on failure. For
    // example, if img_start is absent, the three child layouts are found, id stays at
    // R.id.img_start, the exception names that resource, and the sixteen later IDs are never
    // looked up.
    missingId: {
      id = R.id.child_ll_shop_simple_detail1;
      LinearLayout childLlShopSimpleDetail1 = rootView.findViewById(id);
      if (childLlShopSimpleDetail1 == null) {
        break missingId;
      }

      id = R.id.child_ll_shop_simple_detail2;
      LinearLayout childLlShopSimpleDetail2 = rootView.findViewById(id);
      if (childLlShopSimpleDetail2 == null) {
        break missingId;
      }

      id = R.id.child_ll_shop_simple_detail3;
      LinearLayout childLlShopSimpleDetail3 = rootView.findViewById(id);
      if (childLlShopSimpleDetail3 == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ll_shop_simple_detail;
      LinearLayout llShopSimpleDetail = rootView.findViewById(id);
      if (llShopSimpleDetail == null) {
        break missingId;
      }

      id = R.id.location_label;
      ImageView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.name_iv;
      // findViewById is generic, so if a view with this ID exists but is not a TextView, the
      // assignment throws ClassCastException instead of breaking to the missing-ID message; the
      // same holds for every typed lookup here.
      TextView nameIv = rootView.findViewById(id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.recycler_shop_status_info;
      RecyclerView recyclerShopStatusInfo = rootView.findViewById(id);
      if (recyclerShopStatusInfo == null) {
        break missingId;
      }

      id = R.id.rl_agent_ask;
      RelativeLayout rlAgentAsk = rootView.findViewById(id);
      if (rlAgentAsk == null) {
        break missingId;
      }

      id = R.id.sd_t_c_1;
      TextView sdTC1 = rootView.findViewById(id);
      if (sdTC1 == null) {
        break missingId;
      }

      id = R.id.sd_t_c_1_sub;
      TextView sdTC1Sub = rootView.findViewById(id);
      if (sdTC1Sub == null) {
        break missingId;
      }

      id = R.id.sd_t_c_2;
      TextView sdTC2 = rootView.findViewById(id);
      if (sdTC2 == null) {
        break missingId;
      }

      id = R.id.tv_business_status;
      TextView tvBusinessStatus = rootView.findViewById(id);
      if (tvBusinessStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_notice_main;
      TextView tvShopNoticeMain = rootView.findViewById(id);
      if (tvShopNoticeMain == null) {
        break missingId;
      }

      id = R.id.tv_top_area;
      TextView tvTopArea = rootView.findViewById(id);
      if (tvTopArea == null) {
        break missingId;
      }

      id = R.id.tv_top_area_title;
      TextView tvTopAreaTitle = rootView.findViewById(id);
      if (tvTopAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = rootView.findViewById(id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_price_title;
      TextView tvTopPriceTitle = rootView.findViewById(id);
      if (tvTopPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price;
      TextView tvTopUnitPrice = rootView.findViewById(id);
      if (tvTopUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price_title;
      TextView tvTopUnitPriceTitle = rootView.findViewById(id);
      if (tvTopUnitPriceTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor's parameter order exactly.
      return new LayoutDetailsContentTopBinding((ConstraintLayout) rootView,
          childLlShopSimpleDetail1, childLlShopSimpleDetail2, childLlShopSimpleDetail3, imgStart,
          llShopSimpleDetail, locationLabel, nameIv, recyclerShopStatusInfo, rlAgentAsk, sdTC1,
          sdTC1Sub, sdTC2, tvBusinessStatus, tvShopNoticeMain, tvTopArea, tvTopAreaTitle,
          tvTopPrice, tvTopPriceTitle, tvTopUnitPrice, tvTopUnitPriceTitle);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
