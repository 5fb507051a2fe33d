/*
 * Binds one adapter_buy_purpose item: a cover image, a name text, a selection image and an inner
 * ConstraintLayout, all under a ConstraintLayout root. inflate delegates to bind, which checks the
 * four IDs in order and either returns a holder or throws an error naming the missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterBuyPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * findViewById also matches the root itself, so if the root carries item_cl, itemCl and
   * getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIv;

  private AdapterBuyPurposeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ConstraintLayout itemCl, @NonNull TextView name, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.cover = cover;
    this.itemCl = itemCl;
    this.name = name;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_buy_purpose, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyPurposeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.item_cl;
      ConstraintLayout itemCl = rootView.findViewById(id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // select_iv is checked last, so a layout missing both name and select_iv reports name.
      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new AdapterBuyPurposeBinding((ConstraintLayout) rootView, cover, itemCl, name,
          selectIv);
    }
    // id holds whichever of the four IDs failed, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
