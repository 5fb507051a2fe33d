/*
 * Binds the adapter_delivery_item layout, a ConstraintLayout root holding a Guideline and five
 * TextViews, to final typed fields. inflate turns the layout into a tree and always ends in bind.
 * bind resolves guideline, left_tv, remark_tv, right_tv, type_count and type_tv in that order and
 * throws on the first one missing. bind can also wrap a tree inflated elsewhere.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline from the ConstraintLayout library, looked up by id like any child view; bind
   * requires it just as it requires the TextViews.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView typeCount;

  @NonNull
  public final TextView typeTv;

  private AdapterDeliveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView leftTv, @NonNull TextView remarkTv,
      @NonNull TextView rightTv, @NonNull TextView typeCount, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftTv = leftTv;
    this.remarkTv = remarkTv;
    this.rightTv = rightTv;
    this.typeCount = typeCount;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root instead of the parent, whose role here
    // is only to supply layout params.
    View root = inflater.inflate(R.layout.adapter_delivery_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.type_count;
      TextView typeCount = rootView.findViewById(id);
      if (typeCount == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast follows all six lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterDeliveryItemBinding((ConstraintLayout) rootView, guideline, leftTv,
          remarkTv, rightTv, typeCount, typeTv);
    }
    // Example: if right_tv is absent, guideline, left_tv and remark_tv are found and id is
    // R.id.right_tv at the break, so type_count and type_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
