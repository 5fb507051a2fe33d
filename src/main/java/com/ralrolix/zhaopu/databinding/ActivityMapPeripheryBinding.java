/*
 * Binds the activity_map_periphery layout, a LinearLayout root holding a button, an image, a Baidu
 * MapView, a progress bar, a RecyclerView, a RadioGroup, a RelativeLayout and a
 * HorizontalScrollView. The inflate overloads create the tree and hand its root to bind, which
 * finds every child by id and either returns a complete holder or throws naming the first missing
 * id. Every public field is final and filled once, so a holder never exists with a view left null.
 * getRoot gives the root that a screen uses as its content.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.ralrolix.zhaopu.R;

public final class ActivityMapPeripheryBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopBack;

  @NonNull
  public final ImageView imageAlpha;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressMap;

  @NonNull
  public final RecyclerView recyclerPeriphery;

  @NonNull
  public final RadioGroup rgMapPeripheryOptions;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final HorizontalScrollView scrollTop;

  /**
   * Reached only from bind once all eight lookups succeed, so no argument here is ever null.
   */
  private ActivityMapPeripheryBinding(@NonNull LinearLayout rootView, @NonNull Button btnShopBack,
      @NonNull ImageView imageAlpha, @NonNull MapView mapView, @NonNull ProgressBar progressMap,
      @NonNull RecyclerView recyclerPeriphery, @NonNull RadioGroup rgMapPeripheryOptions,
      @NonNull RelativeLayout rlSearchResult, @NonNull HorizontalScrollView scrollTop) {
    this.rootView = rootView;
    this.btnShopBack = btnShopBack;
    this.imageAlpha = imageAlpha;
    this.mapView = mapView;
    this.progressMap = progressMap;
    this.recyclerPeriphery = recyclerPeriphery;
    this.rgMapPeripheryOptions = rgMapPeripheryOptions;
    this.rlSearchResult = rlSearchResult;
    this.scrollTop = scrollTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPeripheryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater lets it create the root's layout params, while
    // attachToParent false makes it return the layout root itself; attaching, if asked for,
    // happens by addView.
    View root = inflater.inflate(R.layout.activity_map_periphery, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPeripheryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run from btn_shop_back down to scroll_top; with map_view and scroll_top both absent,
    // the exception names map_view, the earlier one.
    missingId: {
      id = R.id.btn_shop_back;
      Button btnShopBack = rootView.findViewById(id);
      if (btnShopBack == null) {
        break missingId;
      }

      id = R.id.image_alpha;
      ImageView imageAlpha = rootView.findViewById(id);
      if (imageAlpha == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_map;
      ProgressBar progressMap = rootView.findViewById(id);
      if (progressMap == null) {
        break missingId;
      }

      id = R.id.recycler_periphery;
      RecyclerView recyclerPeriphery = rootView.findViewById(id);
      if (recyclerPeriphery == null) {
        break missingId;
      }

      id = R.id.rg_map_periphery_options;
      RadioGroup rgMapPeripheryOptions = rootView.findViewById(id);
      if (rgMapPeripheryOptions == null) {
        break missingId;
      }

      id = R.id.rl_search_result;
      RelativeLayout rlSearchResult = rootView.findViewById(id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.scroll_top;
      HorizontalScrollView scrollTop = rootView.findViewById(id);
      if (scrollTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityMapPeripheryBinding((LinearLayout) rootView, btnShopBack, imageAlpha,
          mapView, progressMap, recyclerPeriphery, rgMapPeripheryOptions, rlSearchResult,
          scrollTop);
    }
    // Converts the numeric id to its readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
