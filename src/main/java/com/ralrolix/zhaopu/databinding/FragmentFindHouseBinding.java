/*
 * Binds the fragment_find_house layout to typed fields, so calling code can reach each of its
 * views without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every required id once and stops at the first one that is absent,
 * reporting it by resource name. Otherwise it passes all results to the private constructor. The
 * resulting object only holds final references and keeps no other state, so a new binding is
 * needed whenever the layout is inflated again.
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
import com.ralrolix.zhaopu.view.tagview.TagView;

public final class FragmentFindHouseBinding implements ViewBinding {
  /**
   * The inflated or supplied root; getRoot returns it, and rootContainer refers to this same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagView areaTag;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bestDesignTypeTv;

  @NonNull
  public final ImageView citySelectIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final TextView designTv;

  @NonNull
  public final LinearLayout designTypeLin;

  @NonNull
  public final TextView goodDesignTypeTv;

  @NonNull
  public final LinearLayout hasLoginLin;

  @NonNull
  public final TextView hasPhoneNumberTv;

  @NonNull
  public final TextView noDesignTypeTv;

  @NonNull
  public final TextView otherNameTv;

  @NonNull
  public final TextView otherNeedTv;

  @NonNull
  public final TagView otherTag;

  @NonNull
  public final EditText otherTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TagView priceTag;

  @NonNull
  public final CheckBox protocolCb;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and the value returned by
   * getRoot are one instance.
   */
  @NonNull
  public final NestedScrollView rootContainer;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView totalPriceTv;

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
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor stores them without further checks.
   */
  private FragmentFindHouseBinding(@NonNull NestedScrollView rootView, @NonNull TagView areaTag,
      @NonNull TextView areaTv, @NonNull TextView bestDesignTypeTv,
      @NonNull ImageView citySelectIv, @NonNull TextView cityTv, @NonNull EditText codeEt,
      @NonNull Button conBtn, @NonNull TextView designTv, @NonNull LinearLayout designTypeLin,
      @NonNull TextView goodDesignTypeTv, @NonNull LinearLayout hasLoginLin,
      @NonNull TextView hasPhoneNumberTv, @NonNull TextView noDesignTypeTv,
      @NonNull TextView otherNameTv, @NonNull TextView otherNeedTv, @NonNull TagView otherTag,
      @NonNull EditText otherTv, @NonNull EditText phoneEt, @NonNull TagView priceTag,
      @NonNull CheckBox protocolCb, @NonNull NestedScrollView rootContainer,
      @NonNull TextView tipTv, @NonNull TextView totalPriceTv, @NonNull TextView tvGetSmsCode,
      @NonNull TextView tvTip, @NonNull LinearLayout unloginLin, @NonNull RecyclerView wantRcv,
      @NonNull TextView wantTv, @NonNull TextView yourNameTv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTag = areaTag;
    this.areaTv = areaTv;
    this.bestDesignTypeTv = bestDesignTypeTv;
    this.citySelectIv = citySelectIv;
    this.cityTv = cityTv;
    this.codeEt = codeEt;
    this.conBtn = conBtn;
    this.designTv = designTv;
    this.designTypeLin = designTypeLin;
    this.goodDesignTypeTv = goodDesignTypeTv;
    this.hasLoginLin = hasLoginLin;
    this.hasPhoneNumberTv = hasPhoneNumberTv;
    this.noDesignTypeTv = noDesignTypeTv;
    this.otherNameTv = otherNameTv;
    this.otherNeedTv = otherNeedTv;
    this.otherTag = otherTag;
    this.otherTv = otherTv;
    this.phoneEt = phoneEt;
    this.priceTag = priceTag;
    this.protocolCb = protocolCb;
    this.rootContainer = rootContainer;
    this.tipTv = tipTv;
    this.totalPriceTv = totalPriceTv;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTip = tvTip;
    this.unloginLin = unloginLin;
    this.wantRcv = wantRcv;
    this.wantTv = wantTv;
    this.yourNameTv = yourNameTv;
    this.zoneTv = zoneTv;
  }

  /**
   * Returns the NestedScrollView root stored at construction; repeated calls return the same
   * instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent; with
   * attachToParent true and parent null, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always false for
    // attachment, so the returned view is the layout root rather than parent; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_find_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView in a fixed order and returns a binding holding
   * them all. Any null lookup ends the search at once, so the exception names only the first
   * missing id; for example, if both area_tv and zone_tv were absent, the message would name
   * area_tv. Once the lookups reach the root cast, a rootView that is not a NestedScrollView
   * throws ClassCastException instead.
   */
  @NonNull
  public static FragmentFindHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return, so control falls
    // through to the exception code with id still holding the id that failed.
    missingId: {
      id = R.id.area_tag;
      TagView areaTag = rootView.findViewById(id);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.best_design_type_tv;
      TextView bestDesignTypeTv = rootView.findViewById(id);
      if (bestDesignTypeTv == null) {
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

      id = R.id.design_tv;
      TextView designTv = rootView.findViewById(id);
      if (designTv == null) {
        break missingId;
      }

      id = R.id.design_type_lin;
      LinearLayout designTypeLin = rootView.findViewById(id);
      if (designTypeLin == null) {
        break missingId;
      }

      id = R.id.good_design_type_tv;
      TextView goodDesignTypeTv = rootView.findViewById(id);
      if (goodDesignTypeTv == null) {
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

      id = R.id.no_design_type_tv;
      TextView noDesignTypeTv = rootView.findViewById(id);
      if (noDesignTypeTv == null) {
        break missingId;
      }

      id = R.id.other_name_tv;
      TextView otherNameTv = rootView.findViewById(id);
      if (otherNameTv == null) {
        break missingId;
      }

      id = R.id.other_need_tv;
      TextView otherNeedTv = rootView.findViewById(id);
      if (otherNeedTv == null) {
        break missingId;
      }

      id = R.id.other_tag;
      TagView otherTag = rootView.findViewById(id);
      if (otherTag == null) {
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

      id = R.id.price_tag;
      TagView priceTag = rootView.findViewById(id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      // The root itself serves as rootContainer; this cast is reached only after the lookups above
      // succeed, and a root of another type throws ClassCastException here.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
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

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field, giving the same object as rootContainer.
      return new FragmentFindHouseBinding((NestedScrollView) rootView, areaTag, areaTv,
          bestDesignTypeTv, citySelectIv, cityTv, codeEt, conBtn, designTv, designTypeLin,
          goodDesignTypeTv, hasLoginLin, hasPhoneNumberTv, noDesignTypeTv, otherNameTv, otherNeedTv,
          otherTag, otherTv, phoneEt, priceTag, protocolCb, rootContainer, tipTv, totalPriceTv,
          tvGetSmsCode, tvTip, unloginLin, wantRcv, wantTv, yourNameTv, zoneTv);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
