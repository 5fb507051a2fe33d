/*
 * Binds the my_trust_adapter_second layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up twelve TextViews by id. The private constructor
 * stores those views and the LinearLayout root in final fields, so a binding comes only from
 * inflate or bind and never holds a null view. A missing view stops bind with a
 * NullPointerException naming the first absent id. A root that is not a LinearLayout fails the
 * cast with a ClassCastException.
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

public final class MyTrustAdapterSecondBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned as-is by getRoot; every public TextView field lies inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView designTv;

  @NonNull
  public final TextView entrustTv;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView otherNeedTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  private MyTrustAdapterSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull TextView designTv, @NonNull TextView entrustTv, @NonNull TextView markTv,
      @NonNull TextView otherNeedTv, @NonNull TextView otherTv, @NonNull TextView phoneTv,
      @NonNull TextView priceTv, @NonNull TextView regionTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.designTv = designTv;
    this.entrustTv = entrustTv;
    this.markTv = markTv;
    this.otherNeedTv = otherNeedTv;
    this.otherTv = otherTv;
    this.phoneTv = phoneTv;
    this.priceTv = priceTv;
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
  public static MyTrustAdapterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrustAdapterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // params suited to that parent without adding it. Attachment is left to the check below, so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.my_trust_adapter_second, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTrustAdapterSecondBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the reported id is the first absent one: if design_tv
      // and mark_tv are both missing, the message names design_tv.
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.design_tv;
      TextView designTv = rootView.findViewById(id);
      if (designTv == null) {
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

      id = R.id.other_tv;
      TextView otherTv = rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MyTrustAdapterSecondBinding((LinearLayout) rootView, areaTv, designTv, entrustTv,
          markTv, otherNeedTv, otherTv, phoneTv, priceTv, regionTv, statusTv, timeTv, typeTv);
    }
    // Turns the numeric id into a readable name for the message, in the form
    // com.ralrolix.zhaopu:id/area_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: either all twelve views are present or this exception
    // propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
