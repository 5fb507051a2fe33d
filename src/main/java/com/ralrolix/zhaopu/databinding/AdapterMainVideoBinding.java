/*
 * Binds adapter_main_video, a ConstraintLayout holding a RoundedImageView, a TextView and an
 * ImageView, to three public fields. Both inflate overloads end in bind. bind finds image_iv,
 * title_tv and video_iv in that order and returns them with the root, or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class AdapterMainVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundedImageView imageIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView videoIv;

    private AdapterMainVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageIv,
            @NonNull TextView titleTv, @NonNull ImageView videoIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
        this.titleTv = titleTv;
        this.videoIv = videoIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false returns the inflated root and still
        // applies the parent's layout params. parent must be non-null if attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.adapter_main_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainVideoBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. If image_iv is found but title_tv is not, the
        // exception names title_tv, and video_iv is never searched.
        int id;
        missingId: {
            id = R.id.image_iv;
            RoundedImageView imageIv = rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.video_iv;
            ImageView videoIv = rootView.findViewById(id);
            if (videoIv == null) {
                break missingId;
            }

            // Reached only when all three children exist. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new AdapterMainVideoBinding((ConstraintLayout) rootView, imageIv, titleTv, videoIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
