/*
 * Binds the activity_store_search layout into typed fields: a TextView, several LinearLayouts, a
 * RecyclerView and a DeleteEditText. inflate builds the tree and calls bind. bind looks up five
 * children by ID and throws, naming the first one missing. rootSearchContainer is not looked up;
 * it is the root itself.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.DeleteEditText;

/**
 * 门店搜索
 */
public final class ActivityStoreSearchBinding implements ViewBinding {
  /**
   * The same object as rootSearchContainer, so getRoot and that field return one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final RecyclerView recyclerStoreSearch;

  @NonNull
  public final LinearLayout rootSearchContainer;

  @NonNull
  public final DeleteEditText searchEt;

  private ActivityStoreSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTopContainer,
      @NonNull RecyclerView recyclerStoreSearch, @NonNull LinearLayout rootSearchContainer,
      @NonNull DeleteEditText searchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.llSearch = llSearch;
    this.llTopContainer = llTopContainer;
    this.recyclerStoreSearch = recyclerStoreSearch;
    this.rootSearchContainer = rootSearchContainer;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_store_search;
      RecyclerView recyclerStoreSearch = rootView.findViewById(id);
      if (recyclerStoreSearch == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by findViewById, so it can never trigger the
      // break. id is not updated here and still holds R.id.recycler_store_search, which does no
      // harm because id is reassigned before the next possible break.
      LinearLayout rootSearchContainer = (LinearLayout) rootView;

      // The last lookup. A null here breaks with id set to R.id.search_et, and the message names
      // search_et.
      id = R.id.search_et;
      DeleteEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      return new ActivityStoreSearchBinding((LinearLayout) rootView, cancelTv, llSearch,
          llTopContainer, recyclerStoreSearch, rootSearchContainer, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
