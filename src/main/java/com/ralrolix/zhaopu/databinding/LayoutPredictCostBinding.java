/*
 * Binds the layout_predict_cost layout, a ConstraintLayout root with a LinearLayout, a SeekBar and
 * three TextViews, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves the five children by id in field order. Either all five are found and the
 * binding is built, or a NullPointerException names the first id with no matching view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutPredictCostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llPredictRentCost;

    /**
     * Found by id only; bind sets no range, progress or listener on it.
     */
    @NonNull
    public final SeekBar seekBarCustom;

    @NonNull
    public final TextView tvRentCustomView1;

    @NonNull
    public final TextView tvRentCustomView2;

    @NonNull
    public final TextView tvRentCustomView3;

    private LayoutPredictCostBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llPredictRentCost, @NonNull SeekBar seekBarCustom,
            @NonNull TextView tvRentCustomView1, @NonNull TextView tvRentCustomView2,
            @NonNull TextView tvRentCustomView3) {
        this.rootView = rootView;
        this.llPredictRentCost = llPredictRentCost;
        this.seekBarCustom = seekBarCustom;
        this.tvRentCustomView1 = tvRentCustomView1;
        this.tvRentCustomView2 = tvRentCustomView2;
        this.tvRentCustomView3 = tvRentCustomView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPredictCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPredictCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the optional addView below attaches it once;
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_predict_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPredictCostBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labelled block skips the return and leaves id set to the view that
        // failed, which the throw below reports.
        missingId: {
            id = R.id.ll_predict_rent_cost;
            LinearLayout llPredictRentCost = rootView.findViewById(id);
            if (llPredictRentCost == null) {
                break missingId;
            }

            id = R.id.seek_bar_custom;
            SeekBar seekBarCustom = rootView.findViewById(id);
            if (seekBarCustom == null) {
                break missingId;
            }

            id = R.id.tv_rent_custom_view_1;
            TextView tvRentCustomView1 = rootView.findViewById(id);
            if (tvRentCustomView1 == null) {
                break missingId;
            }

            id = R.id.tv_rent_custom_view_2;
            TextView tvRentCustomView2 = rootView.findViewById(id);
            if (tvRentCustomView2 == null) {
                break missingId;
            }

            // Example: if only tv_rent_custom_view_3 is missing, four lookups succeed, this one
            // returns null, and id stays R.id.tv_rent_custom_view_3 for the message.
            id = R.id.tv_rent_custom_view_3;
            TextView tvRentCustomView3 = rootView.findViewById(id);
            if (tvRentCustomView3 == null) {
                break missingId;
            }

            // The root is cast, not searched, so bind throws ClassCastException if given a view
            // that is not a ConstraintLayout.
            return new LayoutPredictCostBinding((ConstraintLayout) rootView, llPredictRentCost,
                    seekBarCustom, tvRentCustomView1, tvRentCustomView2, tvRentCustomView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
