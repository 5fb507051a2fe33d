/*
 * Binds the region_dialog layout: a LinearLayout root holding three RecyclerViews and two buttons,
 * found by id. The inflate overloads load the layout and delegate to bind, which checks each child
 * in order before constructing the binding. The ids and root type are the same ones
 * RegionPopBinding looks up, so bind accepts a root from either layout.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class RegionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final RecyclerView rcv2;

  @NonNull
  public final RecyclerView rcv3;

  @NonNull
  public final Button resetBtn;

  private RegionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn,
      @NonNull RecyclerView rcv1, @NonNull RecyclerView rcv2, @NonNull RecyclerView rcv3,
      @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.rcv3 = rcv3;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching happens in the next step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so the code after the block can report exactly which
    // view broke out. The search order is con_btn, rcv1, rcv2, rcv3, reset_btn, and only the first
    // missing one is named.
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(R.id.con_btn);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.rcv1;
      RecyclerView rcv1 = rootView.findViewById(R.id.rcv1);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.rcv2;
      RecyclerView rcv2 = rootView.findViewById(R.id.rcv2);
      if (rcv2 == null) {
        break missingId;
      }

      id = R.id.rcv3;
      RecyclerView rcv3 = rootView.findViewById(R.id.rcv3);
      if (rcv3 == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(R.id.reset_btn);
      if (resetBtn == null) {
        break missingId;
      }

      // All five children were found, and the root cast to LinearLayout throws ClassCastException
      // if the layout's root has another type.
      return new RegionDialogBinding((LinearLayout) rootView, conBtn, rcv1, rcv2, rcv3, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
