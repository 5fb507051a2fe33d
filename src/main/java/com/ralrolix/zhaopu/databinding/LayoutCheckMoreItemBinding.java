/*
 * Binds layout_check_more_item, a LinearLayout root with a title TextView and two RecyclerViews,
 * into one object that exposes each of them. The inflate overloads create the view and pass it to
 * bind, which resolves the three children in a fixed order and throws at the first one that is
 * absent. bind can also wrap a view inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutCheckMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBasicInfoList;

  @NonNull
  public final RecyclerView recyclerBasicOptionList;

  @NonNull
  public final TextView tvTopTitle;

  private LayoutCheckMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBasicInfoList, @NonNull RecyclerView recyclerBasicOptionList,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.recyclerBasicInfoList = recyclerBasicInfoList;
    this.recyclerBasicOptionList = recyclerBasicOptionList;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so that the returned view is the layout root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_check_more_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckMoreItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Checks run in field order; if both RecyclerViews are absent, only recycler_basic_info_list
      // is reported, because the first failure leaves the block.
      id = R.id.recycler_basic_info_list;
      RecyclerView recyclerBasicInfoList = rootView.findViewById(id);
      if (recyclerBasicInfoList == null) {
        break missingId;
      }

      id = R.id.recycler_basic_option_list;
      RecyclerView recyclerBasicOptionList = rootView.findViewById(id);
      if (recyclerBasicOptionList == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutCheckMoreItemBinding((LinearLayout) rootView, recyclerBasicInfoList,
          recyclerBasicOptionList, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
