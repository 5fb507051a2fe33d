/*
 * Wraps the login screen's inflated view tree so callers reach each widget in
 * R.layout.activity_login through a typed, non-null field instead of their own lookups. Control
 * runs from inflate to bind to the private constructor. inflate builds the tree, and bind looks up
 * twenty-nine views in a fixed order. The constructor only stores what bind found. If any lookup
 * fails, no instance is made and bind throws a NullPointerException naming the first missing id.
 * The fields never change after construction, so an instance stays tied to the one tree it was
 * bound to.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLin;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline guideMid1;

  @NonNull
  public final Guideline guideTop1;

  @NonNull
  public final Guideline guideTop2;

  @NonNull
  public final Guideline guideTop3;

  @NonNull
  public final Guideline guideTop4;

  @NonNull
  public final Guideline guideTop5;

  @NonNull
  public final Guideline guideV1;

  @NonNull
  public final Guideline guideV2;

  @NonNull
  public final ImageView imgBot;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final LinearLayout inviteLin;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final NestedScrollView scrollLoginContent;

  @NonNull
  public final LinearLayout subLin;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPassLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check; the constructor itself checks nothing and just stores the references.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText code,
      @NonNull LinearLayout codeLin, @NonNull Button conBtn, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull Guideline guideMid1, @NonNull Guideline guideTop1,
      @NonNull Guideline guideTop2, @NonNull Guideline guideTop3, @NonNull Guideline guideTop4,
      @NonNull Guideline guideTop5, @NonNull Guideline guideV1, @NonNull Guideline guideV2,
      @NonNull ImageView imgBot, @NonNull EditText inviteCode, @NonNull LinearLayout inviteLin,
      @NonNull View line1, @NonNull View line2, @NonNull View line4, @NonNull LinearLayout llPhone,
      @NonNull ImageView loginClose, @NonNull EditText loginUsername, @NonNull CheckBox protocolCb,
      @NonNull NestedScrollView scrollLoginContent, @NonNull LinearLayout subLin,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvPassLogin, @NonNull TextView tvTip,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.code = code;
    this.codeLin = codeLin;
    this.conBtn = conBtn;
    this.g1 = g1;
    this.g2 = g2;
    this.guideMid1 = guideMid1;
    this.guideTop1 = guideTop1;
    this.guideTop2 = guideTop2;
    this.guideTop3 = guideTop3;
    this.guideTop4 = guideTop4;
    this.guideTop5 = guideTop5;
    this.guideV1 = guideV1;
    this.guideV2 = guideV2;
    this.imgBot = imgBot;
    this.inviteCode = inviteCode;
    this.inviteLin = inviteLin;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.llPhone = llPhone;
    this.loginClose = loginClose;
    this.loginUsername = loginUsername;
    this.protocolCb = protocolCb;
    this.scrollLoginContent = scrollLoginContent;
    this.subLin = subLin;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPassLogin = tvPassLogin;
    this.tvTip = tvTip;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same view that was inflated or passed to bind, narrowed from View to
   * ConstraintLayout through a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and no attachment; with a null parent the inflater has no
   * container to make layout parameters for, so the root's own layout attributes are not turned
   * into LayoutParams here.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for false lets the inflater build LayoutParams suited to
    // parent's type from the root's layout attributes, yet leaves adding the view to the next
    // step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching here keeps root as the view handed to bind; asking the inflater to attach would
    // make it return parent instead, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree carrying these ids, whether freshly inflated or already on screen;
   * findViewById checks rootView itself and then its descendants, and the constructor runs only if
   * all twenty-nine lookups return non-null.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId leaves this labeled block at the first null, skipping every later lookup and
    // the return, so id still holds the failing id; when several views are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.code;
      // The generic findViewById result is cast to EditText by the assignment, so a view that
      // exists under this id with an incompatible type throws ClassCastException here rather than
      // the missing-view exception.
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_lin;
      LinearLayout codeLin = rootView.findViewById(id);
      if (codeLin == null) {
        break missingId;
      }

      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.g_1;
      Guideline g1 = rootView.findViewById(id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g_2;
      Guideline g2 = rootView.findViewById(id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.guide_mid_1;
      Guideline guideMid1 = rootView.findViewById(id);
      if (guideMid1 == null) {
        break missingId;
      }

      id = R.id.guide_top_1;
      Guideline guideTop1 = rootView.findViewById(id);
      if (guideTop1 == null) {
        break missingId;
      }

      id = R.id.guide_top_2;
      Guideline guideTop2 = rootView.findViewById(id);
      if (guideTop2 == null) {
        break missingId;
      }

      id = R.id.guide_top_3;
      Guideline guideTop3 = rootView.findViewById(id);
      if (guideTop3 == null) {
        break missingId;
      }

      id = R.id.guide_top_4;
      Guideline guideTop4 = rootView.findViewById(id);
      if (guideTop4 == null) {
        break missingId;
      }

      id = R.id.guide_top_5;
      Guideline guideTop5 = rootView.findViewById(id);
      if (guideTop5 == null) {
        break missingId;
      }

      id = R.id.guide_v_1;
      Guideline guideV1 = rootView.findViewById(id);
      if (guideV1 == null) {
        break missingId;
      }

      id = R.id.guide_v_2;
      Guideline guideV2 = rootView.findViewById(id);
      if (guideV2 == null) {
        break missingId;
      }

      id = R.id.img_bot;
      ImageView imgBot = rootView.findViewById(id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.invite_code;
      EditText inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_lin;
      LinearLayout inviteLin = rootView.findViewById(id);
      if (inviteLin == null) {
        break missingId;
      }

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

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = rootView.findViewById(id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = rootView.findViewById(id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.scroll_login_content;
      NestedScrollView scrollLoginContent = rootView.findViewById(id);
      if (scrollLoginContent == null) {
        break missingId;
      }

      id = R.id.sub_lin;
      LinearLayout subLin = rootView.findViewById(id);
      if (subLin == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_pass_login;
      TextView tvPassLogin = rootView.findViewById(id);
      if (tvPassLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException even after every lookup passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, code, codeLin, conBtn, g1, g2,
          guideMid1, guideTop1, guideTop2, guideTop3, guideTop4, guideTop5, guideV1, guideV2,
          imgBot, inviteCode, inviteLin, line1, line2, line4, llPhone, loginClose, loginUsername,
          protocolCb, scrollLoginContent, subLin, tvGetSmsCode, tvPassLogin, tvTip, tvWelcome);
    }
    // getResourceName turns the numeric id into its readable name of the form package:type/entry;
    // for example, a missing tv_tip makes the message end in ":id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: either every field is set or this exception
    // leaves the method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
