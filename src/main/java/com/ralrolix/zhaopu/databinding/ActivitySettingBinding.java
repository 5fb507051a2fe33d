/*
 * Binds the activity_setting layout, a LinearLayout root with eight TextView children, to final
 * fields. Either inflate overload builds the tree and calls bind with the layout root. bind
 * resolves each TextView by id in a fixed order and only then builds the instance through the
 * private constructor. If any id is absent, bind throws a NullPointerException whose message
 * carries the first missing resource name, and nothing is returned.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every bound child in this layout is a TextView, so all the lookups below share one type.
   */
  @NonNull
  public final TextView callRightTv;

  @NonNull
  public final TextView cleanRightTv;

  @NonNull
  public final TextView noticeRightTv;

  @NonNull
  public final TextView privacyRightTv;

  @NonNull
  public final TextView sysDotTv;

  @NonNull
  public final TextView userServiceRightTv;

  @NonNull
  public final TextView verRight0Tv;

  @NonNull
  public final TextView verRightTv;

  /**
   * Private and called only from bind, after all eight views have been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView callRightTv,
      @NonNull TextView cleanRightTv, @NonNull TextView noticeRightTv,
      @NonNull TextView privacyRightTv, @NonNull TextView sysDotTv,
      @NonNull TextView userServiceRightTv, @NonNull TextView verRight0Tv,
      @NonNull TextView verRightTv) {
    this.rootView = rootView;
    this.callRightTv = callRightTv;
    this.cleanRightTv = cleanRightTv;
    this.noticeRightTv = noticeRightTv;
    this.privacyRightTv = privacyRightTv;
    this.sysDotTv = sysDotTv;
    this.userServiceRightTv = userServiceRightTv;
    this.verRight0Tv = verRight0Tv;
    this.verRightTv = verRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the layout root; attaching, when asked for,
    // happens below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // A break from any step skips the constructor and jumps straight to building the error from
    // id.
    missingId: {
      id = R.id.call_right_tv;
      TextView callRightTv = rootView.findViewById(id);
      if (callRightTv == null) {
        break missingId;
      }

      id = R.id.clean_right_tv;
      TextView cleanRightTv = rootView.findViewById(id);
      if (cleanRightTv == null) {
        break missingId;
      }

      id = R.id.notice_right_tv;
      TextView noticeRightTv = rootView.findViewById(id);
      if (noticeRightTv == null) {
        break missingId;
      }

      id = R.id.privacy_right_tv;
      TextView privacyRightTv = rootView.findViewById(id);
      if (privacyRightTv == null) {
        break missingId;
      }

      id = R.id.sys_dot_tv;
      TextView sysDotTv = rootView.findViewById(id);
      if (sysDotTv == null) {
        break missingId;
      }

      id = R.id.user_service_right_tv;
      TextView userServiceRightTv = rootView.findViewById(id);
      if (userServiceRightTv == null) {
        break missingId;
      }

      // ver_right0_tv is checked before ver_right_tv, so with both absent the error names
      // ver_right0_tv.
      id = R.id.ver_right0_tv;
      TextView verRight0Tv = rootView.findViewById(id);
      if (verRight0Tv == null) {
        break missingId;
      }

      id = R.id.ver_right_tv;
      TextView verRightTv = rootView.findViewById(id);
      if (verRightTv == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups found a view; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, callRightTv, cleanRightTv,
          noticeRightTv, privacyRightTv, sysDotTv, userServiceRightTv, verRight0Tv, verRightTv);
    }
    // id holds the last id assigned, which is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
