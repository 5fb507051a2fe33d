/*
 * Binds layout_error_dialog, whose ConstraintLayout root doubles as containerError, and finds one
 * descendant TextView by ID. Both inflate overloads end in bind, which throws a
 * NullPointerException naming tv_error if that view is absent. An instance therefore holds two
 * fields that refer to the same object, plus a non-null tvError.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so layout changes made through either field affect both.
   */
  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final TextView tvError;

  private LayoutErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as this layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before tv_error is searched for.
    missingId: {
      // The root view itself is the error container.
      ConstraintLayout containerError = (ConstraintLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      // On a null lookup, id is still R.id.tv_error, which the code after the block uses for the
      // message.
      if (tvError == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the error container.
      return new LayoutErrorDialogBinding((ConstraintLayout) rootView, containerError, tvError);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
