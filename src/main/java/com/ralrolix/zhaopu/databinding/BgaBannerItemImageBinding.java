/*
 * Wraps the bga_banner_item_image layout, whose root is a single ImageView with no child views.
 * inflate creates that view, and bind checks it for null and casts it, so getRoot returns the
 * image view itself.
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

public final class BgaBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BgaBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the ImageView root is returned; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.bga_banner_item_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaBannerItemImageBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view other than an ImageView throws ClassCastException here.
    return new BgaBannerItemImageBinding((ImageView) rootView);
  }
}
