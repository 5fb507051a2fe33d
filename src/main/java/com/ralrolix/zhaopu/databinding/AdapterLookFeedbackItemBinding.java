/*
 * Binds the adapter_look_feedback_item layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up five child views by id and wraps them, with
 * the root, in one object whose fields never change. Callers may also call bind directly on a view
 * that is already inflated, so every path passes the same checks. A missing child makes bind throw
 * a NullPointerException naming that id, and a root that is not a ConstraintLayout fails at the
 * cast.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.view.tagview.TagView;
import com.willy.ratingbar.ScaleRatingBar;

public final class AdapterLookFeedbackItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TagView tagView;

    private AdapterLookFeedbackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
            @NonNull TextView nameTv, @NonNull ScaleRatingBar ratingBar, @NonNull TextView remark,
            @NonNull TagView tagView) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.nameTv = nameTv;
        this.ratingBar = ratingBar;
        this.remark = remark;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLookFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLookFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent's layout params apply
        // while still returning the inflated root rather than the parent. When attachToParent is
        // true, parent must be non-null, because it is then added by hand.
        View root = inflater.inflate(R.layout.adapter_look_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLookFeedbackItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so leaving the block keeps the first
        // view not found. For example, if desc_tv is present but name_tv is absent, the message
        // ends with the full resource name of name_tv.
        int id;
        missingId: {
            id = R.id.desc_tv;
            TextView descTv = rootView.findViewById(id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.tag_view;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            return new AdapterLookFeedbackItemBinding((ConstraintLayout) rootView, descTv, nameTv, ratingBar,
                    remark, tagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
