/*
 * Wraps the activity_detail layout: a ConstraintLayout root holding six ViewStub placeholders, a
 * TabLayout and two included bars bound through nested binding objects. inflate creates the tree
 * and calls bind, which checks nine ids in order and stops at the first one missing. The stubs are
 * stored as found; a ViewStub replaces itself in its parent when inflated, so each stub field
 * keeps pointing at the stub, not at the content it produced.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub can be inflated only once; callers that inflate it get the new view from that call,
   * not from this field.
   */
  @NonNull
  public final ViewStub baseHeader;

  @NonNull
  public final ViewStub baseInfo;

  /**
   * Nested binding for the included bottom bar, built from the view found under R.id.bottomBar.
   */
  @NonNull
  public final DetailBottomAgentBinding bottomBar;

  @NonNull
  public final ViewStub cover;

  @NonNull
  public final ViewStub deal;

  @NonNull
  public final ViewStub entrust;

  @NonNull
  public final ViewStub owner;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Uses ToolbarWithoutLineBinding, unlike the layouts that wrap topBar in ToolbarWithLineBinding.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub baseHeader,
      @NonNull ViewStub baseInfo, @NonNull DetailBottomAgentBinding bottomBar,
      @NonNull ViewStub cover, @NonNull ViewStub deal, @NonNull ViewStub entrust,
      @NonNull ViewStub owner, @NonNull TabLayout tabLayout,
      @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.baseHeader = baseHeader;
    this.baseInfo = baseInfo;
    this.bottomBar = bottomBar;
    this.cover = cover;
    this.deal = deal;
    this.entrust = entrust;
    this.owner = owner;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.base_header;
      // For the stub lookups to succeed, bind must run before any of the stubs has been inflated,
      // because an inflated ViewStub is removed from the tree.
      ViewStub baseHeader = rootView.findViewById(id);
      if (baseHeader == null) {
        break missingId;
      }

      id = R.id.base_info;
      ViewStub baseInfo = rootView.findViewById(id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar is bound before the later stubs are searched, so anything its nested bind
      // throws comes ahead of a missing cover, deal, entrust or owner.
      DetailBottomAgentBinding binding_bottomBar = DetailBottomAgentBinding.bind(bottomBar);

      id = R.id.cover;
      ViewStub cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deal;
      ViewStub deal = rootView.findViewById(id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.entrust;
      ViewStub entrust = rootView.findViewById(id);
      if (entrust == null) {
        break missingId;
      }

      id = R.id.owner;
      ViewStub owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }

      // For example, if tab_layout is missing, id equals R.id.tab_layout when the block is left,
      // and the message names it while topBar is never looked up.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      // The root is cast to ConstraintLayout without a check; another root type throws
      // ClassCastException only after all nine lookups pass.
      return new ActivityDetailBinding((ConstraintLayout) rootView, baseHeader, baseInfo,
          binding_bottomBar, cover, deal, entrust, owner, tabLayout, binding_topBar);
    }
    // Reached only by a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
