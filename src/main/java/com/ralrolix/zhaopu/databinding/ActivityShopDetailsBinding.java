/*
 * Binds the activity_shop_details layout to twelve typed child views. The layout root is a
 * LinearLayout, and one child, a ConstraintLayout with the root_view id, is exposed as the public
 * field rootView. The root itself is stored as rootLayout, which getRoot returns. inflate builds
 * the tree and hands its root to bind, which resolves the children in a fixed order before calling
 * the private constructor. The first missing id ends bind with a NullPointerException naming that
 * resource.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityShopDetailsBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. It is not the public rootView field, which is a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnAskOnline;

  @NonNull
  public final LinearLayout btnAskPhone;

  @NonNull
  public final Button btnShopBack;

  @NonNull
  public final ConstraintLayout clBottomAgent;

  @NonNull
  public final ImageView imgBottomAgent;

  @NonNull
  public final ImageView imgShopDetailShare;

  @NonNull
  public final ImageView imgStored;

  /**
   * A ConstraintLayout looked up by the root_view id inside the tree, distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shopContainer;

  /**
   * Typed as a RecyclerView in this layout, while the search binding binds the same tab_layout id
   * as a TabLayout. Each layout decides the type behind the id.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBottomAgentName;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked.
   */
  private ActivityShopDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout btnAskOnline, @NonNull LinearLayout btnAskPhone,
      @NonNull Button btnShopBack, @NonNull ConstraintLayout clBottomAgent,
      @NonNull ImageView imgBottomAgent, @NonNull ImageView imgShopDetailShare,
      @NonNull ImageView imgStored, @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout shopContainer, @NonNull RecyclerView tabLayout,
      @NonNull TextView titleTv, @NonNull TextView tvBottomAgentName) {
    this.rootLayout = rootLayout;
    this.btnAskOnline = btnAskOnline;
    this.btnAskPhone = btnAskPhone;
    this.btnShopBack = btnShopBack;
    this.clBottomAgent = clBottomAgent;
    this.imgBottomAgent = imgBottomAgent;
    this.imgShopDetailShare = imgShopDetailShare;
    this.imgStored = imgStored;
    this.rootView = rootView;
    this.shopContainer = shopContainer;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.tvBottomAgentName = tvBottomAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, the cast layout root, not the rootView field.
    return rootLayout;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the returned view, so bind casts the right object.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Twelve lookups run in the order below; with both img_stored and title_tv absent, the error
    // names img_stored.
    missingId: {
      id = R.id.btn_ask_online;
      LinearLayout btnAskOnline = rootView.findViewById(id);
      if (btnAskOnline == null) {
        break missingId;
      }

      id = R.id.btn_ask_phone;
      LinearLayout btnAskPhone = rootView.findViewById(id);
      if (btnAskPhone == null) {
        break missingId;
      }

      id = R.id.btn_shop_back;
      Button btnShopBack = rootView.findViewById(id);
      if (btnShopBack == null) {
        break missingId;
      }

      id = R.id.cl_bottom_agent;
      ConstraintLayout clBottomAgent = rootView.findViewById(id);
      if (clBottomAgent == null) {
        break missingId;
      }

      id = R.id.img_bottom_agent;
      ImageView imgBottomAgent = rootView.findViewById(id);
      if (imgBottomAgent == null) {
        break missingId;
      }

      id = R.id.img_shop_detail_share;
      ImageView imgShopDetailShare = rootView.findViewById(id);
      if (imgShopDetailShare == null) {
        break missingId;
      }

      id = R.id.img_stored;
      ImageView imgStored = rootView.findViewById(id);
      if (imgStored == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because bind's own parameter is already called rootView; it becomes
      // the rootView field through the constructor.
      ConstraintLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.shop_container;
      FrameLayout shopContainer = rootView.findViewById(id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_bottom_agent_name;
      TextView tvBottomAgentName = rootView.findViewById(id);
      if (tvBottomAgentName == null) {
        break missingId;
      }

      // The cast parameter becomes rootLayout and rootViewLayout becomes the rootView field. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, btnAskOnline, btnAskPhone,
          btnShopBack, clBottomAgent, imgBottomAgent, imgShopDetailShare, imgStored, rootViewLayout,
          shopContainer, tabLayout, titleTv, tvBottomAgentName);
    }
    // Builds the message from the failed id, giving a name such as ":id/btn_ask_online" after the
    // package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
