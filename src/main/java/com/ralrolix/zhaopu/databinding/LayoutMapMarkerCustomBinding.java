/*
 * Binds the layout_map_marker_custom layout, a LinearLayout root with an ImageView and two
 * TextViews, to typed fields. Callers inflate it through the inflate overloads or hand an existing
 * view to bind. bind resolves each child by id in turn and throws if any is absent, so a returned
 * binding always holds all three views.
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

public final class LayoutMapMarkerCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aaa;

    @NonNull
    public final TextView tvMapMarkerCustom;

    @NonNull
    public final TextView tvMapMarkerCustom2;

    private LayoutMapMarkerCustomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView aaa, @NonNull TextView tvMapMarkerCustom,
            @NonNull TextView tvMapMarkerCustom2) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.tvMapMarkerCustom = tvMapMarkerCustom;
        this.tvMapMarkerCustom2 = tvMapMarkerCustom2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMapMarkerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMapMarkerCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it provide layout params; the explicit
        // addView below then attaches once, and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_map_marker_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMapMarkerCustomBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight past the return to the throw,
        // with id still set to the view that was not found.
        missingId: {
            id = R.id.aaa;
            ImageView aaa = rootView.findViewById(id);
            if (aaa == null) {
                break missingId;
            }

            id = R.id.tv_map_marker_custom;
            TextView tvMapMarkerCustom = rootView.findViewById(id);
            if (tvMapMarkerCustom == null) {
                break missingId;
            }

            id = R.id.tv_map_marker_custom2;
            TextView tvMapMarkerCustom2 = rootView.findViewById(id);
            if (tvMapMarkerCustom2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new LayoutMapMarkerCustomBinding((LinearLayout) rootView, aaa, tvMapMarkerCustom,
                    tvMapMarkerCustom2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
