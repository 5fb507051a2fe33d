/*
 * Binds the adapter_live_main_header layout: a LinearLayout root holding a BGABanner, a
 * LinearLayout named dotLin and a Material TabLayout. inflate always goes through bind, which
 * looks up the three IDs in order and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.zhaopu.R;

public final class AdapterLiveMainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout dotLin;

  @NonNull
  public final TabLayout tabLayout;

  private AdapterLiveMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull LinearLayout dotLin, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.dotLin = dotLin;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point, so the inflated root is returned
    // unattached and added below only if asked.
    View root = inflater.inflate(R.layout.adapter_live_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findViewById casts to BGABanner from the bgabanner library; a view of another
      // class under this ID throws ClassCastException, not the missing-view error.
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dot_lin;
      LinearLayout dotLin = rootView.findViewById(id);
      if (dotLin == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The TabLayout comes from the Material Components library, so that library must be on the
      // classpath for this lookup and field to load.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // All three views were checked for null above; the root is cast to LinearLayout, which
      // throws if the layout's root is of another type.
      return new AdapterLiveMainHeaderBinding((LinearLayout) rootView, banner, dotLin, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
