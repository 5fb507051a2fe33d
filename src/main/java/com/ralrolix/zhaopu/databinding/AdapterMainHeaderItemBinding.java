/*
 * Binds adapter_main_header_item, a layout made of a single TextView. bind has nothing to search
 * for, so it null-checks the root and uses it as both the root and nameTv.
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

public final class AdapterMainHeaderItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView nameTv;

    private AdapterMainHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_main_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainHeaderItemBinding bind(@NonNull View rootView) {
        // (TextView) null would not throw, so this check is what keeps a null root from producing
        // a binding with null fields. The annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed, because the root is the named view. Any root that is not a
        // TextView throws ClassCastException here.
        TextView nameTv = (TextView) rootView;

        return new AdapterMainHeaderItemBinding((TextView) rootView, nameTv);
    }
}
