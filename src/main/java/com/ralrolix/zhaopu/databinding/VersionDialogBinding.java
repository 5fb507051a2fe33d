package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * A view binding class for the layout resource {@code R.layout.version_dialog}. Provides direct,
 * type-safe access to the views within the inflated layout.
 */
public final class VersionDialogBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: ConstraintLayout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** An ID which represents the 'center_bg_iv' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView centerBgIv;

  /** An ID which represents the 'close_iv' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView closeIv;

  /** An ID which represents the 'h_guideline1' view defined in {@code this} layout file. */
  @NonNull
  public final Guideline hGuideline1;

  /** An ID which represents the 'h_guideline2' view defined in {@code this} layout file. */
  @NonNull
  public final Guideline hGuideline2;

  /** An ID which represents the 'title_iv' view defined in {@code this} layout file. */
  @NonNull
  public final ImageView titleIv;

  /** An ID which represents the 'update_content_tv' view defined in {@code this} layout file. */
  @NonNull
  public final TextView updateContentTv;

  /** An ID which represents the 'update_now' view defined in {@code this} layout file. */
  @NonNull
  public final Button updateNow;

  /** An ID which represents the 'v_guideline1' view defined in {@code this} layout file. */
  @NonNull
  public final Guideline vGuideline1;

  /** An ID which represents the 'v_guideline2' view defined in {@code this} layout file. */
  @NonNull
  public final Guideline vGuideline2;

  /** An ID which represents the 'verName_tv' view defined in {@code this} layout file. */
  @NonNull
  public final TextView verNameTv;

  /**
   * All ten views, including the four guidelines, are non-null once constructed, because bind
   * rejects the layout if any one is absent.
   */
  private VersionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView centerBgIv,
      @NonNull ImageView closeIv, @NonNull Guideline hGuideline1, @NonNull Guideline hGuideline2,
      @NonNull ImageView titleIv, @NonNull TextView updateContentTv, @NonNull Button updateNow,
      @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2, @NonNull TextView verNameTv) {
    this.rootView = rootView;
    this.centerBgIv = centerBgIv;
    this.closeIv = closeIv;
    this.hGuideline1 = hGuideline1;
    this.hGuideline2 = hGuideline2;
    this.titleIv = titleIv;
    this.updateContentTv = updateContentTv;
    this.updateNow = updateNow;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.verNameTv = verNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The layout is inflated detached and added
   * only through addView.
   */
  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. With several views absent, only the first is named. For
    // example, with both close_iv and update_now gone, the message names close_iv.
    missingId: {
      id = R.id.center_bg_iv;
      ImageView centerBgIv = rootView.findViewById(id);
      if (centerBgIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.h_guideline1;
      // Guidelines are required like any other view, so removing one from the layout makes bind
      // throw even though nothing may read it.
      Guideline hGuideline1 = rootView.findViewById(id);
      if (hGuideline1 == null) {
        break missingId;
      }

      id = R.id.h_guideline2;
      Guideline hGuideline2 = rootView.findViewById(id);
      if (hGuideline2 == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.update_content_tv;
      TextView updateContentTv = rootView.findViewById(id);
      if (updateContentTv == null) {
        break missingId;
      }

      id = R.id.update_now;
      // update_now must be a Button; a view of another type with this ID throws ClassCastException
      // here rather than the missing-view exception.
      Button updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.v_guideline1;
      Guideline vGuideline1 = rootView.findViewById(id);
      if (vGuideline1 == null) {
        break missingId;
      }

      id = R.id.v_guideline2;
      Guideline vGuideline2 = rootView.findViewById(id);
      if (vGuideline2 == null) {
        break missingId;
      }

      id = R.id.verName_tv;
      TextView verNameTv = rootView.findViewById(id);
      if (verNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new VersionDialogBinding((ConstraintLayout) rootView, centerBgIv, closeIv, hGuideline1,
          hGuideline2, titleIv, updateContentTv, updateNow, vGuideline1, vGuideline2, verNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
