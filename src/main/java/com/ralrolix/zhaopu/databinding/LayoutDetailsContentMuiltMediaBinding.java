/*
 * Gives typed access to the views of the layout_details_content_muilt_media layout, whose root
 * must be a ConstraintLayout. inflate builds the hierarchy and passes it to bind, which looks up
 * nine IDs in a fixed order and builds the binding only when all are present. Among them are a
 * CustomGSYVideoPlayer, a ViewPager2 and a Guideline. mediaRoot needs no lookup: bind takes the
 * root itself, so mediaRoot and getRoot() return one object.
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
import com.ralrolix.zhaopu.view.CustomGSYVideoPlayer;

/**
 * All view fields are final and set once, so a binding keeps the views it found even if the
 * hierarchy changes later.
 */
public final class LayoutDetailsContentMuiltMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImageSelect;

  @NonNull
  public final Button btnVideoSelect;

  /**
   * The view at gsy_video_player must be of this app's CustomGSYVideoPlayer class; bind's typed
   * assignment fails otherwise.
   */
  @NonNull
  public final CustomGSYVideoPlayer gsyVideoPlayer;

  @NonNull
  public final ViewPager2 imageTopHolder;

  @NonNull
  public final ImageView imgPicEmptyDefault;

  /**
   * The same instance as rootView, assigned in bind by cast rather than by findViewById.
   */
  @NonNull
  public final ConstraintLayout mediaRoot;

  /**
   * A ConstraintLayout Guideline, which draws nothing and serves only as an anchor for
   * constraints.
   */
  @NonNull
  public final Guideline midGuide;

  @NonNull
  public final RelativeLayout rootVPSelect;

  @NonNull
  public final TextView tvImageCounts;

  @NonNull
  public final TextView tvImageCountsLabel;

  private LayoutDetailsContentMuiltMediaBinding(ConstraintLayout rootView, Button btnImageSelect,
      Button btnVideoSelect, CustomGSYVideoPlayer gsyVideoPlayer, ViewPager2 imageTopHolder,
      ImageView imgPicEmptyDefault, ConstraintLayout mediaRoot, Guideline midGuide,
      RelativeLayout rootVPSelect, TextView tvImageCounts, TextView tvImageCountsLabel) {
    this.rootView = rootView;
    this.btnImageSelect = btnImageSelect;
    this.btnVideoSelect = btnVideoSelect;
    this.gsyVideoPlayer = gsyVideoPlayer;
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

  @NonNull
  public static LayoutDetailsContentMuiltMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentMuiltMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.layout_details_content_muilt_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentMuiltMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's ID,
    // and no later view is searched.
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

      id = R.id.gsy_video_player;
      CustomGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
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

      // id is not updated for this step, and the cast happens here, so a root that is not a
      // ConstraintLayout fails with ClassCastException before mid_guide is searched.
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

      // rootView is cast a second time, giving the same object as mediaRoot, so the two fields are
      // equal.
      return new LayoutDetailsContentMuiltMediaBinding((ConstraintLayout) rootView, btnImageSelect,
          btnVideoSelect, gsyVideoPlayer, imageTopHolder, imgPicEmptyDefault, mediaRoot, midGuide,
          rootVPSelect, tvImageCounts, tvImageCountsLabel);
    }
    // For a root that holds every view except mid_guide, id is R.id.mid_guide here and the message
    // ends in id/mid_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
