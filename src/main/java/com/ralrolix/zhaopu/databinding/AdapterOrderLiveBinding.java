/*
 * Binds the adapter_order_live layout, a LinearLayout root with ten required children: a
 * RoundedImageView, an ImageView and eight TextViews. inflate builds the views and calls bind,
 * which checks each id in a fixed order. bind throws a NullPointerException naming the first
 * absent id, or else returns an instance whose final fields keep those views.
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
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterOrderLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Declared as TextView, so bind's generic findViewById casts to that type. A view under
   * status_iv that is not a TextView throws ClassCastException.
   */
  @NonNull
  public final TextView statusIv;

  /**
   * The three tag fields are separate required views; a layout lacking any one of them fails to
   * bind.
   */
  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView zoneTv;

  private AdapterOrderLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull RoundedImageView imageIv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView statusIv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv,
      @NonNull TextView tag3Tv, @NonNull ImageView videoIv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.statusIv = statusIv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.videoIv = videoIv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the root is added afterwards, and
    // only then is a non-null parent needed.
    View root = inflater.inflate(R.layout.adapter_order_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, so the error names the first absent id in that order.
   */
  @NonNull
  public static AdapterOrderLiveBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // Removing tag2_tv from the layout lets area_tv through tag1_tv pass; the break leaves id at
    // tag2_tv, and tag3_tv, video_iv and zone_tv are skipped.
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

      id = R.id.status_iv;
      TextView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tag1_tv;
      TextView tag1Tv = rootView.findViewById(id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag2_tv;
      TextView tag2Tv = rootView.findViewById(id);
      if (tag2Tv == null) {
        break missingId;
      }

      id = R.id.tag3_tv;
      TextView tag3Tv = rootView.findViewById(id);
      if (tag3Tv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new AdapterOrderLiveBinding((LinearLayout) rootView, areaTv, imageIv, nameTv, priceTv,
          statusIv, tag1Tv, tag2Tv, tag3Tv, videoIv, zoneTv);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
