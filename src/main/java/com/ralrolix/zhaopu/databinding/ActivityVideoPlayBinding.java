/*
 * Binds the activity_video_play layout, which carries two XVideoPlayer views, two ConstraintLayout
 * containers and an included toolbar. inflate creates the layout and passes its root to bind. bind
 * finds each view under that root, turns the toolbar view into a ToolbarWithoutLineBinding, and
 * returns a holder whose fields never change. A missing ID ends in a NullPointerException that
 * names it, and a root other than a ConstraintLayout ends in a ClassCastException.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.XVideoPlayer;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XVideoPlayer customVideoX;

  @NonNull
  public final XVideoPlayer customVideoY;

  @NonNull
  public final ConstraintLayout hCl;

  /**
   * Holds the nested ToolbarWithoutLineBinding, not the plain view found under topBar.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  @NonNull
  public final ConstraintLayout yCl;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull XVideoPlayer customVideoX, @NonNull XVideoPlayer customVideoY,
      @NonNull ConstraintLayout hCl, @NonNull ToolbarWithoutLineBinding topBar,
      @NonNull ConstraintLayout yCl) {
    this.rootView = rootView;
    this.customVideoX = customVideoX;
    this.customVideoY = customVideoY;
    this.hCl = hCl;
    this.topBar = topBar;
    this.yCl = yCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_video_x;
      // The view under custom_video_x must be an XVideoPlayer or a subclass; any other widget
      // fails the assignment with a ClassCastException.
      XVideoPlayer customVideoX = rootView.findViewById(id);
      if (customVideoX == null) {
        break missingId;
      }

      id = R.id.custom_video_y;
      XVideoPlayer customVideoY = rootView.findViewById(id);
      if (customVideoY == null) {
        break missingId;
      }

      id = R.id.h_cl;
      ConstraintLayout hCl = rootView.findViewById(id);
      if (hCl == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The toolbar is checked and wrapped before y_cl is looked up, so if both are missing the
      // error names topBar.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      id = R.id.y_cl;
      ConstraintLayout yCl = rootView.findViewById(id);
      if (yCl == null) {
        break missingId;
      }

      // rootView itself is cast here; hCl and yCl are separate containers found at or below it.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, customVideoX, customVideoY,
          hCl, binding_topBar, yCl);
    }
    // The message reports the first absent view in lookup order, since id is overwritten only when
    // a lookup is about to run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
