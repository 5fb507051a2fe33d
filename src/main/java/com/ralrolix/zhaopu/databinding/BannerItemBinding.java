/*
 * Gives typed access to the banner_item layout: a LinearLayout root holding an ImageView, a text
 * view and a RoundedImageView. inflate builds the view tree and passes it to bind. bind finds
 * ad_bg, name_tv and round_iv in that order. It returns a binding with all three set, or throws
 * NullPointerException naming the first id that is missing.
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

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, while roundIv uses the app's RoundedImageView; each lookup must find a view
   * of its declared class.
   */
  @NonNull
  public final ImageView adBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundedImageView roundIv;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adBg,
      @NonNull TextView nameTv, @NonNull RoundedImageView roundIv) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.nameTv = nameTv;
    this.roundIv = roundIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.ad_bg;
      ImageView adBg = rootView.findViewById(id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.round_iv;
      // The generic lookup is cast on assignment, so a plain ImageView under round_iv throws
      // ClassCastException here rather than yielding null.
      RoundedImageView roundIv = rootView.findViewById(id);
      if (roundIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BannerItemBinding((LinearLayout) rootView, adBg, nameTv, roundIv);
    }
    // This runs only after a break; the resource name of the failing id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
