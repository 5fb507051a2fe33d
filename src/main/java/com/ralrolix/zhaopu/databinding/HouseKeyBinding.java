/*
 * Binds the house_key layout: a ConstraintLayout root with a divider view, a RecyclerView and a
 * title TextView. bind checks the ids house_key_divider, house_key_rcv and house_key_title_tv in
 * that order and builds the binding only if all three are found. Otherwise it throws naming the
 * first one absent.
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

public final class HouseKeyBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, which fixes the root type of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View houseKeyDivider;

  @NonNull
  public final RecyclerView houseKeyRcv;

  @NonNull
  public final TextView houseKeyTitleTv;

  private HouseKeyBinding(@NonNull ConstraintLayout rootView, @NonNull View houseKeyDivider,
      @NonNull RecyclerView houseKeyRcv, @NonNull TextView houseKeyTitleTv) {
    this.rootView = rootView;
    this.houseKeyDivider = houseKeyDivider;
    this.houseKeyRcv = houseKeyRcv;
    this.houseKeyTitleTv = houseKeyTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.house_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseKeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming it, so the throw after the block reports the
    // first of the three that is missing.
    missingId: {
      id = R.id.house_key_divider;
      View houseKeyDivider = rootView.findViewById(id);
      if (houseKeyDivider == null) {
        break missingId;
      }

      id = R.id.house_key_rcv;
      RecyclerView houseKeyRcv = rootView.findViewById(id);
      if (houseKeyRcv == null) {
        break missingId;
      }

      id = R.id.house_key_title_tv;
      TextView houseKeyTitleTv = rootView.findViewById(id);
      if (houseKeyTitleTv == null) {
        break missingId;
      }

      // This is reached only when the divider, list and title are all present.
      return new HouseKeyBinding((ConstraintLayout) rootView, houseKeyDivider, houseKeyRcv,
          houseKeyTitleTv);
    }
    // The failed id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
