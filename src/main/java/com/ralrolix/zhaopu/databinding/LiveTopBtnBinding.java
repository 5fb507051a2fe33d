/*
 * Binds live_top_btn: a LinearLayout root with two ImageViews, a RoundedImageView and two
 * TextViews. inflate builds the tree and calls bind. bind resolves close_iv, head_iv, hot_tv,
 * share_iv and title_tv in that order and stops at the first that is not found. The resulting
 * object only keeps final references, so callers set images and text through its public fields.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class LiveTopBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  private LiveTopBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RoundedImageView headIv, @NonNull TextView hotTv, @NonNull ImageView shareIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.headIv = headIv;
    this.hotTv = hotTv;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. Attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_top_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopBtnBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // Must be a RoundedImageView, or the assignment throws ClassCastException instead of
      // breaking out.
      RoundedImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = rootView.findViewById(id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all five views were found. A root that is not a LinearLayout fails the
      // cast.
      return new LiveTopBtnBinding((LinearLayout) rootView, closeIv, headIv, hotTv, shareIv,
          titleTv);
    }
    // Turns the stored int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
