/*
 * Binds the activity_my_take_look_recomend layout, whose LinearLayout root holds two
 * RecyclerViews, a notice container with a text view, and a SmartRefreshLayout. The inflate
 * overloads inflate the layout, optionally add it to a parent and hand the root to bind. bind
 * looks up the five required ids in a fixed order. It builds the instance only when all of them
 * are found, and otherwise throws a NullPointerException naming the first id that is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;

public final class ActivityMyTakeLookRecomendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRcv;

  @NonNull
  public final RecyclerView headRcv;

  @NonNull
  public final LinearLayout noticeLin;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyTakeLookRecomendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRcv, @NonNull RecyclerView headRcv,
      @NonNull LinearLayout noticeLin, @NonNull TextView openTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentRcv = contentRcv;
    this.headRcv = headRcv;
    this.noticeLin = noticeLin;
    this.openTv = openTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTakeLookRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTakeLookRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root suitable layout params.
    // Attaching is deferred to the flag check that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_take_look_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTakeLookRecomendBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the failed view for
    // the message built after this block.
    missingId: {
      id = R.id.content_rcv;
      RecyclerView contentRcv = rootView.findViewById(id);
      if (contentRcv == null) {
        break missingId;
      }

      // content_rcv and head_rcv are two separate lists, so each needs its own id in the layout.
      // Each lookup must also return a RecyclerView.
      id = R.id.head_rcv;
      RecyclerView headRcv = rootView.findViewById(id);
      if (headRcv == null) {
        break missingId;
      }

      id = R.id.notice_lin;
      LinearLayout noticeLin = rootView.findViewById(id);
      if (noticeLin == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = rootView.findViewById(id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is any other class fails here
      // with ClassCastException.
      return new ActivityMyTakeLookRecomendBinding((LinearLayout) rootView, contentRcv, headRcv,
          noticeLin, openTv, refreshLayout);
    }
    // Lookups stop at the first miss. With open_tv and refreshLayout both absent, for example,
    // only open_tv is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
