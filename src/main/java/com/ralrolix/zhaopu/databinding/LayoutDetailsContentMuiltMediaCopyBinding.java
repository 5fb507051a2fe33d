/*
 * Gives typed access to the views of the layout_details_content_muilt_media_copy layout. It
 * mirrors the media binding above minus the video player: bind checks eight IDs in the same order,
 * so a root lacking gsy_video_player still binds here. inflate and bind follow the same path. The
 * ConstraintLayout root doubles as mediaRoot, and the first missing ID is reported in a
 * NullPointerException.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrolix.zhaopu.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is non-null
 * once one is returned.
 */
public final class LayoutDetailsContentMuiltMediaCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImageSelect;

  @NonNull
  public final Button btnVideoSelect;

  @NonNull
  public final ViewPager2 imageTopHolder;

  @NonNull
  public final ImageView imgPicEmptyDefault;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final ConstraintLayout mediaRoot;

  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final RelativeLayout rootVPSelect;

  @NonNull
  public final TextView tvImageCounts;

  @NonNull
  public final TextView tvImageCountsLabel;

  private LayoutDetailsContentMuiltMediaCopyBinding(ConstraintLayout rootView,
      Button btnImageSelect, Button btnVideoSelect, ViewPager2 imageTopHolder,
      ImageView imgPicEmptyDefault, ConstraintLayout mediaRoot, Guideline midGuide,
      RelativeLayout rootVPSelect, TextView tvImageCounts, TextView tvImageCountsLabel) {
    this.rootView = rootView;
    this.btnImageSelect = btnImageSelect;
    this.btnVideoSelect = btnVideoSelect;
    this.imageTopHolder = imageTopHolder;
    this.imgPicEmptyDefault = imgPicEmptyDefault;
    this.mediaRoot = mediaRoot;
    this.midGuide = midGuide;
    this.rootVPSelect = rootVPSelect;
    this.tvImageCounts = tvImageCounts;
    this.tvImageCountsLabel = tvImageCountsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; getRoot() must then be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static LayoutDetailsContentMuiltMediaCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it with
   * addView after inflating.
   */
  @NonNull
  public static LayoutDetailsContentMuiltMediaCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_details_content_muilt_media_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any source as long as it is a ConstraintLayout and its subtree holds
   * all eight IDs.
   */
  @NonNull
  public static LayoutDetailsContentMuiltMediaCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed check jump straight to the throw after the block with id
    // already set, without a separate error path per view.
    missingId: {
      id = R.id.btn_image_select;
      Button btnImageSelect = rootView.findViewById(id);
      if (btnImageSelect == null) {
        break missingId;
      }

      id = R.id.btn_video_select;
      Button btnVideoSelect = rootView.findViewById(id);
      if (btnVideoSelect == null) {
        break missingId;
      }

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

      // A root of the wrong type throws ClassCastException here, after the first four lookups but
      // before mid_guide is searched.
      ConstraintLayout mediaRoot = (ConstraintLayout) rootView;

      id = R.id.mid_guide;
      Guideline midGuide = rootView.findViewById(id);
      if (midGuide == null) {
        break missingId;
      }

      id = R.id.root_v_p_select;
      RelativeLayout rootVPSelect = rootView.findViewById(id);
      if (rootVPSelect == null) {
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

      return new LayoutDetailsContentMuiltMediaCopyBinding((ConstraintLayout) rootView,
          btnImageSelect, btnVideoSelect, imageTopHolder, imgPicEmptyDefault, mediaRoot, midGuide,
          rootVPSelect, tvImageCounts, tvImageCountsLabel);
    }
    // If tv_image_counts is the first ID absent, id holds R.id.tv_image_counts and the message
    // ends in id/tv_image_counts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
