/*
 * Binds activity_cancel_account: a LinearLayout root with two EditTexts and a TextView. Either
 * inflate overload ends in bind, which looks up code, phone and tv_get_sms_code in that order. It
 * returns a binding with all three or throws, naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private; bind is the only caller, so none of these arguments can be null.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull EditText phone, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.code = code;
    this.phone = phone;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.code;
      // code is checked before phone, so a layout missing both reports code.
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = (TextView) rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, code, phone, tvGetSmsCode);
    }
    // getResourceName returns the package-qualified name, e.g. com.ralrolix.zhaopu:id/phone when
    // phone is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
