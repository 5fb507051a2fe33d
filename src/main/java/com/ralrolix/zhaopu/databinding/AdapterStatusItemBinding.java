/*
 * Gives typed access to the adapter_status_item layout: a ConstraintLayout root holding nine
 * required children. These are a nested ConstraintLayout named content, two TextViews, five
 * ImageViews (img_1 to img_4 and right_arrow) and a Space from the androidx legacy library.
 * inflate produces the tree and passes its root to bind, which looks each child up in order and
 * builds an instance, or throws for the first id it does not find.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id beneath the root. It is a separate view from rootView,
   * and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Typed as androidx.legacy.widget.Space. The view with this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spacePlaceholder;

  private AdapterStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dateTv, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull TextView nameTv, @NonNull ImageView rightArrow, @NonNull Space spacePlaceholder) {
    this.rootView = rootView;
    this.content = content;
    this.dateTv = dateTv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.nameTv = nameTv;
    this.rightArrow = rightArrow;
    this.spacePlaceholder = spacePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the item root itself. The optional addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after the break it names the first missing child. For
    // example, if img_3 is absent, the message names img_3 even though img_4 is never checked.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.spacePlaceholder;
      Space spacePlaceholder = rootView.findViewById(id);
      if (spacePlaceholder == null) {
        break missingId;
      }

      // All nine children were found. The cast needs the root handed to bind to be a
      // ConstraintLayout.
      return new AdapterStatusItemBinding((ConstraintLayout) rootView, content, dateTv, img1, img2,
          img3, img4, nameTv, rightArrow, spacePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the raw integer id, which makes the
    // broken layout element easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
