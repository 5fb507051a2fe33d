/*
 * Binds the layout_map_holder layout, a ConstraintLayout holding an ImageView, a Baidu
 * TextureMapView and a TextView, to typed fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and builds the binding only when all of
 * them are found; otherwise it throws, naming the first missing id.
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

import com.baidu.mapapi.map.TextureMapView;
import com.ralrolix.zhaopu.R;

public final class LayoutMapHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView a3;

    /**
     * Same object as the root: bind casts the root view instead of looking this one up by id.
     */
    @NonNull
    public final ConstraintLayout mapPreviewHolder;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView tv1;

    private LayoutMapHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView a3,
            @NonNull ConstraintLayout mapPreviewHolder, @NonNull TextureMapView mapView,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.a3 = a3;
        this.mapPreviewHolder = mapPreviewHolder;
        this.mapView = mapView;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_map_holder, parent, false);
        // parent must be non-null here; the inflate above passes false, so the parent only lends
        // layout params and the view is added exactly once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMapHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves id pointing at the view that
        // was missing, and the throw below names it; lookups run in field order.
        missingId: {
            id = R.id.a3;
            ImageView a3 = rootView.findViewById(id);
            if (a3 == null) {
                break missingId;
            }

            ConstraintLayout mapPreviewHolder = (ConstraintLayout) rootView;

            id = R.id.map_view;
            TextureMapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            return new LayoutMapHolderBinding((ConstraintLayout) rootView, a3,
                    mapPreviewHolder, mapView, tv1);
        }
        // Example: if map_view is absent, a3 is found first, then id is set to R.id.map_view, and
        // the message ends with a name of the form package:id/map_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
