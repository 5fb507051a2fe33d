/*
 * Wraps the layout_live_property layout, whose root is itself a single TextView, so the binding
 * exposes that one view both as the root and as simpleTv. Callers either inflate the layout
 * through the static inflate overloads, which end in bind, or pass an already inflated view
 * straight to bind.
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

public final class LayoutLivePropertyBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView simpleTv;

    private LayoutLivePropertyBinding(@NonNull TextView rootView, @NonNull TextView simpleTv) {
        this.rootView = rootView;
        this.simpleTv = simpleTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLivePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLivePropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; attaching is
        // done by hand below only when asked, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_live_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLivePropertyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the TextView itself, so this cast throws ClassCastException if bind gets any
        // other view type, and simpleTv and the root end up as one object.
        TextView simpleTv = (TextView) rootView;

        return new LayoutLivePropertyBinding((TextView) rootView, simpleTv);
    }
}
