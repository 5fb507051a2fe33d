/*
 * Binds an image item whose root is a RelativeLayout containing a RoundedImageView. inflate builds
 * the view and calls bind, which finds the image by id and reuses the root itself as
 * rlImageContainer. A missing image stops binding with an exception naming its id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class LayoutStoreImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView houseIv;

  @NonNull
  public final RelativeLayout rlImageContainer;

  private LayoutStoreImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView houseIv, @NonNull RelativeLayout rlImageContainer) {
    this.rootView = rootView;
    this.houseIv = houseIv;
    this.rlImageContainer = rlImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with the id last looked up.
    int id;
    // Only house_iv is looked up, so if the break is taken id always holds that id.
    missingId: {
      id = R.id.house_iv;
      RoundedImageView houseIv = rootView.findViewById(id);
      if (houseIv == null) {
        break missingId;
      }

      // The container field is the root itself and needs no lookup, so getRoot and
      // rlImageContainer return the same view; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rlImageContainer = (RelativeLayout) rootView;

      return new LayoutStoreImageItemBinding((RelativeLayout) rootView, houseIv, rlImageContainer);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
