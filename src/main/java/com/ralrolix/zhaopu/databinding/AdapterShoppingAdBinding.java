/*
 * Gives typed access to the adapter_shopping_ad layout: a LinearLayout root holding one
 * RoundedImageView, ad_iv. inflate creates the tree without attaching it unless asked, then bind
 * looks up ad_iv and either wraps it or throws.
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
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterShoppingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView adIv;

  private AdapterShoppingAdBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView adIv) {
    this.rootView = rootView;
    this.adIv = adIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoppingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attach is false here. When
    // attachToParent is true, the root is added by hand on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_shopping_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingAdBinding bind(@NonNull View rootView) {
    RoundedImageView adIv;
    int missingId;
    // findViewById searches rootView and its descendants. If a view with this id exists but is not
    // a RoundedImageView, the assignment throws ClassCastException instead of returning null.
    adIv = rootView.findViewById(R.id.ad_iv);
    if (adIv == null) {
      // Unlike the labelled-block form, the id is only recorded on the failure path, once ad_iv
      // has come back null.
      missingId = R.id.ad_iv;
      String missingId2 = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
    // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new AdapterShoppingAdBinding((LinearLayout) rootView, adIv);
  }
}
