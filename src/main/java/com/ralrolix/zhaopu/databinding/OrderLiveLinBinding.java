/*
 * Binds the order_live_lin layout, whose LinearLayout root holds one CountdownView found under the
 * time_tv id; inflate creates the tree and bind checks for that view before building the binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.countdownview.CountdownView;

public final class OrderLiveLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView timeTv;

  private OrderLiveLinBinding(@NonNull LinearLayout rootView, @NonNull CountdownView timeTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLiveLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLiveLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment; addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_live_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLiveLinBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.time_tv;
      // The assignment casts to CountdownView rather than TextView, so a view of another class
      // under time_tv throws ClassCastException instead of taking the missing-id path.
      CountdownView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new OrderLiveLinBinding((LinearLayout) rootView, timeTv);
    }
    // Reached only when time_tv, the single lookup here, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
