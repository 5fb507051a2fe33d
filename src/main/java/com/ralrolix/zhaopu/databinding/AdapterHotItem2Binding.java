/*
 * Exposes the root ConstraintLayout of adapter_hot_item2 and six of its children: a nested
 * ConstraintLayout cl, count, description and title text views, a RoundedImageView cover and a
 * plain View line1. inflate builds the layout and defers to bind, which finds each child by id in
 * declaration order and throws on the first one missing, so a built binding never holds a null
 * field.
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

public final class AdapterHotItem2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A child found by its own id, separate from the root even though both are ConstraintLayouts.
   */
  public final ConstraintLayout cl;

  public final TextView countTv;

  public final RoundedImageView cover;

  public final TextView descTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  public final View line1;

  public final TextView titleTv;

  private AdapterHotItem2Binding(ConstraintLayout rootView, ConstraintLayout cl, TextView countTv,
      RoundedImageView cover, TextView descTv, View line1, TextView titleTv) {
    this.rootView = rootView;
    this.cl = cl;
    this.countTv = countTv;
    this.cover = cover;
    this.descTv = descTv;
    this.line1 = line1;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterHotItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterHotItem2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so that addView below is the only place the view joins
    // parent; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_hot_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterHotItem2Binding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves the failing id behind; if
      // count_tv were absent, id would still hold R.id.count_tv when control reaches the name
      // lookup below.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the order of arguments must match the
      // constructor's parameter order, which mixes view types.
      return new AdapterHotItem2Binding((ConstraintLayout) rootView, cl, countTv, cover, descTv,
          line1, titleTv);
    }
    // The numeric id becomes its full resource name here, so the message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
