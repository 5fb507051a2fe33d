/*
 * Wraps the layout_house_item layout, whose root is itself the ImageView, so getRoot and
 * imgHouseLayoutItem return the same object. No id lookup happens: bind only checks for null and
 * casts.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutHouseItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgHouseLayoutItem;

  private LayoutHouseItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgHouseLayoutItem) {
    this.rootView = rootView;
    this.imgHouseLayoutItem = imgHouseLayoutItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseItemBinding bind(@NonNull View rootView) {
    // The root is used directly instead of being searched, so this explicit check makes a null
    // view fail here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the passed view is not an ImageView.
    ImageView imgHouseLayoutItem = (ImageView) rootView;

    return new LayoutHouseItemBinding((ImageView) rootView, imgHouseLayoutItem);
  }
}
