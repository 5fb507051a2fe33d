/*
 * Binds the adapter_custom_huose layout, a ConstraintLayout root with eight required children: six
 * TextViews, an ImageView and a divider held as a plain View. Either inflate overload turns the
 * layout into a tree and ends in bind, which resolves the ids in order and throws on the first one
 * missing. bind can also wrap a tree inflated elsewhere. Every field is final, so one instance
 * serves one tree.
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

public final class AdapterCustomHuoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Declared as View, so whatever view class carries the divider id satisfies bind; only methods
   * on View are reachable through it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView houseCover;

  @NonNull
  public final TextView lookSuggestTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView plateTv;

  @NonNull
  public final TextView priceTv;

  private AdapterCustomHuoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull View divider, @NonNull ImageView houseCover,
      @NonNull TextView lookSuggestTv, @NonNull TextView nameTv, @NonNull TextView percentTv,
      @NonNull TextView plateTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.divider = divider;
    this.houseCover = houseCover;
    this.lookSuggestTv = lookSuggestTv;
    this.nameTv = nameTv;
    this.percentTv = percentTv;
    this.plateTv = plateTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomHuoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomHuoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the root rather than the parent; passing parent
    // still yields layout params suited to it.
    View root = inflater.inflate(R.layout.adapter_custom_huose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomHuoseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.house_cover;
      ImageView houseCover = rootView.findViewById(id);
      if (houseCover == null) {
        break missingId;
      }

      id = R.id.look_suggest_tv;
      TextView lookSuggestTv = rootView.findViewById(id);
      if (lookSuggestTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.plate_tv;
      TextView plateTv = rootView.findViewById(id);
      if (plateTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterCustomHuoseBinding((ConstraintLayout) rootView, addressTv, divider,
          houseCover, lookSuggestTv, nameTv, percentTv, plateTv, priceTv);
    }
    // Example: if plate_tv is missing, the six ids before it are found and id is R.id.plate_tv
    // when the block is left, so price_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
