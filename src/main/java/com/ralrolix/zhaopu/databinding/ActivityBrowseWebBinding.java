/*
 * Binds activity_browse_web, a LinearLayout root holding a single ProgressWebView from this app's
 * view package. The inflate overloads pass the inflated tree to bind. bind either returns a
 * binding with that web view or throws, naming the webview id.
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

public final class ActivityBrowseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView webview;

  private ActivityBrowseWebBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBrowseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_browse_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.webview;
      // The view found under webview must be a ProgressWebView; any other type there throws
      // ClassCastException.
      ProgressWebView webview = (ProgressWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new ActivityBrowseWebBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
