/*
 * Binds the recommend_layout layout, whose root is a ConstraintLayout holding two TextViews, an
 * ImageView and a LinearLayout reached by id. Callers either inflate through one of the two
 * inflate methods or hand an existing root to bind. Both paths converge on bind, so the resulting
 * binding holds non-null references for all four children or is never created.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class RecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editRec;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final LinearLayout recommendLin;

  private RecommendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editRec,
      @NonNull TextView nameTv, @NonNull ImageView recommendIv,
      @NonNull LinearLayout recommendLin) {
    this.rootView = rootView;
    this.editRec = editRec;
    this.nameTv = nameTv;
    this.recommendIv = recommendIv;
    this.recommendLin = recommendLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added to parent afterwards only
    // when attachToParent is set, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run edit_rec, name_tv, recommend_iv, recommend_lin in that order, and the first one
    // to come back null ends the block. For example, with name_tv absent, the exception names
    // name_tv and recommend_iv is never searched for.
    missingId: {
      id = R.id.edit_rec;
      TextView editRec = rootView.findViewById(R.id.edit_rec);
      if (editRec == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = rootView.findViewById(R.id.recommend_iv);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recommend_lin;
      LinearLayout recommendLin = rootView.findViewById(R.id.recommend_lin);
      if (recommendLin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new RecommendLayoutBinding((ConstraintLayout) rootView, editRec, nameTv, recommendIv,
          recommendLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
