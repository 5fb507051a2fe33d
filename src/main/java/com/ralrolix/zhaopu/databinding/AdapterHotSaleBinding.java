/*
 * Binds the adapter_hot_sale layout, keeping its ConstraintLayout root and four children: area,
 * price and title text views plus a RoundedImageView imageIv. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child by id, stopping
 * at the first null, so callers get either a fully populated binding or a NullPointerException
 * that names the missing resource.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterHotSaleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView areaTv;

  public final RoundedImageView imageIv;

  public final TextView priceTv;

  public final TextView titleTv;

  /**
   * Private so construction always passes through bind's null checks.
   */
  private AdapterHotSaleBinding(ConstraintLayout rootView, TextView areaTv,
      RoundedImageView imageIv, TextView priceTv, TextView titleTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterHotSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHotSaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the addView below is the only attachment; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.adapter_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHotSaleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup is area_tv; if both it and title_tv are missing, the message reports
      // area_tv only.
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The generic findViewById result is assigned as a RoundedImageView, so a differently typed
      // view with this id throws ClassCastException.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Only runs when all four children were found; the root itself is cast, so a
      // non-ConstraintLayout root throws.
      return new AdapterHotSaleBinding((ConstraintLayout) rootView, areaTv, imageIv, priceTv,
          titleTv);
    }
    // Converts the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
