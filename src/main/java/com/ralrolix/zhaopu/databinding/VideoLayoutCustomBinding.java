/*
 * Wraps a RelativeLayout-rooted video player layout in one object whose public fields give direct
 * access to its 19 child views. Callers reach it through one of the two inflate methods, which
 * load R.layout.video_layout_custom, or through bind, which takes an already inflated view. bind
 * looks up each child by ID and throws if any is absent. Only after every lookup succeeds is the
 * private constructor called, so a returned binding never holds a null view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

import moe.codeest.enviews.ENDownloadView;

public final class VideoLayoutCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes. It is non-null
   * because bind only reaches the constructor after every lookup has found its view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final Button btnCustomResetPlay;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgCustomStart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final RelativeLayout start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this constructor; it performs no checks of its own and just stores the views
   * in the order bind passes them.
   */
  private VideoLayoutCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull Button btnCustomResetPlay, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imgCustomStart, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llError, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull RelativeLayout start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.btnCustomResetPlay = btnCustomResetPlay;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imgCustomStart = imgCustomStart;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is left unattached
   * for the caller to add.
   */
  @NonNull
  public static VideoLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attachToRoot is
    // false so the call returns the inflated root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.video_layout_custom, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, not only one produced by inflate. The root passed
   * in must be a RelativeLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static VideoLayoutCustomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each step sets id before its lookup, so after a break, id names the first view that could
    // not be found. Lookups run in the fixed order shown, and only that first missing ID is
    // reported.
    missingId: {
      id = R.id.back;
      // findViewById checks the root and all of its descendants. The result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // instead of breaking out.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.btn_custom_reset_play;
      Button btnCustomResetPlay = rootView.findViewById(id);
      if (btnCustomResetPlay == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_custom_start;
      ImageView imgCustomStart = rootView.findViewById(id);
      if (imgCustomStart == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new VideoLayoutCustomBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, btnCustomResetPlay, current, fullscreen, imgCustomStart, layoutBottom,
          layoutTop, llError, loading, lockScreen, progress, smallClose, start, surfaceContainer,
          thumb, title, total);
    }
    // Reached only through a break. For example, if back is found but back_tiny is not, id still
    // holds R.id.back_tiny, and getResourceName turns it into a full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
