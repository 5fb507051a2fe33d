/*
 * Binds the activity_edit_suggest layout. bind looks up eleven views by ID, among them a
 * RecyclerView, a TagView and several LinearLayout and TextView rows, plus an included toolbar
 * that it wraps in its own ToolbarWithoutLineBinding. The root must be a ConstraintLayout, which
 * getRoot returns. The inflate overloads create the tree and delegate to bind, which throws
 * NullPointerException naming the first absent ID, so a built instance holds every view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.tagview.TagView;

public final class ActivityEditSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayout newLin;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout secondLin;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TagView tagView;

  /**
   * Not a View but a nested binding for the included toolbar layout; reach that layout's views
   * through it rather than by lookups on this root.
   */
  @NonNull
  public final ToolbarWithoutLineBinding topBar;

  private ActivityEditSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull LinearLayout circle, @NonNull TextView firstName,
      @NonNull LinearLayout newLin, @NonNull TextView newTv, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout secondLin, @NonNull TextView secondName, @NonNull TextView secondTv,
      @NonNull TextView submit, @NonNull TagView tagView, @NonNull ToolbarWithoutLineBinding topBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.circle = circle;
    this.firstName = firstName;
    this.newLin = newLin;
    this.newTv = newTv;
    this.recycleView = recycleView;
    this.secondLin = secondLin;
    this.secondName = secondName;
    this.secondTv = secondTv;
    this.submit = submit;
    this.tagView = tagView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static ActivityEditSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root take layout params from parent, while root
    // stays the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_edit_suggest, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSuggestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.circle;
      LinearLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.new_lin;
      LinearLayout newLin = rootView.findViewById(id);
      if (newLin == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.second_lin;
      LinearLayout secondLin = rootView.findViewById(id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View and checked for null first, so a missing include is reported under
      // R.id.topBar instead of being handed to the toolbar binding.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar wrapper is built last, only after every lookup above has passed.
      ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEditSuggestBinding((ConstraintLayout) rootView, bottom, circle, firstName,
          newLin, newTv, recycleView, secondLin, secondName, secondTv, submit, tagView,
          binding_topBar);
    }
    // Example: if new_tv is missing, the four earlier lookups pass and the block exits with id set
    // to R.id.new_tv. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
