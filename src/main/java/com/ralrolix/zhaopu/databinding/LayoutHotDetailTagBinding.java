/*
 * Holds the single TextView tagTv of the layout_hot_detail_tag layout beneath a ConstraintLayout
 * root. Callers either inflate or bind. bind fails with a NullPointerException naming tag_tv when
 * that view is absent, so a returned holder always has tagTv set.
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

public final class LayoutHotDetailTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagTv;

  /**
   * Private, so the static inflate and bind methods are the only ways to obtain an instance.
   */
  private LayoutHotDetailTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hot_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotDetailTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks rootView itself, so a root carrying the tag_tv id would satisfy
      // this lookup.
      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      return new LayoutHotDetailTagBinding((ConstraintLayout) rootView, tagTv);
    }
    // Reached only through the break above, with id still equal to tag_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
