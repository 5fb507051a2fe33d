/*
 * Binds the dialog_ad layout: a close ImageView, a divider View and a RoundedImageView, all found
 * by id under a ConstraintLayout root. inflate creates the layout and passes its root to bind.
 * bind resolves the three ids in order and builds the binding only when each one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View divider;

  /**
   * Uses the project's RoundedImageView class, so a view with the image_iv id that is not a
   * RoundedImageView fails the assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageIv;

  private DialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull View divider, @NonNull RoundedImageView imageIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.divider = divider;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and bound, while the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_iv;
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogAdBinding((ConstraintLayout) rootView, closeIv, divider, imageIv);
    }
    // id holds the failed lookup: for example, if close_iv exists but divider is absent, the
    // message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
