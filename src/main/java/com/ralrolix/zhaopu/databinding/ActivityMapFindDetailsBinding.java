/*
 * Binds the activity_map_find_details layout, holding its LinearLayout root plus two required
 * views: a RecyclerView and a SelectorView. inflate builds the tree and hands the root to bind.
 * bind looks up both ids in order and throws a NullPointerException naming the first one that
 * finds no view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.SelectorView;

/**
 * Created only through bind or inflate, since the constructor is private.
 */
public final class ActivityMapFindDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMapFindDetails;

  @NonNull
  public final SelectorView selectorView;

  /**
   * Receives views that bind has already found and checked.
   */
  private ActivityMapFindDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMapFindDetails, @NonNull SelectorView selectorView) {
    this.rootView = rootView;
    this.recyclerMapFindDetails = recyclerMapFindDetails;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, with parent only shaping the root's
    // LayoutParams; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_map_find_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFindDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // recycler_map_find_details is checked first, so when both ids are missing the message names
      // it, not selector_view.
      id = R.id.recycler_map_find_details;
      RecyclerView recyclerMapFindDetails = rootView.findViewById(id);
      if (recyclerMapFindDetails == null) {
        break missingId;
      }

      id = R.id.selector_view;
      SelectorView selectorView = rootView.findViewById(id);
      if (selectorView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMapFindDetailsBinding((LinearLayout) rootView, recyclerMapFindDetails,
          selectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
