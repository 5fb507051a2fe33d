/*
 * Gives typed access to the views of the layout_details_content_map_simple_type1 layout, whose
 * root must be a ConstraintLayout. Both inflate methods create the hierarchy and end in bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves sixteen view IDs in a fixed
 * order and calls the private constructor only after all of them are found, so a binding never
 * holds a null view. If an ID is missing, bind throws a NullPointerException that names the first
 * one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;

/**
 * 详情页地图组件
 */
public final class LayoutDetailsContentMapSimpleType1Binding implements ViewBinding {
  /**
   * The view bind was given, cast rather than looked up, so getRoot returns the caller's own root
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotHouse2AreaType;

  @NonNull
  public final TextView hotHouse2MessureArea;

  @NonNull
  public final TextView hotHouse2TotalPrices;

  @NonNull
  public final TextView hotHouseAreaType;

  @NonNull
  public final View hotHouseDivider;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so that set
   * can be shown or hidden in one call.
   */
  @NonNull
  public final Group hotHouseGroup;

  @NonNull
  public final TextView hotHouseMessureArea;

  @NonNull
  public final TextView hotHouseTotalPrices;

  @NonNull
  public final ImageView imgHotHouseTypeSample2;

  @NonNull
  public final LinearLayout llHotHouse1SimpleInfo;

  @NonNull
  public final LinearLayout llHotHouse2SimpleInfo;

  @NonNull
  public final RecyclerView nearbyRcv;

  @NonNull
  public final RecyclerView recyclerHotHouseLayout;

  @NonNull
  public final TextView tHotHouseType;

  @NonNull
  public final TextView tLName;

  @NonNull
  public final TabLayout tabLayoutMapOptions;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private LayoutDetailsContentMapSimpleType1Binding(ConstraintLayout rootView,
      TextView hotHouse2AreaType, TextView hotHouse2MessureArea, TextView hotHouse2TotalPrices,
      TextView hotHouseAreaType, View hotHouseDivider, Group hotHouseGroup,
      TextView hotHouseMessureArea, TextView hotHouseTotalPrices, ImageView imgHotHouseTypeSample2,
      LinearLayout llHotHouse1SimpleInfo, LinearLayout llHotHouse2SimpleInfo,
      RecyclerView nearbyRcv, RecyclerView recyclerHotHouseLayout, TextView tHotHouseType,
      TextView tLName, TabLayout tabLayoutMapOptions) {
    this.rootView = rootView;
    this.hotHouse2AreaType = hotHouse2AreaType;
    this.hotHouse2MessureArea = hotHouse2MessureArea;
    this.hotHouse2TotalPrices = hotHouse2TotalPrices;
    this.hotHouseAreaType = hotHouseAreaType;
    this.hotHouseDivider = hotHouseDivider;
    this.hotHouseGroup = hotHouseGroup;
    this.hotHouseMessureArea = hotHouseMessureArea;
    this.hotHouseTotalPrices = hotHouseTotalPrices;
    this.imgHotHouseTypeSample2 = imgHotHouseTypeSample2;
    this.llHotHouse1SimpleInfo = llHotHouse1SimpleInfo;
    this.llHotHouse2SimpleInfo = llHotHouse2SimpleInfo;
    this.nearbyRcv = nearbyRcv;
    this.recyclerHotHouseLayout = recyclerHotHouseLayout;
    this.tHotHouseType = tHotHouseType;
    this.tLName = tLName;
    this.tabLayoutMapOptions = tabLayoutMapOptions;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static LayoutDetailsContentMapSimpleType1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentMapSimpleType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate the root's layout params, while attachToRoot stays false so
    // inflate returns the layout root that bind needs, not the parent. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_content_map_simple_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentMapSimpleType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // that view and skips every later lookup. For example, if all views through hot_house_divider
    // exist but hot_house_group does not, id still holds R.id.hot_house_group at the throw.
    missingId: {
      id = R.id.hot_house2_area_type;
      // findViewById searches rootView and all its descendants; the typed assignment casts the
      // result, so a view of the wrong class fails with ClassCastException, not the missing-ID
      // error.
      TextView hotHouse2AreaType = rootView.findViewById(id);
      if (hotHouse2AreaType == null) {
        break missingId;
      }

      id = R.id.hot_house2_messure_area;
      TextView hotHouse2MessureArea = rootView.findViewById(id);
      if (hotHouse2MessureArea == null) {
        break missingId;
      }

      id = R.id.hot_house2_total_prices;
      TextView hotHouse2TotalPrices = rootView.findViewById(id);
      if (hotHouse2TotalPrices == null) {
        break missingId;
      }

      id = R.id.hot_house_area_type;
      TextView hotHouseAreaType = rootView.findViewById(id);
      if (hotHouseAreaType == null) {
        break missingId;
      }

      id = R.id.hot_house_divider;
      View hotHouseDivider = rootView.findViewById(id);
      if (hotHouseDivider == null) {
        break missingId;
      }

      id = R.id.hot_house_group;
      Group hotHouseGroup = rootView.findViewById(id);
      if (hotHouseGroup == null) {
        break missingId;
      }

      id = R.id.hot_house_messure_area;
      TextView hotHouseMessureArea = rootView.findViewById(id);
      if (hotHouseMessureArea == null) {
        break missingId;
      }

      id = R.id.hot_house_total_prices;
      TextView hotHouseTotalPrices = rootView.findViewById(id);
      if (hotHouseTotalPrices == null) {
        break missingId;
      }

      id = R.id.img_hot_house_type_sample2;
      ImageView imgHotHouseTypeSample2 = rootView.findViewById(id);
      if (imgHotHouseTypeSample2 == null) {
        break missingId;
      }

      id = R.id.ll_hot_house1_simple_info;
      LinearLayout llHotHouse1SimpleInfo = rootView.findViewById(id);
      if (llHotHouse1SimpleInfo == null) {
        break missingId;
      }

      id = R.id.ll_hot_house2_simple_info;
      LinearLayout llHotHouse2SimpleInfo = rootView.findViewById(id);
      if (llHotHouse2SimpleInfo == null) {
        break missingId;
      }

      id = R.id.nearby_rcv;
      RecyclerView nearbyRcv = rootView.findViewById(id);
      if (nearbyRcv == null) {
        break missingId;
      }

      id = R.id.recycler_hot_house_layout;
      RecyclerView recyclerHotHouseLayout = rootView.findViewById(id);
      if (recyclerHotHouseLayout == null) {
        break missingId;
      }

      id = R.id.t_hot_house_type;
      TextView tHotHouseType = rootView.findViewById(id);
      if (tHotHouseType == null) {
        break missingId;
      }

      id = R.id.t_l_name;
      TextView tLName = rootView.findViewById(id);
      if (tLName == null) {
        break missingId;
      }

      id = R.id.tab_layout_map_options;
      TabLayout tabLayoutMapOptions = rootView.findViewById(id);
      if (tabLayoutMapOptions == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Many arguments share the TextView type,
      // so their order must match the constructor's parameters exactly; a swap would compile and
      // bind the wrong views.
      return new LayoutDetailsContentMapSimpleType1Binding((ConstraintLayout) rootView,
          hotHouse2AreaType, hotHouse2MessureArea, hotHouse2TotalPrices, hotHouseAreaType,
          hotHouseDivider, hotHouseGroup, hotHouseMessureArea, hotHouseTotalPrices,
          imgHotHouseTypeSample2, llHotHouse1SimpleInfo, llHotHouse2SimpleInfo, nearbyRcv,
          recyclerHotHouseLayout, tHotHouseType, tLName, tabLayoutMapOptions);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the example above yields a message ending in id/hot_house_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
