/*
 * Wraps the layout_property_new_estate layout, whose root is a single TextView exposed both
 * through getRoot and as simpleTv. The inflate overloads inflate it, attach it by hand when asked,
 * and pass the root to bind.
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

public final class LayoutPropertyNewEstateBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView simpleTv;

    private LayoutPropertyNewEstateBinding(@NonNull TextView rootView, @NonNull TextView simpleTv) {
        this.rootView = rootView;
        this.simpleTv = simpleTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPropertyNewEstateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPropertyNewEstateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_property_new_estate, parent, false);
        // Reached only when attachToParent is true, and then parent must be non-null; the inflate
        // call above never attaches, so the view is added once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPropertyNewEstateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the root is the TextView, and a root of any other type fails
        // this cast with ClassCastException.
        TextView simpleTv = (TextView) rootView;

        return new LayoutPropertyNewEstateBinding((TextView) rootView, simpleTv);
    }
}
