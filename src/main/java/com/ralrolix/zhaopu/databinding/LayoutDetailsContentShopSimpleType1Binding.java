/*
 * Gives typed access to five views of the layout_details_content_shop_simple_type1 layout, whose
 * root must be a FrameLayout. inflate builds the hierarchy and hands it to bind. bind checks
 * recycler_base_info, t_basic, t_line, tv_check_more and tv_rent_predict in that order and
 * constructs the binding only when all of them exist.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentShopSimpleType1Binding implements ViewBinding {
  /**
   * Unlike the media bindings, the root type is FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final TextView tBasic;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View tLine;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvRentPredict;

  private LayoutDetailsContentShopSimpleType1Binding(FrameLayout rootView,
      RecyclerView recyclerBaseInfo, TextView tBasic, View tLine, TextView tvCheckMore,
      TextView tvRentPredict) {
    this.rootView = rootView;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.tBasic = tBasic;
    this.tLine = tLine;
    this.tvCheckMore = tvCheckMore;
    this.tvRentPredict = tvRentPredict;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never auto-attached, so the root view, not
    // parent, comes back for bind; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_details_content_shop_simple_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id left on that view's ID; for example, a root with the first
    // four views but no tv_rent_predict reaches the throw with id equal to R.id.tv_rent_predict.
    missingId: {
      id = R.id.recycler_base_info;
      RecyclerView recyclerBaseInfo = rootView.findViewById(id);
      if (recyclerBaseInfo == null) {
        break missingId;
      }

      id = R.id.t_basic;
      TextView tBasic = rootView.findViewById(id);
      if (tBasic == null) {
        break missingId;
      }

      id = R.id.t_line;
      View tLine = rootView.findViewById(id);
      if (tLine == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_rent_predict;
      TextView tvRentPredict = rootView.findViewById(id);
      if (tvRentPredict == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, after all five
      // lookups have passed.
      return new LayoutDetailsContentShopSimpleType1Binding((FrameLayout) rootView,
          recyclerBaseInfo, tBasic, tLine, tvCheckMore, tvRentPredict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
