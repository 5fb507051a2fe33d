/*
 * Gives typed access to the views of the adapter_live_chat layout: a LinearLayout root, nine
 * TextViews, a RoundedImageView and a plain ImageView. inflate produces the view hierarchy and
 * hands it to bind. bind searches the root's subtree for each of the twelve IDs in a fixed order,
 * then passes the results to the private constructor in one call. The first ID that is absent ends
 * the search with a NullPointerException that names it, so a half-filled binding is never
 * returned.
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

public final class AdapterLiveChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView houseNoTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusIv;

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

  /**
   * Private, so an instance can only come out of bind after all twelve lookups have succeeded.
   */
  private AdapterLiveChatBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull TextView chatTv, @NonNull TextView houseNoTv, @NonNull RoundedImageView imageIv,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView statusIv,
      @NonNull TextView tag1Tv, @NonNull TextView tag2Tv, @NonNull TextView tag3Tv,
      @NonNull ImageView videoIv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chatTv = chatTv;
    this.houseNoTv = houseNoTv;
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
  public static AdapterLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; the view is added to it on the
    // next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early by any failed lookup, skipping the return; id then still
    // holds the ID that failed, which the code after the block turns into the error message.
    // Reordering these lookups changes which ID is reported when several are missing.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.house_no_tv;
      TextView houseNoTv = rootView.findViewById(id);
      if (houseNoTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // findViewById is generic, so the declared RoundedImageView type decides the cast; a view
      // with this ID of a different class fails with ClassCastException here rather than reaching
      // the null check.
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when every child ID is present.
      return new AdapterLiveChatBinding((LinearLayout) rootView, areaTv, chatTv, houseNoTv,
          imageIv, nameTv, priceTv, statusIv, tag1Tv, tag2Tv, tag3Tv, videoIv, zoneTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/entry form, giving a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
