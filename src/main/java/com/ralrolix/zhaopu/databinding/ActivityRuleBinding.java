/*
 * Binds R.layout.activity_rule, holding three TextViews plus a nested binding for the view with id
 * topBar. bind finds the three text views and the topBar view under the given root. It then hands
 * topBar to ToolbarWithoutLineBinding.bind, so the toolbar's own views are reached through the
 * topBar field rather than through this class. A missing id among the four checked here raises a
 * NullPointerException naming it.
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

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Typed as the nested binding, not as a View; its source is the view found under the topBar id.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeTv, @NonNull TextView ruleTv,
      @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTv = noticeTv;
    this.ruleTv = ruleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      // topBar is fetched as a plain View because only the nested binding needs a concrete type.
      // The null check runs before delegating, so an absent topBar is reported by this class under
      // its own id.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Lookups inside the toolbar happen in ToolbarWithoutLineBinding.bind, only after this
      // class's three text views and topBar have all been found.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      return new ActivityRuleBinding((ConstraintLayout) rootView, noticeContent, noticeTv, ruleTv,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
