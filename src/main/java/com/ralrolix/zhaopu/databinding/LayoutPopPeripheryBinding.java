/*
 * Binds the layout_pop_periphery layout, a RelativeLayout root holding one RecyclerView, to a
 * typed field. inflate inflates the layout and passes its root to bind. bind finds the
 * RecyclerView by id and throws a NullPointerException naming that id if it is absent.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutPopPeripheryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerPeriphery;

    private LayoutPopPeripheryBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerPeriphery) {
        this.rootView = rootView;
        this.recyclerPeriphery = recyclerPeriphery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopPeripheryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopPeripheryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params; the view is attached
        // below only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pop_periphery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopPeripheryBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only mean recycler_periphery was not found, so
        // the message always names that id.
        missingId: {
            id = R.id.recycler_periphery;
            RecyclerView recyclerPeriphery = rootView.findViewById(id);
            if (recyclerPeriphery == null) {
                break missingId;
            }

            return new LayoutPopPeripheryBinding((RelativeLayout) rootView, recyclerPeriphery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
