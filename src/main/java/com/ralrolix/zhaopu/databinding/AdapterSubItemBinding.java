/*
 * Gives typed access to the adapter_sub_item layout: one image view, one text view and the
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and either returns a complete instance or throws, so a binding never
 * holds a null view field.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Private, so only bind creates instances, and bind does so only after every lookup has
   * succeeded.
   */
  private AdapterSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. Attaching is done
    // separately below because an inflate call with attach set would return the parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.adapter_sub_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // rootCl is the same object as rootView, cast a second time. The layout's root must be a
      // ConstraintLayout, or these casts throw ClassCastException.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      return new AdapterSubItemBinding((ConstraintLayout) rootView, imageIv, nameTv, rootCl);
    }
    // This runs only after a break, when id still holds the lookup that failed. That id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
