/*
 * Binds adapter_purpose_list: a ConstraintLayout root containing a text view and a TagView from
 * the app's own view package. The inflate methods produce the tree and hand it to bind, which
 * looks up the text view and then the tag view, stopping at the first one absent and throwing with
 * its resource name.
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
import com.ralrolix.zhaopu.view.tagview.TagView;

public final class AdapterPurposeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * findViewById's generic result is cast to TagView on assignment in bind, so the view at
   * tag_view must be a TagView or a subclass of it.
   */
  @NonNull
  public final TagView tagView;

  private AdapterPurposeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPurposeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_purpose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPurposeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      return new AdapterPurposeListBinding((ConstraintLayout) rootView, nameTv, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
