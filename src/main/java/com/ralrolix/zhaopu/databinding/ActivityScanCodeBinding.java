/*
 * Binds R.layout.activity_scan_code, which combines a ZXingView scanner from the bingoogolapple QR
 * code library with image and text views and two ConstraintLayout guidelines. inflate creates the
 * tree, and bind collects eight views by id under the root. bind then returns them with the
 * ConstraintLayout root or throws a NullPointerException naming the first id not found. Every
 * field is final and set once, so the binding reflects the tree as it was at bind time.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ralrolix.zhaopu.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ewm;

  @NonNull
  public final TextView ewmTv;

  /**
   * A Guideline takes no space on screen but is still a view with an id. It is therefore checked
   * like the others, and removing either guideline from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final Guideline topguideline;

  /**
   * This class only stores the scanner view and calls none of its methods.
   */
  @NonNull
  public final ZXingView zbarview;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View dot, @NonNull ImageView ewm, @NonNull TextView ewmTv,
      @NonNull Guideline guideline, @NonNull ImageView selectIv, @NonNull Guideline topguideline,
      @NonNull ZXingView zbarview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dot = dot;
    this.ewm = ewm;
    this.ewmTv = ewmTv;
    this.guideline = guideline;
    this.selectIv = selectIv;
    this.topguideline = topguideline;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order is back_iv, dot, ewm, ewm_tv, guideline, select_iv, topguideline, zbarview,
    // and it decides which id is named. If both guideline and zbarview are absent, the message
    // names guideline.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ewm;
      ImageView ewm = rootView.findViewById(id);
      if (ewm == null) {
        break missingId;
      }

      id = R.id.ewm_tv;
      TextView ewmTv = rootView.findViewById(id);
      if (ewmTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.topguideline;
      Guideline topguideline = rootView.findViewById(id);
      if (topguideline == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all eight lookups succeed.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, backIv, dot, ewm, ewmTv,
          guideline, selectIv, topguideline, zbarview);
    }
    // The stored int is turned into its resource name, so the message ends in a readable name such
    // as id/zbarview rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
