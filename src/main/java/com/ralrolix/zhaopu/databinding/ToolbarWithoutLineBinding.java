package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * A view binding class for the layout resource {@code R.layout.toolbar_without_line}. Provides
 * direct, type-safe access to the views within the inflated layout.
 */
public final class ToolbarWithoutLineBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: LinearLayout. */
  @NonNull
  private final LinearLayout rootView;

  /** An ID which represents the 'id_custom_title' view defined in {@code this} layout file. */
  @NonNull
  public final TextView idCustomTitle;

  /** An ID which represents the 'id_right_iv' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView idRightIv;

  /** An ID which represents the 'id_toolbar' view defined in {@code this} layout file. */
  @NonNull
  public final Toolbar idToolbar;

  private ToolbarWithoutLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCustomTitle, @NonNull ImageView idRightIv, @NonNull Toolbar idToolbar) {
    this.rootView = rootView;
    this.idCustomTitle = idCustomTitle;
    this.idRightIv = idRightIv;
    this.idToolbar = idToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ToolbarWithoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_without_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithoutLineBinding bind(@NonNull View rootView) {
    int id;
    // This layout uses the same three IDs and types as toolbar_with_line. All are required, and
    // the first absent one in field order is the one reported.
    missingId: {
      id = R.id.id_custom_title;
      TextView idCustomTitle = rootView.findViewById(id);
      if (idCustomTitle == null) {
        break missingId;
      }

      id = R.id.id_right_iv;
      ImageView idRightIv = rootView.findViewById(id);
      if (idRightIv == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      // This must resolve to the androidx appcompat Toolbar; a view of another type with this ID
      // throws ClassCastException on assignment.
      Toolbar idToolbar = rootView.findViewById(id);
      if (idToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ToolbarWithoutLineBinding((LinearLayout) rootView, idCustomTitle,
          idRightIv, idToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
