/*
 * Gives typed access to the views of the adapter_evaluate layout, a ConstraintLayout root with the
 * same seven child ids and field names that AdapterEntrustBinding uses. inflate builds the tree
 * and delegates to bind, which resolves each child once in field order. The private constructor is
 * reached only after all seven lookups succeed. Any absent id stops the remaining lookups and
 * raises a NullPointerException with that id's resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView propertyTypeTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeNameTv;

  private AdapterEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentNameTv, @NonNull TextView dateTv, @NonNull View divider,
      @NonNull TextView propertyTypeTv, @NonNull TextView regionTv, @NonNull TextView statusTv,
      @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.dateTv = dateTv;
    this.divider = divider;
    this.propertyTypeTv = propertyTypeTv;
    this.regionTv = regionTv;
    this.statusTv = statusTv;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent: the root is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, so the
    // returned root stays detached whenever attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_evaluate, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups search only rootView and its descendants, so the same ids in other inflated rows do
    // not interfere. The first null breaks out with id still set to it. For example, a missing
    // region_tv leaves id at R.id.region_tv, with status_tv and type_name_tv left unchecked.
    missingId: {
      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(id);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.property_type_tv;
      TextView propertyTypeTv = rootView.findViewById(id);
      if (propertyTypeTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = rootView.findViewById(id);
      if (typeNameTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // here.
      return new AdapterEvaluateBinding((ConstraintLayout) rootView, agentNameTv, dateTv, divider,
          propertyTypeTv, regionTv, statusTv, typeNameTv);
    }
    // Reached only through a break; the message names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
