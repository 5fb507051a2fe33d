/*
 * Binds the custom message layout, a LinearLayout root with ten views found by id: six TextViews,
 * a RoundedImageView, an ImageView, an inner LinearLayout and a UserIconView. bind resolves them
 * one by one and gives up at the first absent view. Callers therefore get either a binding with
 * every field set or an exception naming one missing id. Both inflate overloads route through
 * bind, so the same check covers freshly inflated trees and existing ones.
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
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;

public final class CustomMessageBinding implements ViewBinding {
  /**
   * The outer LinearLayout. llMsgContainer is a separate LinearLayout found inside it, not this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView area2Tv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final LinearLayout llMsgContainer;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final UserIconView userIconView;

  /**
   * The arguments follow the sorted order of the ids, the same order bind checks them in, so
   * area2Tv comes before areaTv and type2Tv before typeTv.
   */
  private CustomMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView area2Tv, @NonNull TextView areaTv, @NonNull RoundedImageView imageIv,
      @NonNull LinearLayout llMsgContainer, @NonNull TextView nameTv, @NonNull ImageView newIv,
      @NonNull TextView type2Tv, @NonNull TextView typeTv, @NonNull UserIconView userIconView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.area2Tv = area2Tv;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.llMsgContainer = llMsgContainer;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.type2Tv = type2Tv;
    this.typeTv = typeTv;
    this.userIconView = userIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns this layout's root for
    // bind, and the parent is joined afterwards through addView.
    View root = inflater.inflate(R.layout.custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step reassigns id before its lookup, so after a break id holds the failing id. If only
    // name_tv were absent, address_tv through ll_msg_container would have been found, the message
    // would name name_tv, and new_iv onward would go unchecked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.area2_tv;
      TextView area2Tv = rootView.findViewById(id);
      if (area2Tv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // If the view with this id exists but is not a RoundedImageView, the implied cast on
      // assignment throws ClassCastException instead of taking the missing-view branch.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.ll_msg_container;
      LinearLayout llMsgContainer = rootView.findViewById(id);
      if (llMsgContainer == null) {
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

      id = R.id.type2_tv;
      TextView type2Tv = rootView.findViewById(id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.user_icon_view;
      // This is the last lookup, so a layout lacking only user_icon_view fails here after nine
      // successful finds.
      UserIconView userIconView = rootView.findViewById(id);
      if (userIconView == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. The root cast comes last, so a wrong root type
      // is reported only after the children check out.
      return new CustomMessageBinding((LinearLayout) rootView, addressTv, area2Tv, areaTv, imageIv,
          llMsgContainer, nameTv, newIv, type2Tv, typeTv, userIconView);
    }
    // Runs only after a break. The message carries the resolved name of the single id that failed,
    // for example user_icon_view when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
