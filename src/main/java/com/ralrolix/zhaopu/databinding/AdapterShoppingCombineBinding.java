/*
 * Gives typed access to the adapter_shopping_combine layout, whose LinearLayout root holds sixteen
 * required children. These are the fifteen views of the plain shopping item under the same ids,
 * plus a tv_group_name TextView. inflate builds the tree, optionally adds it to a parent, and
 * always finishes in bind. bind resolves each child by id in a fixed order and returns a fully
 * populated instance, or throws naming the first id it could not find. Because the ids match the
 * plain shopping item, one item-filling routine can work on the shared fields of either binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterShoppingCombineBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final Guideline guideDiv;

  @NonNull
  public final RoundedImageView houseIv;

  /**
   * Typed LinearLayout, the same class as the root. Because findViewById also checks the view it
   * is called on, this id must not also be set on the root, or the lookup returns the root.
   */
  @NonNull
  public final LinearLayout llShapListContent;

  @NonNull
  public final TextView nameIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTvSub;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView pricePerTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendIv;

  /**
   * Found but not configured here; the caller attaches an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewListItemLabels;

  @NonNull
  public final RelativeLayout rlImageContainer;

  /**
   * The only child this layout has beyond those of the plain shopping item; bind requires it, so
   * the layout must contain a TextView with this id.
   */
  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView zoneTv;

  private AdapterShoppingCombineBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull Guideline guideDiv, @NonNull RoundedImageView houseIv,
      @NonNull LinearLayout llShapListContent, @NonNull TextView nameIv, @NonNull TextView nameTv,
      @NonNull TextView nameTvSub, @NonNull ImageView newIv, @NonNull TextView pricePerTv,
      @NonNull TextView priceTv, @NonNull TextView recommendIv,
      @NonNull RecyclerView recyclerViewListItemLabels, @NonNull RelativeLayout rlImageContainer,
      @NonNull TextView tvGroupName, @NonNull ImageView videoIv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.guideDiv = guideDiv;
    this.houseIv = houseIv;
    this.llShapListContent = llShapListContent;
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.nameTvSub = nameTvSub;
    this.newIv = newIv;
    this.pricePerTv = pricePerTv;
    this.priceTv = priceTv;
    this.recommendIv = recommendIv;
    this.recyclerViewListItemLabels = recyclerViewListItemLabels;
    this.rlImageContainer = rlImageContainer;
    this.tvGroupName = tvGroupName;
    this.videoIv = videoIv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoppingCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, as used when the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView is needed so that the returned
    // root is the inflated view itself. With attach set to true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.adapter_shopping_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingCombineBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives the break. That
    // value is the id of the first missing child, since every lookup sets id just before
    // searching.
    int id;
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.guide_div;
      Guideline guideDiv = rootView.findViewById(id);
      if (guideDiv == null) {
        break missingId;
      }

      id = R.id.house_iv;
      RoundedImageView houseIv = rootView.findViewById(id);
      if (houseIv == null) {
        break missingId;
      }

      id = R.id.ll_shap_list_content;
      LinearLayout llShapListContent = rootView.findViewById(id);
      if (llShapListContent == null) {
        break missingId;
      }

      id = R.id.name_iv;
      TextView nameIv = rootView.findViewById(id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv_sub;
      TextView nameTvSub = rootView.findViewById(id);
      if (nameTvSub == null) {
        break missingId;
      }

      id = R.id.new_iv;
      ImageView newIv = rootView.findViewById(id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.price_per_tv;
      TextView pricePerTv = rootView.findViewById(id);
      if (pricePerTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      TextView recommendIv = rootView.findViewById(id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_item_labels;
      RecyclerView recyclerViewListItemLabels = rootView.findViewById(id);
      if (recyclerViewListItemLabels == null) {
        break missingId;
      }

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = rootView.findViewById(id);
      if (rlImageContainer == null) {
        break missingId;
      }

      // Checked after rl_image_container and before video_iv. If this view and any later one are
      // both missing, the message names tv_group_name because the block stops here.
      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The LinearLayout cast fails with ClassCastException if the
      // view passed in has a different root type.
      return new AdapterShoppingCombineBinding((LinearLayout) rootView, areaTv, guideDiv, houseIv,
          llShapListContent, nameIv, nameTv, nameTvSub, newIv, pricePerTv, priceTv, recommendIv,
          recyclerViewListItemLabels, rlImageContainer, tvGroupName, videoIv, zoneTv);
    }
    // Yields a name such as com.ralrolix.zhaopu:id/tv_group_name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that does not match this binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
