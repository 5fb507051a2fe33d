/*
 * Holds direct references to the three views of the activity_edit_name layout, so callers can use
 * them without repeated lookups. Either inflate overload builds the tree and hands its root to
 * bind, which finds the ImageView, DeleteEditText and TextView by ID and keeps them with the root
 * LinearLayout in final fields. If any of them is absent, bind throws NullPointerException naming
 * it, so an instance exists only when all three were found.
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
import com.ralrolix.zhaopu.view.DeleteEditText;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enableEditTv;

  @NonNull
  public final DeleteEditText nameTv;

  @NonNull
  public final TextView tipTv;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView enableEditTv,
      @NonNull DeleteEditText nameTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.enableEditTv = enableEditTv;
    this.nameTv = nameTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still builds the root's layout params
    // for it, and adding the root by hand below keeps root pointing at the layout's own root.
    // Inflating with attach set would return parent instead.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.enable_edit_tv;
      ImageView enableEditTv = rootView.findViewById(id);
      if (enableEditTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      DeleteEditText nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, enableEditTv, nameTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
