/*
 * Binds the search bar layout: a LinearLayout root with two ImageViews, a TextView and an
 * EditText, plus cpSearchView, which is the root itself. bind looks up the four children in a
 * fixed order and stops at the first one missing, throwing with its resource name. Only when all
 * four exist does it cast the root and build the binding. The inflate overloads differ only in
 * whether a parent supplies layout params and receives the view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class CpSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpBack;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final LinearLayout cpSearchView;

  private CpSearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cpBack,
      @NonNull TextView cpCancel, @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox,
      @NonNull LinearLayout cpSearchView) {
    this.rootView = rootView;
    this.cpBack = cpBack;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. addView below does the attaching, so bind
    // always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.cp_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order matters for the error message. If cp_clear_all and cp_search_box are both missing,
    // id is left at cp_clear_all, so that name appears and cp_search_box is never checked.
    missingId: {
      id = R.id.cp_back;
      ImageView cpBack = rootView.findViewById(id);
      if (cpBack == null) {
        break missingId;
      }

      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing. It and rootView are the
      // same object.
      LinearLayout cpSearchView = (LinearLayout) rootView;

      // The constructor argument order matches the lookup order above, and the root is passed
      // twice.
      return new CpSearchViewBinding((LinearLayout) rootView, cpBack, cpCancel, cpClearAll,
          cpSearchBox, cpSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
