/*
 * Holds typed references to the views of the header_screen_item layout: four LinearLayouts
 * (ll_area, ll_order, ll_price, ll_region) and four TextView and ImageView pairs. Callers either
 * inflate the layout, which hands the new tree to bind, or call bind on a tree they already have.
 * bind looks up all twelve children by id and builds an instance only when every one is found;
 * otherwise it throws, naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class HeaderScreenItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView areaIv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final ImageView priceIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView regionIv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final TextView sortTv;

  private HeaderScreenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView areaIv,
      @NonNull TextView areaTv, @NonNull LinearLayout llArea, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRegion, @NonNull ImageView priceIv,
      @NonNull TextView priceTv, @NonNull ImageView regionIv, @NonNull TextView regionTv,
      @NonNull ImageView sortIv, @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.areaIv = areaIv;
    this.areaTv = areaTv;
    this.llArea = llArea;
    this.llOrder = llOrder;
    this.llPrice = llPrice;
    this.llRegion = llRegion;
    this.priceIv = priceIv;
    this.priceTv = priceTv;
    this.regionIv = regionIv;
    this.regionTv = regionTv;
    this.sortIv = sortIv;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built from it, and attachment
    // is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderScreenItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the id that was
    // not found, so one throw site covers all twelve lookups. For example, if area_iv exists but
    // area_tv does not, id is R.id.area_tv when the break fires.
    missingId: {
      id = R.id.area_iv;
      ImageView areaIv = rootView.findViewById(id);
      if (areaIv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = rootView.findViewById(id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.price_iv;
      ImageView priceIv = rootView.findViewById(id);
      if (priceIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.region_iv;
      ImageView regionIv = rootView.findViewById(id);
      if (regionIv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIv = rootView.findViewById(id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new HeaderScreenItemBinding((LinearLayout) rootView, areaIv, areaTv, llArea, llOrder,
          llPrice, llRegion, priceIv, priceTv, regionIv, regionTv, sortIv, sortTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
