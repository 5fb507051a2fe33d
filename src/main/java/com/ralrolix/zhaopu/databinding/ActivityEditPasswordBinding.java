/*
 * Holds final references to the seven views the activity_edit_password layout must contain: one
 * Button, three EditText fields and three TextInputLayout containers. inflate builds the tree from
 * that layout and passes the root to bind. bind looks each view up by ID in a fixed order and
 * keeps them with the root LinearLayout. If any view is absent, binding stops there and throws
 * NullPointerException naming it, so every public field of a built instance is non-null.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final EditText oldpwdEt;

  @NonNull
  public final TextInputLayout oldpwdLayout;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final EditText pwdEt2;

  @NonNull
  public final TextInputLayout pwdLayout;

  @NonNull
  public final TextInputLayout pwdLayout2;

  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn,
      @NonNull EditText oldpwdEt, @NonNull TextInputLayout oldpwdLayout, @NonNull EditText pwdEt,
      @NonNull EditText pwdEt2, @NonNull TextInputLayout pwdLayout,
      @NonNull TextInputLayout pwdLayout2) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.oldpwdEt = oldpwdEt;
    this.oldpwdLayout = oldpwdLayout;
    this.pwdEt = pwdEt;
    this.pwdEt2 = pwdEt2;
    this.pwdLayout = pwdLayout;
    this.pwdLayout2 = pwdLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an inflate with no parent that leaves the root unattached.
   */
  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so bind always gets the inflated root; inflating with
    // attach set would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.oldpwd_et;
      // findViewById searches the root and all its descendants, so the EditText is found whether
      // or not it sits inside a TextInputLayout.
      EditText oldpwdEt = rootView.findViewById(id);
      if (oldpwdEt == null) {
        break missingId;
      }

      id = R.id.oldpwdLayout;
      TextInputLayout oldpwdLayout = rootView.findViewById(id);
      if (oldpwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwd_et2;
      EditText pwdEt2 = rootView.findViewById(id);
      if (pwdEt2 == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      TextInputLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.pwdLayout2;
      TextInputLayout pwdLayout2 = rootView.findViewById(id);
      if (pwdLayout2 == null) {
        break missingId;
      }

      return new ActivityEditPasswordBinding((LinearLayout) rootView, conBtn, oldpwdEt, oldpwdLayout,
          pwdEt, pwdEt2, pwdLayout, pwdLayout2);
    }
    // Only the first missing view is reported. If pwd_et2 and pwdLayout were both absent, the
    // block exits at pwd_et2 and id keeps that value. getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
