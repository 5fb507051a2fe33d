/*
 * Binds layout_toast_normal, a LinearLayout root with a ProgressBar, an ImageView, a nested
 * LinearLayout and a TextView found by id. Its ids and field names match LayoutToastBgBinding, but
 * here img_rotate_toast is a plain ImageView and the root a LinearLayout. Code that can use either
 * layout must therefore pick the matching binding class. inflate builds the tree, then bind either
 * returns a binding or throws, naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutToastNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final ImageView imgRotateToast;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final TextView tvRalrolixToast;

  private LayoutToastNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogProgress, @NonNull ImageView imgRotateToast,
      @NonNull LinearLayout llDialogContainer, @NonNull TextView tvRalrolixToast) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.imgRotateToast = imgRotateToast;
    this.llDialogContainer = llDialogContainer;
    this.tvRalrolixToast = tvRalrolixToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent supplies no layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the LinearLayout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastNormalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.dialog_progress;
      ProgressBar dialogProgress = rootView.findViewById(id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.img_rotate_toast;
      // A view under this id that is not an ImageView fails the assignment's cast instead of
      // counting as missing.
      ImageView imgRotateToast = rootView.findViewById(id);
      if (imgRotateToast == null) {
        break missingId;
      }

      id = R.id.ll_dialog_container;
      LinearLayout llDialogContainer = rootView.findViewById(id);
      if (llDialogContainer == null) {
        break missingId;
      }

      id = R.id.tv_ralrolix_toast;
      TextView tvRalrolixToast = rootView.findViewById(id);
      if (tvRalrolixToast == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutToastNormalBinding((LinearLayout) rootView, dialogProgress, imgRotateToast,
          llDialogContainer, tvRalrolixToast);
    }
    // A break lands here, and the stored id becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
