/*
 * Gives typed, non-null references to the ten views of the custom_shop_in_header layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each id in a fixed order and creates the binding through the
 * private constructor only after every lookup has succeeded. The first id that finds no view ends
 * binding with a NullPointerException carrying that id's resource name. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CustomShopInHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customShopIv;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView hRecyclerView;

  @NonNull
  public final TextView memberDescTv;

  @NonNull
  public final ImageView memberIv;

  @NonNull
  public final TextView memberNow;

  @NonNull
  public final TextView memberTitleTv;

  @NonNull
  public final TextView shopDescTv;

  @NonNull
  public final TextView shopNow;

  @NonNull
  public final TextView shopTitleTv;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned a view.
   */
  private CustomShopInHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customShopIv, @NonNull View divider, @NonNull RecyclerView hRecyclerView,
      @NonNull TextView memberDescTv, @NonNull ImageView memberIv, @NonNull TextView memberNow,
      @NonNull TextView memberTitleTv, @NonNull TextView shopDescTv, @NonNull TextView shopNow,
      @NonNull TextView shopTitleTv) {
    this.rootView = rootView;
    this.customShopIv = customShopIv;
    this.divider = divider;
    this.hRecyclerView = hRecyclerView;
    this.memberDescTv = memberDescTv;
    this.memberIv = memberIv;
    this.memberNow = memberNow;
    this.memberTitleTv = memberTitleTv;
    this.shopDescTv = shopDescTv;
    this.shopNow = shopNow;
    this.shopTitleTv = shopTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShopInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShopInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot is false, and
    // attaching is decided in the next step.
    View root = inflater.inflate(R.layout.custom_shop_in_header, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShopInHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_shop_iv;
      // findViewById searches the root and its descendants; assigning the result to ImageView
      // throws ClassCastException if the view with this id has a different type.
      ImageView customShopIv = rootView.findViewById(id);
      if (customShopIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.h_recyclerView;
      RecyclerView hRecyclerView = rootView.findViewById(id);
      if (hRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_desc_tv;
      TextView memberDescTv = rootView.findViewById(id);
      if (memberDescTv == null) {
        break missingId;
      }

      id = R.id.member_iv;
      ImageView memberIv = rootView.findViewById(id);
      if (memberIv == null) {
        break missingId;
      }

      id = R.id.member_now;
      TextView memberNow = rootView.findViewById(id);
      if (memberNow == null) {
        break missingId;
      }

      id = R.id.member_title_tv;
      TextView memberTitleTv = rootView.findViewById(id);
      if (memberTitleTv == null) {
        break missingId;
      }

      id = R.id.shop_desc_tv;
      TextView shopDescTv = rootView.findViewById(id);
      if (shopDescTv == null) {
        break missingId;
      }

      id = R.id.shop_now;
      TextView shopNow = rootView.findViewById(id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = rootView.findViewById(id);
      if (shopTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomShopInHeaderBinding((ConstraintLayout) rootView, customShopIv, divider,
          hRecyclerView, memberDescTv, memberIv, memberNow, memberTitleTv, shopDescTv, shopNow,
          shopTitleTv);
    }
    // Reached only through a break, when id still holds the first id that found no view;
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
