/*
 * Binds R.layout.activity_purpose_list. inflate builds the tree and passes its root to bind. bind
 * resolves five ids under that root and wraps them, together with the ConstraintLayout root, in
 * one object with final fields. If any id is missing, lookup stops and a NullPointerException
 * names that id, so callers get either every view or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityPurposeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView pageNext;

  @NonNull
  public final TextView pageUp;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView skipTv;

  private ActivityPurposeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView pageNext, @NonNull TextView pageUp, @NonNull RecyclerView recycleView,
      @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.pageNext = pageNext;
    this.pageUp = pageUp;
    this.recycleView = recycleView;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurposeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the layout params derived
    // from the parent while attachToParent decides placement. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purpose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurposeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run back_iv, page_next, page_up, recycle_view, skip_tv. If page_up and skip_tv are
    // both missing, page_up is the one named in the exception.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.page_next;
      TextView pageNext = rootView.findViewById(id);
      if (pageNext == null) {
        break missingId;
      }

      id = R.id.page_up;
      TextView pageUp = rootView.findViewById(id);
      if (pageUp == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a ConstraintLayout; any other root
      // type raises ClassCastException here.
      return new ActivityPurposeListBinding((ConstraintLayout) rootView, backIv, pageNext, pageUp,
          recycleView, skipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
