/*
 * Binds the deal_remark_layout views: a divider and two TextViews found by id, plus the root
 * itself, exposed a second time as tags. inflate creates the layout and passes its root to bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first one that
 * is absent. The root must be a ConstraintLayout, because both the root field and tags are cast
 * from it.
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

public final class DealRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView remarkTitleTv;

  @NonNull
  public final TextView remarkTv;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout tags;

  private DealRemarkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView remarkTitleTv, @NonNull TextView remarkTv,
      @NonNull ConstraintLayout tags) {
    this.rootView = rootView;
    this.divider = divider;
    this.remarkTitleTv = remarkTitleTv;
    this.remarkTv = remarkTv;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only the root's layout params; whether the view is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.deal_remark_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealRemarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.remark_title_tv;
      TextView remarkTitleTv = rootView.findViewById(id);
      if (remarkTitleTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      // tags is not looked up by id: it is the root cast to ConstraintLayout, so a root of any
      // other type throws ClassCastException here, before the constructor runs.
      ConstraintLayout tags = (ConstraintLayout) rootView;

      return new DealRemarkLayoutBinding((ConstraintLayout) rootView, divider, remarkTitleTv,
          remarkTv, tags);
    }
    // Only the three findViewById steps can break to this point; the root cast fails with its own
    // exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
