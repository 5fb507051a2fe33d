/*
 * Binds layout_details_agent, a ConstraintLayout root holding a LinearLayout and a RecyclerView,
 * and hands those two views to callers as fields. The inflate overloads and direct calls to bind
 * run the same checks: both ids must resolve under the root, or bind throws instead of returning a
 * binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAgentList;

  @NonNull
  public final RecyclerView recyclerAgentList;

  private LayoutDetailsAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAgentList, @NonNull RecyclerView recyclerAgentList) {
    this.rootView = rootView;
    this.llAgentList = llAgentList;
    this.recyclerAgentList = recyclerAgentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs, while
    // still using the parent for layout params.
    View root = inflater.inflate(R.layout.layout_details_agent, parent, false);
    // Adding the view by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The LinearLayout is checked before the RecyclerView, so a layout missing both reports
      // ll_agent_list.
      id = R.id.ll_agent_list;
      LinearLayout llAgentList = rootView.findViewById(id);
      if (llAgentList == null) {
        break missingId;
      }

      id = R.id.recycler_agent_list;
      RecyclerView recyclerAgentList = rootView.findViewById(id);
      if (recyclerAgentList == null) {
        break missingId;
      }

      return new LayoutDetailsAgentBinding((ConstraintLayout) rootView, llAgentList,
          recyclerAgentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With recycler_agent_list absent, for example, the message is the fixed prefix followed by
    // that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
