/*
 * Collects typed references to the views of layout fragment_release_house, found once so callers
 * can use each widget without searching the tree again. Both inflate overloads end in bind, which
 * looks up each required id in a fixed order and passes the results to the private constructor, so
 * an instance exists only when every one of those lookups returned a view. The root is a
 * NestedScrollView, and nContainer refers to that same root object rather than to a child. Every
 * field is final and set once, which ties the binding to the single view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class FragmentReleaseHouseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressTipTv;

  @NonNull
  public final EditText addressTv;

  @NonNull
  public final ImageView citySelectIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final LinearLayout hasLoginLin;

  @NonNull
  public final TextView hasPhoneNumberTv;

  /**
   * Same object as rootView: bind fills it by casting the root itself, with no id lookup, so it
   * does not refer to a separate child view.
   */
  @NonNull
  public final NestedScrollView nContainer;

  @NonNull
  public final EditText otherTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout unloginLin;

  @NonNull
  public final RecyclerView wantRcv;

  @NonNull
  public final TextView wantTv;

  @NonNull
  public final TextView yourNameTv;

  @NonNull
  public final TextView zoneTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private FragmentReleaseHouseBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addressNameTv, @NonNull TextView addressTipTv, @NonNull EditText addressTv,
      @NonNull ImageView citySelectIv, @NonNull TextView cityTv, @NonNull EditText codeEt,
      @NonNull Button conBtn, @NonNull LinearLayout hasLoginLin,
      @NonNull TextView hasPhoneNumberTv, @NonNull NestedScrollView nContainer,
      @NonNull EditText otherTv, @NonNull EditText phoneEt, @NonNull CheckBox protocolCb,
      @NonNull TextView tipTv, @NonNull TextView tvGetSmsCode, @NonNull TextView tvTip,
      @NonNull LinearLayout unloginLin, @NonNull RecyclerView wantRcv, @NonNull TextView wantTv,
      @NonNull TextView yourNameTv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.addressNameTv = addressNameTv;
    this.addressTipTv = addressTipTv;
    this.addressTv = addressTv;
    this.citySelectIv = citySelectIv;
    this.cityTv = cityTv;
    this.codeEt = codeEt;
    this.conBtn = conBtn;
    this.hasLoginLin = hasLoginLin;
    this.hasPhoneNumberTv = hasPhoneNumberTv;
    this.nContainer = nContainer;
    this.otherTv = otherTv;
    this.phoneEt = phoneEt;
    this.protocolCb = protocolCb;
    this.tipTv = tipTv;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTip = tvTip;
    this.unloginLin = unloginLin;
    this.wantRcv = wantRcv;
    this.wantTv = wantTv;
    this.yourNameTv = yourNameTv;
    this.zoneTv = zoneTv;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast; it is the
   * same view as nContainer.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater build the root's layout
    // params from parent, while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_release_house, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseHouseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on the first null, so later ids are not searched and
    // only the first missing view is reported; falling through to the return means all twenty
    // lookups succeeded.
    missingId: {
      id = R.id.address_name_tv;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this id but of another type throws ClassCastException instead of taking the
      // break.
      TextView addressNameTv = rootView.findViewById(id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.address_tip_tv;
      TextView addressTipTv = rootView.findViewById(id);
      if (addressTipTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      EditText addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.city_select_iv;
      ImageView citySelectIv = rootView.findViewById(id);
      if (citySelectIv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.has_login_lin;
      LinearLayout hasLoginLin = rootView.findViewById(id);
      if (hasLoginLin == null) {
        break missingId;
      }

      id = R.id.has_phone_number_tv;
      TextView hasPhoneNumberTv = rootView.findViewById(id);
      if (hasPhoneNumberTv == null) {
        break missingId;
      }

      // No lookup here: this cast throws ClassCastException when the inflated root is not a
      // NestedScrollView, which can happen only after the nine lookups above have succeeded.
      NestedScrollView nContainer = (NestedScrollView) rootView;

      id = R.id.other_tv;
      EditText otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.unlogin_lin;
      LinearLayout unloginLin = rootView.findViewById(id);
      if (unloginLin == null) {
        break missingId;
      }

      id = R.id.want_rcv;
      RecyclerView wantRcv = rootView.findViewById(id);
      if (wantRcv == null) {
        break missingId;
      }

      id = R.id.want_tv;
      TextView wantTv = rootView.findViewById(id);
      if (wantTv == null) {
        break missingId;
      }

      id = R.id.your_name_tv;
      TextView yourNameTv = rootView.findViewById(id);
      if (yourNameTv == null) {
        break missingId;
      }

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // Casting the root again for rootView makes rootView and nContainer the same instance.
      return new FragmentReleaseHouseBinding((NestedScrollView) rootView, addressNameTv,
          addressTipTv, addressTv, citySelectIv, cityTv, codeEt, conBtn, hasLoginLin,
          hasPhoneNumberTv, nContainer, otherTv, phoneEt, protocolCb, tipTv, tvGetSmsCode, tvTip,
          unloginLin, wantRcv, wantTv, yourNameTv, zoneTv);
    }
    // Reached only through a break, so id is the first required view that findViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the full resource name, for example
    // "com.ralrolix.zhaopu:id/phone_et".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
