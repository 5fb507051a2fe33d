/*
 * Exposes the many views of the activity_custom_shop_report layout, under a ConstraintLayout root,
 * as final typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * twenty-four ids one at a time in a fixed order and builds the object only once all are found.
 * The first missing id ends the search, and getResourceName turns it into the NullPointerException
 * message. One of the twenty-four, topBar, is an included section wrapped in a nested
 * ToolbarWithLineBinding; the rest are the found views themselves.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityCustomShopReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessTip;

  @NonNull
  public final TextView businessTv;

  @NonNull
  public final TextView conditionTip;

  @NonNull
  public final TextView conditionTv;

  /**
   * A ConstraintLayout inside the root; findViewById reaches it whatever its depth.
   */
  @NonNull
  public final ConstraintLayout descCl;

  /**
   * The three desc image views and three desc text views are separate fields; bind looks up all
   * three images before any of the texts.
   */
  @NonNull
  public final ImageView descIv1;

  @NonNull
  public final ImageView descIv2;

  @NonNull
  public final ImageView descIv3;

  @NonNull
  public final TextView descTv1;

  @NonNull
  public final TextView descTv2;

  @NonNull
  public final TextView descTv3;

  /**
   * id1 and id2 are TextView references like the others; in bind their local variables sit beside
   * the int id, which still tracks the id being searched.
   */
  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView regionTip;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final ConstraintLayout suggestCl;

  @NonNull
  public final TextView suggestTitle;

  /**
   * Nested binding whose root is the view found under R.id.topBar; callers reach the toolbar's
   * children through it.
   */
  @NonNull
  public final ToolbarWithLineBinding topBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView typeDescTitleTv;

  @NonNull
  public final TextView typeDescTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes the root plus twenty-four views, in the same order as the fields. Many arguments share
   * the TextView type, so swapping two still compiles but binds each field to the wrong view.
   */
  private ActivityCustomShopReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessTip, @NonNull TextView businessTv, @NonNull TextView conditionTip,
      @NonNull TextView conditionTv, @NonNull ConstraintLayout descCl, @NonNull ImageView descIv1,
      @NonNull ImageView descIv2, @NonNull ImageView descIv3, @NonNull TextView descTv1,
      @NonNull TextView descTv2, @NonNull TextView descTv3, @NonNull TextView id1,
      @NonNull TextView id2, @NonNull RecyclerView recycleView, @NonNull TextView regionTip,
      @NonNull TextView regionTv, @NonNull ConstraintLayout suggestCl,
      @NonNull TextView suggestTitle, @NonNull ToolbarWithLineBinding topBar, @NonNull TextView tv3,
      @NonNull TextView typeDescTitleTv, @NonNull TextView typeDescTv, @NonNull ImageView typeIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.businessTip = businessTip;
    this.businessTv = businessTv;
    this.conditionTip = conditionTip;
    this.conditionTv = conditionTv;
    this.descCl = descCl;
    this.descIv1 = descIv1;
    this.descIv2 = descIv2;
    this.descIv3 = descIv3;
    this.descTv1 = descTv1;
    this.descTv2 = descTv2;
    this.descTv3 = descTv3;
    this.id1 = id1;
    this.id2 = id2;
    this.recycleView = recycleView;
    this.regionTip = regionTip;
    this.regionTv = regionTv;
    this.suggestCl = suggestCl;
    this.suggestTitle = suggestTitle;
    this.topBar = topBar;
    this.tv3 = tv3;
    this.typeDescTitleTv = typeDescTitleTv;
    this.typeDescTv = typeDescTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomShopReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomShopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the layout parameters still come from the parent when one is
    // given.
    View root = inflater.inflate(R.layout.activity_custom_shop_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomShopReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so the value left in id when a break happens
      // is always the view that was not found.
      id = R.id.business_tip;
      TextView businessTip = rootView.findViewById(id);
      if (businessTip == null) {
        break missingId;
      }

      id = R.id.business_tv;
      TextView businessTv = rootView.findViewById(id);
      if (businessTv == null) {
        break missingId;
      }

      id = R.id.condition_tip;
      TextView conditionTip = rootView.findViewById(id);
      if (conditionTip == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.desc_cl;
      ConstraintLayout descCl = rootView.findViewById(id);
      if (descCl == null) {
        break missingId;
      }

      id = R.id.desc_iv1;
      ImageView descIv1 = rootView.findViewById(id);
      if (descIv1 == null) {
        break missingId;
      }

      // For example, if desc_iv2 is absent, the search stops here with id equal to R.id.desc_iv2,
      // the message names that resource, and desc_iv3 through type_tv are never searched.
      id = R.id.desc_iv2;
      ImageView descIv2 = rootView.findViewById(id);
      if (descIv2 == null) {
        break missingId;
      }

      id = R.id.desc_iv3;
      ImageView descIv3 = rootView.findViewById(id);
      if (descIv3 == null) {
        break missingId;
      }

      id = R.id.desc_tv1;
      TextView descTv1 = rootView.findViewById(id);
      if (descTv1 == null) {
        break missingId;
      }

      id = R.id.desc_tv2;
      TextView descTv2 = rootView.findViewById(id);
      if (descTv2 == null) {
        break missingId;
      }

      id = R.id.desc_tv3;
      TextView descTv3 = rootView.findViewById(id);
      if (descTv3 == null) {
        break missingId;
      }

      // The local id1 is a TextView, separate from the int id.
      id = R.id.id1;
      TextView id1 = rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2 = rootView.findViewById(id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.region_tip;
      TextView regionTip = rootView.findViewById(id);
      if (regionTip == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.suggest_cl;
      ConstraintLayout suggestCl = rootView.findViewById(id);
      if (suggestCl == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      TextView suggestTitle = rootView.findViewById(id);
      if (suggestTitle == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View and handed to its own binding, which runs
      // before tv3 and the later ids are checked.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithLineBinding binding_topBar = ToolbarWithLineBinding.bind(topBar);

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.type_desc_title_tv;
      TextView typeDescTitleTv = rootView.findViewById(id);
      if (typeDescTitleTv == null) {
        break missingId;
      }

      id = R.id.type_desc_tv;
      TextView typeDescTv = rootView.findViewById(id);
      if (typeDescTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      // Last lookup; once type_tv is found the labelled block can only be left through the return
      // below.
      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The unchecked cast throws
      // ClassCastException when the root is not a ConstraintLayout, but only after all twenty-four
      // lookups have passed.
      return new ActivityCustomShopReportBinding((ConstraintLayout) rootView, businessTip,
          businessTv, conditionTip, conditionTv, descCl, descIv1, descIv2, descIv3, descTv1, descTv2,
          descTv3, id1, id2, recycleView, regionTip, regionTv, suggestCl, suggestTitle, binding_topBar,
          tv3, typeDescTitleTv, typeDescTv, typeIv, typeTv);
    }
    // Reached only through a break; the missing resource's full package:type/entry name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
