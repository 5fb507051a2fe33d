/*
 * Binds adapter_search_item2, whose root is a RelativeLayout holding two text views, moreTv and
 * titleTv. Inflation goes through bind, which looks for more_tv before title_tv and throws naming
 * the first absent id; otherwise it returns an instance holding the root and both views.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterSearchItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  private AdapterSearchItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView moreTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrowing the View return declared by the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static AdapterSearchItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so title_tv is never searched when more_tv is missing.
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout; this cast fails for any other root type.
      return new AdapterSearchItem2Binding((RelativeLayout) rootView, moreTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
