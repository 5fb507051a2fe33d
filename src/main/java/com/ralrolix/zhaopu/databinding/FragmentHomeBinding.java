/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child view by id in a
 * fixed order and hands them all to the private constructor, or throws a NullPointerException
 * naming the first id it cannot find. Every field is final, so an instance reflects the view tree
 * only as it was at bind time.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same object
   * as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final ImageView cityIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchDivider;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout toolRel;

  /**
   * Private, so bind is the only way to build an instance, which means every argument has passed
   * the null checks there.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView backToTop,
      @NonNull ImageView cityIv, @NonNull TextView cityTv, @NonNull ImageView mapIv,
      @NonNull TextView mapTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchDivider,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLin, @NonNull TextView searchTv,
      @NonNull LinearLayout titleBar, @NonNull RelativeLayout toolRel) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.cityIv = cityIv;
    this.cityTv = cityTv;
    this.mapIv = mapIv;
    this.mapTv = mapTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchDivider = searchDivider;
    this.searchIv = searchIv;
    this.searchLin = searchLin;
    this.searchTv = searchTv;
    this.titleBar = titleBar;
    this.toolRel = toolRel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params
    // here, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true with a null parent throws a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding exactly the view that was missing.
    missingId: {
      id = R.id.back_to_top;
      ImageView backToTop = (ImageView) rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.city_iv;
      ImageView cityIv = (ImageView) rootView.findViewById(id);
      if (cityIv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = (TextView) rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = (ImageView) rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = (TextView) rootView.findViewById(id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is used here; if the view passed to bind is not a SmartRefreshLayout, this
      // cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.search_divider;
      ImageView searchDivider = (ImageView) rootView.findViewById(id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = (ImageView) rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_lin;
      LinearLayout searchLin = (LinearLayout) rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = (TextView) rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tool_rel;
      RelativeLayout toolRel = (RelativeLayout) rootView.findViewById(id);
      if (toolRel == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, backToTop, cityIv, cityTv,
          mapIv, mapTv, recyclerView, refreshLayout, searchDivider, searchIv, searchLin, searchTv,
          titleBar, toolRel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so when map_tv is
    // absent the message ends in id/map_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
