/*
 * Binds the select_city_picker layout to a LinearLayout root and eleven child views of five widget
 * types, each found by id. Both inflate paths converge on bind. bind walks the ids in field order
 * and builds the binding only after every lookup returned a view, so no field of a returned
 * instance is null. Because the constructor is private, bind is the sole way an instance comes
 * into being.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class SelectCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpBack;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final RelativeLayout cpSearchView;

  @NonNull
  public final TextView currentLocateCity;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final LinearLayout locateLin;

  @NonNull
  public final RelativeLayout noneLocateRel;

  @NonNull
  public final TextView relocateCity;

  @NonNull
  public final ImageView rotateIv;

  @NonNull
  public final TextView tips;

  /**
   * Kept private so that instances come only from bind, after every child has been checked.
   */
  private SelectCityPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cpBack,
      @NonNull TextView cpCancel, @NonNull RecyclerView cpCityRecyclerview,
      @NonNull RelativeLayout cpSearchView, @NonNull TextView currentLocateCity,
      @NonNull TextView goSetting, @NonNull LinearLayout locateLin,
      @NonNull RelativeLayout noneLocateRel, @NonNull TextView relocateCity,
      @NonNull ImageView rotateIv, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cpBack = cpBack;
    this.cpCancel = cpCancel;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpSearchView = cpSearchView;
    this.currentLocateCity = currentLocateCity;
    this.goSetting = goSetting;
    this.locateLin = locateLin;
    this.noneLocateRel = noneLocateRel;
    this.relocateCity = relocateCity;
    this.rotateIv = rotateIv;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by calling addView on parent, so passing true with
    // a null parent throws there rather than inside the inflater.
    View root = inflater.inflate(R.layout.select_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run from cp_back to tips, and each one records its id before searching. The
    // first null breaks out of the block; for example, if current_locate_city and tips are both
    // missing, only current_locate_city is reported. Views later in the order are not looked up in
    // that case.
    missingId: {
      id = R.id.cp_back;
      ImageView cpBack = rootView.findViewById(R.id.cp_back);
      if (cpBack == null) {
        break missingId;
      }

      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(R.id.cp_cancel);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = rootView.findViewById(R.id.cp_city_recyclerview);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.cp_search_view;
      RelativeLayout cpSearchView = rootView.findViewById(R.id.cp_search_view);
      if (cpSearchView == null) {
        break missingId;
      }

      id = R.id.current_locate_city;
      TextView currentLocateCity = rootView.findViewById(R.id.current_locate_city);
      if (currentLocateCity == null) {
        break missingId;
      }

      id = R.id.go_setting;
      TextView goSetting = rootView.findViewById(R.id.go_setting);
      if (goSetting == null) {
        break missingId;
      }

      id = R.id.locate_lin;
      LinearLayout locateLin = rootView.findViewById(R.id.locate_lin);
      if (locateLin == null) {
        break missingId;
      }

      // none_locate_rel is expected to be a RelativeLayout, like cp_search_view. A view of another
      // class under either id throws ClassCastException on assignment.
      id = R.id.none_locate_rel;
      RelativeLayout noneLocateRel = rootView.findViewById(R.id.none_locate_rel);
      if (noneLocateRel == null) {
        break missingId;
      }

      id = R.id.relocate_city;
      TextView relocateCity = rootView.findViewById(R.id.relocate_city);
      if (relocateCity == null) {
        break missingId;
      }

      id = R.id.rotate_iv;
      ImageView rotateIv = rootView.findViewById(R.id.rotate_iv);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // Only reached after all eleven views were found. The root itself must be a LinearLayout, or
      // this cast throws.
      return new SelectCityPickerBinding((LinearLayout) rootView, cpBack, cpCancel,
          cpCityRecyclerview, cpSearchView, currentLocateCity, goSetting, locateLin,
          noneLocateRel, relocateCity, rotateIv, tips);
    }
    // getResourceName turns the recorded id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
