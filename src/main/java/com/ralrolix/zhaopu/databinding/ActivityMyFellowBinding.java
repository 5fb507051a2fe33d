/*
 * Binds the activity_my_fellow layout, whose ConstraintLayout root has a single required child: a
 * toolbar exposed as a nested binding. The inflate overloads inflate the layout, optionally attach
 * it and delegate to bind. bind looks up the topBar id and throws a NullPointerException naming it
 * when it is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityMyFellowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityMyFellowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is attached below when attachToParent
    // is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_fellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFellowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so the toolbar's inner views are reached
      // through topBar rather than by further lookups here.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      return new ActivityMyFellowBinding((ConstraintLayout) rootView, binding_topBar);
    }
    // topBar is the only id checked, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
