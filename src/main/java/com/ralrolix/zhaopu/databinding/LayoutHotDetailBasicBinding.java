/*
 * Binds the layout_hot_detail_basic layout. inflate builds the tree and bind resolves the two
 * TextViews t1 and t2 by id beneath a ConstraintLayout root. bind throws NullPointerException with
 * the resource name of whichever view is missing first.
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

public final class LayoutHotDetailBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private LayoutHotDetailBasicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView t1,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, so the root
   * is added exactly once. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutHotDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_detail_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotDetailBasicBinding bind(@NonNull View rootView) {
    int id;
    // t1 is checked before t2, so if both are absent the message names t1.
    missingId: {
      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutHotDetailBasicBinding((ConstraintLayout) rootView, t1, t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
