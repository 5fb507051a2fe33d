/*
 * Binds the house_renovation layout: a ConstraintLayout root holding a divider view, a
 * RecyclerView and a title TextView. inflate creates the tree and passes it to bind. bind checks
 * house_renovation_divider, house_renovation_rcv and house_renovation_title_tv in order, returning
 * a binding when all exist and throwing with the first missing id's name otherwise.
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

public final class HouseRenovationBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View houseRenovationDivider;

  @NonNull
  public final RecyclerView houseRenovationRcv;

  @NonNull
  public final TextView houseRenovationTitleTv;

  private HouseRenovationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View houseRenovationDivider, @NonNull RecyclerView houseRenovationRcv,
      @NonNull TextView houseRenovationTitleTv) {
    this.rootView = rootView;
    this.houseRenovationDivider = houseRenovationDivider;
    this.houseRenovationRcv = houseRenovationRcv;
    this.houseRenovationTitleTv = houseRenovationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding to it is manual and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.house_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseRenovationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits this block with id holding the id that was not found. For example, if the
    // divider and list exist but the title does not, the message names house_renovation_title_tv.
    missingId: {
      id = R.id.house_renovation_divider;
      View houseRenovationDivider = rootView.findViewById(id);
      if (houseRenovationDivider == null) {
        break missingId;
      }

      id = R.id.house_renovation_rcv;
      RecyclerView houseRenovationRcv = rootView.findViewById(id);
      if (houseRenovationRcv == null) {
        break missingId;
      }

      id = R.id.house_renovation_title_tv;
      TextView houseRenovationTitleTv = rootView.findViewById(id);
      if (houseRenovationTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is some other
      // class.
      return new HouseRenovationBinding((ConstraintLayout) rootView, houseRenovationDivider,
          houseRenovationRcv, houseRenovationTitleTv);
    }
    // getResourceName maps the numeric id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
