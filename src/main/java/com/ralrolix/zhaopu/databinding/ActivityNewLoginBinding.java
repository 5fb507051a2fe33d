/*
 * Gives typed access to the views of the login screen layout, so callers avoid repeated id
 * lookups. Both inflate overloads funnel into bind, which can also be called on a root that was
 * inflated elsewhere. bind resolves every required child in a fixed order and builds an instance
 * only when all are present. The first absent child aborts with a NullPointerException naming its
 * resource. The toolbar area is held as a nested binding instead of a raw view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final Button phoneBtn;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final TextView titleTv;

  /**
   * Nested binding built in bind from the view found under the topBar id, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final Button wxBtn;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull Button phoneBtn, @NonNull CheckBox protocolCb, @NonNull TextView titleTv,
      @NonNull ToolbarWithoutLineBinding topBar, @NonNull TextView tvTip, @NonNull Button wxBtn) {
    this.rootView = rootView;
    this.cover = cover;
    this.phoneBtn = phoneBtn;
    this.protocolCb = protocolCb;
    this.titleTv = titleTv;
    this.topBar = topBar;
    this.tvTip = tvTip;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than parent;
    // parent only contributes layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      Button phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCb = rootView.findViewById(id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      Button wxBtn = rootView.findViewById(id);
      if (wxBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all lookups succeed.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, cover, phoneBtn, protocolCb,
          titleTv, binding_topBar, tvTip, wxBtn);
    }
    // Only reached through a break, so id is the failed lookup: with cover present but phone_btn
    // absent, the message names the phone_btn resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
