/*
 * Gives typed, final references to the seventeen required views of the activity_map_copy layout,
 * six of them ConstraintLayout guidelines. Both inflate overloads inflate
 * R.layout.activity_map_copy and pass its root to bind. bind resolves each child by id in a fixed
 * order and hands all of them, with the root, to the private constructor. A lookup that finds
 * nothing stops bind and throws a NullPointerException naming the id, so no binding with an unset
 * field is returned. bind casts the root to LinearLayout, which the layout's root must be.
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
 * Only bind and the inflate overloads create instances, as the constructor is private.
 */
public final class ActivityMapCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Each Guideline field is required like any visible view: a guide missing from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guide2End;

  @NonNull
  public final Guideline guide2Start;

  @NonNull
  public final Guideline guide3Start;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgBtnLoc;

  /**
   * imgBtnNew, imgBtnRent and imgBtnSecond are LinearLayouts despite their names; a view of
   * another type under those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout imgBtnNew;

  @NonNull
  public final LinearLayout imgBtnRent;

  @NonNull
  public final LinearLayout imgBtnSecond;

  /**
   * The binding stores the Baidu map view as found and makes no lifecycle calls on it.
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
   * Stores the already checked views without further work.
   */
  private ActivityMapCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull Guideline guide2End, @NonNull Guideline guide2Start, @NonNull Guideline guide3Start,
      @NonNull Guideline guideBottom, @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull ImageView imgBtnLoc, @NonNull LinearLayout imgBtnNew,
      @NonNull LinearLayout imgBtnRent, @NonNull LinearLayout imgBtnSecond,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerMapOptions,
      @NonNull SelectorView selectorMap, @NonNull TextView tvNewHouseCount,
      @NonNull TextView tvRentHouseCount, @NonNull TextView tvSellHouseCount) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.guide2End = guide2End;
    this.guide2Start = guide2Start;
    this.guide3Start = guide3Start;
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
  public static ActivityMapCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, while a non-null parent
    // still produces the root's LayoutParams; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.activity_map_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always gets the root element, so e.g. inflate(inflater, container, true) adds that root
    // to container and binds the root, not container.
    return bind(root);
  }

  @NonNull
  public static ActivityMapCopyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error: with guide_3_start and tv_sell_house_count both missing, the
      // block breaks with id equal to R.id.guide_3_start, and the later lookups never run.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.guide_2_end;
      Guideline guide2End = rootView.findViewById(id);
      if (guide2End == null) {
        break missingId;
      }

      id = R.id.guide_2_start;
      Guideline guide2Start = rootView.findViewById(id);
      if (guide2Start == null) {
        break missingId;
      }

      id = R.id.guide_3_start;
      Guideline guide3Start = rootView.findViewById(id);
      if (guide3Start == null) {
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

      // Reached only after all seventeen lookups succeed; the cast still fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityMapCopyBinding((LinearLayout) rootView, backIv, guide2End, guide2Start,
          guide3Start, guideBottom, guideStart, guideTop, imgBtnLoc, imgBtnNew, imgBtnRent,
          imgBtnSecond, mapView, recyclerMapOptions, selectorMap, tvNewHouseCount, tvRentHouseCount,
          tvSellHouseCount);
    }
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // com.ralrolix.zhaopu:id/guide_3_start".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is used instead of a null return, so callers of bind never need to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
