/*
 * Binds the activity_bank_examine layout to typed references: a FrameLayout root holding a
 * LinearLayout and a RecyclerView. Both inflate overloads end in bind. bind looks up each child by
 * id and either returns a binding holding all three views or throws, naming the first id it could
 * not find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityBankExamineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout floorLin;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so every instance comes from bind, which has already checked that no view passed here
   * is null.
   */
  private ActivityBankExamineBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout floorLin, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.floorLin = floorLin;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bank_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankExamineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.floor_lin;
      LinearLayout floorLin = (LinearLayout) rootView.findViewById(id);
      if (floorLin == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityBankExamineBinding((FrameLayout) rootView, floorLin, recycleView);
    }
    // For example, if recycle_view is absent, getResourceName yields a full name such as
    // com.ralrolix.zhaopu:id/recycle_view, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
