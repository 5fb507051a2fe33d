/*
 * Binds the hot_sale_item layout: a ConstraintLayout root with four TextViews (area, name, price,
 * status) and a RoundedImageView. bind looks them up in the order area_tv, image_iv, name_tv,
 * price_tv, status_tv and returns a binding only if all five are present. Otherwise it throws with
 * the name of the first one missing.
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
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class HotSaleItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * findViewById casts to the declared type on assignment. A view with id image_iv that is not a
   * RoundedImageView throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  private HotSaleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaTv,
      @NonNull RoundedImageView imageIv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hot_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSaleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break leaves this block with id naming the lookup that failed, so the single throw below
    // reports it.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // This is reached only once all five views are found.
      return new HotSaleItemBinding((ConstraintLayout) rootView, areaTv, imageIv, nameTv, priceTv,
          statusTv);
    }
    // getResourceName gives the failed id's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
