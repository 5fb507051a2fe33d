/*
 * Binds the activity_new_estate_deal_detail layout under a LinearLayout root. It exposes eighteen
 * views: text views for status, amounts, dates, area and counts; a button; a cover image; two
 * RecyclerViews; a ConstraintLayout; two LinearLayouts; and a divider. The inflate overloads
 * inflate the layout, optionally attach it and pass the root to bind. bind looks up every id in a
 * fixed order and then builds the instance through the private constructor. If an id is missing,
 * it throws a NullPointerException naming the first one.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityNewEstateDealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView checkOutTv;

  /**
   * Typed as ConstraintLayout, so bind needs the view with id content to be that class, or an
   * assignment-compatible subclass.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout contractLin;

  @NonNull
  public final RecyclerView contractRecycleView;

  @NonNull
  public final TextView countTv;

  /**
   * Declared as a plain View, so the divider id may belong to any view class without breaking
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout feedbackLin;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView signAmountTv;

  @NonNull
  public final TextView signDateTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subscriptionAmountTv;

  @NonNull
  public final TextView subscriptionDateTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor only stores the references; bind has already checked every argument for null
   * before calling it.
   */
  private ActivityNewEstateDealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTv, @NonNull TextView areaTv, @NonNull Button btn1,
      @NonNull TextView checkOutTv, @NonNull ConstraintLayout content,
      @NonNull LinearLayout contractLin, @NonNull RecyclerView contractRecycleView,
      @NonNull TextView countTv, @NonNull View divider, @NonNull LinearLayout feedbackLin,
      @NonNull ImageView houseCover, @NonNull RecyclerView recycleView,
      @NonNull TextView signAmountTv, @NonNull TextView signDateTv, @NonNull TextView statusTv,
      @NonNull TextView subscriptionAmountTv, @NonNull TextView subscriptionDateTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.actualTv = actualTv;
    this.areaTv = areaTv;
    this.btn1 = btn1;
    this.checkOutTv = checkOutTv;
    this.content = content;
    this.contractLin = contractLin;
    this.contractRecycleView = contractRecycleView;
    this.countTv = countTv;
    this.divider = divider;
    this.feedbackLin = feedbackLin;
    this.houseCover = houseCover;
    this.recycleView = recycleView;
    this.signAmountTv = signAmountTv;
    this.signDateTv = signDateTv;
    this.statusTv = statusTv;
    this.subscriptionAmountTv = subscriptionAmountTv;
    this.subscriptionDateTv = subscriptionDateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEstateDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEstateDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, while the parent, when given, still shapes the root's
    // layout params. A true attachToParent with a null parent throws NullPointerException at
    // addView just below.
    View root = inflater.inflate(R.layout.activity_new_estate_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEstateDealDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // All eighteen lookups follow one pattern: set id, search rootView and its descendants, and
    // break on null. The error path after the block therefore always knows which id failed.
    missingId: {
      id = R.id.actual_tv;
      TextView actualTv = rootView.findViewById(id);
      if (actualTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.btn1;
      // btn1 must be a Button, or a subclass of one, under this id; the assignment compiles
      // against findViewById's generic return type, so a mismatched class surfaces only when the
      // lookup runs.
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.check_out_tv;
      TextView checkOutTv = rootView.findViewById(id);
      if (checkOutTv == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contract_lin;
      LinearLayout contractLin = rootView.findViewById(id);
      if (contractLin == null) {
        break missingId;
      }

      // contract_recycle_view and recycle_view are distinct ids backing the two separate lists
      // contractRecycleView and recycleView.
      id = R.id.contract_recycle_view;
      RecyclerView contractRecycleView = rootView.findViewById(id);
      if (contractRecycleView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      // The divider lookup needs no particular class, since the local is a plain View.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback_lin;
      LinearLayout feedbackLin = rootView.findViewById(id);
      if (feedbackLin == null) {
        break missingId;
      }

      id = R.id.house_cover;
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sign_amount_tv;
      TextView signAmountTv = rootView.findViewById(id);
      if (signAmountTv == null) {
        break missingId;
      }

      id = R.id.sign_date_tv;
      TextView signDateTv = rootView.findViewById(id);
      if (signDateTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.subscription_amount_tv;
      TextView subscriptionAmountTv = rootView.findViewById(id);
      if (subscriptionAmountTv == null) {
        break missingId;
      }

      id = R.id.subscription_date_tv;
      TextView subscriptionDateTv = rootView.findViewById(id);
      if (subscriptionDateTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All eighteen references are non-null by this point. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityNewEstateDealDetailBinding((LinearLayout) rootView, actualTv, areaTv,
          btn1, checkOutTv, content, contractLin, contractRecycleView, countTv, divider,
          feedbackLin, houseCover, recycleView, signAmountTv, signDateTv, statusTv,
          subscriptionAmountTv, subscriptionDateTv, titleTv);
    }
    // Only the first missing id in lookup order is named. If area_tv and title_tv are both absent,
    // the message ends in the area_tv resource name, because title_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
