/*
 * Binds the shop base info version of a simple text layout, a single TextView root exposed both as
 * getRoot and as tvSimpleText. inflate builds the view from its own layout resource and then calls
 * bind, which only checks for null and casts.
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

public final class LayoutSimpleTextviewInShopBaseInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSimpleText;

  private LayoutSimpleTextviewInShopBaseInfoBinding(@NonNull TextView rootView,
      @NonNull TextView tvSimpleText) {
    this.rootView = rootView;
    this.tvSimpleText = tvSimpleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextviewInShopBaseInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextviewInShopBaseInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is left to the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_textview_in_shop_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextviewInShopBaseInfoBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view serves as both root and tvSimpleText, so there are no children to look up; a
    // non-TextView root fails this cast.
    TextView tvSimpleText = (TextView) rootView;

    return new LayoutSimpleTextviewInShopBaseInfoBinding((TextView) rootView, tvSimpleText);
  }
}
