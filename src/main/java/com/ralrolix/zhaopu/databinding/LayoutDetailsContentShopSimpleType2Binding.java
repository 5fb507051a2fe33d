/*
 * Gives typed access to seven views of the layout_details_content_shop_simple_type2 layout, whose
 * root must be a FrameLayout. It checks the same recycler_base_info, t_basic, t_line and
 * tv_check_more as the shop type1 binding, adds two Buttons and a ConstraintLayout Group, and has
 * no tv_rent_predict. inflate leads to bind, which builds the binding only when all seven IDs
 * resolve and otherwise throws naming the first missing one.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentShopSimpleType2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpenSaleNotice;

  @NonNull
  public final Button btnPriceChangeNotice;

  /**
   * A ConstraintLayout Group, found by ID like any view; changing its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group newShopNoticeGroup;

  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final TextView tBasic;

  @NonNull
  public final View tLine;

  @NonNull
  public final TextView tvCheckMore;

  /**
   * Stores the references bind already null-checked; being private, it cannot be reached with
   * unchecked views.
   */
  private LayoutDetailsContentShopSimpleType2Binding(FrameLayout rootView,
      Button btnOpenSaleNotice, Button btnPriceChangeNotice, Group newShopNoticeGroup,
      RecyclerView recyclerBaseInfo, TextView tBasic, View tLine, TextView tvCheckMore) {
    this.rootView = rootView;
    this.btnOpenSaleNotice = btnOpenSaleNotice;
    this.btnPriceChangeNotice = btnPriceChangeNotice;
    this.newShopNoticeGroup = newShopNoticeGroup;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.tBasic = tBasic;
    this.tLine = tLine;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static LayoutDetailsContentShopSimpleType2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_details_content_shop_simple_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for which ID is reported: if both notice buttons are missing, id stops at
    // R.id.btn_open_sale_notice, the first one checked.
    missingId: {
      id = R.id.btn_open_sale_notice;
      Button btnOpenSaleNotice = rootView.findViewById(id);
      if (btnOpenSaleNotice == null) {
        break missingId;
      }

      id = R.id.btn_price_change_notice;
      Button btnPriceChangeNotice = rootView.findViewById(id);
      if (btnPriceChangeNotice == null) {
        break missingId;
      }

      id = R.id.new_shop_notice_group;
      Group newShopNoticeGroup = rootView.findViewById(id);
      if (newShopNoticeGroup == null) {
        break missingId;
      }

      id = R.id.recycler_base_info;
      RecyclerView recyclerBaseInfo = rootView.findViewById(id);
      if (recyclerBaseInfo == null) {
        break missingId;
      }

      id = R.id.t_basic;
      TextView tBasic = rootView.findViewById(id);
      if (tBasic == null) {
        break missingId;
      }

      id = R.id.t_line;
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      // All seven lookups passed; the root is cast to FrameLayout, which throws ClassCastException
      // for any other root type.
      return new LayoutDetailsContentShopSimpleType2Binding((FrameLayout) rootView,
          btnOpenSaleNotice, btnPriceChangeNotice, newShopNoticeGroup, recyclerBaseInfo, tBasic,
          tLine, tvCheckMore);
    }
    // getResourceName turns the ID kept from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
