/*
 * Binds the adapter_custom_list layout, a ConstraintLayout root with date and description
 * TextViews, a divider View, a cover ImageView and a name TextView, to final typed fields. inflate
 * hands the new tree to bind, which resolves the five ids in order and throws on the first one
 * absent. A returned instance therefore never has an unset field.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterCustomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  /**
   * Only View is required here, so any view type with id divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final TextView nameTv;

  private AdapterCustomListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull View divider, @NonNull ImageView houseCover,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.divider = divider;
    this.houseCover = houseCover;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attachToRoot false keeps the root as the
    // inflater's return value.
    View root = inflater.inflate(R.layout.adapter_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.house_cover;
      // A view with id house_cover that is not an ImageView fails this assignment with
      // ClassCastException.
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterCustomListBinding((ConstraintLayout) rootView, dateTv, descTv, divider,
          houseCover, nameTv);
    }
    // Example: with house_cover absent, date_tv, desc_tv and divider are found and id is
    // R.id.house_cover after the break, so name_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
