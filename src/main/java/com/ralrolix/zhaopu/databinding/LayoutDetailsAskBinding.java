/*
 * Binds layout_details_ask, a ConstraintLayout root with a RecyclerView, a Button, a TextView and
 * a LinearLayout group, into a single object. Each inflate path funnels into bind, which looks up
 * the four ids in order and stops at the first one missing. bind creates a new binding on each
 * call, so two binds of one view give two objects holding the same views.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuestionsList;

  @NonNull
  public final Button tvQuestionAsk;

  @NonNull
  public final TextView tvQuestionInput;

  @NonNull
  public final LinearLayout viewGroupForQuestions;

  private LayoutDetailsAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerQuestionsList, @NonNull Button tvQuestionAsk,
      @NonNull TextView tvQuestionInput, @NonNull LinearLayout viewGroupForQuestions) {
    this.rootView = rootView;
    this.recyclerQuestionsList = recyclerQuestionsList;
    this.tvQuestionAsk = tvQuestionAsk;
    this.tvQuestionInput = tvQuestionInput;
    this.viewGroupForQuestions = viewGroupForQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsAskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that inflate returns the layout root for bind; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.layout_details_ask, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsAskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.recycler_questions_list;
      RecyclerView recyclerQuestionsList = rootView.findViewById(id);
      if (recyclerQuestionsList == null) {
        break missingId;
      }

      id = R.id.tv_question_ask;
      // findViewById is generic, so assigning to Button casts the found view; a view with this id
      // that is not a Button throws ClassCastException here instead of breaking to missingId.
      Button tvQuestionAsk = rootView.findViewById(id);
      if (tvQuestionAsk == null) {
        break missingId;
      }

      id = R.id.tv_question_input;
      TextView tvQuestionInput = rootView.findViewById(id);
      if (tvQuestionInput == null) {
        break missingId;
      }

      id = R.id.view_group_for_questions;
      LinearLayout viewGroupForQuestions = rootView.findViewById(id);
      if (viewGroupForQuestions == null) {
        break missingId;
      }

      // Once this line is reached, all four lookups have returned non-null views, matching the
      // fields' @NonNull markings.
      return new LayoutDetailsAskBinding((ConstraintLayout) rootView, recyclerQuestionsList,
          tvQuestionAsk, tvQuestionInput, viewGroupForQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
