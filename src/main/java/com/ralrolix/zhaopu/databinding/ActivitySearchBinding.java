/*
 * Binds the activity_search layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up twelve child views by id and hands them to the
 * private constructor. The root is cast to FrameLayout on the way. The fields hold the references
 * captured at bind time and are never looked up again. A missing id ends bind with a
 * NullPointerException that names the resource.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.DeleteEditText;
import com.ralrolix.zhaopu.view.tagview.TagView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cleanHistoryTv;

  @NonNull
  public final LinearLayout defaultLin;

  @NonNull
  public final LinearLayout historyLin;

  @NonNull
  public final TagView historyTag;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final TagView hotTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DeleteEditText searchEt;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView cleanHistoryTv, @NonNull LinearLayout defaultLin,
      @NonNull LinearLayout historyLin, @NonNull TagView historyTag, @NonNull LinearLayout hotLin,
      @NonNull TagView hotTag, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DeleteEditText searchEt,
      @NonNull LinearLayout searchLin, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cleanHistoryTv = cleanHistoryTv;
    this.defaultLin = defaultLin;
    this.historyLin = historyLin;
    this.historyTag = historyTag;
    this.hotLin = hotLin;
    this.hotTag = hotTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchLin = searchLin;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters.
    // Attaching is done by addView below so that bind receives the inflated layout root rather
    // than the parent that inflate would return otherwise.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // The return at the end of this block is reached only when all twelve lookups succeed. The
    // lookups run in the fixed order below, so if both search_et and tab_layout are absent, only
    // search_et is reported.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clean_history_tv;
      TextView cleanHistoryTv = rootView.findViewById(id);
      if (cleanHistoryTv == null) {
        break missingId;
      }

      id = R.id.default_lin;
      LinearLayout defaultLin = rootView.findViewById(id);
      if (defaultLin == null) {
        break missingId;
      }

      id = R.id.history_lin;
      LinearLayout historyLin = rootView.findViewById(id);
      if (historyLin == null) {
        break missingId;
      }

      id = R.id.history_tag;
      TagView historyTag = rootView.findViewById(id);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.hot_lin;
      LinearLayout hotLin = rootView.findViewById(id);
      if (hotLin == null) {
        break missingId;
      }

      id = R.id.hot_tag;
      TagView hotTag = rootView.findViewById(id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      DeleteEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tab_layout must be a TabLayout in this layout; a view of another type throws
      // ClassCastException at this assignment.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Runs after every lookup has passed; a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ActivitySearchBinding((FrameLayout) rootView, cancelTv, cleanHistoryTv, defaultLin,
          historyLin, historyTag, hotLin, hotTag, recyclerView, refreshLayout, searchEt, searchLin,
          tabLayout);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/cancel_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
