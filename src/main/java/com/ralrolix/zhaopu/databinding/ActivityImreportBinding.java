/*
 * Binds the activity_imreport layout to typed fields for its button, text input, list, layout and
 * text views. inflate loads the layout and delegates to bind. bind fetches each required child by
 * ID in a fixed order. It either returns a complete binding or throws an exception naming the
 * first absent view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * Keeps the root ConstraintLayout private and exposes it through getRoot. Child views are public
 * final fields fixed at construction.
 */
public final class ActivityImreportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final EditText input;

  @NonNull
  public final RelativeLayout questRel;

  @NonNull
  public final TextView questTv;

  @NonNull
  public final RecyclerView reasonRcv;

  @NonNull
  public final TextView reasonTv;

  private ActivityImreportBinding(@NonNull ConstraintLayout rootView, @NonNull Button conBtn,
      @NonNull TextView countTv, @NonNull EditText input, @NonNull RelativeLayout questRel,
      @NonNull TextView questTv, @NonNull RecyclerView reasonRcv, @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.countTv = countTv;
    this.input = input;
    this.questRel = questRel;
    this.questTv = questTv;
    this.reasonRcv = reasonRcv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it directly.
   * Inflating with attach false first keeps the inflated root, not parent, as the value handed to
   * bind.
   */
  @NonNull
  public static ActivityImreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImreportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // block. The code after the block therefore always sees the ID that failed.
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.quest_rel;
      RelativeLayout questRel = rootView.findViewById(id);
      if (questRel == null) {
        break missingId;
      }

      id = R.id.quest_tv;
      TextView questTv = rootView.findViewById(id);
      if (questTv == null) {
        break missingId;
      }

      id = R.id.reason_rcv;
      RecyclerView reasonRcv = rootView.findViewById(id);
      if (reasonRcv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast can still throw ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityImreportBinding((ConstraintLayout) rootView, conBtn, countTv, input,
          questRel, questTv, reasonRcv, reasonTv);
    }
    // For example, a layout with no reason_rcv view ends here with a NullPointerException whose
    // message names that resource in package:id/reason_rcv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
