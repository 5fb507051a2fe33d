/*
 * Binds the fragment_recommended_customer layout, finding its text fields, labels, button, check
 * box and two RecyclerViews once and keeping them as public final fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks each required id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * NestedScrollView, and the scrollView field is that same root rather than a separate child.
 * Instances come only from bind, since the constructor is private and just stores its arguments.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class FragmentRecommendedCustomerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView areaSelectTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView buyType;

  @NonNull
  public final TextView citySelectTv;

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

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noDesignType;

  /**
   * Declared as EditText, so the view under other_tv must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText otherTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only located here: no adapter or layout manager is set, so callers must attach both before any
   * items appear.
   */
  @NonNull
  public final RecyclerView propertyRcv;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final EditText recommendPhoneEt;

  @NonNull
  public final TextView rentType;

  @NonNull
  public final TextView ruleTv;

  /**
   * Filled with the cast root rather than by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView typeRcv;

  @NonNull
  public final LinearLayout unloginLin;

  @NonNull
  public final TextView yourNameTv;

  /**
   * Stores references only. The argument list has long runs of TextView and EditText parameters,
   * so a reordering here or in the call in bind would still compile while wiring fields to the
   * wrong widgets.
   */
  private FragmentRecommendedCustomerBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView areaSelectTv, @NonNull TextView areaTv, @NonNull TextView buyType,
      @NonNull TextView citySelectTv, @NonNull TextView cityTv, @NonNull EditText codeEt,
      @NonNull Button conBtn, @NonNull LinearLayout hasLoginLin, @NonNull TextView hasPhoneNumberTv,
      @NonNull EditText nameEt, @NonNull TextView nameTv, @NonNull TextView noDesignType,
      @NonNull EditText otherTv, @NonNull EditText phoneEt, @NonNull TextView phoneTv,
      @NonNull RecyclerView propertyRcv, @NonNull CheckBox protocolCb,
      @NonNull EditText recommendPhoneEt, @NonNull TextView rentType, @NonNull TextView ruleTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView tipTv,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvTip, @NonNull RecyclerView typeRcv,
      @NonNull LinearLayout unloginLin, @NonNull TextView yourNameTv) {
    this.rootView = rootView;
    this.areaSelectTv = areaSelectTv;
    this.areaTv = areaTv;
    this.buyType = buyType;
    this.citySelectTv = citySelectTv;
    this.cityTv = cityTv;
    this.codeEt = codeEt;
    this.conBtn = conBtn;
    this.hasLoginLin = hasLoginLin;
    this.hasPhoneNumberTv = hasPhoneNumberTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.noDesignType = noDesignType;
    this.otherTv = otherTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.propertyRcv = propertyRcv;
    this.protocolCb = protocolCb;
    this.recommendPhoneEt = recommendPhoneEt;
    this.rentType = rentType;
    this.ruleTv = ruleTv;
    this.scrollView = scrollView;
    this.tipTv = tipTv;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTip = tvTip;
    this.typeRcv = typeRcv;
    this.unloginLin = unloginLin;
    this.yourNameTv = yourNameTv;
  }

  /**
   * Returns NestedScrollView, narrower than the View that ViewBinding declares, so no cast is
   * needed to scroll the root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentRecommendedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than parent.
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_recommended_customer, parent, false);
    // Adding the view by hand keeps root as the inflated view that bind needs, whether or not it
    // is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the required views may be nested at
   * any depth; the first absent id ends the search.
   */
  @NonNull
  public static FragmentRecommendedCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every failed check breaks from this block, and the only normal exit is the return at its
    // end. The lines after the block therefore run only when a view is missing.
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the view that failed. For
      // example, if area_select_tv and area_tv exist but buy_type does not, id is R.id.buy_type at
      // the break.
      id = R.id.area_select_tv;
      TextView areaSelectTv = rootView.findViewById(id);
      if (areaSelectTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.buy_type;
      TextView buyType = rootView.findViewById(id);
      if (buyType == null) {
        break missingId;
      }

      id = R.id.city_select_tv;
      TextView citySelectTv = rootView.findViewById(id);
      if (citySelectTv == null) {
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

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_design_type;
      TextView noDesignType = rootView.findViewById(id);
      if (noDesignType == null) {
        break missingId;
      }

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

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.property_rcv;
      RecyclerView propertyRcv = rootView.findViewById(id);
      if (propertyRcv == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.recommend_phone_et;
      EditText recommendPhoneEt = rootView.findViewById(id);
      if (recommendPhoneEt == null) {
        break missingId;
      }

      id = R.id.rent_type;
      TextView rentType = rootView.findViewById(id);
      if (rentType == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step cannot break. A root of another type
      // throws ClassCastException here, after the ids up to rule_tv have already been checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      id = R.id.type_rcv;
      RecyclerView typeRcv = rootView.findViewById(id);
      if (typeRcv == null) {
        break missingId;
      }

      id = R.id.unlogin_lin;
      LinearLayout unloginLin = rootView.findViewById(id);
      if (unloginLin == null) {
        break missingId;
      }

      id = R.id.your_name_tv;
      TextView yourNameTv = rootView.findViewById(id);
      if (yourNameTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the same root object is passed both as rootView
      // and as scrollView.
      return new FragmentRecommendedCustomerBinding((NestedScrollView) rootView, areaSelectTv,
          areaTv, buyType, citySelectTv, cityTv, codeEt, conBtn, hasLoginLin, hasPhoneNumberTv,
          nameEt, nameTv, noDesignType, otherTv, phoneEt, phoneTv, propertyRcv, protocolCb,
          recommendPhoneEt, rentType, ruleTv, scrollView, tipTv, tvGetSmsCode, tvTip, typeRcv,
          unloginLin, yourNameTv);
    }
    // Runs only after a break; getResourceName expands the integer id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups are ordered, several absent ids still yield a message about the first one
    // only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
