/*
 * Binds activity_buy_purpose: a ConstraintLayout root with an ImageView, three LinearLayouts,
 * seven TextViews and a RecyclerView. Both inflate overloads lead to bind, which resolves the
 * twelve ids one by one in a fixed order. The first null lookup ends the walk and becomes an
 * exception carrying that id's resource name, so later ids are not checked. A returned binding
 * therefore has all twelve fields non-null.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityBuyPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * bind casts the view under circle to LinearLayout, so another widget type there throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final LinearLayout newLin;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final TextView pageNext;

  @NonNull
  public final TextView pageUp;

  @NonNull
  public final TextView purposeTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout secondLin;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order matches the lookup order in bind. Only bind calls this, after all twelve checks
   * have passed.
   */
  private ActivityBuyPurposeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout circle, @NonNull LinearLayout newLin, @NonNull TextView newTv,
      @NonNull TextView pageNext, @NonNull TextView pageUp, @NonNull TextView purposeTv,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout secondLin,
      @NonNull TextView secondTv, @NonNull TextView skipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.circle = circle;
    this.newLin = newLin;
    this.newTv = newTv;
    this.pageNext = pageNext;
    this.pageUp = pageUp;
    this.purposeTv = purposeTv;
    this.recycleView = recycleView;
    this.secondLin = secondLin;
    this.secondTv = secondTv;
    this.skipTv = skipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no container to build
    // layout parameters from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToRoot false still builds layout parameters from it. The add happens
    // separately, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_buy_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPurposeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.circle;
      LinearLayout circle = (LinearLayout) rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.new_lin;
      LinearLayout newLin = (LinearLayout) rootView.findViewById(id);
      if (newLin == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = (TextView) rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      // page_next is checked before page_up, so if both are missing the message names page_next.
      id = R.id.page_next;
      TextView pageNext = (TextView) rootView.findViewById(id);
      if (pageNext == null) {
        break missingId;
      }

      id = R.id.page_up;
      TextView pageUp = (TextView) rootView.findViewById(id);
      if (pageUp == null) {
        break missingId;
      }

      id = R.id.purpose_tv;
      TextView purposeTv = (TextView) rootView.findViewById(id);
      if (purposeTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.second_lin;
      LinearLayout secondLin = (LinearLayout) rootView.findViewById(id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = (TextView) rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = (TextView) rootView.findViewById(id);
      if (skipTv == null) {
        break missingId;
      }

      // title_tv is the last check; reaching the return below means all twelve lookups succeeded.
      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityBuyPurposeBinding((ConstraintLayout) rootView, backIv, circle, newLin,
          newTv, pageNext, pageUp, purposeTv, recycleView, secondLin, secondTv, skipTv, titleTv);
    }
    // For example, if only skip_tv is missing, id was last set to R.id.skip_tv. The message then
    // ends with a name such as com.ralrolix.zhaopu:id/skip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
