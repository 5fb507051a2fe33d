/*
 * Binds the ppw_des_dialog_utils layout. bind finds a Button under btn_dialog_ok and two TextViews
 * by id, and exposes the LinearLayout root twice, as rootView and as layoutZcSendDialog. inflate
 * builds the tree and hands its root to bind. A missing id throws a NullPointerException naming
 * it.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class PpwDesDialogUtilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogOk;

  /**
   * The same object getRoot returns, since bind fills it from the root cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout layoutZcSendDialog;

  @NonNull
  public final TextView tvDialogTittle;

  @NonNull
  public final TextView tvStrDes;

  private PpwDesDialogUtilsBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogOk,
      @NonNull LinearLayout layoutZcSendDialog, @NonNull TextView tvDialogTittle,
      @NonNull TextView tvStrDes) {
    this.rootView = rootView;
    this.btnDialogOk = btnDialogOk;
    this.layoutZcSendDialog = layoutZcSendDialog;
    this.tvDialogTittle = tvDialogTittle;
    this.tvStrDes = tvStrDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwDesDialogUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwDesDialogUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.ppw_des_dialog_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwDesDialogUtilsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_dialog_ok;
      Button btnDialogOk = rootView.findViewById(id);
      if (btnDialogOk == null) {
        break missingId;
      }

      // No findViewById and no change to id here: the root itself serves as this view. A root that
      // is not a LinearLayout therefore throws ClassCastException before the remaining TextViews
      // are checked.
      LinearLayout layoutZcSendDialog = (LinearLayout) rootView;

      // If tv_dialog_tittle is missing, id now holds its value and the message names it, not
      // btn_dialog_ok.
      id = R.id.tv_dialog_tittle;
      TextView tvDialogTittle = rootView.findViewById(id);
      if (tvDialogTittle == null) {
        break missingId;
      }

      id = R.id.tv_str_des;
      TextView tvStrDes = rootView.findViewById(id);
      if (tvStrDes == null) {
        break missingId;
      }

      return new PpwDesDialogUtilsBinding((LinearLayout) rootView, btnDialogOk, layoutZcSendDialog,
          tvDialogTittle, tvStrDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
