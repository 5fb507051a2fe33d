/*
 * Gives typed access to the fifteen required views of the activity_price_calculator2 layout,
 * rooted in a NestedScrollView. The fields fall into a commercial group and a fund group, each
 * with a loans EditText, a year EditText, a rate TextView, a RecyclerView and an ImageView.
 * Alongside these sit a payment percent TextView, ImageView and RecyclerView, plus EditTexts for
 * the total price and the loans total. Both inflate overloads end in bind, which resolves the
 * children in declaration order and builds the instance only when all are found, otherwise
 * throwing a NullPointerException naming the first missing id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityPriceCalculator2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText commercialLoansEt;

  /**
   * Typed as TextView, not EditText: bind accepts any TextView under commercial_rate_et, and
   * callers get only the TextView API.
   */
  @NonNull
  public final TextView commercialRateEt;

  @NonNull
  public final RecyclerView commercialRateRcv;

  @NonNull
  public final ImageView commercialRateSelectIv;

  @NonNull
  public final EditText commercialYearEt;

  @NonNull
  public final EditText fundLoansEt;

  /**
   * Typed as TextView like commercialRateEt, so the same limits on its API apply.
   */
  @NonNull
  public final TextView fundRateEt;

  @NonNull
  public final RecyclerView fundRateRcv;

  @NonNull
  public final ImageView fundRateSelectIv;

  @NonNull
  public final EditText fundYearEt;

  @NonNull
  public final EditText loansTotalEt;

  /**
   * Also a TextView rather than EditText; any TextView subclass satisfies bind.
   */
  @NonNull
  public final TextView paymentPercentEt;

  @NonNull
  public final ImageView paymentPercentSelectIv;

  @NonNull
  public final RecyclerView paymentRcv;

  @NonNull
  public final EditText totalPriceEt;

  /**
   * Parameters follow the same order as the lookups in bind; several share a type, so swapping two
   * arguments at the call site would compile yet bind the wrong views.
   */
  private ActivityPriceCalculator2Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText commercialLoansEt, @NonNull TextView commercialRateEt,
      @NonNull RecyclerView commercialRateRcv, @NonNull ImageView commercialRateSelectIv,
      @NonNull EditText commercialYearEt, @NonNull EditText fundLoansEt,
      @NonNull TextView fundRateEt, @NonNull RecyclerView fundRateRcv,
      @NonNull ImageView fundRateSelectIv, @NonNull EditText fundYearEt, @NonNull EditText loansTotalEt,
      @NonNull TextView paymentPercentEt, @NonNull ImageView paymentPercentSelectIv,
      @NonNull RecyclerView paymentRcv, @NonNull EditText totalPriceEt) {
    this.rootView = rootView;
    this.commercialLoansEt = commercialLoansEt;
    this.commercialRateEt = commercialRateEt;
    this.commercialRateRcv = commercialRateRcv;
    this.commercialRateSelectIv = commercialRateSelectIv;
    this.commercialYearEt = commercialYearEt;
    this.fundLoansEt = fundLoansEt;
    this.fundRateEt = fundRateEt;
    this.fundRateRcv = fundRateRcv;
    this.fundRateSelectIv = fundRateSelectIv;
    this.fundYearEt = fundYearEt;
    this.loansTotalEt = loansTotalEt;
    this.paymentPercentEt = paymentPercentEt;
    this.paymentPercentSelectIv = paymentPercentSelectIv;
    this.paymentRcv = paymentRcv;
    this.totalPriceEt = totalPriceEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceCalculator2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, producing a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceCalculator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind needs; a
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_price_calculator2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceCalculator2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.commercial_loans_et;
      // Lookups search rootView and its descendants; the first null ends the block, so later views
      // are not looked up.
      EditText commercialLoansEt = rootView.findViewById(id);
      if (commercialLoansEt == null) {
        break missingId;
      }

      id = R.id.commercial_rate_et;
      TextView commercialRateEt = rootView.findViewById(id);
      if (commercialRateEt == null) {
        break missingId;
      }

      id = R.id.commercial_rate_rcv;
      RecyclerView commercialRateRcv = rootView.findViewById(id);
      if (commercialRateRcv == null) {
        break missingId;
      }

      id = R.id.commercial_rate_select_iv;
      ImageView commercialRateSelectIv = rootView.findViewById(id);
      if (commercialRateSelectIv == null) {
        break missingId;
      }

      id = R.id.commercial_year_et;
      EditText commercialYearEt = rootView.findViewById(id);
      if (commercialYearEt == null) {
        break missingId;
      }

      id = R.id.fund_loans_et;
      EditText fundLoansEt = rootView.findViewById(id);
      if (fundLoansEt == null) {
        break missingId;
      }

      id = R.id.fund_rate_et;
      TextView fundRateEt = rootView.findViewById(id);
      if (fundRateEt == null) {
        break missingId;
      }

      id = R.id.fund_rate_rcv;
      RecyclerView fundRateRcv = rootView.findViewById(id);
      if (fundRateRcv == null) {
        break missingId;
      }

      id = R.id.fund_rate_select_iv;
      ImageView fundRateSelectIv = rootView.findViewById(id);
      if (fundRateSelectIv == null) {
        break missingId;
      }

      id = R.id.fund_year_et;
      EditText fundYearEt = rootView.findViewById(id);
      if (fundYearEt == null) {
        break missingId;
      }

      id = R.id.loans_total_et;
      EditText loansTotalEt = rootView.findViewById(id);
      if (loansTotalEt == null) {
        break missingId;
      }

      id = R.id.payment_percent_et;
      TextView paymentPercentEt = rootView.findViewById(id);
      if (paymentPercentEt == null) {
        break missingId;
      }

      id = R.id.payment_percent_select_iv;
      ImageView paymentPercentSelectIv = rootView.findViewById(id);
      if (paymentPercentSelectIv == null) {
        break missingId;
      }

      id = R.id.payment_rcv;
      RecyclerView paymentRcv = rootView.findViewById(id);
      if (paymentRcv == null) {
        break missingId;
      }

      id = R.id.total_price_et;
      EditText totalPriceEt = rootView.findViewById(id);
      if (totalPriceEt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the cast then requires the root
      // itself to be a NestedScrollView or it throws ClassCastException.
      return new ActivityPriceCalculator2Binding((NestedScrollView) rootView, commercialLoansEt,
          commercialRateEt, commercialRateRcv, commercialRateSelectIv, commercialYearEt,
          fundLoansEt, fundRateEt, fundRateRcv, fundRateSelectIv, fundYearEt, loansTotalEt,
          paymentPercentEt, paymentPercentSelectIv, paymentRcv, totalPriceEt);
    }
    // getResourceName returns the full resource name, e.g. "com.ralrolix.zhaopu:id/total_price_et"
    // for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, so a missing
    // commercial_loans_et is reported before any later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
