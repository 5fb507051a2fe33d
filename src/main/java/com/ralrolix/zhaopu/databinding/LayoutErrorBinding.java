/*
 * Binds layout_error, holding its RelativeLayout root and one descendant TextView found by ID.
 * Both inflate overloads end in bind, which throws a NullPointerException naming action_retry if
 * that view is absent, so an instance always has a non-null actionRetry.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionRetry;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionRetry) {
    this.rootView = rootView;
    this.actionRetry = actionRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as this layout's root;
    // the attach is done by hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to R.id.action_retry, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.action_retry;
      TextView actionRetry = rootView.findViewById(id);
      if (actionRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when action_retry was
      // found.
      return new LayoutErrorBinding((RelativeLayout) rootView, actionRetry);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
