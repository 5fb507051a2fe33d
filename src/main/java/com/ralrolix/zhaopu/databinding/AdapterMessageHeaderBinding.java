/*
 * Gives typed access to the views of the adapter_message_header layout, whose root is a
 * LinearLayout. Both inflate methods build the hierarchy with a LayoutInflater and pass it to
 * bind. bind looks up fifteen required children by id and throws a NullPointerException naming the
 * first one absent; otherwise it stores them in final fields. The instance holds nothing but these
 * references, and getRoot returns the very view that bind received.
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

public final class AdapterMessageHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view found under the root by the matching snake_case id, e.g.
   * fellowDotTv from R.id.fellow_dot_tv. None can be null, because only bind calls the constructor
   * and it does so after every lookup succeeds.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout closeLin;

  @NonNull
  public final TextView fellowContentTv;

  @NonNull
  public final TextView fellowDateTv;

  @NonNull
  public final TextView fellowDotTv;

  @NonNull
  public final TextView fellowTimeTv;

  @NonNull
  public final TextView fellowTv;

  @NonNull
  public final LinearLayout noticeLin;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final TextView sysContentTv;

  @NonNull
  public final TextView sysDateTv;

  @NonNull
  public final TextView sysDotTv;

  @NonNull
  public final LinearLayout sysLin;

  @NonNull
  public final TextView sysTimeTv;

  @NonNull
  public final TextView sysTv;

  private AdapterMessageHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout closeLin, @NonNull TextView fellowContentTv,
      @NonNull TextView fellowDateTv, @NonNull TextView fellowDotTv, @NonNull TextView fellowTimeTv,
      @NonNull TextView fellowTv, @NonNull LinearLayout noticeLin, @NonNull TextView setTv,
      @NonNull TextView sysContentTv, @NonNull TextView sysDateTv, @NonNull TextView sysDotTv,
      @NonNull LinearLayout sysLin, @NonNull TextView sysTimeTv, @NonNull TextView sysTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeLin = closeLin;
    this.fellowContentTv = fellowContentTv;
    this.fellowDateTv = fellowDateTv;
    this.fellowDotTv = fellowDotTv;
    this.fellowTimeTv = fellowTimeTv;
    this.fellowTv = fellowTv;
    this.noticeLin = noticeLin;
    this.setTv = setTv;
    this.sysContentTv = sysContentTv;
    this.sysDateTv = sysDateTv;
    this.sysDotTv = sysDotTv;
    this.sysLin = sysLin;
    this.sysTimeTv = sysTimeTv;
    this.sysTv = sysTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are
   * dropped. It delegates to the three-argument form with attachToParent false.
   */
  @NonNull
  public static AdapterMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build matching LayoutParams, with attach always
   * false. The root is then added by hand when attachToParent is true. Attaching with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static AdapterMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids, not only one from inflate. findViewById
   * also checks rootView itself, and with duplicate ids it takes the first match it reaches.
   */
  @NonNull
  public static AdapterMessageHeaderBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // id always holds the last id tried. If R.id.sys_lin is absent, the lookups through sys_dot_tv
    // pass and the break leaves id at sys_lin; sys_time_tv and sys_tv are never searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_lin;
      LinearLayout closeLin = rootView.findViewById(id);
      if (closeLin == null) {
        break missingId;
      }

      id = R.id.fellow_content_tv;
      TextView fellowContentTv = rootView.findViewById(id);
      if (fellowContentTv == null) {
        break missingId;
      }

      id = R.id.fellow_date_tv;
      TextView fellowDateTv = rootView.findViewById(id);
      if (fellowDateTv == null) {
        break missingId;
      }

      id = R.id.fellow_dot_tv;
      TextView fellowDotTv = rootView.findViewById(id);
      if (fellowDotTv == null) {
        break missingId;
      }

      id = R.id.fellow_time_tv;
      TextView fellowTimeTv = rootView.findViewById(id);
      if (fellowTimeTv == null) {
        break missingId;
      }

      id = R.id.fellow_tv;
      TextView fellowTv = rootView.findViewById(id);
      if (fellowTv == null) {
        break missingId;
      }

      id = R.id.notice_lin;
      LinearLayout noticeLin = rootView.findViewById(id);
      if (noticeLin == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = rootView.findViewById(id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.sys_content_tv;
      TextView sysContentTv = rootView.findViewById(id);
      if (sysContentTv == null) {
        break missingId;
      }

      id = R.id.sys_date_tv;
      TextView sysDateTv = rootView.findViewById(id);
      if (sysDateTv == null) {
        break missingId;
      }

      id = R.id.sys_dot_tv;
      TextView sysDotTv = rootView.findViewById(id);
      if (sysDotTv == null) {
        break missingId;
      }

      id = R.id.sys_lin;
      LinearLayout sysLin = rootView.findViewById(id);
      if (sysLin == null) {
        break missingId;
      }

      id = R.id.sys_time_tv;
      TextView sysTimeTv = rootView.findViewById(id);
      if (sysTimeTv == null) {
        break missingId;
      }

      id = R.id.sys_tv;
      TextView sysTv = rootView.findViewById(id);
      if (sysTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have passed.
      return new AdapterMessageHeaderBinding((LinearLayout) rootView, closeIv, closeLin,
          fellowContentTv, fellowDateTv, fellowDotTv, fellowTimeTv, fellowTv, noticeLin, setTv,
          sysContentTv, sysDateTv, sysDotTv, sysLin, sysTimeTv, sysTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
