/*
 * Binds the adapter_hot_video2 layout, holding its ConstraintLayout root and three children: count
 * and title text views and a RoundedImageView imageIv. Both inflate overloads inflate the layout
 * and pass it to bind, which looks up the three ids in order and throws a NullPointerException
 * naming the first one absent, so fields are never null.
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

public final class AdapterHotVideo2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countTv;

  public final RoundedImageView imageIv;

  public final TextView titleTv;

  /**
   * Private so instances come only from bind after each child has been found.
   */
  private AdapterHotVideo2Binding(ConstraintLayout rootView, TextView countTv,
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

  public static AdapterHotVideo2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHotVideo2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so attachment happens only in addView below; passing attachToParent
    // true with no parent throws there.
    View root = inflater.inflate(R.layout.adapter_hot_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHotVideo2Binding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before every search lets the failure path report the exact view; if image_iv
      // were missing, id would be R.id.image_iv at the break.
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // Assigned as a RoundedImageView, so a view of another class under this id fails with
      // ClassCastException instead of reaching the missing-view path.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type in the layout makes this
      // throw.
      return new AdapterHotVideo2Binding((ConstraintLayout) rootView, countTv, imageIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
