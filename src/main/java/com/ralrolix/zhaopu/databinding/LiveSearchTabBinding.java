/*
 * Binds live_search_tab, a LinearLayout root with a view under the id divider and a TextView under
 * tab_title. inflate builds the tree and passes the root to bind. bind finds the two children in
 * that order, or throws a NullPointerException naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LiveSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the divider id is accepted with no cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tabTitle;

  private LiveSearchTabBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself. An attach request needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.live_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSearchTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the search so the exception can name this id if the view is absent.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_title;
      // A view under tab_title that is not a TextView throws ClassCastException here rather than
      // counting as missing.
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast fails.
      return new LiveSearchTabBinding((LinearLayout) rootView, divider, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
