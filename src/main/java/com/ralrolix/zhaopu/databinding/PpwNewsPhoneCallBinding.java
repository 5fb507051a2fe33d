/*
 * Binds the ppw_news_phone_call layout. bind looks up two Buttons and two TextViews by id and
 * exposes the LinearLayout root both as rootView and as layoutZcSendDialog. inflate creates the
 * tree from the layout and passes the root to bind. bind throws a NullPointerException naming the
 * first missing id.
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

public final class PpwNewsPhoneCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  /**
   * Holds the same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutZcSendDialog;

  @NonNull
  public final TextView tvNewsPhoneCallNumb;

  @NonNull
  public final TextView tvNewsPhoneTittle;

  private PpwNewsPhoneCallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogOk,
      @NonNull LinearLayout layoutZcSendDialog, @NonNull TextView tvNewsPhoneCallNumb,
      @NonNull TextView tvNewsPhoneTittle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.layoutZcSendDialog = layoutZcSendDialog;
    this.tvNewsPhoneCallNumb = tvNewsPhoneCallNumb;
    this.tvNewsPhoneTittle = tvNewsPhoneTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwNewsPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwNewsPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppw_news_phone_call, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwNewsPhoneCallBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // btn_dialog_cancel is checked before btn_dialog_ok, so with both buttons absent the message
      // names btn_dialog_cancel.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = rootView.findViewById(id);
      if (btnDialogOk == null) {
        break missingId;
      }

      // Reuses the root instead of searching, leaving id at btn_dialog_ok. A root that is not a
      // LinearLayout throws ClassCastException here, before the TextView checks.
      LinearLayout layoutZcSendDialog = (LinearLayout) rootView;

      id = R.id.tv_news_phone_call_numb;
      TextView tvNewsPhoneCallNumb = rootView.findViewById(id);
      if (tvNewsPhoneCallNumb == null) {
        break missingId;
      }

      id = R.id.tv_news_phone_tittle;
      TextView tvNewsPhoneTittle = rootView.findViewById(id);
      if (tvNewsPhoneTittle == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root, cast twice.
      return new PpwNewsPhoneCallBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
          layoutZcSendDialog, tvNewsPhoneCallNumb, tvNewsPhoneTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
