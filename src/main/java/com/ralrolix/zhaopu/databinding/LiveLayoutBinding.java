/*
 * Binds live_layout, a ConstraintLayout root with a RecyclerView and two TextViews. inflate
 * produces the tree and passes its root to bind. bind looks up live_rcv, name_tv and video_more in
 * that order and either builds the binding or throws, naming the first id not found. Nothing here
 * sets an adapter or layout manager on liveRcv; callers do that through the public field.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveRcv;

  /**
   * Unlike LayoutTabBinding, where nameTv is the root itself, this one is a child found under the
   * id name_tv.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView videoMore;

  private LiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView liveRcv,
      @NonNull TextView nameTv, @NonNull TextView videoMore) {
    this.rootView = rootView;
    this.liveRcv = liveRcv;
    this.nameTv = nameTv;
    this.videoMore = videoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.live_rcv;
      RecyclerView liveRcv = rootView.findViewById(id);
      if (liveRcv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.video_more;
      TextView videoMore = rootView.findViewById(id);
      if (videoMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LiveLayoutBinding((ConstraintLayout) rootView, liveRcv, nameTv, videoMore);
    }
    // Only a break reaches this line, and the stored id is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
