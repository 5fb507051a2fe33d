/*
 * Gives typed access to the views of the layout_estate_base_info layout, which has a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds five child views by id
 * and builds the holder only when all of them are present. Otherwise bind throws, naming the first
 * missing id. The fields are final and set once in the private constructor.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutEstateBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references in one
   * call.
   */
  @NonNull
  public final Group detailsContentMidGroup;

  @NonNull
  public final TextView tGPName;

  @NonNull
  public final TextView tvCheckGroupMore;

  @NonNull
  public final TextView tvSaleCountOnline;

  @NonNull
  public final TextView tvUnitPricePerMonth;

  private LayoutEstateBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group detailsContentMidGroup, @NonNull TextView tGPName,
      @NonNull TextView tvCheckGroupMore, @NonNull TextView tvSaleCountOnline,
      @NonNull TextView tvUnitPricePerMonth) {
    this.rootView = rootView;
    this.detailsContentMidGroup = detailsContentMidGroup;
    this.tGPName = tGPName;
    this.tvCheckGroupMore = tvCheckGroupMore;
    this.tvSaleCountOnline = tvSaleCountOnline;
    this.tvUnitPricePerMonth = tvUnitPricePerMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstateBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root takes that parent's layout params, but
   * attachment is always false there and is done through addView instead. So attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutEstateBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_estate_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstateBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id holding the view
    // that was not found. The order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.details_content_mid_group;
      Group detailsContentMidGroup = rootView.findViewById(id);
      if (detailsContentMidGroup == null) {
        break missingId;
      }

      id = R.id.t_g_p_name;
      TextView tGPName = rootView.findViewById(id);
      if (tGPName == null) {
        break missingId;
      }

      id = R.id.tv_check_group_more;
      TextView tvCheckGroupMore = rootView.findViewById(id);
      if (tvCheckGroupMore == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_online;
      TextView tvSaleCountOnline = rootView.findViewById(id);
      if (tvSaleCountOnline == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_per_month;
      TextView tvUnitPricePerMonth = rootView.findViewById(id);
      if (tvUnitPricePerMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new LayoutEstateBaseInfoBinding((ConstraintLayout) rootView, detailsContentMidGroup,
          tGPName, tvCheckGroupMore, tvSaleCountOnline, tvUnitPricePerMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
