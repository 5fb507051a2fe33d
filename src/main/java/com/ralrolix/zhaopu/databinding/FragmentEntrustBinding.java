/*
 * Wraps the views of the entrust layout, a FrameLayout root holding a refreshable list and an
 * empty-state area, in one object with non-null fields. inflate inflates the layout and calls
 * bind, which finds each required view by id and throws on the first one that is absent. The view
 * for the included button is not stored directly; it is wrapped in its own nested binding first.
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

/**
 * Immutable holder for the root and its required child views, built only through bind because the
 * constructor is private.
 */
public final class FragmentEntrustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included button layout, built from the view found under the empty id.
   */
  @NonNull
  public final CommonBtnBinding empty;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLin;

  @NonNull
  public final TextView noneTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipTv;

  private FragmentEntrustBinding(@NonNull FrameLayout rootView, @NonNull CommonBtnBinding empty,
      @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyLin, @NonNull TextView noneTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyIv = emptyIv;
    this.emptyLin = emptyLin;
    this.noneTv = noneTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own root; it is added to the
    // parent afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrustBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id holding the
    // lookup that failed for the error message.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run, so any failure inside its bind surfaces before the later views are checked.
      CommonBtnBinding binding_empty = CommonBtnBinding.bind(empty);

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      RelativeLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.none_tv;
      TextView noneTv = rootView.findViewById(id);
      if (noneTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      return new FragmentEntrustBinding((FrameLayout) rootView, binding_empty, emptyIv, emptyLin,
          noneTv, recyclerView, refreshLayout, tipTv);
    }
    // Looks up the full resource name of the failed id so that the thrown message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
