/*
 * Wraps an inflated rent base info layout whose root is a ConstraintLayout, and exposes one
 * barrier, two image views and four text views as final fields. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view to bind directly. bind finds each child
 * by id in a fixed order and builds the object only once all seven are found, so every public
 * field is non-null for the life of the binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutRentBaseInfoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final TextView tvConsultingMore;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvRentPeriod;

  @NonNull
  public final TextView tvSubscribeLook;

  private LayoutRentBaseInfoTopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView imgRight1, @NonNull ImageView imgRight2,
      @NonNull TextView tvConsultingMore, @NonNull TextView tvLookTime,
      @NonNull TextView tvRentPeriod, @NonNull TextView tvSubscribeLook) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.tvConsultingMore = tvConsultingMore;
    this.tvLookTime = tvLookTime;
    this.tvRentPeriod = tvRentPeriod;
    this.tvSubscribeLook = tvSubscribeLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given; callers add
    // this view to their own hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutRentBaseInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentBaseInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching, when wanted, is done by the addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_rent_base_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentBaseInfoTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with the id last looked up.
    int id;
    // Lookups run in declaration order, so a break reports only the first missing view. For
    // example, if img_right1 is absent, the barrier lookup has already passed and the exception
    // names img_right1.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_right1;
      ImageView imgRight1 = rootView.findViewById(id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.img_right2;
      ImageView imgRight2 = rootView.findViewById(id);
      if (imgRight2 == null) {
        break missingId;
      }

      id = R.id.tv_consulting_more;
      TextView tvConsultingMore = rootView.findViewById(id);
      if (tvConsultingMore == null) {
        break missingId;
      }

      id = R.id.tv_look_time;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tv_rent_period;
      TextView tvRentPeriod = rootView.findViewById(id);
      if (tvRentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_look;
      TextView tvSubscribeLook = rootView.findViewById(id);
      if (tvSubscribeLook == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new LayoutRentBaseInfoTopBinding((ConstraintLayout) rootView, barrier, imgRight1,
          imgRight2, tvConsultingMore, tvLookTime, tvRentPeriod, tvSubscribeLook);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
