/*
 * Gives direct references to the four views of activity_estate_details: a Button, a FrameLayout
 * and two ImageViews under a LinearLayout root. inflate creates the tree and passes the root to
 * bind. bind finds each view by ID in order and throws NullPointerException naming the first one
 * absent, so a built instance has every field set.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityEstateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEstateBack;

  @NonNull
  public final FrameLayout estateContainer;

  @NonNull
  public final ImageView imgShopDetailShare;

  @NonNull
  public final ImageView imgStored;

  private ActivityEstateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEstateBack, @NonNull FrameLayout estateContainer,
      @NonNull ImageView imgShopDetailShare, @NonNull ImageView imgStored) {
    this.rootView = rootView;
    this.btnEstateBack = btnEstateBack;
    this.estateContainer = estateContainer;
    this.imgShopDetailShare = imgShopDetailShare;
    this.imgStored = imgStored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the lines below, so inflate returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_estate_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_estate_back;
      Button btnEstateBack = rootView.findViewById(id);
      if (btnEstateBack == null) {
        break missingId;
      }

      id = R.id.estate_container;
      FrameLayout estateContainer = rootView.findViewById(id);
      if (estateContainer == null) {
        break missingId;
      }

      id = R.id.img_shop_detail_share;
      ImageView imgShopDetailShare = rootView.findViewById(id);
      if (imgShopDetailShare == null) {
        break missingId;
      }

      id = R.id.img_stored;
      ImageView imgStored = rootView.findViewById(id);
      if (imgStored == null) {
        break missingId;
      }

      // Built only after all four lookups pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityEstateDetailsBinding((LinearLayout) rootView, btnEstateBack, estateContainer,
          imgShopDetailShare, imgStored);
    }
    // If img_stored alone is missing, the first three lookups pass and id stays R.id.img_stored.
    // That resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
