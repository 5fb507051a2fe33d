/*
 * Gives typed, final references to the sixteen required views of the activity_map_copy2 layout,
 * among them llNewSecondGroup and tvEmptyOnMap. inflate builds the tree from
 * R.layout.activity_map_copy2 and passes its root to bind. bind finds each child by id in a fixed
 * order and hands them, with the root, to the private constructor. The first id with no matching
 * view ends the lookups and causes a NullPointerException naming that id. The root must be a
 * LinearLayout because bind casts it.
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
 * Built only by bind or inflate, since the constructor is private; the final fields never change
 * after that.
 */
public final class ActivityMapCopy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgBtnLoc;

  @NonNull
  public final LinearLayout imgBtnNew;

  @NonNull
  public final LinearLayout imgBtnRent;

  @NonNull
  public final LinearLayout imgBtnSecond;

  /**
   * A LinearLayout under ll_new_second_group; the assignment in bind throws ClassCastException if
   * that id is on a view of another type.
   */
  @NonNull
  public final LinearLayout llNewSecondGroup;

  /**
   * Held as found; the binding makes no lifecycle calls on the Baidu map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerMapOptions;

  @NonNull
  public final SelectorView selectorMap;

  /**
   * Required like every other field: if tv_empty_on_map is absent, bind throws even when all other
   * views exist.
   */
  @NonNull
  public final TextView tvEmptyOnMap;

  @NonNull
  public final TextView tvNewHouseCount;

  @NonNull
  public final TextView tvRentHouseCount;

  @NonNull
  public final TextView tvSellHouseCount;

  /**
   * Just stores the views that bind has already found and null-checked.
   */
  private ActivityMapCopy2Binding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull Guideline guideBottom, @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull ImageView imgBtnLoc, @NonNull LinearLayout imgBtnNew,
      @NonNull LinearLayout imgBtnRent, @NonNull LinearLayout imgBtnSecond,
      @NonNull LinearLayout llNewSecondGroup, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerMapOptions, @NonNull SelectorView selectorMap,
      @NonNull TextView tvEmptyOnMap, @NonNull TextView tvNewHouseCount,
      @NonNull TextView tvRentHouseCount, @NonNull TextView tvSellHouseCount) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.guideBottom = guideBottom;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.imgBtnLoc = imgBtnLoc;
    this.imgBtnNew = imgBtnNew;
    this.imgBtnRent = imgBtnRent;
    this.imgBtnSecond = imgBtnSecond;
    this.llNewSecondGroup = llNewSecondGroup;
    this.mapView = mapView;
    this.recyclerMapOptions = recyclerMapOptions;
    this.selectorMap = selectorMap;
    this.tvEmptyOnMap = tvEmptyOnMap;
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
  public static ActivityMapCopy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without LayoutParams built from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCopy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root instead of parent; a
    // given parent still shapes the root's LayoutParams, and attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_map_copy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is bound, so the LinearLayout cast in bind applies to the
    // layout's own root element.
    return bind(root);
  }

  @NonNull
  public static ActivityMapCopy2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in this order, so with ll_new_second_group and tv_empty_on_map both missing, id
      // holds R.id.ll_new_second_group at the break and the message names only that view.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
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

      id = R.id.ll_new_second_group;
      LinearLayout llNewSecondGroup = rootView.findViewById(id);
      if (llNewSecondGroup == null) {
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

      id = R.id.tv_empty_on_map;
      TextView tvEmptyOnMap = rootView.findViewById(id);
      if (tvEmptyOnMap == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast then requires rootView itself to
      // be a LinearLayout.
      return new ActivityMapCopy2Binding((LinearLayout) rootView, backIv, guideBottom, guideStart,
          guideTop, imgBtnLoc, imgBtnNew, imgBtnRent, imgBtnSecond, llNewSecondGroup, mapView,
          recyclerMapOptions, selectorMap, tvEmptyOnMap, tvNewHouseCount, tvRentHouseCount,
          tvSellHouseCount);
    }
    // The resource name has the form package:type/entry, e.g. a missing tv_empty_on_map yields
    // com.ralrolix.zhaopu:id/tv_empty_on_map in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is used instead of a null return, so callers never need to null-check the
    // result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
