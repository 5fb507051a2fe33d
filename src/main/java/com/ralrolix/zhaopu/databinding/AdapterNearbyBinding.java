/*
 * Binds the adapter_nearby layout, a ConstraintLayout with three TextViews and a RecyclerView.
 * inflate creates the hierarchy and bind resolves the four ids in order. bind throws on the first
 * one absent, otherwise it stores them in final fields that getRoot's caller can use.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Only the reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView busRcv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView nameTv;

  private AdapterNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull RecyclerView busRcv, @NonNull TextView distanceTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.busRcv = busRcv;
    this.distanceTv = distanceTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attach stays false and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.adapter_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // If bus_rcv is absent, address_tv has already been found and the break leaves id at bus_rcv,
    // so distance_tv and name_tv are not checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bus_rcv;
      RecyclerView busRcv = rootView.findViewById(id);
      if (busRcv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterNearbyBinding((ConstraintLayout) rootView, addressTv, busRcv, distanceTv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
