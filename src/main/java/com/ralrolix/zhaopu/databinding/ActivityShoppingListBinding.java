/*
 * Holds typed references to the views of the activity_shopping_list layout, so callers do not have
 * to look each one up by id. Callers either inflate the layout through an inflate overload or pass
 * an already inflated tree to bind. Both paths end in bind, which finds every required view under
 * the root and passes them to the private constructor. The instance never changes after that,
 * because every view field is final and set once.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.SelectorView;

public final class ActivityShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anchorView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final ImageView imageBackAlpha;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final RelativeLayout recyclerBgRel;

  @NonNull
  public final RecyclerView recyclerHouseList;

  @NonNull
  public final SmartRefreshLayout recyclerRefresh;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final RecyclerView selectRcv;

  @NonNull
  public final SelectorView selectorView;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each stored reference
   * is non-null when it is built.
   */
  private ActivityShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anchorView, @NonNull ImageView backIv, @NonNull ImageView backToTop,
      @NonNull ImageView imageBackAlpha, @NonNull ImageView msgIv,
      @NonNull RelativeLayout recyclerBgRel, @NonNull RecyclerView recyclerHouseList,
      @NonNull SmartRefreshLayout recyclerRefresh, @NonNull LinearLayout searchLin,
      @NonNull RecyclerView selectRcv, @NonNull SelectorView selectorView,
      @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.backIv = backIv;
    this.backToTop = backToTop;
    this.imageBackAlpha = imageBackAlpha;
    this.msgIv = msgIv;
    this.recyclerBgRel = recyclerBgRel;
    this.recyclerHouseList = recyclerHouseList;
    this.recyclerRefresh = recyclerRefresh;
    this.searchLin = searchLin;
    this.selectRcv = selectRcv;
    this.selectorView = selectorView;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind was given as its root.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build LayoutParams from that
    // parent. It still returns the inflated root rather than the parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_shopping_list, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a true attachToParent needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if back_iv and msg_iv are both missing, the message names back_iv.
    missingId: {
      id = R.id.anchor_view;
      // findViewById searches the root and all of its descendants. The assignment also casts, so a
      // view found under this id but of another type throws ClassCastException and never reaches
      // the null check.
      LinearLayout anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageView backToTop = rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.image_back_alpha;
      ImageView imageBackAlpha = rootView.findViewById(id);
      if (imageBackAlpha == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.recycler_bg_rel;
      RelativeLayout recyclerBgRel = rootView.findViewById(id);
      if (recyclerBgRel == null) {
        break missingId;
      }

      id = R.id.recycler_house_list;
      RecyclerView recyclerHouseList = rootView.findViewById(id);
      if (recyclerHouseList == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      SmartRefreshLayout recyclerRefresh = rootView.findViewById(id);
      if (recyclerRefresh == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.select_rcv;
      RecyclerView selectRcv = rootView.findViewById(id);
      if (selectRcv == null) {
        break missingId;
      }

      id = R.id.selectorView;
      SelectorView selectorView = rootView.findViewById(id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast runs last, after all the child
      // checks.
      return new ActivityShoppingListBinding((LinearLayout) rootView, anchorView, backIv, backToTop,
          imageBackAlpha, msgIv, recyclerBgRel, recyclerHouseList, recyclerRefresh, searchLin,
          selectRcv, selectorView, tvSearchContent);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
