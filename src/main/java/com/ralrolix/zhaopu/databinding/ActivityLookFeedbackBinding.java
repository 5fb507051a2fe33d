/*
 * Binds R.layout.activity_look_feedback, whose root is a NestedScrollView, into six typed fields.
 * inflate creates the tree and passes it to bind. bind looks up each id in a fixed order and, only
 * if all are present, hands them to the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. A NestedScrollView holds a single direct
 * child, so every field other than the root lies deeper in the tree.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityLookFeedbackBinding implements ViewBinding {
  /**
   * Stored as NestedScrollView because bind casts the root to that type; getRoot returns it
   * without further conversion.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final LinearLayout feedbackTypeLin;

  @NonNull
  public final LinearLayout projectLin;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the found views without checks; bind is the only caller and has already ruled out
   * nulls.
   */
  private ActivityLookFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkbox, @NonNull Button conBtn, @NonNull LinearLayout feedbackTypeLin,
      @NonNull LinearLayout projectLin, @NonNull TextView projectName,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conBtn = conBtn;
    this.feedbackTypeLin = feedbackTypeLin;
    this.projectLin = projectLin;
    this.projectName = projectName;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // findViewById searches through the scroll view into its descendants, so the views are found
    // however deeply they are nested.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.feedback_type_lin;
      LinearLayout feedbackTypeLin = rootView.findViewById(id);
      if (feedbackTypeLin == null) {
        break missingId;
      }

      id = R.id.project_lin;
      LinearLayout projectLin = rootView.findViewById(id);
      if (projectLin == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      // Same id name as the detail screen's list; the lookup finds whichever view carries it
      // within this tree.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new ActivityLookFeedbackBinding((NestedScrollView) rootView, checkbox, conBtn,
          feedbackTypeLin, projectLin, projectName, recycleView);
    }
    // For example, a missing project_lin yields a message ending in ":id/project_lin", and
    // project_name and recycle_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
