/*
 * Holds typed references to the fragment_look_record layout, a FrameLayout root whose bound
 * children are a RecyclerView, a SmartRefreshLayout, a RelativeLayout, an ImageView and two
 * TextViews. inflate forwards the inflated root to bind, which resolves each child by id and
 * builds the instance, or throws a NullPointerException naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class FragmentLookRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLin;

  @NonNull
  public final TextView noneTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private FragmentLookRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyIv,
      @NonNull RelativeLayout emptyLin, @NonNull TextView noneTv,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyLin = emptyLin;
    this.noneTv = noneTv;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the root is attached by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_look_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing each id before its lookup lets the failure path report which view was missing;
      // lookups run in this order, so empty_iv is reported before any later id.
      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      RelativeLayout emptyLin = (RelativeLayout) rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.none_tv;
      TextView noneTv = (TextView) rootView.findViewById(id);
      if (noneTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Looked up as a descendant by id; the root itself is the FrameLayout, not this refresh
      // layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // lookups succeed.
      return new FragmentLookRecordBinding((FrameLayout) rootView, emptyIv, emptyLin, noneTv,
          recycleView, smartRefreshLayout, tipTv);
    }
    // Converts the failed id to its resource name, ending in id/tip_tv for example, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
