/*
 * Binds the hot_sale_status_item layout, a ConstraintLayout root holding one TextView with id
 * name_tv. bind returns the binding when that view exists and throws naming the id when it does
 * not.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class HotSaleStatusItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must use one as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  private HotSaleStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSaleStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSaleStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching it is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hot_sale_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSaleStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.name_tv.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds.
      return new HotSaleStatusItemBinding((ConstraintLayout) rootView, nameTv);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
