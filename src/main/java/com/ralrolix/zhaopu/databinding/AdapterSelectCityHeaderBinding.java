/*
 * Exposes the root LinearLayout and the title text view of adapter_select_city_header. Both
 * inflate overloads create the tree and call bind, which finds the title view and builds the
 * instance or throws if it is missing.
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

public final class AdapterSelectCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private AdapterSelectCityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout params,
    // and the check below decides attachment.
    View root = inflater.inflate(R.layout.adapter_select_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectCityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException arises
      // before any missing-id message.
      return new AdapterSelectCityHeaderBinding((LinearLayout) rootView, titleTv);
    }
    // Builds the message from the resource name of id, which here is always R.id.title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
