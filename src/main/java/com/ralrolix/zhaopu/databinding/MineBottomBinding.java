/*
 * Binds the mine_bottom layout, a ConstraintLayout root with four TextViews, and exposes them as
 * appShareTv, connectTv, helpTv and suggestTv. Each inflate path ends in bind, which looks the
 * four ids up in a fixed order under the root. The holder is built only when all four are present,
 * so its public fields are never null. Nothing is shared between instances: each call yields a new
 * holder over its own view tree.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class MineBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appShareTv;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView suggestTv;

  private MineBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appShareTv,
      @NonNull TextView connectTv, @NonNull TextView helpTv, @NonNull TextView suggestTv) {
    this.rootView = rootView;
    this.appShareTv = appShareTv;
    this.connectTv = connectTv;
    this.helpTv = helpTv;
    this.suggestTv = suggestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run from app_share_tv to suggest_tv and stop at the first miss. For example, if
    // help_tv is absent, id is left at R.id.help_tv and suggest_tv is never looked up. The message
    // then names only help_tv, so when several views are missing they surface one at a time.
    missingId: {
      id = R.id.app_share_tv;
      TextView appShareTv = rootView.findViewById(id);
      if (appShareTv == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = rootView.findViewById(id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.suggest_tv;
      TextView suggestTv = rootView.findViewById(id);
      if (suggestTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A view of another type
      // passed to bind throws ClassCastException here, after all lookups have passed.
      return new MineBottomBinding((ConstraintLayout) rootView, appShareTv, connectTv, helpTv,
          suggestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
