/*
 * Binds a server item row whose root is a LinearLayout holding one image view and one text view.
 * inflate creates the view, attaches it to the parent if asked, and hands it to bind. bind looks
 * up the image first, then the text, and builds the binding only when both exist; otherwise it
 * throws with the missing id's name.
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

public final class LayoutStoreDetailServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreDetailItemServerContent;

  @NonNull
  public final TextView tvStoreDetailItemServerContent;

  private LayoutStoreDetailServerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreDetailItemServerContent,
      @NonNull TextView tvStoreDetailItemServerContent) {
    this.rootView = rootView;
    this.imgStoreDetailItemServerContent = imgStoreDetailItemServerContent;
    this.tvStoreDetailItemServerContent = tvStoreDetailItemServerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreDetailServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreDetailServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_detail_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreDetailServerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with the id last looked up.
    int id;
    // Because the image is looked up before the text, a layout missing both reports the image id;
    // a layout missing only the text reports the text id.
    missingId: {
      id = R.id.img_store_detail_item_server_content;
      ImageView imgStoreDetailItemServerContent = rootView.findViewById(id);
      if (imgStoreDetailItemServerContent == null) {
        break missingId;
      }

      id = R.id.tv_store_detail_item_server_content;
      TextView tvStoreDetailItemServerContent = rootView.findViewById(id);
      if (tvStoreDetailItemServerContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even when both
      // children were found.
      return new LayoutStoreDetailServerItemBinding((LinearLayout) rootView,
          imgStoreDetailItemServerContent, tvStoreDetailItemServerContent);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
