/*
 * Binds the ConstraintLayout-rooted layout R.layout.water_gas_electric, exposing a divider, a
 * RecyclerView and a title TextView as fields. bind finds the three children in order, and either
 * builds the binding through the private constructor or throws naming the first missing ID.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class WaterGasElectricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View gasElectricDivider;

  @NonNull
  public final RecyclerView gasElectricRcv;

  @NonNull
  public final TextView gasElectricTitleTv;

  private WaterGasElectricBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gasElectricDivider, @NonNull RecyclerView gasElectricRcv,
      @NonNull TextView gasElectricTitleTv) {
    this.rootView = rootView;
    this.gasElectricDivider = gasElectricDivider;
    this.gasElectricRcv = gasElectricRcv;
    this.gasElectricTitleTv = gasElectricTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGasElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGasElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the root take layout parameters from
    // the parent while the call still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.water_gas_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGasElectricBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.gas_electric_divider;
      // findViewById searches the root and its descendants and returns null when nothing matches,
      // which triggers the break.
      View gasElectricDivider = rootView.findViewById(id);
      if (gasElectricDivider == null) {
        break missingId;
      }

      id = R.id.gas_electric_rcv;
      RecyclerView gasElectricRcv = rootView.findViewById(id);
      if (gasElectricRcv == null) {
        break missingId;
      }

      id = R.id.gas_electric_title_tv;
      TextView gasElectricTitleTv = rootView.findViewById(id);
      if (gasElectricTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WaterGasElectricBinding((ConstraintLayout) rootView, gasElectricDivider,
          gasElectricRcv, gasElectricTitleTv);
    }
    // For example, if the divider and RecyclerView exist but the title does not, id is
    // R.id.gas_electric_title_tv and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
