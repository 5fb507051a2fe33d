/*
 * Holds typed references to the fragment_mine layout, a ConstraintLayout root with directly bound
 * views and three sub-layouts. inflate forwards the root to bind, which finds each view by id; for
 * the sub-layouts it passes the found view to that sub-layout's own binding class and stores the
 * resulting binding instead of the view. Any id that is not found ends in a NullPointerException
 * naming it.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the bind_agent view, not the view itself.
   */
  @NonNull
  public final BindingAgentLayoutBinding bindAgent;

  @NonNull
  public final MineBottomBinding bottom;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final LinearLayout myBrowse;

  @NonNull
  public final LinearLayout myCer;

  @NonNull
  public final TextView sogo;

  @NonNull
  public final MineToolLayoutBinding tool;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind builds instances, after every lookup has succeeded.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BindingAgentLayoutBinding bindAgent, @NonNull MineBottomBinding bottom,
      @NonNull RoundedImageView headIv, @NonNull LinearLayout myBrowse,
      @NonNull LinearLayout myCer, @NonNull TextView sogo, @NonNull MineToolLayoutBinding tool,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bindAgent = bindAgent;
    this.bottom = bottom;
    this.headIv = headIv;
    this.myBrowse = myBrowse;
    this.myCer = myCer;
    this.sogo = sogo;
    this.tool = tool;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attaching happens in addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View without a cast, since only the nested binding's bind receives it.
      id = R.id.bind_agent;
      View bindAgent = rootView.findViewById(id);
      if (bindAgent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside BindingAgentLayoutBinding.bind
      // surfaces before later ids in this layout are checked.
      BindingAgentLayoutBinding bindBindAgent = BindingAgentLayoutBinding.bind(bindAgent);

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      MineBottomBinding bindBottom = MineBottomBinding.bind(bottom);

      id = R.id.head_iv;
      // Cast to the project's RoundedImageView, so a view of another type under head_iv throws
      // ClassCastException.
      RoundedImageView headIv = (RoundedImageView) rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.my_browse;
      LinearLayout myBrowse = (LinearLayout) rootView.findViewById(id);
      if (myBrowse == null) {
        break missingId;
      }

      id = R.id.my_cer;
      LinearLayout myCer = (LinearLayout) rootView.findViewById(id);
      if (myCer == null) {
        break missingId;
      }

      id = R.id.sogo;
      TextView sogo = (TextView) rootView.findViewById(id);
      if (sogo == null) {
        break missingId;
      }

      // Same pattern as bind_agent and bottom: the view is null-checked here, then
      // MineToolLayoutBinding.bind wraps it.
      id = R.id.tool;
      View tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }
      MineToolLayoutBinding bindTool = MineToolLayoutBinding.bind(tool);

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups and nested binds.
      return new FragmentMineBinding((ConstraintLayout) rootView, bindBindAgent, bindBottom, headIv,
          myBrowse, myCer, sogo, bindTool, tvName);
    }
    // id still holds the lookup that failed, so the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
