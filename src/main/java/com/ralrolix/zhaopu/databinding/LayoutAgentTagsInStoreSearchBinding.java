/*
 * Binds layout_agent_tags_in_store_search, a layout that is a single TextView, so the root and
 * tvContentInStoreAgentTags are one object. Unlike the id-based bindings, bind does no lookup: it
 * only checks for null and casts.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutAgentTagsInStoreSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContentInStoreAgentTags;

  private LayoutAgentTagsInStoreSearchBinding(@NonNull TextView rootView,
      @NonNull TextView tvContentInStoreAgentTags) {
    this.rootView = rootView;
    this.tvContentInStoreAgentTags = tvContentInStoreAgentTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentTagsInStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentTagsInStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_agent_tags_in_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentTagsInStoreSearchBinding bind(@NonNull View rootView) {
    // This null check is the only explicit failure; a root that is not a TextView fails instead
    // with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The child field and rootView point to the same view, so a change made through either shows
    // in both.
    TextView tvContentInStoreAgentTags = (TextView) rootView;

    return new LayoutAgentTagsInStoreSearchBinding((TextView) rootView, tvContentInStoreAgentTags);
  }
}
