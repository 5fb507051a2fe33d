/*
 * Binds the activity_second_deal_detail layout, whose root is a LinearLayout, to eight typed child
 * views. inflate builds the tree and always hands the layout root to bind. bind finds each child
 * by id in a fixed order and passes them all to the private constructor. The first id that cannot
 * be found stops binding with a NullPointerException naming that resource, and no instance is
 * created.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivitySecondDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLin;

  @NonNull
  public final LinearLayout contractLin;

  @NonNull
  public final RecyclerView contractRecycleView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final LinearLayout statusLin;

  @NonNull
  public final RecyclerView statusRcv;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private ActivitySecondDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLin, @NonNull LinearLayout contractLin,
      @NonNull RecyclerView contractRecycleView, @NonNull TextView countTv, @NonNull View divider,
      @NonNull ImageView houseCover, @NonNull LinearLayout statusLin,
      @NonNull RecyclerView statusRcv) {
    this.rootView = rootView;
    this.baseLin = baseLin;
    this.contractLin = contractLin;
    this.contractRecycleView = contractRecycleView;
    this.countTv = countTv;
    this.divider = divider;
    this.houseCover = houseCover;
    this.statusLin = statusLin;
    this.statusRcv = statusRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the optional parent is used only for
    // layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_second_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondDealDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Lookups go in the order listed, so with contract_lin and status_rcv both absent, the error
    // names contract_lin.
    missingId: {
      id = R.id.base_lin;
      LinearLayout baseLin = rootView.findViewById(id);
      if (baseLin == null) {
        break missingId;
      }

      id = R.id.contract_lin;
      LinearLayout contractLin = rootView.findViewById(id);
      if (contractLin == null) {
        break missingId;
      }

      id = R.id.contract_recycle_view;
      RecyclerView contractRecycleView = rootView.findViewById(id);
      if (contractRecycleView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class carrying the divider id satisfies this lookup and
      // no cast can fail.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.house_cover;
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      id = R.id.status_lin;
      LinearLayout statusLin = rootView.findViewById(id);
      if (statusLin == null) {
        break missingId;
      }

      // status_rcv is the last child checked; passing it means the constructor call below is
      // reached.
      id = R.id.status_rcv;
      RecyclerView statusRcv = rootView.findViewById(id);
      if (statusRcv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all the children
      // were found.
      return new ActivitySecondDealDetailBinding((LinearLayout) rootView, baseLin, contractLin,
          contractRecycleView, countTv, divider, houseCover, statusLin, statusRcv);
    }
    // id still holds the failed lookup's value, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
