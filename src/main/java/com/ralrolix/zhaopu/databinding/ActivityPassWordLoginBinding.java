/*
 * Gives typed access to the views of the activity_pass_word_login layout, whose root is a
 * NestedScrollView. Callers either inflate through one of the two inflate overloads, which both
 * end in bind, or call bind on an existing root. bind resolves eight required children in
 * declaration order and constructs the binding only once every one is found. The first missing
 * view stops the process with a NullPointerException carrying its resource name. Fields are final
 * and set once in the private constructor.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.DeleteEditText;

public final class ActivityPassWordLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final EditText loginUsername;

  /**
   * Typed as the app's DeleteEditText, so the view under the password id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DeleteEditText password;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvTip;

  private ActivityPassWordLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button conBtn,
      @NonNull EditText loginUsername, @NonNull DeleteEditText password,
      @NonNull CheckBox protocolCb, @NonNull TextView tvForgetPass, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.loginUsername = loginUsername;
    this.password = password;
    this.protocolCb = protocolCb;
    this.tvForgetPass = tvForgetPass;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; parent only provides layout params,
    // and the optional attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pass_word_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassWordLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = rootView.findViewById(id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.password;
      DeleteEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = rootView.findViewById(id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a NestedScrollView for
      // this cast to pass.
      return new ActivityPassWordLoginBinding((NestedScrollView) rootView, conBtn, loginUsername,
          password, protocolCb, tvForgetPass, tvGetSmsCode, tvPhoneLogin, tvTip);
    }
    // id is whichever lookup broke out, e.g. tv_forget_pass when the first four views exist but it
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
