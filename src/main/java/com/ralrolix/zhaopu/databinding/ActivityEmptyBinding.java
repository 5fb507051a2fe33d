/*
 * Gives typed access to the activity_empty layout: an ImageView, two TextViews and an included
 * toolbar wrapped in a ToolbarWithoutLineBinding, all under a ConstraintLayout root. inflate
 * creates the tree and calls bind, which looks each ID up in order and throws NullPointerException
 * naming the first one absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView mainTip;

  @NonNull
  public final TextView subTip;

  /**
   * A binding for the included toolbar, not a View; that layout's views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIv,
      @NonNull TextView mainTip, @NonNull TextView subTip, @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.mainTip = mainTip;
    this.subTip = subTip;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.main_tip;
      TextView mainTip = rootView.findViewById(id);
      if (mainTip == null) {
        break missingId;
      }

      id = R.id.sub_tip;
      TextView subTip = rootView.findViewById(id);
      if (subTip == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View and checked for null before the toolbar binding wraps it.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      return new ActivityEmptyBinding((ConstraintLayout) rootView, imageIv, mainTip, subTip,
          binding_topBar);
    }
    // With image_iv present but main_tip missing, id is R.id.main_tip here, and that resource's
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
