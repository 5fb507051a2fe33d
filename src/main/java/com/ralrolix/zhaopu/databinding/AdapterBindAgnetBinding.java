/*
 * Exposes the nine views of an adapter_bind_agnet row on a LinearLayout root: text labels, a
 * divider and image views. Callers either inflate through one of the overloads or call bind on an
 * existing view. bind looks each ID up beneath the root and stops at the first missing one, so a
 * holder exists only when every view is present. The fields are public and final, so an adapter
 * can use them directly without further lookups.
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

public final class AdapterBindAgnetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentLabel1Tv;

  @NonNull
  public final TextView agentLabel2Tv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView descTv;

  /**
   * Declared as plain View, so any widget type under that ID satisfies the lookup; only its
   * absence can fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nowBind;

  /**
   * Three parameters are ImageView and five are TextView, so a swapped argument in bind would
   * compile; keep the order matching the field list.
   */
  private AdapterBindAgnetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentLabel1Tv, @NonNull TextView agentLabel2Tv, @NonNull ImageView callIv,
      @NonNull TextView descTv, @NonNull View divider, @NonNull ImageView headIv,
      @NonNull ImageView imIv, @NonNull TextView nameTv, @NonNull TextView nowBind) {
    this.rootView = rootView;
    this.agentLabel1Tv = agentLabel1Tv;
    this.agentLabel2Tv = agentLabel2Tv;
    this.callIv = callIv;
    this.descTv = descTv;
    this.divider = divider;
    this.headIv = headIv;
    this.imIv = imIv;
    this.nameTv = nameTv;
    this.nowBind = nowBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBindAgnetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBindAgnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the row's own root even when a parent is given; it is
    // attached by hand below if asked.
    View root = inflater.inflate(R.layout.adapter_bind_agnet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBindAgnetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.agent_label1_tv;
      TextView agentLabel1Tv = rootView.findViewById(id);
      if (agentLabel1Tv == null) {
        break missingId;
      }

      id = R.id.agent_label2_tv;
      TextView agentLabel2Tv = rootView.findViewById(id);
      if (agentLabel2Tv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.im_iv;
      ImageView imIv = rootView.findViewById(id);
      if (imIv == null) {
        break missingId;
      }

      // name_tv is also used by adapter_best_shopping; findViewById only searches this row's
      // subtree, so the shared ID never picks up a view from another layout.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.now_bind;
      TextView nowBind = rootView.findViewById(id);
      if (nowBind == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new AdapterBindAgnetBinding((LinearLayout) rootView, agentLabel1Tv, agentLabel2Tv,
          callIv, descTv, divider, headIv, imIv, nameTv, nowBind);
    }
    // The message names the first missing ID; for example, a row lacking both call_iv and now_bind
    // reports call_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
