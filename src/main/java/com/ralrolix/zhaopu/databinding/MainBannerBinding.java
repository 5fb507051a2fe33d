/*
 * Binds the main_banner layout, a LinearLayout root holding one ImageView with id image_iv. The
 * inflate methods build the view tree and hand it to bind, which looks up image_iv under the root.
 * It then returns a holder exposing that view as imageIv, or throws a NullPointerException that
 * names the missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class MainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the view that bind found under rootView, so it is never null once the holder
   * exists.
   */
  @NonNull
  public final ImageView imageIv;

  private MainBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      return new MainBannerBinding((LinearLayout) rootView, imageIv);
    }
    // This line is reached only through the break, so id is still R.id.image_iv. getResourceName
    // turns it into a full name of the form package:id/image_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
