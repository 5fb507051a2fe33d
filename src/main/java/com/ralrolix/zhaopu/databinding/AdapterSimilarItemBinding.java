/*
 * Gives typed access to the adapter_similar_item layout: a ConstraintLayout root with eleven
 * required children, namely nine TextViews, one RoundedImageView and one ImageView. inflate
 * creates the view tree and forwards its root to bind, which checks the children in declaration
 * order. bind returns an instance only if every child exists, and otherwise throws an exception
 * naming the first absent id. The fields are public and final, so callers read the views directly
 * and cannot swap them out.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterSimilarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendIv;

  @NonNull
  public final TextView regionTv;

  /**
   * tag1Tv, tag2Tv and tag3Tv are three fixed slots, each required by bind. A layout with fewer
   * tag views fails binding instead of leaving a slot null.
   */
  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final ImageView videoIv;

  private AdapterSimilarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaTv,
      @NonNull RoundedImageView imageIv, @NonNull TextView nameTv, @NonNull TextView newIv,
      @NonNull TextView priceTv, @NonNull TextView recommendIv, @NonNull TextView regionTv,
      @NonNull TextView tag1Tv, @NonNull TextView tag2Tv, @NonNull TextView tag3Tv,
      @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.recommendIv = recommendIv;
    this.regionTv = regionTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout params from the XML have no container to resolve against and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps size the root even when the root is not attached. addView below runs only
    // for attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSimilarItemBinding bind(@NonNull View rootView) {
    // After the labelled block is left by break, id still holds the id whose lookup returned null.
    // For example, if tag2_tv is missing, the message names tag2_tv, and tag3_tv and video_iv are
    // never checked.
    int id;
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

      id = R.id.new_iv;
      // Typed as TextView. If the view under new_iv in the layout is of another class, this
      // assignment throws ClassCastException instead of taking the missing-view path.
      TextView newIv = rootView.findViewById(id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      TextView recommendIv = rootView.findViewById(id);
      if (recommendIv == null) {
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

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires bind to receive the layout's own root, not a view from
      // inside it.
      return new AdapterSimilarItemBinding((ConstraintLayout) rootView, areaTv, imageIv, nameTv,
          newIv, priceTv, recommendIv, regionTv, tag1Tv, tag2Tv, tag3Tv, videoIv);
    }
    // Only the failing id reaches this point; the resource name makes the exception identify the
    // layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
