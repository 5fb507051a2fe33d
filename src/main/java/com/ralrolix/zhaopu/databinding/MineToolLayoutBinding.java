/*
 * Binds the mine_tool_layout layout, a ConstraintLayout root with four TextViews, exposed as
 * customShopTv, lookRecordTv, myDealTv and weituoTv. The inflate methods create the tree and
 * delegate to bind, which resolves each id under the root in turn. It builds the holder only when
 * all four resolve and otherwise throws, naming the id that failed.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class MineToolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customShopTv;

  @NonNull
  public final TextView lookRecordTv;

  @NonNull
  public final TextView myDealTv;

  @NonNull
  public final TextView weituoTv;

  private MineToolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customShopTv, @NonNull TextView lookRecordTv, @NonNull TextView myDealTv,
      @NonNull TextView weituoTv) {
    this.rootView = rootView;
    this.customShopTv = customShopTv;
    this.lookRecordTv = lookRecordTv;
    this.myDealTv = myDealTv;
    this.weituoTv = weituoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_tool_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflating with attachToRoot false keeps root as the inflated view for
      // bind, while the parent still supplies layout params. If attachToParent is true, parent
      // must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The order is custom_shop_tv, look_record_tv, my_deal_tv, weituo_tv. If both my_deal_tv and
      // weituo_tv are missing, id stops at R.id.my_deal_tv and only that id is reported.
      id = R.id.custom_shop_tv;
      TextView customShopTv = rootView.findViewById(id);
      if (customShopTv == null) {
        break missingId;
      }

      id = R.id.look_record_tv;
      TextView lookRecordTv = rootView.findViewById(id);
      if (lookRecordTv == null) {
        break missingId;
      }

      id = R.id.my_deal_tv;
      TextView myDealTv = rootView.findViewById(id);
      if (myDealTv == null) {
        break missingId;
      }

      id = R.id.weituo_tv;
      TextView weituoTv = rootView.findViewById(id);
      if (weituoTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new MineToolLayoutBinding((ConstraintLayout) rootView, customShopTv, lookRecordTv,
          myDealTv, weituoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
