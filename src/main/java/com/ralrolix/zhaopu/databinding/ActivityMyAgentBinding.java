/*
 * Binds the activity_my_agent layout, whose root is a NestedScrollView holding a button, an
 * EditText, an image, a RelativeLayout, a LinearLayout and two text views. The inflate overloads
 * create the tree and pass its root to bind, which finds all seven children by id or throws naming
 * the first missing one. Because the holder is built only after every lookup succeeds, each public
 * final field refers to a real view. getRoot returns the scroll view root for use as screen
 * content.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityMyAgentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, unlike LinearLayout-rooted bindings, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLin;

  @NonNull
  public final LinearLayout inviteInputLin;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Called only by bind once all seven lookups succeed.
   */
  private ActivityMyAgentBinding(@NonNull NestedScrollView rootView, @NonNull Button conBtn,
      @NonNull EditText editText, @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyLin,
      @NonNull LinearLayout inviteInputLin, @NonNull TextView inviteTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.editText = editText;
    this.emptyIv = emptyIv;
    this.emptyLin = emptyLin;
    this.inviteInputLin = inviteInputLin;
    this.inviteTv = inviteTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is left to addView so the
    // result is always the layout root.
    View root = inflater.inflate(R.layout.activity_my_agent, parent, false);
    // attachToParent true with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run con_btn, editText, empty_iv, empty_lin, invite_input_lin, invite_tv, tip_tv; the
    // first missing one in this order ends up in the message.
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it, so a rename in
      // the layout must match exactly.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      RelativeLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.invite_input_lin;
      LinearLayout inviteInputLin = rootView.findViewById(id);
      if (inviteInputLin == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; a layout with another root throws
      // ClassCastException.
      return new ActivityMyAgentBinding((NestedScrollView) rootView, conBtn, editText, emptyIv,
          emptyLin, inviteInputLin, inviteTv, tipTv);
    }
    // Maps the int id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
