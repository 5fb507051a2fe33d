/*
 * Binds the layout_toast_bg layout: an SCardView root with a ProgressBar, a SpinKitView, a
 * LinearLayout and a TextView found under it by id. inflate builds the tree and calls bind. bind
 * resolves the four ids in order and throws a NullPointerException naming the first absent one.
 * LayoutToastNormalBinding uses the same four ids, but here the root must be an SCardView and
 * img_rotate_toast a SpinKitView.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.meetsl.scardview.SCardView;
import com.ralrolix.zhaopu.R;

public final class LayoutToastBgBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final SpinKitView imgRotateToast;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final TextView tvRalrolixToast;

  private LayoutToastBgBinding(@NonNull SCardView rootView, @NonNull ProgressBar dialogProgress,
      @NonNull SpinKitView imgRotateToast, @NonNull LinearLayout llDialogContainer,
      @NonNull TextView tvRalrolixToast) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.imgRotateToast = imgRotateToast;
    this.llDialogContainer = llDialogContainer;
    this.tvRalrolixToast = tvRalrolixToast;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. Attaching, when asked for,
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBgBinding bind(@NonNull View rootView) {
    // Updated before every search so the exception below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.dialog_progress;
      ProgressBar dialogProgress = rootView.findViewById(id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.img_rotate_toast;
      // If the view under this id is some other class, the assignment throws ClassCastException
      // instead of breaking out as missing.
      SpinKitView imgRotateToast = rootView.findViewById(id);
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

      // Reached only after all four lookups succeed. The root must be an SCardView or the cast
      // fails.
      return new LayoutToastBgBinding((SCardView) rootView, dialogProgress, imgRotateToast,
          llDialogContainer, tvRalrolixToast);
    }
    // Only reached by a break. The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
