/*
 * Binds a layout whose root is itself a RecyclerView, exposed both through getRoot and as
 * cpHotList. inflate builds it from R.layout.cp_list_item_hot_layout. bind has no children to
 * resolve, so it only rejects a null root and casts.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CpListItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cpHotList;

  private CpListItemHotLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView cpHotList) {
    this.rootView = rootView;
    this.cpHotList = cpHotList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the RecyclerView, not the parent.
    // That matters because bind casts it directly.
    View root = inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemHotLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView cpHotList = (RecyclerView) rootView;

    // Both constructor arguments are the same object, so anything set through cpHotList affects
    // the root as well.
    return new CpListItemHotLayoutBinding((RecyclerView) rootView, cpHotList);
  }
}
