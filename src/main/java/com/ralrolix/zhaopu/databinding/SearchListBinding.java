/*
 * Binds the search_list layout, whose LinearLayout root carries two LinearLayouts, two ImageViews,
 * two RecyclerViews and a SelectorView, each located by id. The inflate methods load the layout
 * and pass the root to bind. bind resolves all seven children in a fixed order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.SelectorView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout anchorView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final RecyclerView selectRcv;

  @NonNull
  public final SelectorView selectorView;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anchorView,
      @NonNull ImageView backIv, @NonNull ImageView msgIv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLin, @NonNull RecyclerView selectRcv,
      @NonNull SelectorView selectorView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.backIv = backIv;
    this.msgIv = msgIv;
    this.recyclerView = recyclerView;
    this.searchLin = searchLin;
    this.selectRcv = selectRcv;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params for the root while
    // leaving attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants. Each result is checked right away, and
    // the first null ends the block with id set to the id being searched, so a missing
    // recyclerView is reported even if later ids are missing too.
    missingId: {
      id = R.id.anchor_view;
      LinearLayout anchorView = rootView.findViewById(R.id.anchor_view);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(R.id.msg_iv);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = rootView.findViewById(R.id.search_lin);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.select_rcv;
      RecyclerView selectRcv = rootView.findViewById(R.id.select_rcv);
      if (selectRcv == null) {
        break missingId;
      }

      id = R.id.selectorView;
      // Assigning the generic findViewById result to a SelectorView casts it, so a view of another
      // type under this id throws ClassCastException instead of returning null. The same holds for
      // every typed lookup here.
      SelectorView selectorView = rootView.findViewById(R.id.selectorView);
      if (selectorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, whatever its children turned out to be.
      return new SearchListBinding((LinearLayout) rootView, anchorView, backIv, msgIv, recyclerView,
          searchLin, selectRcv, selectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
