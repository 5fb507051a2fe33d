/*
 * Binds the delivery_dialog layout: two Buttons, one EditText and three TextViews, each found by
 * id under a ConstraintLayout root. Callers get a binding either from inflate, which builds and
 * optionally attaches the layout, or from bind on an existing root; both paths end in the same six
 * ordered lookups. The first missing id aborts with a NullPointerException carrying its resource
 * name. A returned binding therefore has every field set.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DeliveryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button confirmBtn;

  /**
   * Typed as EditText, so a view with the input_tv id that is a plain TextView, or any other
   * non-EditText view, fails the assignment with ClassCastException.
   */
  @NonNull
  public final EditText inputTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView titleTv;

  private DeliveryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView codeTv, @NonNull Button confirmBtn, @NonNull EditText inputTv,
      @NonNull TextView phoneTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.codeTv = codeTv;
    this.confirmBtn = confirmBtn;
    this.inputTv = inputTv;
    this.phoneTv = phoneTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot create layout params for the root, so the root's
    // layout_* attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for binding even when a parent
    // is given.
    View root = inflater.inflate(R.layout.delivery_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below, starting with cancel_btn; if both cancel_btn and
      // confirm_btn are absent, only cancel_btn is reported.
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.input_tv;
      EditText inputTv = rootView.findViewById(id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after all six lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DeliveryDialogBinding((ConstraintLayout) rootView, cancelBtn, codeTv, confirmBtn,
          inputTv, phoneTv, titleTv);
    }
    // id holds the first failed lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
