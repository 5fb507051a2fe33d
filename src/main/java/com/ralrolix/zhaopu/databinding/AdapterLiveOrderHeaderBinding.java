/*
 * Binds the adapter_live_order_header layout to a holder with a LinearLayout root, a
 * RoundedImageView and eight TextViews. A caller gets an instance from inflate, which inflates the
 * layout and calls bind, or by passing an existing view to bind. bind searches the root's subtree
 * for the nine IDs in a fixed order and returns an instance only when every one is found. The
 * first absent ID ends the search with a NullPointerException naming it, so no binding ever holds
 * a null view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterLiveOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView agentHeadIv;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView houseTypeTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView liveDetailTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only source of instances; its arguments follow the lookup order in
   * bind.
   */
  private AdapterLiveOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView agentHeadIv, @NonNull TextView agentNameTv,
      @NonNull TextView houseTypeTv, @NonNull TextView introduceTv, @NonNull TextView liveDetailTv,
      @NonNull TextView orderNumTv, @NonNull TextView proTv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agentHeadIv = agentHeadIv;
    this.agentNameTv = agentNameTv;
    this.houseTypeTv = houseTypeTv;
    this.introduceTv = introduceTv;
    this.liveDetailTv = liveDetailTv;
    this.orderNumTv = orderNumTv;
    this.proTv = proTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching; the root then gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attachToRoot is false, so the layout's own root is
    // returned and can be cast in bind.
    View root = inflater.inflate(R.layout.adapter_live_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveOrderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; a break jumps past the return, leaving id set to the
    // failed ID, for example agent_name_tv when agent_head_iv is found but agent_name_tv is not.
    missingId: {
      id = R.id.agent_head_iv;
      // The generic findViewById casts to RoundedImageView, so a view of another class under
      // agent_head_iv throws ClassCastException instead of reaching the null check.
      RoundedImageView agentHeadIv = rootView.findViewById(id);
      if (agentHeadIv == null) {
        break missingId;
      }

      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.house_type_tv;
      TextView houseTypeTv = rootView.findViewById(id);
      if (houseTypeTv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.live_detail_tv;
      TextView liveDetailTv = rootView.findViewById(id);
      if (liveDetailTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      TextView proTv = rootView.findViewById(id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // By this point all nine lookups returned non-null views; the root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterLiveOrderHeaderBinding((LinearLayout) rootView, agentHeadIv, agentNameTv,
          houseTypeTv, introduceTv, liveDetailTv, orderNumTv, proTv, subTitleTv, titleTv);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name so the
    // exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
