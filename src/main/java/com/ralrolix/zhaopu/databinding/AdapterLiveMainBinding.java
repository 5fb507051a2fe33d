/*
 * Binds the adapter_live_main layout, whose root is a RelativeLayout, to a holder with an image,
 * two TextViews and an inner RelativeLayout. itemRel takes no lookup: it is the root itself, so
 * itemRel and getRoot() return the same object. inflate calls bind, and bind checks the four
 * looked-up IDs in order, throwing on the first one that is missing.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterLiveMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final RelativeLayout itemRel;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RelativeLayout tagsLin;

  @NonNull
  public final TextView titleTv;

  private AdapterLiveMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageIv, @NonNull RelativeLayout itemRel,
      @NonNull TextView numberTv, @NonNull RelativeLayout tagsLin, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.itemRel = itemRel;
    this.numberTv = numberTv;
    this.tagsLin = tagsLin;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's root, not the parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.adapter_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only four IDs are searched, so a failure message can name only image_iv, number_tv,
      // tags_lin or title_tv.
      id = R.id.image_iv;
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // The root layout itself is the item container
      RelativeLayout itemRel = (RelativeLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tags_lin;
      // The view under tags_lin must be a RelativeLayout, or the generic lookup throws
      // ClassCastException before the null check.
      RelativeLayout tagsLin = rootView.findViewById(id);
      if (tagsLin == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; itemRel was cast from it above, so a
      // root that is not a RelativeLayout has already thrown ClassCastException before this line.
      return new AdapterLiveMainBinding((RelativeLayout) rootView, imageIv, itemRel, numberTv,
          tagsLin, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
