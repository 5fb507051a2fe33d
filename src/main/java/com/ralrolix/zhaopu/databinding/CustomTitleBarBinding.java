/*
 * Binds title bar views that the custom_title_bar layout inflates straight into an existing
 * container. Unlike the detached-root pattern, inflate always requires a parent. It inflates into
 * that parent and then binds the parent itself, so getRoot returns the container the caller passed
 * in. bind finds four Buttons, two ImageViews and a DrawableTextView by id, in order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.DrawableTextView;

public final class CustomTitleBarBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container bind receives; no cast to a layout class
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnLeft2;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRight2;

  @NonNull
  public final ImageView leftToTitle;

  @NonNull
  public final ImageView rightToTitle;

  @NonNull
  public final DrawableTextView titleBarTitle;

  private CustomTitleBarBinding(@NonNull View rootView, @NonNull Button btnLeft,
      @NonNull Button btnLeft2, @NonNull Button btnRight, @NonNull Button btnRight2,
      @NonNull ImageView leftToTitle, @NonNull ImageView rightToTitle,
      @NonNull DrawableTextView titleBarTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.leftToTitle = leftToTitle;
    this.rightToTitle = rightToTitle;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the inflation target and the binding root; a
    // null parent throws with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are children of
    // parent after this call.
    inflater.inflate(R.layout.custom_title_bar, parent);
    // Because the parent is bound, lookups search all of its descendants, including views it held
    // before this inflation.
    return bind(parent);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_left_2;
      Button btnLeft2 = rootView.findViewById(id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_2;
      Button btnRight2 = rootView.findViewById(id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.left_to_title;
      ImageView leftToTitle = rootView.findViewById(id);
      if (leftToTitle == null) {
        break missingId;
      }

      id = R.id.right_to_title;
      ImageView rightToTitle = rootView.findViewById(id);
      if (rightToTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      // DrawableTextView is the project's own view class; a view with this id of any other type
      // makes the assignment throw ClassCastException.
      DrawableTextView titleBarTitle = rootView.findViewById(id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View passed to bind is accepted once all seven ids
      // resolve.
      return new CustomTitleBarBinding(rootView, btnLeft, btnLeft2, btnRight, btnRight2,
          leftToTitle, rightToTitle, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
