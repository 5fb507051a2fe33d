/*
 * Binds the activity_set_pass_word layout, a LinearLayout root with two EditText fields and two
 * TextInputLayout containers. inflate builds the view tree and passes its root to bind. bind
 * resolves the four children by id in a fixed order and passes them to the private constructor.
 * The first id it cannot resolve is turned into a NullPointerException message naming that
 * resource.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.zhaopu.R;

public final class ActivitySetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditTexts and TextInputLayouts are bound as separate fields, so callers can use either the
   * input field or its surrounding layout.
   */
  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final EditText pwdEt2;

  @NonNull
  public final TextInputLayout pwdLayout;

  @NonNull
  public final TextInputLayout pwdLayout2;

  private ActivitySetPassWordBinding(@NonNull LinearLayout rootView, @NonNull EditText pwdEt,
      @NonNull EditText pwdEt2, @NonNull TextInputLayout pwdLayout,
      @NonNull TextInputLayout pwdLayout2) {
    this.rootView = rootView;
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

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassWordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // The order is pwd_et, pwd_et2, pwdLayout, pwdLayout2, so if pwd_et2 and pwdLayout2 are both
    // absent, only pwd_et2 appears in the error.
    missingId: {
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

      // The id name is camelCase and must match the layout exactly as written here.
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

      // Reached only with all four views non-null; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySetPassWordBinding((LinearLayout) rootView, pwdEt, pwdEt2, pwdLayout,
          pwdLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
