/*
 * Binds the pop_logout layout's LinearLayout root to a Button under the BtnOk id and a TextView
 * under tv_pop. inflate builds the tree and bind checks both ids before constructing the binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class PopLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnOk;

  @NonNull
  public final TextView tvPop;

  private PopLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button BtnOk,
      @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.BtnOk = BtnOk;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: parent, if any, only shapes the root's layout params, and a true
    // attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.pop_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // BtnOk is checked before tv_pop, so if both are missing only BtnOk is named in the
      // exception.
      id = R.id.BtnOk;
      Button BtnOk = rootView.findViewById(id);
      if (BtnOk == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new PopLogoutBinding((LinearLayout) rootView, BtnOk, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
