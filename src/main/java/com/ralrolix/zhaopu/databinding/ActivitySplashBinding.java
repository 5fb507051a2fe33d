/*
 * Gives typed access to the two required views of the activity_splash layout, a banner and a text
 * view, under a RelativeLayout root. Both inflate overloads lead to bind, which finds each view
 * under the root and only then builds the binding, whose fields never change.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final TextView tvEnterSkip;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull TextView tvEnterSkip) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.tvEnterSkip = tvEnterSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_skip;
      TextView tvEnterSkip = rootView.findViewById(id);
      if (tvEnterSkip == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of the wrong
      // type throws ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, bannerGuideContent, tvEnterSkip);
    }
    // Names the id from the first failed lookup; if both views are absent, banner_guide_content is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
