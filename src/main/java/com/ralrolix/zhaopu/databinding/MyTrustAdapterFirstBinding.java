/*
 * Binds the my_trust_adapter_first layout, a LinearLayout root holding twelve TextViews, and
 * exposes each one as a public field. Both inflate methods build the view tree and pass it to
 * bind, which looks up all twelve ids under the root in a fixed order. It constructs the holder
 * only if every lookup succeeds, so a caller that has an instance can use any field without a null
 * check. The holder keeps no state beyond these references, and each call produces a new,
 * independent instance.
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

public final class MyTrustAdapterFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the eleven TextView fields after it are set once in the constructor and never
   * reassigned.
   */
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

  /**
   * All arguments after rootView are TextViews passed by position. Swapping two of them in the
   * bind call would still compile but attach each field to the wrong view.
   */
  private MyTrustAdapterFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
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
  public static MyTrustAdapterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrustAdapterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the branch below so
    // that root is the inflated view, not the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.my_trust_adapter_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTrustAdapterFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in the order shown, from area_tv to type_tv, and stop at the first miss. For
    // example, if mark_tv is absent, area_tv, design_tv and entrust_tv were found, id stays at
    // R.id.mark_tv, and the eight later ids are never checked. Each findViewById searches the root
    // and its descendants and returns the first match.
    missingId: {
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

      // This line is reached only when all twelve lookups found a view. The cast requires the root
      // to be a LinearLayout, or ClassCastException is thrown here.
      return new MyTrustAdapterFirstBinding((LinearLayout) rootView, areaTv, designTv, entrustTv,
          markTv, otherNeedTv, otherTv, phoneTv, priceTv, regionTv, statusTv, timeTv, typeTv);
    }
    // id still holds the id whose lookup failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
