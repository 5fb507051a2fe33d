/*
 * Wraps the adapter_photo_item layout so callers reach its root ConstraintLayout and its image
 * view through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the image view once and throws if the layout lacks it, so a constructed instance always
 * holds both references.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  private AdapterPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new AdapterPhotoItemBinding((ConstraintLayout) rootView, imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
