/*
 * Binds the adapter_contract_item layout, a ConstraintLayout root holding two ImageViews and two
 * TextViews, to final typed fields. Callers either inflate the layout, which always ends in bind,
 * or call bind on an existing tree. bind resolves share_iv, size_tv, title_tv and type_iv in that
 * order and stops at the first one missing.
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

public final class AdapterContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeIv;

  private AdapterContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareIv, @NonNull TextView sizeTv, @NonNull TextView titleTv,
      @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static AdapterContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned free, ready to be added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive fitting layout params, while the false flag keeps it
    // from attaching, so the root is what comes back.
    View root = inflater.inflate(R.layout.adapter_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContractItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      return new AdapterContractItemBinding((ConstraintLayout) rootView, shareIv, sizeTv, titleTv,
          typeIv);
    }
    // Example: if title_tv is missing, share_iv and size_tv are found and id is R.id.title_tv when
    // the block is left, so type_iv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
