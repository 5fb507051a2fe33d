/*
 * Binds activity_browse_photo: a ConstraintLayout root holding an ImageView and a PhotoView from
 * the uk.co.senab.photoview library. The inflate overloads end in bind, which checks back_iv and
 * then photo_view. It returns the binding or throws, naming the first id not found.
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

import uk.co.senab.photoview.PhotoView;

public final class ActivityBrowsePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final PhotoView photoView;

  /**
   * Reached only through bind, after both lookups have returned non-null views.
   */
  private ActivityBrowsePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters. Passing attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_browse_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // A view under photo_view that is not a PhotoView fails this cast with ClassCastException,
      // not the missing-view exception.
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast here, after both
      // children were found.
      return new ActivityBrowsePhotoBinding((ConstraintLayout) rootView, backIv, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
