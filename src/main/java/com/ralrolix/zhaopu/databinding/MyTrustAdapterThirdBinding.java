/*
 * Binds the my_trust_adapter_third layout. inflate creates its views and passes the root to bind,
 * which finds nine TextViews by id. The private constructor stores them, with the LinearLayout
 * root, in final fields. Compared with MyTrustAdapterSecondBinding, the set holds address_tv and
 * lacks area_tv, design_tv, other_tv and price_tv. A missing id ends bind with a
 * NullPointerException naming it, so a returned binding never holds null views.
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

public final class MyTrustAdapterThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView entrustTv;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView otherNeedTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private MyTrustAdapterThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView entrustTv, @NonNull TextView markTv, @NonNull TextView otherNeedTv,
      @NonNull TextView phoneTv, @NonNull TextView regionTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.entrustTv = entrustTv;
    this.markTv = markTv;
    this.otherNeedTv = otherNeedTv;
    this.phoneTv = phoneTv;
    this.regionTv = regionTv;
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
  public static MyTrustAdapterThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrustAdapterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when a parent is given, the inflater still uses it
    // to build fitting layout params for the root.
    View root = inflater.inflate(R.layout.my_trust_adapter_third, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTrustAdapterThirdBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Order matters only for the error: the first missing id in this sequence, address_tv
      // through type_tv, is the one reported.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.entrust_tv;
      TextView entrustTv = rootView.findViewById(id);
      if (entrustTv == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = rootView.findViewById(id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.other_need_tv;
      TextView otherNeedTv = rootView.findViewById(id);
      if (otherNeedTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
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

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException after all lookups succeed.
      return new MyTrustAdapterThirdBinding((LinearLayout) rootView, addressTv, entrustTv, markTv,
          otherNeedTv, phoneTv, regionTv, statusTv, timeTv, typeTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
