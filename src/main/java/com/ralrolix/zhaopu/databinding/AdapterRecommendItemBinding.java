/*
 * Binds adapter_recommend_item, a ConstraintLayout root with seven text views and one plain View
 * named divider. bind walks the eight ids in a fixed order, keeps each found view in a local and,
 * only after all are found, passes them to the private constructor; the first null ends the walk
 * and throws with that id's resource name. Both inflate overloads inflate the layout and then call
 * bind, so the two ways in share one validation path.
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

public final class AdapterRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as View rather than a widget subclass, so bind accepts any view class at this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView investTypeTv;

  @NonNull
  public final TextView recommendNameTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Argument order matches the field order and the lookup order in bind; swapping two TextView
   * arguments would compile but put views in the wrong fields.
   */
  private AdapterRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentNameTv, @NonNull TextView dateTv, @NonNull View divider,
      @NonNull TextView investTypeTv, @NonNull TextView recommendNameTv,
      @NonNull TextView regionTv, @NonNull TextView statusTv, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.dateTv = dateTv;
    this.divider = divider;
    this.investTypeTv = investTypeTv;
    this.recommendNameTv = recommendNameTv;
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
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup; if, say, agent_name_tv and date_tv are found but
    // divider is not, the block exits with id equal to R.id.divider and the later ids are never
    // checked.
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

      id = R.id.invest_type_tv;
      TextView investTypeTv = rootView.findViewById(id);
      if (investTypeTv == null) {
        break missingId;
      }

      id = R.id.recommend_name_tv;
      TextView recommendNameTv = rootView.findViewById(id);
      if (recommendNameTv == null) {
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

      // Only reached when all eight lookups returned non-null views; the cast needs the root to be
      // a ConstraintLayout.
      return new AdapterRecommendItemBinding((ConstraintLayout) rootView, agentNameTv, dateTv,
          divider, investTypeTv, recommendNameTv, regionTv, statusTv, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
