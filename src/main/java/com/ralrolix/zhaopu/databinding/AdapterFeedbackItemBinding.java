/*
 * Binds the adapter_feedback_item layout: a ConstraintLayout root holding two TextViews, an
 * EditText, a ScaleRatingBar and a TagView, each exposed as a final field. inflate creates the
 * tree and calls bind. bind looks the five children up once and builds the binding only when none
 * is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.tagview.TagView;
import com.willy.ratingbar.ScaleRatingBar;

public final class AdapterFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TagView tagView;

  private AdapterFeedbackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
      @NonNull EditText input, @NonNull TextView nameTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull TagView tagView) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.input = input;
    this.nameTv = nameTv;
    this.ratingBar = ratingBar;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only through the
    // flag check below.
    View root = inflater.inflate(R.layout.adapter_feedback_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each typed local receives the generic result of findViewById through an implicit cast. An id
    // that exists but sits on a view of another class, such as input on a plain TextView, throws
    // ClassCastException instead of taking the missing-view path.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The id is matched exactly as ratingBar, in a different case style from the other ids here.
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all five were found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AdapterFeedbackItemBinding((ConstraintLayout) rootView, descTv, input, nameTv,
          ratingBar, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
