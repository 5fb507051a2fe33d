/*
 * Binds activity_bind_wx: a ConstraintLayout root with a Button, two EditTexts, two LinearLayouts,
 * two plain Views, two TextViews and an included toolbar wrapped in ToolbarWithoutLineBinding.
 * Both inflate overloads feed bind, which resolves the ten ids in a fixed order. It returns a
 * fully populated binding or throws with the resource name of the first id missing.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLin;

  /**
   * Typed only as View, as is line2, since bind takes both without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final TextView titleTv;

  /**
   * A nested binding rather than a view; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ActivityBindWxBinding(@NonNull ConstraintLayout rootView, @NonNull Button bindBtn,
      @NonNull EditText code, @NonNull LinearLayout codeLin, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llPhone, @NonNull EditText loginUsername,
      @NonNull TextView titleTv, @NonNull ToolbarWithoutLineBinding topBar,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.code = code;
    this.codeLin = codeLin;
    this.line1 = line1;
    this.line2 = line2;
    this.llPhone = llPhone;
    this.loginUsername = loginUsername;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, the parent only sets layout parameters during inflation. attachToParent true with
    // a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bind_btn;
      Button bindBtn = (Button) rootView.findViewById(id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_lin;
      LinearLayout codeLin = (LinearLayout) rootView.findViewById(id);
      if (codeLin == null) {
        break missingId;
      }

      // No cast here, so any view type carrying this id passes; only its absence stops the bind.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = (EditText) rootView.findViewById(id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // This runs before the tv_get_sms_code lookup, so anything ToolbarWithoutLineBinding.bind
      // throws comes out ahead of a missing tv_get_sms_code.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = (TextView) rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new ActivityBindWxBinding((ConstraintLayout) rootView, bindBtn, code, codeLin, line1,
          line2, llPhone, loginUsername, titleTv, binding_topBar, tvGetSmsCode);
    }
    // For example, with every view present except tv_get_sms_code, id still holds
    // R.id.tv_get_sms_code here. The message then ends with its full name, such as
    // com.ralrolix.zhaopu:id/tv_get_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
