/*
 * Holds the views of the adapter_carefully_choosen_header layout: a Banner from com.ms.banner and
 * three text views on a LinearLayout root. inflate builds the layout and passes it to bind. bind
 * requires all four IDs to be present before it builds the holder, whose fields never change.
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

import com.ms.banner.Banner;
import com.ralrolix.zhaopu.R;

public final class AdapterCarefullyChoosenHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner class, so the view under banner_content must be a Banner or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner bannerContent;

  @NonNull
  public final TextView contentBottom;

  @NonNull
  public final TextView contentTop;

  @NonNull
  public final TextView titleTv;

  private AdapterCarefullyChoosenHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerContent, @NonNull TextView contentBottom,
      @NonNull TextView contentTop, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.contentBottom = contentBottom;
    this.contentTop = contentTop;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarefullyChoosenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the header gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarefullyChoosenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the header's own root; when asked, it is attached by
    // hand below.
    View root = inflater.inflate(R.layout.adapter_carefully_choosen_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarefullyChoosenHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner_content;
      Banner bannerContent = rootView.findViewById(id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      TextView contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.content_top;
      TextView contentTop = rootView.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      // title_tv is checked last, so it is reported only when the banner and both content texts
      // were found.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the header root is not a LinearLayout.
      return new AdapterCarefullyChoosenHeaderBinding((LinearLayout) rootView, bannerContent,
          contentBottom, contentTop, titleTv);
    }
    // For example, a header lacking content_top reports package:id/content_top, since
    // banner_content and content_bottom were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
