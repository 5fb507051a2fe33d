/*
 * Gives typed access to the views of the layout_item_map_periphery layout, whose root is an
 * SCardView. inflate produces the tree and passes it to bind, which finds one RecyclerView and
 * four TextViews by id in a fixed order. The first missing id ends the lookup and is reported by
 * resource name in a NullPointerException. A holder therefore exists only with all five views
 * present.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.cardview.SCardView;

public final class LayoutItemMapPeripheryBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  /**
   * Only located by id. This holder sets no adapter or layout manager, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerMapBusList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDetails;

  @NonNull
  public final TextView tvContentDetailsWithLocation;

  @NonNull
  public final TextView tvContentSchool;

  private LayoutItemMapPeripheryBinding(@NonNull SCardView rootView,
      @NonNull RecyclerView recyclerMapBusList, @NonNull TextView tvContent,
      @NonNull TextView tvContentDetails, @NonNull TextView tvContentDetailsWithLocation,
      @NonNull TextView tvContentSchool) {
    this.rootView = rootView;
    this.recyclerMapBusList = recyclerMapBusList;
    this.tvContent = tvContent;
    this.tvContentDetails = tvContentDetails;
    this.tvContentDetailsWithLocation = tvContentDetailsWithLocation;
    this.tvContentSchool = tvContentSchool;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMapPeripheryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMapPeripheryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_map_periphery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMapPeripheryBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, from recycler_map_bus_list first to
    // tv_content_school last. A layout lacking both of those reports recycler_map_bus_list.
    missingId: {
      id = R.id.recycler_map_bus_list;
      RecyclerView recyclerMapBusList = rootView.findViewById(id);
      if (recyclerMapBusList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_details;
      TextView tvContentDetails = rootView.findViewById(id);
      if (tvContentDetails == null) {
        break missingId;
      }

      id = R.id.tv_content_details_with_location;
      TextView tvContentDetailsWithLocation = rootView.findViewById(id);
      if (tvContentDetailsWithLocation == null) {
        break missingId;
      }

      id = R.id.tv_content_school;
      TextView tvContentSchool = rootView.findViewById(id);
      if (tvContentSchool == null) {
        break missingId;
      }

      // Casts the root to SCardView. A layout whose root is another class fails here with
      // ClassCastException, after all five lookups have succeeded.
      return new LayoutItemMapPeripheryBinding((SCardView) rootView, recyclerMapBusList, tvContent,
          tvContentDetails, tvContentDetailsWithLocation, tvContentSchool);
    }
    // Reached only via break. getResourceName converts the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
