/*
 * Wraps the layout_property layout, whose root is a single TextView, and exposes it both as the
 * root and as simpleTv. inflate inflates the layout and optionally attaches it to a parent before
 * handing the root to bind.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutPropertyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView simpleTv;

    private LayoutPropertyBinding(@NonNull TextView rootView, @NonNull TextView simpleTv) {
        this.rootView = rootView;
        this.simpleTv = simpleTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPropertyBinding bind(@NonNull View rootView) {
        // Without this check a null root would cast without error and produce a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for a non-TextView root; simpleTv and the root are
        // the same object.
        TextView simpleTv = (TextView) rootView;

        return new LayoutPropertyBinding((TextView) rootView, simpleTv);
    }
}
