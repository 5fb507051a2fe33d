/*
 * Binds the three views of layout furniture_layout, whose root is a ConstraintLayout: inflate
 * produces the tree, and bind finds the divider, the RecyclerView and the title text in that order
 * and builds the instance only when all three exist.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class FurnitureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any class under furniture_divider and no cast can fail
   * for it.
   */
  @NonNull
  public final View furnitureDivider;

  @NonNull
  public final RecyclerView furnitureRcv;

  @NonNull
  public final TextView furnitureTitleTv;

  private FurnitureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View furnitureDivider, @NonNull RecyclerView furnitureRcv,
      @NonNull TextView furnitureTitleTv) {
    this.rootView = rootView;
    this.furnitureDivider = furnitureDivider;
    this.furnitureRcv = furnitureRcv;
    this.furnitureTitleTv = furnitureTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FurnitureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FurnitureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.furniture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FurnitureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out, leaving id set to it for the exception message; later ids
    // are not searched.
    missingId: {
      id = R.id.furniture_divider;
      View furnitureDivider = rootView.findViewById(id);
      if (furnitureDivider == null) {
        break missingId;
      }

      id = R.id.furniture_rcv;
      RecyclerView furnitureRcv = rootView.findViewById(id);
      if (furnitureRcv == null) {
        break missingId;
      }

      id = R.id.furniture_title_tv;
      TextView furnitureTitleTv = rootView.findViewById(id);
      if (furnitureTitleTv == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FurnitureLayoutBinding((ConstraintLayout) rootView, furnitureDivider, furnitureRcv,
          furnitureTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
