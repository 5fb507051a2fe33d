/*
 * Wraps the activity_chat_notice layout, whose FrameLayout root has no child views bound, so the
 * binding holds only the root.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityChatNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityChatNoticeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching a separate step; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNoticeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself, and a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than FrameLayout fails this cast with ClassCastException.
    return new ActivityChatNoticeBinding((FrameLayout) rootView);
  }
}
