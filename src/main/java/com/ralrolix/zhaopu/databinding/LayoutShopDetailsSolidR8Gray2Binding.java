/*
 * Binds a layout whose root is itself a single TextView and exposes it both as the root and as
 * tvContent. inflate builds the view and hands it to bind, which looks up no children and only
 * checks and casts the root.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutShopDetailsSolidR8Gray2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutShopDetailsSolidR8Gray2Binding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDetailsSolidR8Gray2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8Gray2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_details_solid_r8_gray2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8Gray2Binding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the root are the same object, so text set through one shows through getRoot. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new LayoutShopDetailsSolidR8Gray2Binding((TextView) rootView, tvContent);
  }
}
