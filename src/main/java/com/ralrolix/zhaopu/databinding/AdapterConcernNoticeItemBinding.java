/*
 * Binds the adapter_concern_notice_item layout: a LinearLayout root with a date TextView, a dot
 * TextView, a RoundedImageView and a name TextView. inflate builds the view tree and always
 * finishes through bind, which checks the four children in turn and throws on the first one
 * absent. Every instance it returns therefore has each field set.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterConcernNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dotTv;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView nameTv;

  private AdapterConcernNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView dotTv, @NonNull RoundedImageView imageIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dotTv = dotTv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConcernNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConcernNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToRoot false the inflater
    // returns the root instead of the parent.
    View root = inflater.inflate(R.layout.adapter_concern_notice_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConcernNoticeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dot_tv;
      TextView dotTv = rootView.findViewById(id);
      if (dotTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // A view with id image_iv that is not a RoundedImageView fails this assignment with
      // ClassCastException instead of reaching the missing-view path.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterConcernNoticeItemBinding((LinearLayout) rootView, dateTv, dotTv, imageIv,
          nameTv);
    }
    // Example: with dot_tv absent, date_tv is found and id stays at R.id.dot_tv after the break,
    // so image_iv and name_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
