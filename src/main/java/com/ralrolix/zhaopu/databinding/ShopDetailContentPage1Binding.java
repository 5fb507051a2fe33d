package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.CustomGSYVideoPlayer;

/**
 * A view binding class for the layout resource {@code R.layout.shop_detail_content_page1}.
 * Provides direct, type-safe access to the views within the inflated layout.
 */
public final class ShopDetailContentPage1Binding implements ViewBinding {
  /** A reference to the root view provided to the inflater. Natural type: FrameLayout. */
  @NonNull
  private final FrameLayout rootView;

  /** An ID which represents the 'gsy_video_player' view defined in {@code this} layout file. */
  @NonNull
  public final CustomGSYVideoPlayer gsyVideoPlayer;

  private ShopDetailContentPage1Binding(@NonNull FrameLayout rootView,
      @NonNull CustomGSYVideoPlayer gsyVideoPlayer) {
    this.rootView = rootView;
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailContentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ShopDetailContentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.shop_detail_content_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailContentPage1Binding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup. If no view with gsy_video_player exists under the root, id still
    // names it when building the exception message.
    missingId: {
      id = R.id.gsy_video_player;
      // findViewById is generic, so a view with this ID but of another type fails here with
      // ClassCastException, not the missing-view exception.
      CustomGSYVideoPlayer gsyVideoPlayer = rootView.findViewById(id);
      if (gsyVideoPlayer == null) {
        break missingId;
      }

      return new ShopDetailContentPage1Binding((FrameLayout) rootView, gsyVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
