/*
 * Binds an empty search state view laid out in a ConstraintLayout: three guidelines, a placeholder
 * image, a text view to clear the search input and a notice text view. The inflate overloads
 * create the view and pass it to bind, which looks up all six children by id in order.
 * Construction happens only when every lookup succeeds, so all fields of a binding are non-null.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutStoreEmptyAgentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgEmptyHolder;

  @NonNull
  public final TextView tvClearInputInEmptyStoreSearch;

  @NonNull
  public final TextView tvEmptyNotice;

  private LayoutStoreEmptyAgentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull ImageView imgEmptyHolder, @NonNull TextView tvClearInputInEmptyStoreSearch,
      @NonNull TextView tvEmptyNotice) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.imgEmptyHolder = imgEmptyHolder;
    this.tvClearInputInEmptyStoreSearch = tvClearInputInEmptyStoreSearch;
    this.tvEmptyNotice = tvEmptyNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root cast in bind; callers show or hide this view as a whole.
    return rootView;
  }

  @NonNull
  public static LayoutStoreEmptyAgentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreEmptyAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_empty_agent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreEmptyAgentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with the id last looked up.
    int id;
    // The guidelines are required like the visible views, so removing one from the layout makes
    // bind throw. For example, if guide_top is missing, guide_end and guide_start were already
    // found and the message names guide_top.
    missingId: {
      id = R.id.guide_end;
      Guideline guideEnd = rootView.findViewById(id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.img_empty_holder;
      ImageView imgEmptyHolder = rootView.findViewById(id);
      if (imgEmptyHolder == null) {
        break missingId;
      }

      id = R.id.tv_clear_input_in_empty_store_search;
      TextView tvClearInputInEmptyStoreSearch = rootView.findViewById(id);
      if (tvClearInputInEmptyStoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_notice;
      TextView tvEmptyNotice = rootView.findViewById(id);
      if (tvEmptyNotice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new LayoutStoreEmptyAgentSearchBinding((ConstraintLayout) rootView, guideEnd,
          guideStart, guideTop, imgEmptyHolder, tvClearInputInEmptyStoreSearch, tvEmptyNotice);
    }
    // Maps the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
