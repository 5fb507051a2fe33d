/*
 * Binds the layout_marker_loc layout, a LinearLayout root with a Barrier, an ImageView and three
 * TextViews, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the five children by id in a fixed order and either builds the binding or throws
 * for the first one it cannot find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutMarkerLocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier found by id under the LinearLayout root; bind only requires that
     * a view with this id exists, and assigning a view of another type throws ClassCastException.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivNavi;

    @NonNull
    public final TextView tvMarkerEstateAddress;

    @NonNull
    public final TextView tvMarkerEstateName;

    @NonNull
    public final TextView tvNavi;

    private LayoutMarkerLocBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView ivNavi, @NonNull TextView tvMarkerEstateAddress,
            @NonNull TextView tvMarkerEstateName, @NonNull TextView tvNavi) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivNavi = ivNavi;
        this.tvMarkerEstateAddress = tvMarkerEstateAddress;
        this.tvMarkerEstateName = tvMarkerEstateName;
        this.tvNavi = tvNavi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerLocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerLocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the layout is never attached twice; when attachToParent
        // is true, addView attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.layout_marker_loc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerLocBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it holds the id whose view
        // was not found.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_navi;
            ImageView ivNavi = rootView.findViewById(id);
            if (ivNavi == null) {
                break missingId;
            }

            id = R.id.tv_marker_estate_address;
            TextView tvMarkerEstateAddress = rootView.findViewById(id);
            if (tvMarkerEstateAddress == null) {
                break missingId;
            }

            id = R.id.tv_marker_estate_name;
            TextView tvMarkerEstateName = rootView.findViewById(id);
            if (tvMarkerEstateName == null) {
                break missingId;
            }

            id = R.id.tv_navi;
            TextView tvNavi = rootView.findViewById(id);
            if (tvNavi == null) {
                break missingId;
            }

            return new LayoutMarkerLocBinding((LinearLayout) rootView, barrier, ivNavi,
                    tvMarkerEstateAddress, tvMarkerEstateName, tvNavi);
        }
        // Example: with every view present except tv_navi, the four earlier lookups succeed, id
        // ends as R.id.tv_navi, and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
