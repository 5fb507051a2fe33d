/*
 * Binds the adapter_custom_find_shop layout, a ConstraintLayout root with a name TextView, a
 * RecyclerView and a TagView, to final typed fields. inflate produces the tree and passes it to
 * bind, which checks the three ids in order and throws on the first one absent. The class only
 * holds references and configures none of the views, so adapters and contents are left to the
 * caller.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.tagview.TagView;

public final class AdapterCustomFindShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TagView tagView;

  private AdapterCustomFindShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull RecyclerView recycleView, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomFindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomFindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_custom_find_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomFindShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      // Because the result is assigned to TagView, a view with id tag_view of another class fails
      // with ClassCastException, not with the missing-view exception.
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      return new AdapterCustomFindShopBinding((ConstraintLayout) rootView, nameTv, recycleView,
          tagView);
    }
    // Example: if recycle_view is absent, name_tv is found and id is R.id.recycle_view when the
    // block ends, so tag_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
