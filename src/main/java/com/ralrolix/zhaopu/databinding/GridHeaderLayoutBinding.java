/*
 * Binds the views of layout grid_header_layout, whose root is a LinearLayout: bind looks up
 * container, divider, img_iv and name_tv in that order, exposes the root itself as contentGv, and
 * builds the instance only when every lookup returned a view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class GridHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The root object itself, not a child with its own id; container, by contrast, is looked up by
   * id.
   */
  @NonNull
  public final LinearLayout contentGv;

  /**
   * Plain View, so bind accepts any class with the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView nameTv;

  private GridHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentGv, @NonNull View divider, @NonNull ImageView imgIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.container = container;
    this.contentGv = contentGv;
    this.divider = divider;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.grid_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup: this cast throws ClassCastException if the root is not a LinearLayout, after
      // the container lookup has already succeeded.
      LinearLayout contentGv = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView and contentGv are passed the same object, so both fields refer to the root.
      return new GridHeaderLayoutBinding((LinearLayout) rootView, container, contentGv, divider,
          imgIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
