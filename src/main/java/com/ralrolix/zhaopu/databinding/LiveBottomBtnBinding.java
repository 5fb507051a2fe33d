/*
 * Binds live_bottom_btn: a LinearLayout root with three ImageViews, two nested LinearLayouts, two
 * TextViews and an IndicatorSeekBar. Creation always runs inflate and then bind. bind resolves the
 * eight ids in a fixed order, stops at the first miss and throws a NullPointerException that names
 * it. The ids passTime_tv and totalTime_tv use mixed case, unlike the others.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class LiveBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout liveChatLin;

  @NonNull
  public final TextView passTimeTv;

  @NonNull
  public final LinearLayout playBackLin;

  @NonNull
  public final ImageView playPauseIv;

  /**
   * Must be an IndicatorSeekBar in the layout, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView totalTimeTv;

  private LiveBottomBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatIv,
      @NonNull ImageView homeIv, @NonNull LinearLayout liveChatLin, @NonNull TextView passTimeTv,
      @NonNull LinearLayout playBackLin, @NonNull ImageView playPauseIv,
      @NonNull IndicatorSeekBar seekBar, @NonNull TextView totalTimeTv) {
    this.rootView = rootView;
    this.chatIv = chatIv;
    this.homeIv = homeIv;
    this.liveChatLin = liveChatLin;
    this.passTimeTv = passTimeTv;
    this.playBackLin = playBackLin;
    this.playPauseIv = playPauseIv;
    this.seekBar = seekBar;
    this.totalTimeTv = totalTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root. A requested attach
    // calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.live_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomBtnBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.chat_iv;
      ImageView chatIv = rootView.findViewById(id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = rootView.findViewById(id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.live_chat_lin;
      LinearLayout liveChatLin = rootView.findViewById(id);
      if (liveChatLin == null) {
        break missingId;
      }

      // Ids are matched exactly as written, so this mixed-case name must match the layout, as must
      // totalTime_tv below.
      id = R.id.passTime_tv;
      TextView passTimeTv = rootView.findViewById(id);
      if (passTimeTv == null) {
        break missingId;
      }

      id = R.id.play_back_lin;
      LinearLayout playBackLin = rootView.findViewById(id);
      if (playBackLin == null) {
        break missingId;
      }

      id = R.id.play_pause_iv;
      ImageView playPauseIv = rootView.findViewById(id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.totalTime_tv;
      TextView totalTimeTv = rootView.findViewById(id);
      if (totalTimeTv == null) {
        break missingId;
      }

      // Reached only after all eight views were found. A non-LinearLayout root fails the cast.
      return new LiveBottomBtnBinding((LinearLayout) rootView, chatIv, homeIv, liveChatLin,
          passTimeTv, playBackLin, playPauseIv, seekBar, totalTimeTv);
    }
    // Turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
