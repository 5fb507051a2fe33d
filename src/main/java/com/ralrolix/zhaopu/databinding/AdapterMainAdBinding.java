/*
 * Binds the adapter_main_ad layout, whose RelativeLayout root holds a text view and a
 * RoundedImageView, to fields set once in the private constructor. inflate produces the tree, and
 * bind looks up both children, failing with a NullPointerException that names the first absent id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterMainAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView adTv;
    @NonNull
    public final RoundedImageView imageIv;

    private AdapterMainAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTv,
            @NonNull RoundedImageView imageIv) {
        this.rootView = rootView;
        this.adTv = adTv;
        this.imageIv = imageIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so that the inflated root is returned. It is added to parent only
        // on request, in which case parent must not be null.
        View root = inflater.inflate(R.layout.adapter_main_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainAdBinding bind(@NonNull View rootView) {
        // Lookup order is ad_tv, then image_iv. If both are absent, only ad_tv is reported,
        // because the block is left at the first miss.
        int id;
        missingId: {
            id = R.id.ad_tv;
            TextView adTv = rootView.findViewById(id);
            if (adTv == null) {
                break missingId;
            }

            id = R.id.image_iv;
            RoundedImageView imageIv = rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            // The root of the bound view must be a RelativeLayout. Any other root type throws
            // ClassCastException here, after both children were found.
            return new AdapterMainAdBinding((RelativeLayout) rootView, adTv, imageIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
