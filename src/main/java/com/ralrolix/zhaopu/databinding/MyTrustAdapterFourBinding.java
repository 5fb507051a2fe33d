/*
 * Binds the my_trust_adapter_four layout, a LinearLayout root with nine TextViews, and exposes
 * them as public fields from addressTv to typeTv. The inflate methods build the tree and delegate
 * to bind, which resolves each id under the root in a fixed order and builds the holder only when
 * all nine are found. Several ids, such as entrust_tv, mark_tv and status_tv, also appear in
 * MyTrustAdapterFirstBinding. Each bind searches only its own root, so the shared names do not
 * interfere.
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

public final class MyTrustAdapterFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the eight TextView fields after it are non-null references fixed at
   * construction.
   */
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

  /**
   * The private constructor is reached only from bind. Its arguments are positional TextViews, so
   * their order must match the field each one is meant to fill.
   */
  private MyTrustAdapterFourBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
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
  public static MyTrustAdapterFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrustAdapterFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_trust_adapter_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTrustAdapterFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The order runs from address_tv to type_tv. If both status_tv and time_tv are missing, id
    // stops at R.id.status_tv, time_tv and type_tv are never looked up, and only status_tv appears
    // in the message.
    missingId: {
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

      // All nine lookups succeeded. The cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new MyTrustAdapterFourBinding((LinearLayout) rootView, addressTv, entrustTv, markTv,
          otherNeedTv, phoneTv, regionTv, statusTv, timeTv, typeTv);
    }
    // This is the single error path for any missing view. getResourceName maps the last id tried
    // to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
