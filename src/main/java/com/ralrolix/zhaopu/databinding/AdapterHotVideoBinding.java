/*
 * Binds the adapter_hot_video layout, holding its ConstraintLayout root and three children: count
 * and title text views and a RoundedImageView imageIv. inflate produces the view tree and
 * delegates to bind, which resolves the children by id in order and returns a binding only when
 * all three exist, otherwise throwing with the first missing resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterHotVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countTv;

  public final RoundedImageView imageIv;

  public final TextView titleTv;

  /**
   * Private so every instance is built by bind with non-null children.
   */
  private AdapterHotVideoBinding(ConstraintLayout rootView, TextView countTv,
      RoundedImageView imageIv, TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterHotVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHotVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params but not attached to here; addView below attaches only
    // when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_hot_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHotVideoBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run count_tv, image_iv, title_tv; with more than one missing, the message names
      // only the first in that order.
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // A view with this id of an incompatible type causes ClassCastException at this assignment.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout.
      return new AdapterHotVideoBinding((ConstraintLayout) rootView, countTv, imageIv, titleTv);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
