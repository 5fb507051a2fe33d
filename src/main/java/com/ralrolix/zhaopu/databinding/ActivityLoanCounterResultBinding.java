/*
 * Binds the activity_loan_counter_result layout to public final fields. The layout is a
 * LinearLayout root holding twelve text views, two image views and two nested LinearLayouts.
 * inflate builds the view tree, and bind resolves all sixteen children by ID in a fixed order, so
 * the constructor only ever receives non-null views. A single absent ID aborts binding with a
 * NullPointerException naming it. The layout and this class must therefore stay in step: renaming
 * or removing a view in one without the other breaks bind at runtime.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * Field order matches both the constructor parameter order and the lookup order in bind. Keep all
 * three aligned when adding a view, because bind passes the views to the constructor by position.
 */
public final class ActivityLoanCounterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCounterNewRateLine;

  @NonNull
  public final ImageView ivLoanRateLine;

  @NonNull
  public final LinearLayout llCounterNewRateContent;

  @NonNull
  public final LinearLayout llLoanRateContent;

  @NonNull
  public final TextView tvCounterNewRate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFirstMoney;

  @NonNull
  public final TextView tvLoanRate;

  @NonNull
  public final TextView tvMeanMonth;

  @NonNull
  public final TextView tvMeanMonthDes;

  @NonNull
  public final TextView tvMortgageYears;

  @NonNull
  public final TextView tvTotalAccrual;

  @NonNull
  public final TextView tvTotalLoans;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuan;

  /**
   * Twelve parameters share the TextView type. A swapped argument in the call from bind therefore
   * compiles without error and silently binds the wrong view to a field.
   */
  private ActivityLoanCounterResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCounterNewRateLine, @NonNull ImageView ivLoanRateLine,
      @NonNull LinearLayout llCounterNewRateContent, @NonNull LinearLayout llLoanRateContent,
      @NonNull TextView tvCounterNewRate, @NonNull TextView tvDes, @NonNull TextView tvFirstMoney,
      @NonNull TextView tvLoanRate, @NonNull TextView tvMeanMonth, @NonNull TextView tvMeanMonthDes,
      @NonNull TextView tvMortgageYears, @NonNull TextView tvTotalAccrual,
      @NonNull TextView tvTotalLoans, @NonNull TextView tvTotalMoney, @NonNull TextView tvType,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivCounterNewRateLine = ivCounterNewRateLine;
    this.ivLoanRateLine = ivLoanRateLine;
    this.llCounterNewRateContent = llCounterNewRateContent;
    this.llLoanRateContent = llLoanRateContent;
    this.tvCounterNewRate = tvCounterNewRate;
    this.tvDes = tvDes;
    this.tvFirstMoney = tvFirstMoney;
    this.tvLoanRate = tvLoanRate;
    this.tvMeanMonth = tvMeanMonth;
    this.tvMeanMonthDes = tvMeanMonthDes;
    this.tvMortgageYears = tvMortgageYears;
    this.tvTotalAccrual = tvTotalAccrual;
    this.tvTotalLoans = tvTotalLoans;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout attributes have no container to generate params from,
   * and the view stays detached.
   */
  @NonNull
  public static ActivityLoanCounterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root itself. With attach true the root is added
   * to parent afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityLoanCounterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_counter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanCounterResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it holds exactly the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_counter_new_rate_line;
      ImageView ivCounterNewRateLine = rootView.findViewById(id);
      if (ivCounterNewRateLine == null) {
        break missingId;
      }

      id = R.id.iv_loan_rate_line;
      ImageView ivLoanRateLine = rootView.findViewById(id);
      if (ivLoanRateLine == null) {
        break missingId;
      }

      id = R.id.ll_counter_new_rate_content;
      LinearLayout llCounterNewRateContent = rootView.findViewById(id);
      if (llCounterNewRateContent == null) {
        break missingId;
      }

      id = R.id.ll_loan_rate_content;
      LinearLayout llLoanRateContent = rootView.findViewById(id);
      if (llLoanRateContent == null) {
        break missingId;
      }

      id = R.id.tv_counter_new_rate;
      TextView tvCounterNewRate = rootView.findViewById(id);
      if (tvCounterNewRate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_first_money;
      TextView tvFirstMoney = rootView.findViewById(id);
      if (tvFirstMoney == null) {
        break missingId;
      }

      id = R.id.tv_loan_rate;
      TextView tvLoanRate = rootView.findViewById(id);
      if (tvLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_mean_month;
      TextView tvMeanMonth = rootView.findViewById(id);
      if (tvMeanMonth == null) {
        break missingId;
      }

      id = R.id.tv_mean_month_des;
      TextView tvMeanMonthDes = rootView.findViewById(id);
      if (tvMeanMonthDes == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_years;
      TextView tvMortgageYears = rootView.findViewById(id);
      if (tvMortgageYears == null) {
        break missingId;
      }

      id = R.id.tv_total_accrual;
      TextView tvTotalAccrual = rootView.findViewById(id);
      if (tvTotalAccrual == null) {
        break missingId;
      }

      id = R.id.tv_total_loans;
      TextView tvTotalLoans = rootView.findViewById(id);
      if (tvTotalLoans == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root is cast, not looked up, and throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityLoanCounterResultBinding((LinearLayout) rootView, ivCounterNewRateLine,
          ivLoanRateLine, llCounterNewRateContent, llLoanRateContent, tvCounterNewRate, tvDes,
          tvFirstMoney, tvLoanRate, tvMeanMonth, tvMeanMonthDes, tvMortgageYears, tvTotalAccrual,
          tvTotalLoans, tvTotalMoney, tvType, tvYuan);
    }
    // For instance, a layout without tv_yuan passes the first fifteen checks and breaks on the
    // last. It then fails with a message ending in id/tv_yuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
