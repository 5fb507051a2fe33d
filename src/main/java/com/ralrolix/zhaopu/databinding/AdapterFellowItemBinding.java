/*
 * Binds the adapter_fellow_item layout, a LinearLayout root with twelve required children:
 * ImageViews, a RoundedImageView, a LinearLayout and several TextViews. Either inflate overload
 * passes the new root to bind. bind resolves all twelve ids once and hands them to the private
 * constructor, so later field access costs no lookup. If any id is absent, bind stops at the first
 * one in its order and throws a NullPointerException carrying that id's resource name.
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

public final class AdapterFellowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  /**
   * tag1Tv, tag2Tv and tag3Tv are three separate views, each looked up and required on its own.
   */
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
  public final TextView zoneAreaTv;

  @NonNull
  public final TextView zoneTv;

  /**
   * Private, so a binding comes only from bind, after all twelve views were found.
   */
  private AdapterFellowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull RoundedImageView imageIv, @NonNull TextView nameTv, @NonNull ImageView newIv,
      @NonNull TextView priceTv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv,
      @NonNull TextView tag3Tv, @NonNull LinearLayout tagsLin, @NonNull ImageView videoIv,
      @NonNull TextView zoneAreaTv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.tagsLin = tagsLin;
    this.videoIv = videoIv;
    this.zoneAreaTv = zoneAreaTv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFellowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFellowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; the root is attached solely by the flag
    // check below.
    View root = inflater.inflate(R.layout.adapter_fellow_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFellowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in field order, and each sets id first. With area_tv through tag2_tv
    // present and tag3_tv missing, seven lookups succeed, the eighth returns null, and id is
    // R.id.tag3_tv. tags_lin, video_iv, zone_area_tv and zone_tv are then never looked up.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The generic findViewById result is cast to RoundedImageView on assignment, so a view of
      // another class under image_iv throws ClassCastException rather than reporting a missing
      // view.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.zone_area_tv;
      TextView zoneAreaTv = rootView.findViewById(id);
      if (zoneAreaTv == null) {
        break missingId;
      }

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // Reached only when all twelve were found; the root cast needs a LinearLayout, or it throws
      // ClassCastException.
      return new AdapterFellowItemBinding((LinearLayout) rootView, areaTv, imageIv, nameTv, newIv,
          priceTv, tag1Tv, tag2Tv, tag3Tv, tagsLin, videoIv, zoneAreaTv, zoneTv);
    }
    // getResourceName turns the integer id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
