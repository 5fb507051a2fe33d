/*
 * Binds layout_details_content_image_gallery, whose ConstraintLayout root holds a ViewPager2, an
 * ImageView, a Guideline and two TextViews. The root itself is also exposed as mediaRoot, so that
 * field and getRoot return the same object. bind checks five ids in field order, fills mediaRoot
 * from the root without a lookup, and throws naming the first id that does not resolve.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 imageTopHolder;

  @NonNull
  public final ImageView imgPicEmptyDefault;

  /**
   * Same view as rootView, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout mediaRoot;

  /**
   * Guideline is a View subclass, so findViewById returns it like any other child; it must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final TextView tvImageCounts;

  @NonNull
  public final TextView tvImageCountsLabel;

  private LayoutDetailsContentImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 imageTopHolder, @NonNull ImageView imgPicEmptyDefault,
      @NonNull ConstraintLayout mediaRoot, @NonNull Guideline midGuide,
      @NonNull TextView tvImageCounts, @NonNull TextView tvImageCountsLabel) {
    this.rootView = rootView;
    this.imageTopHolder = imageTopHolder;
    this.imgPicEmptyDefault = imgPicEmptyDefault;
    this.mediaRoot = mediaRoot;
    this.midGuide = midGuide;
    this.tvImageCounts = tvImageCounts;
    this.tvImageCountsLabel = tvImageCountsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_details_content_image_gallery, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentImageGalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.image_top_holder;
      ViewPager2 imageTopHolder = rootView.findViewById(id);
      if (imageTopHolder == null) {
        break missingId;
      }

      id = R.id.img_pic_empty_default;
      ImageView imgPicEmptyDefault = rootView.findViewById(id);
      if (imgPicEmptyDefault == null) {
        break missingId;
      }

      // mediaRoot needs no null check because it is the view passed in; id stays at
      // R.id.img_pic_empty_default until mid_guide overwrites it, and no break can happen in
      // between.
      ConstraintLayout mediaRoot = (ConstraintLayout) rootView;

      id = R.id.mid_guide;
      Guideline midGuide = rootView.findViewById(id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.tv_image_counts;
      TextView tvImageCounts = rootView.findViewById(id);
      if (tvImageCounts == null) {
        break missingId;
      }

      id = R.id.tv_image_counts_label;
      TextView tvImageCountsLabel = rootView.findViewById(id);
      if (tvImageCountsLabel == null) {
        break missingId;
      }

      // rootView is cast twice, once for mediaRoot and once here, which gives two references to
      // one object; either cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDetailsContentImageGalleryBinding((ConstraintLayout) rootView,
          imageTopHolder, imgPicEmptyDefault, mediaRoot, midGuide, tvImageCounts,
          tvImageCountsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
