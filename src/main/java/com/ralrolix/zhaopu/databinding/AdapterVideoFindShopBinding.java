/*
 * Gives typed access to the adapter_video_find_shop layout: a ConstraintLayout root with a
 * RoundedImageView and a text view. inflate creates the view tree and hands it to bind. bind looks
 * up image_iv, then name_tv, and either returns a binding with both set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterVideoFindShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundedImageView rather than a plain ImageView, so the view under image_iv
   * must be of that class.
   */
  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  private AdapterVideoFindShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_video_find_shop, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoFindShopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.image_iv;
      // The generic findViewById result is cast on assignment. A view under image_iv of another
      // class therefore throws ClassCastException here instead of giving null.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterVideoFindShopBinding((ConstraintLayout) rootView, imageIv, nameTv);
    }
    // Reports the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
