/*
 * Binds the RelativeLayout-rooted live video screen inflated from R.layout.video_live. Two of its
 * children are included sub-layouts, which are exposed as their own binding objects rather than as
 * raw views. bind finds each child by ID in a fixed order and wraps the two included roots by
 * calling their bindings' bind. It then builds the object through the private constructor, or
 * throws naming the first ID it could not find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideoLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with ID bottom_layout, so callers reach that sub-layout's
   * children through this field.
   */
  @NonNull
  public final LiveBottomBtnBinding bottomLayout;

  @NonNull
  public final ImageView liveplayerIvLoading;

  /**
   * Not looked up by ID: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout liveplayerRlRoot;

  @NonNull
  public final TXCloudVideoView liveplayerVideoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reqLanscape;

  @NonNull
  public final LiveTopBtnBinding topLayout;

  private VideoLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveBottomBtnBinding bottomLayout, @NonNull ImageView liveplayerIvLoading,
      @NonNull RelativeLayout liveplayerRlRoot, @NonNull TXCloudVideoView liveplayerVideoView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reqLanscape,
      @NonNull LiveTopBtnBinding topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.liveplayerIvLoading = liveplayerIvLoading;
    this.liveplayerRlRoot = liveplayerRlRoot;
    this.liveplayerVideoView = liveplayerVideoView;
    this.recyclerView = recyclerView;
    this.reqLanscape = reqLanscape;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Fetched as a plain View, because only the nested binding's bind needs it, not a specific
      // widget type.
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // before later IDs are checked.
      LiveBottomBtnBinding binding_bottomLayout = LiveBottomBtnBinding.bind(bottomLayout);

      id = R.id.liveplayer_iv_loading;
      ImageView liveplayerIvLoading = rootView.findViewById(id);
      if (liveplayerIvLoading == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException even if later views are missing.
      RelativeLayout liveplayerRlRoot = (RelativeLayout) rootView;

      id = R.id.liveplayer_video_view;
      TXCloudVideoView liveplayerVideoView = rootView.findViewById(id);
      if (liveplayerVideoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.req_lanscape;
      ImageView reqLanscape = rootView.findViewById(id);
      if (reqLanscape == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LiveTopBtnBinding binding_topLayout = LiveTopBtnBinding.bind(topLayout);

      // The root is passed twice: once as the value returned by getRoot and once as
      // liveplayerRlRoot.
      return new VideoLiveBinding((RelativeLayout) rootView, binding_bottomLayout,
          liveplayerIvLoading, liveplayerRlRoot, liveplayerVideoView, recyclerView, reqLanscape,
          binding_topLayout);
    }
    // id holds whichever ID broke out last, for example R.id.top_layout when every earlier view
    // exists but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
