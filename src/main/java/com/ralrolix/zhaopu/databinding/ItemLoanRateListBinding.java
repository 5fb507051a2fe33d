/*
 * Binds the item_loan_rate_list layout, a LinearLayout root with one TextView whose id is
 * tv_loan_rate_name. bind returns the binding when that TextView is present and throws naming its
 * id when it is not.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ItemLoanRateListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoanRateName;

  private ItemLoanRateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoanRateName) {
    this.rootView = rootView;
    this.tvLoanRateName = tvLoanRateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanRateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanRateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loan_rate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanRateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is just one lookup, so a break always leaves id set to R.id.tv_loan_rate_name.
    missingId: {
      id = R.id.tv_loan_rate_name;
      TextView tvLoanRateName = rootView.findViewById(id);
      if (tvLoanRateName == null) {
        break missingId;
      }

      return new ItemLoanRateListBinding((LinearLayout) rootView, tvLoanRateName);
    }
    // The exception message gives the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
