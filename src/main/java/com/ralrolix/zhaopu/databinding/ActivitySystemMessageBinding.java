/*
 * Binds the activity_system_message layout, a FrameLayout root containing a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and calls bind. bind finds both views and returns
 * the binding, or throws a NullPointerException naming the first ID not found.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the store and suggest bindings. getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycle_view is checked first, so if both views are missing the message names
      // recycle_view.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new ActivitySystemMessageBinding((FrameLayout) rootView, recycleView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
