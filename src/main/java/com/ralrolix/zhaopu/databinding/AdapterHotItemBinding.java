/*
 * Gives typed access to the adapter_hot_item layout: its ConstraintLayout root, count, description
 * and title text views, and a RoundedImageView imageIv. Both inflate overloads end in bind, which
 * checks the four children one at a time and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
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

public final class AdapterHotItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countTv;

  public final TextView descTv;

  public final RoundedImageView imageIv;

  public final TextView titleTv;

  /**
   * Private so every instance comes through bind, after each child has been found.
   */
  private AdapterHotItemBinding(ConstraintLayout rootView, TextView countTv, TextView descTv,
      RoundedImageView imageIv, TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.descTv = descTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterHotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHotItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while addView below decides
    // attachment; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHotItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run as count_tv, desc_tv, image_iv, title_tv, so when several views are missing
      // the message names only the earliest, for example count_tv rather than title_tv.
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // A view with this id that is not a RoundedImageView fails here with ClassCastException, not
      // through the missing-view path.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new AdapterHotItemBinding((ConstraintLayout) rootView, countTv, descTv, imageIv,
          titleTv);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
