/*
 * Binds the five TextViews of the custom_special_service_message layout to final fields. inflate
 * builds the layout, optionally adds it to a parent and passes the root to bind. bind looks up
 * agree_tv, content, deny_tv, status_tv and title in that order and returns a binding only when
 * all five are found. A missing id ends in a NullPointerException that names it, and a root that
 * is not a ConstraintLayout ends in a ClassCastException.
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

public final class CustomSpecialServiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView denyTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView title;

  private CustomSpecialServiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeTv, @NonNull TextView content, @NonNull TextView denyTv,
      @NonNull TextView statusTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.content = content;
    this.denyTv = denyTv;
    this.statusTv = statusTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpecialServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: there is no parent to take layout params from and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpecialServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflater returns the layout's own root, which is
    // the view bind expects; any adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.custom_special_service_message, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpecialServiceMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.content;
      // Every lookup is assigned to TextView, so a view with one of these ids that is not a
      // TextView makes the assignment throw ClassCastException.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deny_tv;
      TextView denyTv = rootView.findViewById(id);
      if (denyTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomSpecialServiceMessageBinding((ConstraintLayout) rootView, agreeTv, content,
          denyTv, statusTv, title);
    }
    // id still holds the value that failed, because each step sets id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
