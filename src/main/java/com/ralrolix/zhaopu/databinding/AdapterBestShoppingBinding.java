/*
 * Holds the views of one adapter_best_shopping row: a RoundedImageView, several text fields, three
 * tag texts, a LinearLayout and two image views, on a LinearLayout root. inflate(inflater, parent,
 * false) gives the row the parent's layout params without adding it to the parent. bind then
 * checks thirteen IDs in a fixed order and builds the holder. Because bind accepts any view that
 * is already inflated, an existing row view can be bound again without inflating it anew.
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

public final class AdapterBestShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * Typed as the app's own RoundedImageView, so the view under house_iv must be that class or a
   * subclass; a plain ImageView there fails the assignment with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView houseIv;

  @NonNull
  public final TextView nameBrandTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTvSub;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final LinearLayout tagsLin;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView zoneTv;

  /**
   * Arguments come in the same order as the fields, and many share the TextView type, so a swapped
   * argument in bind would still compile; keep both sides in step when editing.
   */
  private AdapterBestShoppingBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull RoundedImageView houseIv, @NonNull TextView nameBrandTv, @NonNull TextView nameTv,
      @NonNull TextView nameTvSub, @NonNull ImageView newIv, @NonNull TextView priceTv,
      @NonNull TextView tag1Tv, @NonNull TextView tag2Tv, @NonNull TextView tag3Tv,
      @NonNull LinearLayout tagsLin, @NonNull ImageView videoIv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.houseIv = houseIv;
    this.nameBrandTv = nameBrandTv;
    this.nameTv = nameTv;
    this.nameTvSub = nameTvSub;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.tagsLin = tagsLin;
    this.videoIv = videoIv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBestShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBestShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_best_shopping, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBestShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks follow the ID names in alphabetical order, from area_tv to zone_tv, and that
      // order decides which ID is reported when several are missing.
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.house_iv;
      RoundedImageView houseIv = rootView.findViewById(id);
      if (houseIv == null) {
        break missingId;
      }

      id = R.id.name_brand_tv;
      TextView nameBrandTv = rootView.findViewById(id);
      if (nameBrandTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv_sub;
      TextView nameTvSub = rootView.findViewById(id);
      if (nameTvSub == null) {
        break missingId;
      }

      id = R.id.new_iv;
      ImageView newIv = rootView.findViewById(id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The three tag texts are separate required IDs; bind fails if any single one is absent,
      // even when the other two are present.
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

      id = R.id.tags_lin;
      LinearLayout tagsLin = rootView.findViewById(id);
      if (tagsLin == null) {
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

      // Throws ClassCastException if the row root is not a LinearLayout, even after all thirteen
      // lookups succeeded.
      return new AdapterBestShoppingBinding((LinearLayout) rootView, areaTv, houseIv, nameBrandTv,
          nameTv, nameTvSub, newIv, priceTv, tag1Tv, tag2Tv, tag3Tv, tagsLin, videoIv, zoneTv);
    }
    // For example, if only zone_tv is missing, all earlier checks pass and the message ends in
    // id/zone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
