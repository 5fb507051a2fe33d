/*
 * Binds the adapter_fellow_header layout, whose LinearLayout root must contain six children: an
 * ImageView, a RelativeLayout, a RecyclerView, a LinearLayout and two TextViews. inflate builds
 * the tree and hands it to bind. bind looks each child up once and either constructs the binding
 * or throws a NullPointerException naming the first missing id. Nothing here sets an adapter on
 * the RecyclerView or changes visibility; the views come back exactly as inflated.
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

public final class AdapterFellowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyLin;

  @NonNull
  public final RecyclerView gridRcv;

  @NonNull
  public final LinearLayout noticeLin;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView tipTv;

  private AdapterFellowHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull RelativeLayout emptyLin, @NonNull RecyclerView gridRcv,
      @NonNull LinearLayout noticeLin, @NonNull TextView openTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyLin = emptyLin;
    this.gridRcv = gridRcv;
    this.noticeLin = noticeLin;
    this.openTv = openTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFellowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFellowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching depends on the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_fellow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFellowHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order empty_iv, empty_lin, grid_rcv, notice_lin, open_tv,
    // tip_tv. If both grid_rcv and tip_tv were missing, the break after grid_rcv reports only
    // grid_rcv, and tip_tv is never searched.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      RelativeLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.grid_rcv;
      // The generic findViewById result is cast to RecyclerView on assignment, so a view of
      // another class under grid_rcv throws ClassCastException.
      RecyclerView gridRcv = rootView.findViewById(id);
      if (gridRcv == null) {
        break missingId;
      }

      id = R.id.notice_lin;
      LinearLayout noticeLin = rootView.findViewById(id);
      if (noticeLin == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // getRoot returns the root typed as LinearLayout, so a root of another class throws
      // ClassCastException here.
      return new AdapterFellowHeaderBinding((LinearLayout) rootView, emptyIv, emptyLin, gridRcv,
          noticeLin, openTv, tipTv);
    }
    // Only a break reaches this line; getResourceName converts the integer id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
