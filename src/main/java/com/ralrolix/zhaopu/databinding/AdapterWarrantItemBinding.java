/*
 * Gives typed access to the adapter_warrant_item layout, whose root is a ConstraintLayout. Its
 * children are three RecyclerViews, two text views and a divider view. inflate builds the view
 * tree and passes it to bind. bind resolves the six ids in alphabetical order and returns only
 * when all of them are present. Otherwise it throws NullPointerException naming the first id that
 * is missing. Only references are held here; setting adapters or layout managers on the
 * RecyclerViews is left to the caller.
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

public final class AdapterWarrantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contractRecycleView, photosRcv and subjectRcv are separate lists. bind requires all three,
   * even if a caller fills only some of them.
   */
  @NonNull
  public final RecyclerView contractRecycleView;

  /**
   * Typed as plain View, so any view class placed under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView photosRcv;

  @NonNull
  public final TextView subject2Tv;

  @NonNull
  public final RecyclerView subjectRcv;

  @NonNull
  public final TextView subjectTv;

  private AdapterWarrantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contractRecycleView, @NonNull View divider,
      @NonNull RecyclerView photosRcv, @NonNull TextView subject2Tv,
      @NonNull RecyclerView subjectRcv, @NonNull TextView subjectTv) {
    this.rootView = rootView;
    this.contractRecycleView = contractRecycleView;
    this.divider = divider;
    this.photosRcv = photosRcv;
    this.subject2Tv = subject2Tv;
    this.subjectRcv = subjectRcv;
    this.subjectTv = subjectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWarrantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWarrantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; attaching, if
    // requested, follows below.
    View root = inflater.inflate(R.layout.adapter_warrant_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWarrantItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id. With several ids missing, the message names
      // the first one in that order; for example, contract_recycle_view is reported ahead of
      // photos_rcv.
      id = R.id.contract_recycle_view;
      RecyclerView contractRecycleView = rootView.findViewById(id);
      if (contractRecycleView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the target type is View, this lookup can fail only by returning null, never by
      // throwing ClassCastException.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.photos_rcv;
      RecyclerView photosRcv = rootView.findViewById(id);
      if (photosRcv == null) {
        break missingId;
      }

      id = R.id.subject2_tv;
      TextView subject2Tv = rootView.findViewById(id);
      if (subject2Tv == null) {
        break missingId;
      }

      id = R.id.subject_rcv;
      RecyclerView subjectRcv = rootView.findViewById(id);
      if (subjectRcv == null) {
        break missingId;
      }

      id = R.id.subject_tv;
      TextView subjectTv = rootView.findViewById(id);
      if (subjectTv == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new AdapterWarrantItemBinding((ConstraintLayout) rootView, contractRecycleView,
          divider, photosRcv, subject2Tv, subjectRcv, subjectTv);
    }
    // id holds the lookup that broke out of the block, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
