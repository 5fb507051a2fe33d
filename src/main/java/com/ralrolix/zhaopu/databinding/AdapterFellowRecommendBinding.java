/*
 * Binds the adapter_fellow_recommend layout, a LinearLayout root carrying the same twelve child
 * ids, view types and field names that AdapterFellowItemBinding binds, so the two bindings expose
 * identical fields. Both inflate overloads end in bind. bind resolves every child once and only
 * then calls the private constructor; the first absent id instead raises a NullPointerException
 * naming it. The binding holds no state beyond its final view references.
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

public final class AdapterFellowRecommendBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all twelve references already checked
   * non-null.
   */
  private AdapterFellowRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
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
  public static AdapterFellowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFellowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it, while attaching
    // stays under the flag below.
    View root = inflater.inflate(R.layout.adapter_fellow_recommend, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFellowRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup overwrites id before searching rootView's subtree, so after a break id names
    // exactly the view that was null. For instance, if only zone_tv is missing, eleven lookups
    // pass, the twelfth fails, and the message names zone_tv.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // The typed assignment casts the findViewById result, so image_iv on a view that is not a
      // RoundedImageView throws ClassCastException.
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

      // The root must be a LinearLayout; another root class throws ClassCastException here even
      // after every child was found.
      return new AdapterFellowRecommendBinding((LinearLayout) rootView, areaTv, imageIv, nameTv,
          newIv, priceTv, tag1Tv, tag2Tv, tag3Tv, tagsLin, videoIv, zoneAreaTv, zoneTv);
    }
    // Only a break reaches this line; the message carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
