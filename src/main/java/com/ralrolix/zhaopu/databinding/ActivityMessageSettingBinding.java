/*
 * Binds the activity_message_setting layout, a LinearLayout root with five SwitchButton children.
 * inflate creates the view tree, optionally attaches it, and passes it to bind. bind finds each
 * switch by id in a fixed order and throws naming the first one not found, otherwise it builds the
 * holder whose final fields all point at real views. getRoot returns the root for use as screen
 * content.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.suke.widget.SwitchButton;

/**
 * 消息设置页
 */
public final class ActivityMessageSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton concernSb;

  @NonNull
  public final SwitchButton newMsgSb;

  @NonNull
  public final SwitchButton recommendSb;

  @NonNull
  public final SwitchButton vibrateSb;

  @NonNull
  public final SwitchButton voiceSb;

  /**
   * Only bind calls this, and only after all five switches were found.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton concernSb, @NonNull SwitchButton newMsgSb,
      @NonNull SwitchButton recommendSb, @NonNull SwitchButton vibrateSb,
      @NonNull SwitchButton voiceSb) {
    this.rootView = rootView;
    this.concernSb = concernSb;
    this.newMsgSb = newMsgSb;
    this.recommendSb = recommendSb;
    this.vibrateSb = vibrateSb;
    this.voiceSb = voiceSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so the inflater
    // returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is concern_sb, new_msg_sb, recommend_sb, vibrate_sb, voice_sb; the first missing one
    // in that order is the id reported.
    missingId: {
      id = R.id.concern_sb;
      SwitchButton concernSb = rootView.findViewById(id);
      if (concernSb == null) {
        break missingId;
      }

      id = R.id.new_msg_sb;
      SwitchButton newMsgSb = rootView.findViewById(id);
      if (newMsgSb == null) {
        break missingId;
      }

      id = R.id.recommend_sb;
      SwitchButton recommendSb = rootView.findViewById(id);
      if (recommendSb == null) {
        break missingId;
      }

      id = R.id.vibrate_sb;
      SwitchButton vibrateSb = rootView.findViewById(id);
      if (vibrateSb == null) {
        break missingId;
      }

      id = R.id.voice_sb;
      SwitchButton voiceSb = rootView.findViewById(id);
      if (voiceSb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, concernSb, newMsgSb,
          recommendSb, vibrateSb, voiceSb);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
