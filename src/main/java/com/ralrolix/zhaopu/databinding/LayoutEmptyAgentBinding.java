/*
 * Binds layout_empty_agent, whose root must itself be a TextView, exposing that view both as the
 * root and as tvContent. There are no ID lookups, so bind fails only on a null root or a root of
 * another class.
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

public final class LayoutEmptyAgentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changing either one changes the other.
   */
  @NonNull
  public final TextView tvContent;

  private LayoutEmptyAgentBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAgentBinding bind(@NonNull View rootView) {
    // Without ID lookups there is no other null check, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content view; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView tvContent = (TextView) rootView;

    return new LayoutEmptyAgentBinding((TextView) rootView, tvContent);
  }
}
