/*
 * Holds typed references to every view with an id that the price calculator layout needs, so
 * callers read fields instead of calling findViewById repeatedly. The static inflate methods build
 * the view tree from R.layout.activity_price_calculator and hand its root to bind. bind looks up
 * each id under that root in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first absent id. Once built, every field is final and
 * non-null, and getRoot returns the NestedScrollView at the top of the tree for setContentView or
 * a parent container.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding adds
 * nothing beyond getRoot.
 */
public final class ActivityPriceCalculatorBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. Its type is NestedScrollView because
   * bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field maps one to one onto a view id in the layout, with the snake_case id written
   * in camelCase. For example, et_commerce_loans becomes etCommerceLoans and
   * rl_counter_new_lv_content becomes rlCounterNewLvContent.
   */
  @NonNull
  public final Button btCalculateNow;

  @NonNull
  public final EditText etCommerceLoans;

  @NonNull
  public final EditText etCounterLv;

  @NonNull
  public final EditText etFundLoans;

  @NonNull
  public final EditText etFundLoansRate;

  @NonNull
  public final EditText etMortgageYears;

  @NonNull
  public final ImageView ivCommerceLoansLine;

  @NonNull
  public final ImageView ivCounterNewLvLine;

  @NonNull
  public final ImageView ivFundLoansLine;

  @NonNull
  public final ImageView ivFundLoansRateLine;

  @NonNull
  public final LinearLayout llCommerceLoansContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCounterContent;

  @NonNull
  public final LinearLayout llFundLoansContent;

  @NonNull
  public final LinearLayout llFundLoansRateContent;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlCounterNewLvContent;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBx;

  @NonNull
  public final TextView tvCounter1;

  @NonNull
  public final TextView tvCounter2;

  @NonNull
  public final TextView tvCounter3;

  @NonNull
  public final TextView tvCounterDes;

  @NonNull
  public final TextView tvCounterNewLv;

  @NonNull
  public final TextView tvFuHao;

  @NonNull
  public final TextView tvLin1;

  @NonNull
  public final TextView tvLin2;

  @NonNull
  public final TextView tvLin3;

  private ActivityPriceCalculatorBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btCalculateNow, @NonNull EditText etCommerceLoans,
      @NonNull EditText etCounterLv, @NonNull EditText etFundLoans,
      @NonNull EditText etFundLoansRate, @NonNull EditText etMortgageYears,
      @NonNull ImageView ivCommerceLoansLine, @NonNull ImageView ivCounterNewLvLine,
      @NonNull ImageView ivFundLoansLine, @NonNull ImageView ivFundLoansRateLine,
      @NonNull LinearLayout llCommerceLoansContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCounterContent, @NonNull LinearLayout llFundLoansContent,
      @NonNull LinearLayout llFundLoansRateContent, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlCounterNewLvContent, @NonNull TextView tvBj, @NonNull TextView tvBx,
      @NonNull TextView tvCounter1, @NonNull TextView tvCounter2, @NonNull TextView tvCounter3,
      @NonNull TextView tvCounterDes, @NonNull TextView tvCounterNewLv, @NonNull TextView tvFuHao,
      @NonNull TextView tvLin1, @NonNull TextView tvLin2, @NonNull TextView tvLin3) {
    this.rootView = rootView;
    this.btCalculateNow = btCalculateNow;
    this.etCommerceLoans = etCommerceLoans;
    this.etCounterLv = etCounterLv;
    this.etFundLoans = etFundLoans;
    this.etFundLoansRate = etFundLoansRate;
    this.etMortgageYears = etMortgageYears;
    this.ivCommerceLoansLine = ivCommerceLoansLine;
    this.ivCounterNewLvLine = ivCounterNewLvLine;
    this.ivFundLoansLine = ivFundLoansLine;
    this.ivFundLoansRateLine = ivFundLoansRateLine;
    this.llCommerceLoansContent = llCommerceLoansContent;
    this.llContent = llContent;
    this.llCounterContent = llCounterContent;
    this.llFundLoansContent = llFundLoansContent;
    this.llFundLoansRateContent = llFundLoansRateContent;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlCounterNewLvContent = rlCounterNewLvContent;
    this.tvBj = tvBj;
    this.tvBx = tvBx;
    this.tvCounter1 = tvCounter1;
    this.tvCounter2 = tvCounter2;
    this.tvCounter3 = tvCounter3;
    this.tvCounterDes = tvCounterDes;
    this.tvCounterNewLv = tvCounterNewLv;
    this.tvFuHao = tvFuHao;
    this.tvLin1 = tvLin1;
    this.tvLin2 = tvLin2;
    this.tvLin3 = tvLin3;
  }

  /**
   * Returns the same root on every call; the binding never swaps it for another view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no container to apply to. Nothing is
   * attached, so the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to that container.
   * The inflater is told not to attach. Attaching happens below with addView when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept apart so that bind also works on a tree that was inflated
    // elsewhere, such as by an activity's setContentView.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids. findViewById searches the view itself and
   * all its descendants, so a matching view may sit at any depth. No partial binding is ever
   * returned.
   */
  @NonNull
  public static ActivityPriceCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block replaces thirty nested ifs, and only a full pass reaches the return
    // inside it. Order matters only for which id is reported. If both et_fund_loans and tv_lin_3
    // are absent, the exception names et_fund_loans, because its check runs first.
    missingId: {
      id = R.id.bt_calculate_now;
      Button btCalculateNow = rootView.findViewById(id);
      if (btCalculateNow == null) {
        break missingId;
      }

      id = R.id.et_commerce_loans;
      EditText etCommerceLoans = rootView.findViewById(id);
      if (etCommerceLoans == null) {
        break missingId;
      }

      id = R.id.et_counter_lv;
      EditText etCounterLv = rootView.findViewById(id);
      if (etCounterLv == null) {
        break missingId;
      }

      id = R.id.et_fund_loans;
      EditText etFundLoans = rootView.findViewById(id);
      if (etFundLoans == null) {
        break missingId;
      }

      id = R.id.et_fund_loans_rate;
      EditText etFundLoansRate = rootView.findViewById(id);
      if (etFundLoansRate == null) {
        break missingId;
      }

      id = R.id.et_mortgage_years;
      EditText etMortgageYears = rootView.findViewById(id);
      if (etMortgageYears == null) {
        break missingId;
      }

      id = R.id.iv_commerce_loans_line;
      ImageView ivCommerceLoansLine = rootView.findViewById(id);
      if (ivCommerceLoansLine == null) {
        break missingId;
      }

      id = R.id.iv_counter_new_lv_line;
      ImageView ivCounterNewLvLine = rootView.findViewById(id);
      if (ivCounterNewLvLine == null) {
        break missingId;
      }

      id = R.id.iv_fund_loans_line;
      ImageView ivFundLoansLine = rootView.findViewById(id);
      if (ivFundLoansLine == null) {
        break missingId;
      }

      id = R.id.iv_fund_loans_rate_line;
      ImageView ivFundLoansRateLine = rootView.findViewById(id);
      if (ivFundLoansRateLine == null) {
        break missingId;
      }

      id = R.id.ll_commerce_loans_content;
      LinearLayout llCommerceLoansContent = rootView.findViewById(id);
      if (llCommerceLoansContent == null) {
        break missingId;
      }

      // ll_content is checked like any other id, even though it holds other views. A container
      // that is present does not vouch for its children, so each child id is still looked up on
      // its own.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_counter_content;
      LinearLayout llCounterContent = rootView.findViewById(id);
      if (llCounterContent == null) {
        break missingId;
      }

      id = R.id.ll_fund_loans_content;
      LinearLayout llFundLoansContent = rootView.findViewById(id);
      if (llFundLoansContent == null) {
        break missingId;
      }

      id = R.id.ll_fund_loans_rate_content;
      LinearLayout llFundLoansRateContent = rootView.findViewById(id);
      if (llFundLoansRateContent == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_counter_new_lv_content;
      RelativeLayout rlCounterNewLvContent = rootView.findViewById(id);
      if (rlCounterNewLvContent == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = rootView.findViewById(id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_bx;
      TextView tvBx = rootView.findViewById(id);
      if (tvBx == null) {
        break missingId;
      }

      id = R.id.tv_counter_1;
      TextView tvCounter1 = rootView.findViewById(id);
      if (tvCounter1 == null) {
        break missingId;
      }

      id = R.id.tv_counter_2;
      TextView tvCounter2 = rootView.findViewById(id);
      if (tvCounter2 == null) {
        break missingId;
      }

      id = R.id.tv_counter_3;
      TextView tvCounter3 = rootView.findViewById(id);
      if (tvCounter3 == null) {
        break missingId;
      }

      id = R.id.tv_counter_des;
      TextView tvCounterDes = rootView.findViewById(id);
      if (tvCounterDes == null) {
        break missingId;
      }

      id = R.id.tv_counter_new_lv;
      TextView tvCounterNewLv = rootView.findViewById(id);
      if (tvCounterNewLv == null) {
        break missingId;
      }

      id = R.id.tv_fu_hao;
      TextView tvFuHao = rootView.findViewById(id);
      if (tvFuHao == null) {
        break missingId;
      }

      id = R.id.tv_lin_1;
      TextView tvLin1 = rootView.findViewById(id);
      if (tvLin1 == null) {
        break missingId;
      }

      id = R.id.tv_lin_2;
      TextView tvLin2 = rootView.findViewById(id);
      if (tvLin2 == null) {
        break missingId;
      }

      id = R.id.tv_lin_3;
      TextView tvLin3 = rootView.findViewById(id);
      if (tvLin3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. A different root that
      // still contains all thirty ids would pass every lookup and then throw ClassCastException
      // here.
      return new ActivityPriceCalculatorBinding((NestedScrollView) rootView, btCalculateNow,
          etCommerceLoans, etCounterLv, etFundLoans, etFundLoansRate, etMortgageYears,
          ivCommerceLoansLine, ivCounterNewLvLine, ivFundLoansLine, ivFundLoansRateLine,
          llCommerceLoansContent, llContent, llCounterContent, llFundLoansContent,
          llFundLoansRateContent, rl1, rl2, rl3, rlCounterNewLvContent, tvBj, tvBx, tvCounter1,
          tvCounter2, tvCounter3, tvCounterDes, tvCounterNewLv, tvFuHao, tvLin1, tvLin2, tvLin3);
    }
    // getResourceName turns the stored int into a package:type/entry name. For a missing
    // bt_calculate_now the message ends in com.ralrolix.zhaopu:id/bt_calculate_now instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id name, so a mismatch between this class and the
    // layout shows up at bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
