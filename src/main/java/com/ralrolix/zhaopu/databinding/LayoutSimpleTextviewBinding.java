/*
 * Binds a simple text layout whose only view is its root TextView, exposed as tvSimpleText as well
 * as through getRoot. inflate creates the view and defers to bind, which checks for null and casts
 * without any id lookups.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutSimpleTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSimpleText;

  private LayoutSimpleTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvSimpleText) {
    this.rootView = rootView;
    this.tvSimpleText = tvSimpleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the addView below is the only way the view joins the parent,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.layout_simple_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextviewBinding bind(@NonNull View rootView) {
    // A null view fails at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so the two fields are one object; a root of another type
    // throws ClassCastException.
    TextView tvSimpleText = (TextView) rootView;

    return new LayoutSimpleTextviewBinding((TextView) rootView, tvSimpleText);
  }
}
