/*
 * Holds typed references to the views of the activity_map_house_list layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by id and, only when all are found, creates the holder
 * through the private constructor, so every public field is set once and is never null. Callers
 * show getRoot as the screen content and reach children through the fields instead of repeating
 * findViewById.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityMapHouseListBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final ImageView imageBackAlpha;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final RelativeLayout recyclerBgRel;

  @NonNull
  public final RecyclerView recyclerHouseList;

  @NonNull
  public final SmartRefreshLayout recyclerRefresh;

  @NonNull
  public final TextView tvSearchContent;

  private ActivityMapHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView backToTop, @NonNull ImageView imageBackAlpha, @NonNull ImageView msgIv,
      @NonNull RelativeLayout recyclerBgRel, @NonNull RecyclerView recyclerHouseList,
      @NonNull SmartRefreshLayout recyclerRefresh, @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backToTop = backToTop;
    this.imageBackAlpha = imageBackAlpha;
    this.msgIv = msgIv;
    this.recyclerBgRel = recyclerBgRel;
    this.recyclerHouseList = recyclerHouseList;
    this.recyclerRefresh = recyclerRefresh;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by addView below, so root is always the layout's own root view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_map_house_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so if both back_to_top and msg_iv are missing, the block is left
    // at back_to_top and that is the id reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageView backToTop = rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.image_back_alpha;
      ImageView imageBackAlpha = rootView.findViewById(id);
      if (imageBackAlpha == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.recycler_bg_rel;
      RelativeLayout recyclerBgRel = rootView.findViewById(id);
      if (recyclerBgRel == null) {
        break missingId;
      }

      id = R.id.recycler_house_list;
      RecyclerView recyclerHouseList = rootView.findViewById(id);
      if (recyclerHouseList == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      SmartRefreshLayout recyclerRefresh = rootView.findViewById(id);
      if (recyclerRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException even when all eight children exist.
      return new ActivityMapHouseListBinding((LinearLayout) rootView, backIv, backToTop,
          imageBackAlpha, msgIv, recyclerBgRel, recyclerHouseList, recyclerRefresh,
          tvSearchContent);
    }
    // getResourceName turns the int id into the package:type/entry form, such as one ending in
    // id/back_iv, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
