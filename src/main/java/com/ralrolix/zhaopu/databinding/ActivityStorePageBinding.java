/*
 * Binds the views of the activity_store_page layout, which has a LinearLayout root, into one
 * object. inflate creates the tree and passes it to bind. bind resolves the eight child IDs in
 * order and builds the instance only when none is missing; otherwise it throws with the name of
 * the first missing ID. Callers then use getRoot and the final public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

/**
 * 门店
 */
public final class ActivityStorePageBinding implements ViewBinding {
  /**
   * The root view passed to bind. The cast there means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView msgIv;

  /**
   * recycler_agent_list and store_page_agent_title use the same IDs as the store details layout.
   * Each binding searches only its own tree, so the shared names do not clash.
   */
  @NonNull
  public final RecyclerView recyclerAgentList;

  @NonNull
  public final RecyclerView recyclerStorePageList;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView storePageAgentTitle;

  @NonNull
  public final TextView tvSearchContent;

  private ActivityStorePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView msgIv, @NonNull RecyclerView recyclerAgentList,
      @NonNull RecyclerView recyclerStorePageList, @NonNull LinearLayout searchLin,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView storePageAgentTitle,
      @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.msgIv = msgIv;
    this.recyclerAgentList = recyclerAgentList;
    this.recyclerStorePageList = recyclerStorePageList;
    this.searchLin = searchLin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.storePageAgentTitle = storePageAgentTitle;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation itself always passes false, so the returned view is the layout root.
   */
  @NonNull
  public static ActivityStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorePageBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before calling findViewById, so when a lookup returns null and breaks, id
    // names that view. For example, a missing search_lin leaves id at R.id.search_lin, and the
    // message reports it.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.recycler_agent_list;
      RecyclerView recyclerAgentList = rootView.findViewById(id);
      if (recyclerAgentList == null) {
        break missingId;
      }

      id = R.id.recycler_store_page_list;
      RecyclerView recyclerStorePageList = rootView.findViewById(id);
      if (recyclerStorePageList == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.store_page_agent_title;
      TextView storePageAgentTitle = rootView.findViewById(id);
      if (storePageAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so each constructor argument is non-null.
      return new ActivityStorePageBinding((LinearLayout) rootView, backIv, msgIv,
          recyclerAgentList, recyclerStorePageList, searchLin, smartRefreshLayout,
          storePageAgentTitle, tvSearchContent);
    }
    // Runs only after a break. It turns the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
