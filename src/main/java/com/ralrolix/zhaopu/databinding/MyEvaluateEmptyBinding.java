/*
 * Binds the my_evaluate_empty layout, a RelativeLayout root with one ImageView and two TextViews,
 * exposed as emptyIv, noneTv and tipTv. The inflate methods delegate to bind, which finds the
 * three ids under the root in order. It returns a holder whose fields are never null, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class MyEvaluateEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView noneTv;

  @NonNull
  public final TextView tipTv;

  private MyEvaluateEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView noneTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.noneTv = noneTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEvaluateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the returned root has no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEvaluateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_evaluate_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEvaluateEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // findViewById casts its result to the variable's type. A view with this id that is not an
      // ImageView therefore throws ClassCastException here rather than producing the missing-view
      // message.
      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.none_tv;
      TextView noneTv = rootView.findViewById(id);
      if (noneTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new MyEvaluateEmptyBinding((RelativeLayout) rootView, emptyIv, noneTv, tipTv);
    }
    // id holds whichever of empty_iv, none_tv or tip_tv was tried last. For example, a missing
    // none_tv yields a name of the form package:id/none_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
