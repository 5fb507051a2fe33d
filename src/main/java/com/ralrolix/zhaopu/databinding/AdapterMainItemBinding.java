/*
 * Binds adapter_main_item, a RelativeLayout row, to eighteen public fields plus the private root.
 * The row holds text views, two RoundedImageViews, an ImageView and nested layouts. inflate
 * creates the tree and passes it to bind, which checks each id in a fixed order and returns a
 * holder whose fields never change. The first missing view ends bind with a NullPointerException
 * naming it. The item field is not looked up but is the root itself, so item and getRoot() give
 * the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterMainItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView areaTv;
    @NonNull
    public final LinearLayout bottomLine;
    @NonNull
    public final RoundedImageView imageIv;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final RelativeLayout itemImg;
    @NonNull
    public final RoundedImageView maskIv;
    @NonNull
    public final LinearLayout middle;
    @NonNull
    public final TextView nameBrandTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView newIv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView recommendIv;
    @NonNull
    public final TextView tag1Tv;
    @NonNull
    public final TextView tag2Tv;
    @NonNull
    public final TextView tag3Tv;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final ImageView videoIv;
    @NonNull
    public final TextView zoneTv;

    /**
     * Private so that only bind creates instances, and only after every child was found. rootView
     * and item receive the same reference.
     */
    private AdapterMainItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView areaTv,
            @NonNull LinearLayout bottomLine, @NonNull RoundedImageView imageIv, @NonNull RelativeLayout item,
            @NonNull RelativeLayout itemImg, @NonNull RoundedImageView maskIv, @NonNull LinearLayout middle,
            @NonNull TextView nameBrandTv, @NonNull TextView nameTv, @NonNull TextView newIv,
            @NonNull TextView priceTv, @NonNull TextView recommendIv, @NonNull TextView tag1Tv,
            @NonNull TextView tag2Tv, @NonNull TextView tag3Tv, @NonNull RelativeLayout top,
            @NonNull ImageView videoIv, @NonNull TextView zoneTv) {
        this.rootView = rootView;
        this.areaTv = areaTv;
        this.bottomLine = bottomLine;
        this.imageIv = imageIv;
        this.item = item;
        this.itemImg = itemImg;
        this.maskIv = maskIv;
        this.middle = middle;
        this.nameBrandTv = nameBrandTv;
        this.nameTv = nameTv;
        this.newIv = newIv;
        this.priceTv = priceTv;
        this.recommendIv = recommendIv;
        this.tag1Tv = tag1Tv;
        this.tag2Tv = tag2Tv;
        this.tag3Tv = tag3Tv;
        this.top = top;
        this.videoIv = videoIv;
        this.zoneTv = zoneTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflated root is returned rather than the parent, while the
        // parent's layout params still apply. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_main_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainItemBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, so a break reports the first view not found. For
        // example, if area_tv, bottom_line and image_iv exist but item_img does not, id is
        // item_img when the block breaks, because the item step in between does not touch id.
        int id;
        missingId: {
            id = R.id.area_tv;
            TextView areaTv = rootView.findViewById(id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            LinearLayout bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.image_iv;
            RoundedImageView imageIv = rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            // The root needs no lookup, so id is left unchanged. A root that is not a
            // RelativeLayout throws ClassCastException here, before any later child is checked.
            RelativeLayout item = (RelativeLayout) rootView;

            id = R.id.item_img;
            RelativeLayout itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.mask_iv;
            RoundedImageView maskIv = rootView.findViewById(id);
            if (maskIv == null) {
                break missingId;
            }

            id = R.id.middle;
            LinearLayout middle = rootView.findViewById(id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.name_brand_tv;
            TextView nameBrandTv = rootView.findViewById(id);
            if (nameBrandTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.new_iv;
            TextView newIv = rootView.findViewById(id);
            if (newIv == null) {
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

            id = R.id.tag1_tv;
            TextView tag1Tv = rootView.findViewById(id);
            if (tag1Tv == null) {
                break missingId;
            }

            id = R.id.tag2_tv;
            TextView tag2Tv = rootView.findViewById(id);
            if (tag2Tv == null) {
                break missingId;
            }

            id = R.id.tag3_tv;
            TextView tag3Tv = rootView.findViewById(id);
            if (tag3Tv == null) {
                break missingId;
            }

            // Lookups continue through top, video_iv and zone_tv. Because zone_tv comes last, a
            // missing zone_tv is reported only after all sixteen other lookups succeed.
            id = R.id.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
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

            // rootView is passed twice, once as the root and once as item.
            return new AdapterMainItemBinding((RelativeLayout) rootView, areaTv, bottomLine, imageIv, item,
                    itemImg, maskIv, middle, nameBrandTv, nameTv, newIv, priceTv, recommendIv, tag1Tv, tag2Tv,
                    tag3Tv, top, videoIv, zoneTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/name form of the failing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
