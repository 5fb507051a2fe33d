/*
 * Binds the adapter_my_browse layout, a LinearLayout root with nine required children, including a
 * RoundedImageView and two ImageViews. inflate builds the views and bind resolves each id once,
 * keeping the results in final fields. A missing view stops binding with a NullPointerException
 * that names its id, so a half-filled instance never exists.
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

public final class AdapterMyBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView dateTv;

  /**
   * findViewById is generic, so the assignment in bind casts to RoundedImageView. A plain
   * ImageView under image_iv would throw ClassCastException rather than being stored.
   */
  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView zoneAreaTv;

  @NonNull
  public final TextView zoneTv;

  private AdapterMyBrowseBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull TextView dateTv, @NonNull RoundedImageView imageIv, @NonNull TextView nameTv,
      @NonNull ImageView newIv, @NonNull TextView priceTv, @NonNull ImageView videoIv,
      @NonNull TextView zoneAreaTv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.dateTv = dateTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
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
  public static AdapterMyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but never lets the inflater attach. addView runs only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AdapterMyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from area_tv to zone_tv, so the error always names the
   * earliest absent id in that order.
   */
  @NonNull
  public static AdapterMyBrowseBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // If new_iv and video_iv are both missing, the break happens at new_iv with id set to it.
    // video_iv is never checked, and only new_iv appears in the message.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterMyBrowseBinding((LinearLayout) rootView, areaTv, dateTv, imageIv, nameTv,
          newIv, priceTv, videoIv, zoneAreaTv, zoneTv);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
