/*
 * Binds the adapter_my_evaluate layout, a LinearLayout holding eleven required TextViews. The
 * inflate methods create the views and call bind. bind finds each id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * fields are final, so one instance always refers to the same views.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterMyEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once in the constructor from the view bind found under the matching id;
   * aeraTv, for example, comes from R.id.aera_tv.
   */
  @NonNull
  public final TextView aeraTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView decorationTypeTv;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final TextView loupanNameTv;

  @NonNull
  public final TextView orientationTv;

  @NonNull
  public final TextView parkTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, and only after all eleven lookups returned non-null.
   */
  private AdapterMyEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView aeraTv,
      @NonNull TextView cityTv, @NonNull TextView decorationTypeTv, @NonNull TextView floorTv,
      @NonNull TextView loupanNameTv, @NonNull TextView orientationTv, @NonNull TextView parkTv,
      @NonNull TextView phoneTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.aeraTv = aeraTv;
    this.cityTv = cityTv;
    this.decorationTypeTv = decorationTypeTv;
    this.floorTv = floorTv;
    this.loupanNameTv = loupanNameTv;
    this.orientationTv = orientationTv;
    this.parkTv = parkTv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The root is added to parent afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * status_tv and type_tv are also looked up by AdapterMyDealItemBinding. R.id values are
   * app-wide, so each lookup finds the right view only because it searches beneath this root.
   */
  @NonNull
  public static AdapterMyEvaluateBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // With floor_tv missing, aera_tv through decoration_type_tv pass and id stays at floor_tv. The
    // remaining seven ids are never searched.
    missingId: {
      id = R.id.aera_tv;
      TextView aeraTv = rootView.findViewById(id);
      if (aeraTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.decoration_type_tv;
      TextView decorationTypeTv = rootView.findViewById(id);
      if (decorationTypeTv == null) {
        break missingId;
      }

      id = R.id.floor_tv;
      TextView floorTv = rootView.findViewById(id);
      if (floorTv == null) {
        break missingId;
      }

      id = R.id.loupan_name_tv;
      TextView loupanNameTv = rootView.findViewById(id);
      if (loupanNameTv == null) {
        break missingId;
      }

      id = R.id.orientation_tv;
      TextView orientationTv = rootView.findViewById(id);
      if (orientationTv == null) {
        break missingId;
      }

      id = R.id.park_tv;
      TextView parkTv = rootView.findViewById(id);
      if (parkTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Casting the root means a non-LinearLayout root fails with ClassCastException even when
      // every child exists.
      return new AdapterMyEvaluateBinding((LinearLayout) rootView, aeraTv, cityTv,
          decorationTypeTv, floorTv, loupanNameTv, orientationTv, parkTv, phoneTv, statusTv, timeTv,
          typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
