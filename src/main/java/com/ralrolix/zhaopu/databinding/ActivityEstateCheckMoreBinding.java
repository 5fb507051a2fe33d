/*
 * Wraps the activity_estate_check_more layout, whose root is itself a RecyclerView. bind therefore
 * does no ID lookups: it casts the root once for each field, so rootView and
 * recyclerContainerInCheckMore end up as the same object.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityEstateCheckMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerContainerInCheckMore;

  private ActivityEstateCheckMoreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerContainerInCheckMore) {
    this.rootView = rootView;
    this.recyclerContainerInCheckMore = recyclerContainerInCheckMore;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateCheckMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_estate_check_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateCheckMoreBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, a null root is the only case reported, as a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView recyclerContainerInCheckMore = (RecyclerView) rootView;

    return new ActivityEstateCheckMoreBinding((RecyclerView) rootView,
        recyclerContainerInCheckMore);
  }
}
