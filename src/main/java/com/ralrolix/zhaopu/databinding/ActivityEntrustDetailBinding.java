/*
 * Binds the activity_entrust_detail layout under a ConstraintLayout root. bind finds eight plain
 * views by ID: two dividers, a cover image, three TextViews, an inner ConstraintLayout and a
 * RecyclerView. It also wraps two included layouts in their own bindings, BottomChatLayoutBinding
 * for bottom and ToolbarWithoutLineBinding for top. inflate creates the tree and delegates to
 * bind. The first missing ID ends binding with a NullPointerException naming it, so a returned
 * instance has every field set.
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

public final class ActivityEntrustDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included bottom layout rather than a View.
   */
  @NonNull
  public final BottomChatLayoutBinding bottom;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a plain View, so bind accepts any view type under R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final TextView propertyTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarWithoutLineBinding top;

  private ActivityEntrustDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomChatLayoutBinding bottom, @NonNull ConstraintLayout content,
      @NonNull View divider, @NonNull View divider2, @NonNull ImageView houseCover,
      @NonNull TextView propertyTv, @NonNull RecyclerView recycleView, @NonNull TextView statusTv,
      @NonNull TextView titleTv, @NonNull ToolbarWithoutLineBinding top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.content = content;
    this.divider = divider;
    this.divider2 = divider2;
    this.houseCover = houseCover;
    this.propertyTv = propertyTv;
    this.recycleView = recycleView;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entrust_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom wrapper is built as soon as its view is found, before the remaining lookups. If
      // a later ID is missing, this wrapper is discarded when the exception is thrown.
      BottomChatLayoutBinding binding_bottom = BottomChatLayoutBinding.bind(bottom);

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.house_cover;
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      id = R.id.property_tv;
      TextView propertyTv = rootView.findViewById(id);
      if (propertyTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Unlike bottom, the top wrapper is built after every other lookup, as the last step before
      // construction.
      ToolbarWithoutLineBinding binding_top = ToolbarWithoutLineBinding.bind(top);

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityEntrustDetailBinding((ConstraintLayout) rootView, binding_bottom, content,
          divider, divider2, houseCover, propertyTv, recycleView, statusTv, titleTv, binding_top);
    }
    // If house_cover is missing, id equals R.id.house_cover here, and that full resource name is
    // reported even though bottom has already been wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
