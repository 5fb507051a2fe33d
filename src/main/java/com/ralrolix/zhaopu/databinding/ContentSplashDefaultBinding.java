/*
 * Gives typed, non-null handles to the banner, its container and the skip TextView of the default
 * splash layout, so callers don't need their own findViewById calls. Both inflate overloads build
 * the tree from R.layout.content_splash_default and pass it to bind. bind looks up each child by
 * id, casts the root to RelativeLayout, and fails fast with the resource name of the first child
 * it cannot find. The fields are final and set once in the private constructor, so a binding keeps
 * the views of the tree it was bound to.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralrolix.zhaopu.R;

public final class ContentSplashDefaultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner adBanner;

  @NonNull
  public final RelativeLayout rlDefaultContainer;

  @NonNull
  public final TextView tvGuideSkip;

  private ContentSplashDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner adBanner, @NonNull RelativeLayout rlDefaultContainer,
      @NonNull TextView tvGuideSkip) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.rlDefaultContainer = rlDefaultContainer;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSplashDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSplashDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.content_splash_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSplashDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_banner;
      BGABanner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.rl_default_container;
      RelativeLayout rlDefaultContainer = rootView.findViewById(id);
      if (rlDefaultContainer == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = rootView.findViewById(id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given a view from a different layout.
      return new ContentSplashDefaultBinding((RelativeLayout) rootView, adBanner,
          rlDefaultContainer, tvGuideSkip);
    }
    // getResourceName turns the kept integer id into its package:type/entry name. If the banner
    // was found but the container was not, the message names rl_default_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
