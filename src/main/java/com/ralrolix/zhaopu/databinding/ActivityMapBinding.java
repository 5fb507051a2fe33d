/*
 * Gives typed, final references to the views of the activity_map layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.activity_map and hands its root to bind. bind looks up fifteen required child views by
 * id in a fixed order and passes them, with the root, to the private constructor. It throws at the
 * first id that finds no view, so any binding it returns has every field set. The root must itself
 * be a LinearLayout, since bind casts it to one.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.SelectorView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * and the final fields keep pointing at the same views.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Guideline guide2Start;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgBtnLoc;

  /**
   * Typed as LinearLayout despite its name, so the view under imgBtn_new must be a LinearLayout or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgBtnNew;

  @NonNull
  public final LinearLayout imgBtnRent;

  @NonNull
  public final LinearLayout imgBtnSecond;

  /**
   * The Baidu map view found under map_view; the binding only holds it and makes no lifecycle
   * calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerMapOptions;

  @NonNull
  public final SelectorView selectorMap;

  @NonNull
  public final TextView tvNewHouseCount;

  @NonNull
  public final TextView tvRentHouseCount;

  @NonNull
  public final TextView tvSellHouseCount;

  /**
   * Only stores its arguments; every lookup and null check happens in bind first.
   */
  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull Guideline guide2Start, @NonNull Guideline guideBottom,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull ImageView imgBtnLoc,
      @NonNull LinearLayout imgBtnNew, @NonNull LinearLayout imgBtnRent,
      @NonNull LinearLayout imgBtnSecond, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerMapOptions, @NonNull SelectorView selectorMap,
      @NonNull TextView tvNewHouseCount, @NonNull TextView tvRentHouseCount,
      @NonNull TextView tvSellHouseCount) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.guide2Start = guide2Start;
    this.guideBottom = guideBottom;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.imgBtnLoc = imgBtnLoc;
    this.imgBtnNew = imgBtnNew;
    this.imgBtnRent = imgBtnRent;
    this.imgBtnSecond = imgBtnSecond;
    this.mapView = mapView;
    this.recyclerMapOptions = recyclerMapOptions;
    this.selectorMap = selectorMap;
    this.tvNewHouseCount = tvNewHouseCount;
    this.tvRentHouseCount = tvRentHouseCount;
    this.tvSellHouseCount = tvSellHouseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while a
    // non-null parent still supplies LayoutParams for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the inflated root, never parent; e.g. inflate(inflater, container, true)
    // adds the root to container and still binds and casts the root.
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself, and when an id occurs more than once in the tree,
   * the first view the search reaches is kept.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported; e.g. with guide_top
      // and map_view both absent, id still holds R.id.guide_top at the break and map_view is never
      // looked up.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.guide_2_start;
      Guideline guide2Start = rootView.findViewById(id);
      if (guide2Start == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = rootView.findViewById(id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.imgBtn_loc;
      ImageView imgBtnLoc = rootView.findViewById(id);
      if (imgBtnLoc == null) {
        break missingId;
      }

      id = R.id.imgBtn_new;
      LinearLayout imgBtnNew = rootView.findViewById(id);
      if (imgBtnNew == null) {
        break missingId;
      }

      id = R.id.imgBtn_rent;
      LinearLayout imgBtnRent = rootView.findViewById(id);
      if (imgBtnRent == null) {
        break missingId;
      }

      id = R.id.imgBtn_second;
      LinearLayout imgBtnSecond = rootView.findViewById(id);
      if (imgBtnSecond == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_map_options;
      RecyclerView recyclerMapOptions = rootView.findViewById(id);
      if (recyclerMapOptions == null) {
        break missingId;
      }

      id = R.id.selector_map;
      SelectorView selectorMap = rootView.findViewById(id);
      if (selectorMap == null) {
        break missingId;
      }

      id = R.id.tv_new_house_count;
      TextView tvNewHouseCount = rootView.findViewById(id);
      if (tvNewHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_rent_house_count;
      TextView tvRentHouseCount = rootView.findViewById(id);
      if (tvRentHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_house_count;
      TextView tvSellHouseCount = rootView.findViewById(id);
      if (tvSellHouseCount == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; a root of any other type throws
      // ClassCastException even when all fifteen children were found.
      return new ActivityMapBinding((LinearLayout) rootView, backIv, guide2Start, guideBottom,
          guideStart, guideTop, imgBtnLoc, imgBtnNew, imgBtnRent, imgBtnSecond, mapView,
          recyclerMapOptions, selectorMap, tvNewHouseCount, tvRentHouseCount, tvSellHouseCount);
    }
    // getResourceName returns package:type/entry, e.g. a missing back_iv gives "Missing required
    // view with ID: com.ralrolix.zhaopu:id/back_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller sees the failure at bind time instead of receiving a binding
    // with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
