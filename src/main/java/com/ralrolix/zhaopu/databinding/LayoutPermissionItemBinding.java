/*
 * Binds the layout_permission_item layout, a LinearLayout root with an ImageView and two
 * TextViews, to typed fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind finds each child by id and throws if one is missing, so
 * every returned field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutPermissionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imagePermission;

    @NonNull
    public final TextView tvContentDetails;

    @NonNull
    public final TextView tvPermissionTitle;

    private LayoutPermissionItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imagePermission, @NonNull TextView tvContentDetails,
            @NonNull TextView tvPermissionTitle) {
        this.rootView = rootView;
        this.imagePermission = imagePermission;
        this.tvContentDetails = tvContentDetails;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below attaches exactly
        // once, and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_permission_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPermissionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves the missing view's id for
        // the error message.
        missingId: {
            id = R.id.image_permission;
            ImageView imagePermission = rootView.findViewById(id);
            if (imagePermission == null) {
                break missingId;
            }

            id = R.id.tv_content_details;
            TextView tvContentDetails = rootView.findViewById(id);
            if (tvContentDetails == null) {
                break missingId;
            }

            id = R.id.tv_permission_title;
            TextView tvPermissionTitle = rootView.findViewById(id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new LayoutPermissionItemBinding((LinearLayout) rootView, imagePermission,
                    tvContentDetails, tvPermissionTitle);
        }
        // getResourceName turns the int id into a readable name, for example one ending in
        // id/tv_content_details when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
