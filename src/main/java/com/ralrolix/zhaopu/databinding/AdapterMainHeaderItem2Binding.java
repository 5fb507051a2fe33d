/*
 * Binds adapter_main_header_item2, whose root is itself a TextView. There are no children to look
 * up, so bind only checks and casts the root, and both fields refer to the same view.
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

public final class AdapterMainHeaderItem2Binding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView nameTv;

    private AdapterMainHeaderItem2Binding(@NonNull TextView rootView, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainHeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_main_header_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainHeaderItem2Binding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so without this check a binding holding null
        // fields could be built. The NonNull annotation alone does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // nameTv and rootView are the same object. A root of any other view type fails this cast
        // with ClassCastException.
        TextView nameTv = (TextView) rootView;

        return new AdapterMainHeaderItem2Binding((TextView) rootView, nameTv);
    }
}
