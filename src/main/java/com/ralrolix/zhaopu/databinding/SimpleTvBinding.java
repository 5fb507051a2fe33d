package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * A view binding class for the layout resource {@code R.layout.simple_tv}. Provides direct,
 * type-safe access to the views within the inflated layout.
 */
public final class SimpleTvBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: TextView. */
  @NonNull
  private final TextView rootView;

  /** An ID which represents the 'tv_content' view defined in {@code this} layout file. */
  @NonNull
  public final TextView tvContent;

  private SimpleTvBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTvBinding bind(@NonNull View rootView) {
    // The root is the only view this binding reads. Without this check the casts below would
    // accept null and build a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tv_content view, so rootView and tvContent hold the same TextView. A
    // root of any other type throws ClassCastException.
    TextView textView = (TextView) rootView;
    TextView tvContent = textView;

    return new SimpleTvBinding((TextView) rootView, tvContent);
  }
}
