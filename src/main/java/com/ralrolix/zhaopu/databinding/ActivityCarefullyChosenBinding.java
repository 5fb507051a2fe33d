/*
 * Binds activity_carefully_chosen, a LinearLayout root holding one ProgressWebView. The inflate
 * overloads hand the inflated tree to bind. bind returns a binding with the web view, or throws
 * naming webview when it is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.ProgressWebView;

public final class ActivityCarefullyChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView webview;

  private ActivityCarefullyChosenBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_carefully_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarefullyChosenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.webview;
      // Any view under webview that is not a ProgressWebView fails this cast with
      // ClassCastException rather than the missing-view message.
      ProgressWebView webview = (ProgressWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ActivityCarefullyChosenBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
