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

/**
 * A view binding class for the layout resource {@code R.layout.video_layout}. Provides direct,
 * type-safe access to the views within the inflated layout.
 */
public final class VideoLayoutBinding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: ConstraintLayout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** An ID which represents the 'live_rec' view defined in {@code this} layout file. */
  @NonNull
  public final RecyclerView liveRec;

  /** An ID which represents the 'name_tv' view defined in {@code this} layout file. */
  @NonNull
  public final TextView nameTv;

  /** An ID which represents the 'video_more' view defined in {@code this} layout file. */
  @NonNull
  public final TextView videoMore;

  private VideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView liveRec,
      @NonNull TextView nameTv, @NonNull TextView videoMore) {
    this.rootView = rootView;
    this.liveRec = liveRec;
    this.nameTv = nameTv;
    this.videoMore = videoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // live_rec, name_tv and video_more are checked in that order. The first absent one is the only
    // ID named in the exception.
    missingId: {
      id = R.id.live_rec;
      // live_rec must be an androidx RecyclerView; a view of another type with this ID throws
      // ClassCastException on assignment.
      RecyclerView liveRec = rootView.findViewById(id);
      if (liveRec == null) {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new VideoLayoutBinding((ConstraintLayout) rootView, liveRec, nameTv, videoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
