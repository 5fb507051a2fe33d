/*
 * Binds adapter_main_look_house_record_item-style rows, a ConstraintLayout with four TextViews, to
 * public final fields. Both inflate overloads funnel into bind, which finds the views in the order
 * agent, date, feedback and title, and stops at the first one that is absent.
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

public final class AdapterLookHouseRecordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView agentTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView feedbackTv;
    @NonNull
    public final TextView titleTv;

    private AdapterLookHouseRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agentTv,
            @NonNull TextView dateTv, @NonNull TextView feedbackTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.agentTv = agentTv;
        this.dateTv = dateTv;
        this.feedbackTv = feedbackTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLookHouseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLookHouseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the attach flag stays false so the inflated root,
        // not the parent, comes back. With attachToParent true the parent must be non-null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.adapter_look_house_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLookHouseRecordItemBinding bind(@NonNull View rootView) {
        // If agent_tv and date_tv exist but feedback_tv does not, the block is left with id set to
        // feedback_tv. The exception then names that resource, and title_tv is never checked.
        int id;
        missingId: {
            id = R.id.agent_tv;
            TextView agentTv = rootView.findViewById(id);
            if (agentTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.feedback_tv;
            TextView feedbackTv = rootView.findViewById(id);
            if (feedbackTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new AdapterLookHouseRecordItemBinding((ConstraintLayout) rootView, agentTv, dateTv, feedbackTv,
                    titleTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
