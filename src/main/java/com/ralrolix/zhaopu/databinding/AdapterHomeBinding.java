/*
 * Holds direct references to the root ConstraintLayout and twelve id-bearing children of the
 * adapter_home layout: two RoundedImageViews, a RelativeLayout, eight TextViews and an ImageView.
 * Callers either inflate the layout, optionally adding it to a parent, or hand an already inflated
 * view to bind. bind resolves every child by id in a fixed order and builds the binding only when
 * all are found, so every public field is non-null once an instance exists.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final RoundedImageView maskIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as a TextView, so the layout must give new_iv a TextView-compatible view or bind
   * fails when it assigns the lookup result.
   */
  @NonNull
  public final TextView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final ImageView videoIv;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private AdapterHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageIv,
      @NonNull RelativeLayout imageRl, @NonNull RoundedImageView maskIv, @NonNull TextView nameTv,
      @NonNull TextView newIv, @NonNull TextView priceTv, @NonNull TextView regionTv,
      @NonNull TextView tag1Tv, @NonNull TextView tag2Tv, @NonNull TextView tag3Tv,
      @NonNull TextView unitPrice, @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.imageRl = imageRl;
    this.maskIv = maskIv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.regionTv = regionTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.unitPrice = unitPrice;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // for that parent without attaching; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching so that a break leaves id naming the missing view; for
    // example, if mask_iv is absent, control exits with id equal to R.id.mask_iv and the message
    // names that resource.
    missingId: {
      id = R.id.image_iv;
      // findViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException at this assignment instead of yielding null.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = rootView.findViewById(id);
      if (imageRl == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      RoundedImageView maskIv = rootView.findViewById(id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.new_iv;
      TextView newIv = rootView.findViewById(id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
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

      id = R.id.unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast also requires the layout's root
      // to be a ConstraintLayout.
      return new AdapterHomeBinding((ConstraintLayout) rootView, imageIv, imageRl, maskIv, nameTv,
          newIv, priceTv, regionTv, tag1Tv, tag2Tv, tag3Tv, unitPrice, videoIv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
