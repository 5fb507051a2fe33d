/*
 * Binds the dialog_region_new layout, a ConstraintLayout root with a Button and a RecyclerView, to
 * two final fields. inflate builds the tree and calls bind. bind finds con_btn and then
 * recycle_view and returns a binding only when both exist; a missing one raises a
 * NullPointerException with its resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class DialogRegionNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button conBtn;

    /**
     * The view must be a RecyclerView or a subclass, since bind casts the found view without
     * checking its type.
     */
    @NonNull
    public final RecyclerView recycleView;

    private DialogRegionNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button conBtn,
                                   @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.conBtn = conBtn;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflation never attaches the root. When attachToParent is true it is added afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_region_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegionNewBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id still holds the id whose lookup returned null, for example
        // recycle_view when con_btn was found.
        missingId: {
            id = R.id.con_btn;
            Button conBtn = (Button) rootView.findViewById(id);
            if (conBtn == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            return new DialogRegionNewBinding((ConstraintLayout) rootView, conBtn, recycleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
