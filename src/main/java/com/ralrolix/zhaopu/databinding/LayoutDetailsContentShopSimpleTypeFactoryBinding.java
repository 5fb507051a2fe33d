/*
 * Wraps the view tree inflated from layout_details_content_shop_simple_type_factory and holds
 * typed references to four of its descendant views, each found by ID. Both inflate overloads
 * funnel into bind, which can also be called on a root inflated elsewhere. bind finds all four
 * views before constructing the object and throws a NullPointerException naming the first missing
 * ID, so every public field of an instance is non-null.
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

public final class LayoutDetailsContentShopSimpleTypeFactoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final TextView tBasic;

  /**
   * Typed as a plain View, so bind checks only that a view with this ID exists.
   */
  @NonNull
  public final View tLine;

  @NonNull
  public final TextView tvCheckMore;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private LayoutDetailsContentShopSimpleTypeFactoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerBaseInfo, @NonNull TextView tBasic, @NonNull View tLine,
      @NonNull TextView tvCheckMore) {
    this.rootView = rootView;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.tBasic = tBasic;
    this.tLine = tLine;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleTypeFactoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleTypeFactoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while false keeps the
    // returned view as the layout root rather than the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_details_content_shop_simple_type_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentShopSimpleTypeFactoryBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out and leaves id set to the failing ID. For example, if t_line
    // is absent, recycler_base_info and t_basic are found, the exception names t_line, and
    // tv_check_more is never looked up.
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

      // Throws ClassCastException if the root is not a FrameLayout, even though every lookup
      // succeeded.
      return new LayoutDetailsContentShopSimpleTypeFactoryBinding((FrameLayout) rootView,
          recyclerBaseInfo, tBasic, tLine, tvCheckMore);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
