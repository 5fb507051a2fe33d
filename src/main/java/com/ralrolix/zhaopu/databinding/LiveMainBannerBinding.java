/*
 * Binds live_main_banner: a LinearLayout root with one RoundedImageView found under the id
 * image_iv.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class LiveMainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageIv;

  private LiveMainBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is always returned as is. Attaching is a separate addView step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMainBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a break here always means image_iv, and the exception below
      // names it.
      id = R.id.image_iv;
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveMainBannerBinding((LinearLayout) rootView, imageIv);
    }
    // Resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
