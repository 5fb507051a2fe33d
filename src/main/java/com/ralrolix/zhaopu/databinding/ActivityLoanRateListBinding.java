/*
 * Binds the activity_loan_rate_list layout, a LinearLayout root with one ListView, to a typed
 * field. inflate builds the view, and bind checks that the lv_loan_rate child exists before
 * constructing the binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityLoanRateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvLoanRate;

  private ActivityLoanRateListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvLoanRate) {
    this.rootView = rootView;
    this.lvLoanRate = lvLoanRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanRateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static ActivityLoanRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanRateListBinding bind(@NonNull View rootView) {
    int id;
    // A null ListView breaks to the exception below, which names lv_loan_rate through
    // getResourceName.
    missingId: {
      id = R.id.lv_loan_rate;
      ListView lvLoanRate = rootView.findViewById(id);
      if (lvLoanRate == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException even
      // though the ListView was found.
      return new ActivityLoanRateListBinding((LinearLayout) rootView, lvLoanRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
