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

/**
 * A view binding class for the layout resource {@code R.layout.sys_layout_empty_view}. Provides
 * direct, type-safe access to the views within the inflated layout.
 */
public final class SysLayoutEmptyViewBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: LinearLayout. */
  @NonNull
  private final LinearLayout rootView;

  /** An ID which represents the 'empty_image' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView emptyImage;

  /** An ID which represents the 'empty_text' view defined in {@code this} layout file. */
  @NonNull
  public final TextView emptyText;

  private SysLayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflate call itself never attaches,
   * because it passes false.
   */
  @NonNull
  public static SysLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysLayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // empty_image is checked before empty_text. If both are absent, only empty_image appears in
    // the exception message.
    missingId: {
      id = R.id.empty_image;
      // A view with this ID but not an ImageView throws ClassCastException on assignment rather
      // than reaching the null check.
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a LinearLayout.
      return new SysLayoutEmptyViewBinding((LinearLayout) rootView, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
