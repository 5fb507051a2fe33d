/*
 * Holds direct references to the views of the activity_version layout so callers can use them
 * without repeated lookups. Either inflate overload builds the layout and then calls bind. bind
 * finds each required view under the root and passes all of them to the private constructor. bind
 * can also be called on a view that was inflated elsewhere. The root must be a ConstraintLayout
 * that contains every listed ID, otherwise bind throws, and once built the instance never changes
 * because every field is final and set once.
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

public final class ActivityVersionBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind and returned by getRoot; it is typed as ConstraintLayout
   * because bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView updateContentTv;

  @NonNull
  public final ImageView updateIv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView verNameTv;

  @NonNull
  public final TextView verNewTv;

  /**
   * Private, so the only way to create an instance is through bind, which has already checked that
   * no argument is null.
   */
  private ActivityVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull View divider1, @NonNull View divider2, @NonNull Guideline guideline3,
      @NonNull ImageView logoIv, @NonNull TextView updateContentTv, @NonNull ImageView updateIv,
      @NonNull TextView updateTv, @NonNull TextView verNameTv, @NonNull TextView verNewTv) {
    this.rootView = rootView;
    this.appName = appName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline3 = guideline3;
    this.logoIv = logoIv;
    this.updateContentTv = updateContentTv;
    this.updateIv = updateIv;
    this.updateTv = updateTv;
    this.verNameTv = verNameTv;
    this.verNewTv = verNewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the result gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater returns the
    // parent in the attached case; this way root is always the layout's own root, which bind needs
    // to cast, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is written before every lookup, so after a break it still holds the ID that failed; the
    // labelled block lets one throw site serve every check without a separate flag.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // A Guideline is a View, so findViewById finds it like any other child, and it is just as
      // required as the visible views.
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = rootView.findViewById(id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = rootView.findViewById(id);
      if (updateIv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.verName_tv;
      TextView verNameTv = rootView.findViewById(id);
      if (verNameTv == null) {
        break missingId;
      }

      id = R.id.verNew_tv;
      TextView verNewTv = rootView.findViewById(id);
      if (verNewTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityVersionBinding((ConstraintLayout) rootView, appName, divider1, divider2,
          guideline3, logoIv, updateContentTv, updateIv, updateTv, verNameTv, verNewTv);
    }
    // getResourceName gives the full name, for example package:id/verNew_tv when the last lookup
    // failed, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
