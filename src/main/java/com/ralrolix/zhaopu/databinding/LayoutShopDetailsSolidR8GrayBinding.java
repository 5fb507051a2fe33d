/*
 * The same pattern for another layout: the root TextView is the only view, returned both by
 * getRoot and as tvContent. Both inflate overloads end in bind, which does only a null check and a
 * cast.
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

public final class LayoutShopDetailsSolidR8GrayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutShopDetailsSolidR8GrayBinding(@NonNull TextView rootView,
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
  public static LayoutShopDetailsSolidR8GrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8GrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under the caller's
    // flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_shop_details_solid_r8_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8GrayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the content view is the root itself; any other root type
    // fails this cast.
    TextView tvContent = (TextView) rootView;

    return new LayoutShopDetailsSolidR8GrayBinding((TextView) rootView, tvContent);
  }
}
