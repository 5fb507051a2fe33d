/*
 * Binds the dialog_live_text_input layout, whose root is a ScrollView, to fields for two
 * LinearLayouts, a TextView, an EditText and a RelativeLayout. inflate creates the tree and
 * delegates to bind. bind looks up confirm, confirm_btn, input_message, inputdlg_view and
 * outside_view in that order, and builds the binding only when all five exist. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogLiveTextInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * confirm and confirmBtn come from the separate ids confirm and confirm_btn; both must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final LinearLayout inputdlgView;

  @NonNull
  public final RelativeLayout outsideView;

  /**
   * Private, so instances only come from bind after all five lookups succeed.
   */
  private DialogLiveTextInputBinding(@NonNull ScrollView rootView, @NonNull LinearLayout confirm,
      @NonNull TextView confirmBtn, @NonNull EditText inputMessage,
      @NonNull LinearLayout inputdlgView, @NonNull RelativeLayout outsideView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmBtn = confirmBtn;
    this.inputMessage = inputMessage;
    this.inputdlgView = inputdlgView;
    this.outsideView = outsideView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then adds the root to parent, which must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_live_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTextInputBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup; for example, a layout lacking outside_view
    // passes the first four checks and reports outside_view.
    missingId: {
      id = R.id.confirm;
      LinearLayout confirm = (LinearLayout) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.input_message;
      EditText inputMessage = (EditText) rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.inputdlg_view;
      LinearLayout inputdlgView = (LinearLayout) rootView.findViewById(id);
      if (inputdlgView == null) {
        break missingId;
      }

      id = R.id.outside_view;
      RelativeLayout outsideView = (RelativeLayout) rootView.findViewById(id);
      if (outsideView == null) {
        break missingId;
      }

      // The root is cast to ScrollView to match the return type of getRoot; a different root
      // element throws ClassCastException.
      return new DialogLiveTextInputBinding((ScrollView) rootView, confirm, confirmBtn, inputMessage,
          inputdlgView, outsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
