/*
 * Binds the views of the activity_concern_notice layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which looks up the list by id before building the object. The root itself is the refresh layout,
 * so getRoot() and refreshLayout return the same instance.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityConcernNoticeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityConcernNoticeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcernNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcernNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and the root is
    // added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_concern_notice, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcernNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so bind throws ClassCastException when
      // given a root that is not a SmartRefreshLayout, after the list lookup has already
      // succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityConcernNoticeBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
