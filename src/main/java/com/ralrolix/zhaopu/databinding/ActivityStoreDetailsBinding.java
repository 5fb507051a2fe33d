/*
 * Holds typed references to the views of the store details layout. inflate builds the view tree
 * from R.layout.activity_store_details and hands it to bind, which looks up each of the seventeen
 * child views by ID and calls the private constructor only when every one is found. A caller
 * either inflates a new tree or binds an existing one, then uses getRoot and the public fields.
 * Every field is final and assigned once, in the constructor.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityStoreDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose root is another type
   * fails there with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout addressCtl;

  @NonNull
  public final Button btnShopBack;

  @NonNull
  public final TextView egLoc;

  @NonNull
  public final ImageView egLoc2;

  @NonNull
  public final ImageView imgShopDetailShare;

  @NonNull
  public final RecyclerView recyclerAgentList;

  @NonNull
  public final RecyclerView recyclerFreeServer;

  @NonNull
  public final RelativeLayout rlConnectTel;

  @NonNull
  public final TextView storePageAgentTitle;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvStoreDetailAddress;

  @NonNull
  public final TextView tvStoreDetailAgentsCounts;

  @NonNull
  public final TextView tvStoreDetailConnectTel;

  @NonNull
  public final TextView tvStoreDetailTimeServer;

  @NonNull
  public final TextView tvStoreDetailTitleName;

  @NonNull
  public final TextView tvStoreIntroduceContent;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found in the tree.
   */
  private ActivityStoreDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addressCtl, @NonNull Button btnShopBack, @NonNull TextView egLoc,
      @NonNull ImageView egLoc2, @NonNull ImageView imgShopDetailShare,
      @NonNull RecyclerView recyclerAgentList, @NonNull RecyclerView recyclerFreeServer,
      @NonNull RelativeLayout rlConnectTel, @NonNull TextView storePageAgentTitle,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvGetMore,
      @NonNull TextView tvStoreDetailAddress, @NonNull TextView tvStoreDetailAgentsCounts,
      @NonNull TextView tvStoreDetailConnectTel, @NonNull TextView tvStoreDetailTimeServer,
      @NonNull TextView tvStoreDetailTitleName, @NonNull TextView tvStoreIntroduceContent) {
    this.rootView = rootView;
    this.addressCtl = addressCtl;
    this.btnShopBack = btnShopBack;
    this.egLoc = egLoc;
    this.egLoc2 = egLoc2;
    this.imgShopDetailShare = imgShopDetailShare;
    this.recyclerAgentList = recyclerAgentList;
    this.recyclerFreeServer = recyclerFreeServer;
    this.rlConnectTel = rlConnectTel;
    this.storePageAgentTitle = storePageAgentTitle;
    this.tvAddressDetails = tvAddressDetails;
    this.tvGetMore = tvGetMore;
    this.tvStoreDetailAddress = tvStoreDetailAddress;
    this.tvStoreDetailAgentsCounts = tvStoreDetailAgentsCounts;
    this.tvStoreDetailConnectTel = tvStoreDetailConnectTel;
    this.tvStoreDetailTimeServer = tvStoreDetailTimeServer;
    this.tvStoreDetailTitleName = tvStoreDetailTitleName;
    this.tvStoreIntroduceContent = tvStoreIntroduceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree is inflated standalone and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are generated from it;
   * attaching is done separately below. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, which
    // bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup below assigns id first, then searches rootView and its descendants, and the
    // first null result breaks out of the block. For example, if address_ctl is found but
    // btn_shop_back is not, id equals R.id.btn_shop_back at the break and the exception names that
    // view. Because the lookups run in the order shown, only the first missing view is reported.
    missingId: {
      id = R.id.address_ctl;
      ConstraintLayout addressCtl = rootView.findViewById(id);
      if (addressCtl == null) {
        break missingId;
      }

      id = R.id.btn_shop_back;
      Button btnShopBack = rootView.findViewById(id);
      if (btnShopBack == null) {
        break missingId;
      }

      id = R.id.eg_loc;
      TextView egLoc = rootView.findViewById(id);
      if (egLoc == null) {
        break missingId;
      }

      id = R.id.eg_loc2;
      ImageView egLoc2 = rootView.findViewById(id);
      if (egLoc2 == null) {
        break missingId;
      }

      id = R.id.img_shop_detail_share;
      ImageView imgShopDetailShare = rootView.findViewById(id);
      if (imgShopDetailShare == null) {
        break missingId;
      }

      id = R.id.recycler_agent_list;
      RecyclerView recyclerAgentList = rootView.findViewById(id);
      if (recyclerAgentList == null) {
        break missingId;
      }

      id = R.id.recycler_free_server;
      RecyclerView recyclerFreeServer = rootView.findViewById(id);
      if (recyclerFreeServer == null) {
        break missingId;
      }

      id = R.id.rl_connect_tel;
      RelativeLayout rlConnectTel = rootView.findViewById(id);
      if (rlConnectTel == null) {
        break missingId;
      }

      id = R.id.store_page_agent_title;
      TextView storePageAgentTitle = rootView.findViewById(id);
      if (storePageAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = rootView.findViewById(id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_address;
      TextView tvStoreDetailAddress = rootView.findViewById(id);
      if (tvStoreDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_agents_counts;
      TextView tvStoreDetailAgentsCounts = rootView.findViewById(id);
      if (tvStoreDetailAgentsCounts == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_connect_tel;
      TextView tvStoreDetailConnectTel = rootView.findViewById(id);
      if (tvStoreDetailConnectTel == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_time_server;
      TextView tvStoreDetailTimeServer = rootView.findViewById(id);
      if (tvStoreDetailTimeServer == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_title_name;
      TextView tvStoreDetailTitleName = rootView.findViewById(id);
      if (tvStoreDetailTitleName == null) {
        break missingId;
      }

      id = R.id.tv_store_introduce_content;
      TextView tvStoreIntroduceContent = rootView.findViewById(id);
      if (tvStoreIntroduceContent == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityStoreDetailsBinding((LinearLayout) rootView, addressCtl, btnShopBack,
          egLoc, egLoc2, imgShopDetailShare, recyclerAgentList, recyclerFreeServer, rlConnectTel,
          storePageAgentTitle, tvAddressDetails, tvGetMore, tvStoreDetailAddress,
          tvStoreDetailAgentsCounts, tvStoreDetailConnectTel, tvStoreDetailTimeServer,
          tvStoreDetailTitleName, tvStoreIntroduceContent);
    }
    // Only reached via break. getResourceName turns the numeric ID into its readable resource name
    // for the message, e.g. "com.ralrolix.zhaopu:id/eg_loc".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind, of both inflate
    // methods and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
