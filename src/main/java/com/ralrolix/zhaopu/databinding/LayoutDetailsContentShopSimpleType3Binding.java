/*
 * Wraps the view tree inflated from layout_details_content_shop_simple_type3 and holds typed
 * references to eight of its descendant views, each found by ID. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every view before building the object and throws a NullPointerException naming the
 * first ID it cannot find. Once an instance exists, every public field is therefore non-null and
 * points into the tree returned by getRoot.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentShopSimpleType3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final TextView seekAdviceDiscount;

  @NonNull
  public final TextView seekOrderTime;

  @NonNull
  public final TextView tBasic;

  /**
   * Typed as a plain View, so bind only checks that a view with this ID exists, not what class it
   * is.
   */
  @NonNull
  public final View tLine;

  @NonNull
  public final TextView tvCheckHouseTime;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvLeaseTerm;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private LayoutDetailsContentShopSimpleType3Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerBaseInfo, @NonNull TextView seekAdviceDiscount,
      @NonNull TextView seekOrderTime, @NonNull TextView tBasic, @NonNull View tLine,
      @NonNull TextView tvCheckHouseTime, @NonNull TextView tvCheckMore,
      @NonNull TextView tvLeaseTerm) {
    this.rootView = rootView;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.seekAdviceDiscount = seekAdviceDiscount;
    this.seekOrderTime = seekOrderTime;
    this.tBasic = tBasic;
    this.tLine = tLine;
    this.tvCheckHouseTime = tvCheckHouseTime;
    this.tvCheckMore = tvCheckMore;
    this.tvLeaseTerm = tvLeaseTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false so inflate returns the layout's own root rather than the parent, and the attach is
    // then done by hand. attachToParent true with a null parent throws when addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_details_content_shop_simple_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType3Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this block on its first null, and the code after the block runs only on
    // failure. For example, if seek_order_time is absent, the first two lookups succeed, id is
    // left at R.id.seek_order_time and the message names that resource; the five later IDs are
    // never looked up.
    missingId: {
      id = R.id.recycler_base_info;
      RecyclerView recyclerBaseInfo = rootView.findViewById(id);
      if (recyclerBaseInfo == null) {
        break missingId;
      }

      id = R.id.seek_advice_discount;
      TextView seekAdviceDiscount = rootView.findViewById(id);
      if (seekAdviceDiscount == null) {
        break missingId;
      }

      id = R.id.seek_order_time;
      TextView seekOrderTime = rootView.findViewById(id);
      if (seekOrderTime == null) {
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

      id = R.id.tv_check_house_time;
      TextView tvCheckHouseTime = rootView.findViewById(id);
      if (tvCheckHouseTime == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_lease_term;
      TextView tvLeaseTerm = rootView.findViewById(id);
      if (tvLeaseTerm == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new LayoutDetailsContentShopSimpleType3Binding((FrameLayout) rootView, recyclerBaseInfo,
          seekAdviceDiscount, seekOrderTime, tBasic, tLine, tvCheckHouseTime, tvCheckMore,
          tvLeaseTerm);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
