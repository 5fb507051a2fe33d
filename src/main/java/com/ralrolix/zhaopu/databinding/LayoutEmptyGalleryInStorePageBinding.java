/*
 * Binds layout_empty_gallery_in_store_page, whose whole tree is a single ImageView exposed as the
 * root. bind does no ID lookups; it only rejects a null root and casts the root to ImageView.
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

public final class LayoutEmptyGalleryInStorePageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutEmptyGalleryInStorePageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGalleryInStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGalleryInStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the ImageView
    // itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_empty_gallery_in_store_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGalleryInStorePageBinding bind(@NonNull View rootView) {
    // With no lookups to catch a null, the null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new LayoutEmptyGalleryInStorePageBinding((ImageView) rootView);
  }
}
