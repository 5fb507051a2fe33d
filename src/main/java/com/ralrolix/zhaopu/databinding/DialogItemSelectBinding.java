/*
 * Wraps the dialog_item_select layout, a LinearLayout root holding a text view and a RecyclerView,
 * in an object with typed final fields. inflate creates the view tree and hands it to bind. bind
 * finds message_tv and then recyclerView, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogItemSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater itself never attaches the root. When attachToParent is true it is added
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, so if both views are absent only
        // message_tv is reported.
        missingId: {
            id = R.id.message_tv;
            TextView messageTv = (TextView) rootView.findViewById(id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; any other type
            // throws ClassCastException.
            return new DialogItemSelectBinding((LinearLayout) rootView, messageTv, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
