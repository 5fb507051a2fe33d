/*
 * Holds typed references to the views of the activity_my_entrust2 layout under a ConstraintLayout
 * root: a TabLayout, a ViewPager and a nested toolbar binding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id in a fixed order and then
 * either builds the instance or throws, naming the first missing id. The constructor is private,
 * so instances come only from these static factories.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityMyEntrust2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyEntrust2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ToolbarWithoutLineBinding topBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEntrust2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEntrust2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it,
    // while attachToRoot stays false. Attaching happens separately below, so a true attachToParent
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_my_entrust2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEntrust2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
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
      // The toolbar slot keeps a nested binding built from the found view, not the raw View, so
      // callers reach the toolbar's children through topBar.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup succeeds.
      return new ActivityMyEntrust2Binding((ConstraintLayout) rootView, tabLayout, binding_topBar,
          viewpager);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // a root with tab_layout and topBar but no viewpager reports the viewpager resource name. When
    // several ids are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
