/*
 * Gives typed access to the deal_base_layout views: two nested ConstraintLayouts, two plain View
 * dividers, two RecyclerViews and three TextViews. The inflate overloads build the view tree and
 * delegate to bind. bind resolves nine ids in a fixed order and stops at the first one that finds
 * nothing, reporting it by resource name in a NullPointerException. When all nine resolve, the
 * private constructor stores them together with the root, which is cast to ConstraintLayout.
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

public final class DealBaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type; the nested baseCl and costCl layouts are
   * separate fields found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both nested ConstraintLayout fields come from id lookups, so a view with either id that is not
   * a ConstraintLayout makes binding fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout baseCl;

  @NonNull
  public final ConstraintLayout costCl;

  /**
   * Plain View fields accept any widget with the matching id, so divider and divider2 cannot fail
   * on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView subject2Rcv;

  @NonNull
  public final TextView subject2Tv;

  @NonNull
  public final RecyclerView subjectRcv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Performs no checks of its own; it relies on bind to pass only views that were found.
   */
  private DealBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseCl, @NonNull ConstraintLayout costCl, @NonNull View divider,
      @NonNull View divider2, @NonNull RecyclerView subject2Rcv, @NonNull TextView subject2Tv,
      @NonNull RecyclerView subjectRcv, @NonNull TextView subjectTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.baseCl = baseCl;
    this.costCl = costCl;
    this.divider = divider;
    this.divider2 = divider2;
    this.subject2Rcv = subject2Rcv;
    this.subject2Tv = subject2Tv;
    this.subjectRcv = subjectRcv;
    this.subjectTv = subjectTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from it without adding the view.
    View root = inflater.inflate(R.layout.deal_base_layout, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_cl;
      ConstraintLayout baseCl = rootView.findViewById(id);
      if (baseCl == null) {
        break missingId;
      }

      id = R.id.cost_cl;
      ConstraintLayout costCl = rootView.findViewById(id);
      if (costCl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // The subject2_* ids are resolved before the subject_* ids, so if both groups are absent,
      // the error names subject2_rcv.
      id = R.id.subject2_rcv;
      RecyclerView subject2Rcv = rootView.findViewById(id);
      if (subject2Rcv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a missing id is reported
      // before a wrong root type is detected.
      return new DealBaseLayoutBinding((ConstraintLayout) rootView, baseCl, costCl, divider,
          divider2, subject2Rcv, subject2Tv, subjectRcv, subjectTv, titleTv);
    }
    // getResourceName gives the package:type/name form; for example, a missing title_tv is
    // reported under the id type with the entry name title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
