/*
 * Binds R.layout.activity_long_image: inflate builds the tree and hands it to bind, which finds
 * the LargeImageView and the top bar or throws a NullPointerException naming the first id it
 * cannot find. The top bar comes from an included layout, so it is exposed as a nested binding
 * rather than a bare view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shizhefei.view.largeimage.LargeImageView;
import com.ralrolix.zhaopu.R;

public final class ActivityLongImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeImageView imageView;

  /**
   * Nested binding for the included bar; the bar's own views and root are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityLongImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeImageView imageView, @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_long_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      LargeImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because the nested binding, not this class, casts the bar's root
      // to its concrete type.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarWithoutLineBinding.bind never receives null from
      // here; an exception it throws propagates out of this method unchanged.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      return new ActivityLongImageBinding((ConstraintLayout) rootView, imageView, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
