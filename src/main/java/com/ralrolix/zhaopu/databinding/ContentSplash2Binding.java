/*
 * Binds content_splash_2, a RelativeLayout root with an iv_big_logo image and a tv_sm text view.
 * Both inflate overloads call bind, which checks the two views in order. The class has the same
 * shape as ContentSplash1Binding and ContentSplash3Binding and differs only in the layout it
 * inflates.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ContentSplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the same iv_big_logo id as in the other splash bindings; each layout supplies its
   * own view for it.
   */
  @NonNull
  public final ImageView ivBigLogo;

  @NonNull
  public final TextView tvSm;

  /**
   * Private constructor; bind is the only place that creates instances.
   */
  private ContentSplash2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigLogo,
      @NonNull TextView tvSm) {
    this.rootView = rootView;
    this.ivBigLogo = ivBigLogo;
    this.tvSm = tvSm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, and parent.addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because only the ids and the root type are checked, a tree inflated from another splash layout
   * would bind here as well.
   */
  @NonNull
  public static ContentSplash2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_big_logo;
      ImageView ivBigLogo = rootView.findViewById(id);
      if (ivBigLogo == null) {
        break missingId;
      }

      id = R.id.tv_sm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      // Reached once both lookups return views; a root other than RelativeLayout fails on this
      // cast.
      return new ContentSplash2Binding((RelativeLayout) rootView, ivBigLogo, tvSm);
    }
    // Example: with tv_sm absent, id holds R.id.tv_sm and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
