/*
 * Gives typed access to the seven child views of the adapter_entrust layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id once and, only if all are present, stores them through the private constructor
 * in final fields. A missing child ends in a NullPointerException naming its resource, so dropping
 * one of these ids from the layout fails as soon as a row is bound.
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

public final class AdapterEntrustBinding implements ViewBinding {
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

  private AdapterEntrustBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agentNameTv,
      @NonNull TextView dateTv, @NonNull View divider, @NonNull TextView propertyTypeTv,
      @NonNull TextView regionTv, @NonNull TextView statusTv, @NonNull TextView typeNameTv) {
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
  public static AdapterEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root takes no layout params from a parent
    // and comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the inflater build layout params
    // suited to that parent, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.adapter_entrust, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEntrustBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it holds the id that came back null. If
    // date_tv is absent, agent_name_tv passes, id is left at R.id.date_tv, and the five later
    // lookups never run.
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

      // bind takes any View, so a root that is not a ConstraintLayout throws ClassCastException
      // here even after every child was found.
      return new AdapterEntrustBinding((ConstraintLayout) rootView, agentNameTv, dateTv, divider,
          propertyTypeTv, regionTv, statusTv, typeNameTv);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
