/*
 * Binds the item_image_pager layout: a RelativeLayout root, exposed both as the root and as
 * imgPagerRoot, holding two ImageViews and a PhotoView. Only the three children are looked up by
 * id. The root is taken directly from the view passed to bind. If a child is missing, bind throws
 * naming the first absent id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, held under a second name.
   */
  @NonNull
  public final RelativeLayout imgPagerRoot;

  @NonNull
  public final ImageView imgView2InPager;

  /**
   * This is a PhotoView from the uk.co.senab.photoview library, looked up by id img_view_in_pager.
   */
  @NonNull
  public final PhotoView imgViewInPager;

  @NonNull
  public final ImageView loadingImg;

  private ItemImagePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgPagerRoot, @NonNull ImageView imgView2InPager,
      @NonNull PhotoView imgViewInPager, @NonNull ImageView loadingImg) {
    this.rootView = rootView;
    this.imgPagerRoot = imgPagerRoot;
    this.imgView2InPager = imgView2InPager;
    this.imgViewInPager = imgViewInPager;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, so it is never looked up and can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any id
      // is checked.
      RelativeLayout imgPagerRoot = (RelativeLayout) rootView;

      // id is first set here. Every break happens after an assignment, so id is always defined
      // when the throw below reads it.
      id = R.id.img_view2_in_pager;
      ImageView imgView2InPager = rootView.findViewById(id);
      if (imgView2InPager == null) {
        break missingId;
      }

      id = R.id.img_view_in_pager;
      PhotoView imgViewInPager = rootView.findViewById(id);
      if (imgViewInPager == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      // This is reached once img_view2_in_pager, img_view_in_pager and loading_img are all found.
      return new ItemImagePagerBinding((RelativeLayout) rootView, imgPagerRoot, imgView2InPager,
          imgViewInPager, loadingImg);
    }
    // The missing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
