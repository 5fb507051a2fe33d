/*
 * Binds the adapter_main_header layout to eleven public fields. Its LinearLayout root contains two
 * RecyclerViews, three RoundedImageViews with three title TextViews, and three nested
 * LinearLayouts. inflate builds the tree and delegates to bind, which searches the root for each
 * child in a fixed order and returns one object holding them all. Every lookup must succeed, so
 * the layout has to keep all eleven ids; dropping one makes every bind throw a
 * NullPointerException.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterMainHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView girdRcv;
    @NonNull
    public final RecyclerView headRcv;
    @NonNull
    public final LinearLayout horizonLin;
    @NonNull
    public final RoundedImageView hot1Iv;
    @NonNull
    public final TextView hot1TitleTv;
    @NonNull
    public final RoundedImageView hot2Iv;
    @NonNull
    public final TextView hot2TitleTv;
    @NonNull
    public final RoundedImageView hot3Iv;
    @NonNull
    public final TextView hot3TitleTv;
    @NonNull
    public final LinearLayout hotLin;
    @NonNull
    public final LinearLayout shadowLayout;

    /**
     * Private so that instances come only from bind, after each argument has been checked
     * non-null. The fields are final and stay fixed for the binding's life.
     */
    private AdapterMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView girdRcv,
            @NonNull RecyclerView headRcv, @NonNull LinearLayout horizonLin, @NonNull RoundedImageView hot1Iv,
            @NonNull TextView hot1TitleTv, @NonNull RoundedImageView hot2Iv, @NonNull TextView hot2TitleTv,
            @NonNull RoundedImageView hot3Iv, @NonNull TextView hot3TitleTv, @NonNull LinearLayout hotLin,
            @NonNull LinearLayout shadowLayout) {
        this.rootView = rootView;
        this.girdRcv = girdRcv;
        this.headRcv = headRcv;
        this.horizonLin = horizonLin;
        this.hot1Iv = hot1Iv;
        this.hot1TitleTv = hot1TitleTv;
        this.hot2Iv = hot2Iv;
        this.hot2TitleTv = hot2TitleTv;
        this.hot3Iv = hot3Iv;
        this.hot3TitleTv = hot3TitleTv;
        this.hotLin = hotLin;
        this.shadowLayout = shadowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root the parent's layout params while
        // still returning the root itself. When attachToParent is true, parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.adapter_main_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainHeaderBinding bind(@NonNull View rootView) {
        // id tracks the view being searched for, so the exception reports the first miss. For
        // example, if every view up to hot2_iv exists but hot2_title_tv is missing, id is
        // hot2_title_tv when the block breaks, and hot3_iv and later ids are never searched.
        int id;
        missingId: {
            id = R.id.gird_rcv;
            RecyclerView girdRcv = rootView.findViewById(id);
            if (girdRcv == null) {
                break missingId;
            }

            id = R.id.head_rcv;
            RecyclerView headRcv = rootView.findViewById(id);
            if (headRcv == null) {
                break missingId;
            }

            id = R.id.horizon_lin;
            LinearLayout horizonLin = rootView.findViewById(id);
            if (horizonLin == null) {
                break missingId;
            }

            // The hot slots are checked image first, then title, one slot after another. A layout
            // missing both hot1_title_tv and hot3_iv therefore reports hot1_title_tv.
            id = R.id.hot1_iv;
            RoundedImageView hot1Iv = rootView.findViewById(id);
            if (hot1Iv == null) {
                break missingId;
            }

            id = R.id.hot1_title_tv;
            TextView hot1TitleTv = rootView.findViewById(id);
            if (hot1TitleTv == null) {
                break missingId;
            }

            id = R.id.hot2_iv;
            RoundedImageView hot2Iv = rootView.findViewById(id);
            if (hot2Iv == null) {
                break missingId;
            }

            id = R.id.hot2_title_tv;
            TextView hot2TitleTv = rootView.findViewById(id);
            if (hot2TitleTv == null) {
                break missingId;
            }

            id = R.id.hot3_iv;
            RoundedImageView hot3Iv = rootView.findViewById(id);
            if (hot3Iv == null) {
                break missingId;
            }

            id = R.id.hot3_title_tv;
            TextView hot3TitleTv = rootView.findViewById(id);
            if (hot3TitleTv == null) {
                break missingId;
            }

            id = R.id.hot_lin;
            LinearLayout hotLin = rootView.findViewById(id);
            if (hotLin == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            LinearLayout shadowLayout = rootView.findViewById(id);
            if (shadowLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new AdapterMainHeaderBinding((LinearLayout) rootView, girdRcv, headRcv, horizonLin, hot1Iv,
                    hot1TitleTv, hot2Iv, hot2TitleTv, hot3Iv, hot3TitleTv, hotLin, shadowLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the id left in id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
