/*
 * Binds R.layout.activity_look_detail, whose root is a LinearLayout, into eight typed fields.
 * inflate builds the tree and calls bind. bind checks the ids in declaration order and either
 * passes every view to the private constructor or throws a NullPointerException naming the first
 * id it could not find. The RecyclerView is returned exactly as found; this class sets no adapter
 * or layout manager on it.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityLookDetailBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, so callers get the narrower type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  /**
   * A ConstraintLayout inside the tree with its own id, found by a separate lookup and not the
   * same field as rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout feedbackLin;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private ActivityLookDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull ConstraintLayout content, @NonNull TextView dateTv,
      @NonNull LinearLayout feedbackLin, @NonNull ImageView houseCover,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.content = content;
    this.dateTv = dateTv;
    this.feedbackLin = feedbackLin;
    this.houseCover = houseCover;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityLookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // At the first null the break jumps past the return, so the exception below reports that id
    // and none of the later ones are looked up.
    missingId: {
      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.feedback_lin;
      LinearLayout feedbackLin = rootView.findViewById(id);
      if (feedbackLin == null) {
        break missingId;
      }

      id = R.id.house_cover;
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      // The id name recycle_view is reused by the feedback screen; R.id values are shared
      // app-wide, so which RecyclerView is found depends only on the tree being searched.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivityLookDetailBinding((LinearLayout) rootView, btn1, btn2, content, dateTv,
          feedbackLin, houseCover, recycleView, titleTv);
    }
    // For example, if date_tv is absent but btn1, btn2 and content were found, id holds
    // R.id.date_tv and the message ends in ":id/date_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
