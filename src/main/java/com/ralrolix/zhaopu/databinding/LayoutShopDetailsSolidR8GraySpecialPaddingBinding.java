/*
 * Binds the special padding variant of a one-TextView layout and exposes the root TextView as
 * tvContent as well as through getRoot. inflate turns the layout resource into a view, adds it to
 * the parent if asked, then passes it to bind. bind rejects null and casts, so the inflated root
 * must be a TextView.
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

public final class LayoutShopDetailsSolidR8GraySpecialPaddingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutShopDetailsSolidR8GraySpecialPaddingBinding(@NonNull TextView rootView,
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
  public static LayoutShopDetailsSolidR8GraySpecialPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated view has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8GraySpecialPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root layout params suited to
    // that parent, and the flag below then decides whether it is added.
    View root = inflater.inflate(R.layout.layout_shop_details_solid_r8_gray_special_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDetailsSolidR8GraySpecialPaddingBinding bind(@NonNull View rootView) {
    // Rejects a null view with the parameter name as the message, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at this one TextView, so there are no child ids that could be missing.
    TextView tvContent = (TextView) rootView;

    return new LayoutShopDetailsSolidR8GraySpecialPaddingBinding((TextView) rootView, tvContent);
  }
}
