/*
 * Binds the detail_bottom_agent views: two LinearLayouts and two ImageViews found by id, and the
 * root ConstraintLayout, which is also exposed as clBottomAgent. inflate builds the layout and
 * calls bind. bind resolves btn_ask_online and btn_ask_phone, casts the root, and then resolves
 * img_shop_detail_share and img_stored. An id that finds no view ends binding with a
 * NullPointerException naming it, and a root of another type ends it with a ClassCastException.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DetailBottomAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAskOnline;

  @NonNull
  public final LinearLayout btnAskPhone;

  /**
   * Refers to the same view that getRoot returns; it is set from the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clBottomAgent;

  @NonNull
  public final ImageView imgShopDetailShare;

  @NonNull
  public final ImageView imgStored;

  /**
   * When the binding is built by bind, rootView and clBottomAgent receive the same object.
   */
  private DetailBottomAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAskOnline, @NonNull LinearLayout btnAskPhone,
      @NonNull ConstraintLayout clBottomAgent, @NonNull ImageView imgShopDetailShare,
      @NonNull ImageView imgStored) {
    this.rootView = rootView;
    this.btnAskOnline = btnAskOnline;
    this.btnAskPhone = btnAskPhone;
    this.clBottomAgent = clBottomAgent;
    this.imgShopDetailShare = imgShopDetailShare;
    this.imgStored = imgStored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBottomAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot is false, so the detached root is
    // what gets bound.
    View root = inflater.inflate(R.layout.detail_bottom_agent, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBottomAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ask_online;
      // Assigned to LinearLayout; a view with this id of another class fails the assignment with
      // ClassCastException.
      LinearLayout btnAskOnline = rootView.findViewById(id);
      if (btnAskOnline == null) {
        break missingId;
      }

      id = R.id.btn_ask_phone;
      LinearLayout btnAskPhone = rootView.findViewById(id);
      if (btnAskPhone == null) {
        break missingId;
      }

      // The root cast sits between the lookups: a missing button id is reported first, but a root
      // of the wrong type throws ClassCastException even when an image id is also missing.
      ConstraintLayout clBottomAgent = (ConstraintLayout) rootView;

      id = R.id.img_shop_detail_share;
      ImageView imgShopDetailShare = rootView.findViewById(id);
      if (imgShopDetailShare == null) {
        break missingId;
      }

      id = R.id.img_stored;
      ImageView imgStored = rootView.findViewById(id);
      if (imgStored == null) {
        break missingId;
      }

      return new DetailBottomAgentBinding((ConstraintLayout) rootView, btnAskOnline, btnAskPhone,
          clBottomAgent, imgShopDetailShare, imgStored);
    }
    // Only findViewById misses reach this point; id names the first of the four ids that found no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
