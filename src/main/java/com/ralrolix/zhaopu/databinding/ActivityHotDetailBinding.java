/*
 * Binds the activity_hot_detail layout, a LinearLayout root, exposing thirteen views directly and
 * two sub-trees as their own binding objects, multiMedia and topBar. inflate builds the tree and
 * calls bind, which checks each id in alphabetical order. For multi_media and topBar it first
 * finds the sub-tree's root view and then hands that view to the nested binding's bind. A missing
 * id stops the lookup with an exception naming it, so a returned instance has every field set,
 * nested bindings included.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityHotDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView areaTv;

    @NonNull
    public final TextView detailT1;

    @NonNull
    public final Button freeCall;

    @NonNull
    public final LinearLayout matchLin;

    /**
     * Holds a nested binding rather than a View, so the views under multi_media are reached
     * through multiMedia's own fields.
     */
    @NonNull
    public final LayoutDetailsContentMuiltMediaCopyBinding multiMedia;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RecyclerView recyclerViewBasicInfo;

    @NonNull
    public final RecyclerView recyclerViewSaleInfo;

    @NonNull
    public final LinearLayout s1;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final RecyclerView tagRecycleView;

    /**
     * Like multiMedia, a nested binding built from the view found under the topBar id.
     */
    @NonNull
    public final ToolbarWithoutLineBinding topBar;

    @NonNull
    public final TextView totalPriceTv;

    /**
     * Receives the nested bindings already built by bind, not their raw root views.
     */
    private ActivityHotDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
            @NonNull TextView detailT1, @NonNull Button freeCall, @NonNull LinearLayout matchLin,
            @NonNull LayoutDetailsContentMuiltMediaCopyBinding multiMedia,
            @NonNull TextView nameTv, @NonNull TextView priceTv,
            @NonNull RecyclerView recyclerViewBasicInfo,
            @NonNull RecyclerView recyclerViewSaleInfo, @NonNull LinearLayout s1,
            @NonNull TextView shareTv, @NonNull TextView statusTv,
            @NonNull RecyclerView tagRecycleView, @NonNull ToolbarWithoutLineBinding topBar,
            @NonNull TextView totalPriceTv) {
        this.rootView = rootView;
        this.areaTv = areaTv;
        this.detailT1 = detailT1;
        this.freeCall = freeCall;
        this.matchLin = matchLin;
        this.multiMedia = multiMedia;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.recyclerViewBasicInfo = recyclerViewBasicInfo;
        this.recyclerViewSaleInfo = recyclerViewSaleInfo;
        this.s1 = s1;
        this.shareTv = shareTv;
        this.statusTv = statusTv;
        this.tagRecycleView = tagRecycleView;
        this.topBar = topBar;
        this.totalPriceTv = totalPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the inflated LinearLayout rather than the parent;
        // attaching, if requested, is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_hot_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so when a break leaves this block, id names the view
        // that was not found.
        missingId: {
            id = R.id.area_tv;
            TextView areaTv = rootView.findViewById(id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.detail_t_1;
            TextView detailT1 = rootView.findViewById(id);
            if (detailT1 == null) {
                break missingId;
            }

            id = R.id.free_call;
            Button freeCall = rootView.findViewById(id);
            if (freeCall == null) {
                break missingId;
            }

            id = R.id.match_lin;
            LinearLayout matchLin = rootView.findViewById(id);
            if (matchLin == null) {
                break missingId;
            }

            id = R.id.multi_media;
            // Found as a plain View because only its presence is checked here; typed access comes
            // from the nested bind on the next line.
            View multiMedia = rootView.findViewById(id);
            if (multiMedia == null) {
                break missingId;
            }
            // Built before the remaining ids are checked, so if a later lookup fails, this nested
            // binding is created and then dropped when the exception is thrown.
            LayoutDetailsContentMuiltMediaCopyBinding binding_multiMedia = LayoutDetailsContentMuiltMediaCopyBinding.bind(multiMedia);

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.recycler_view_basic_info;
            RecyclerView recyclerViewBasicInfo = rootView.findViewById(id);
            if (recyclerViewBasicInfo == null) {
                break missingId;
            }

            id = R.id.recycler_view_sale_info;
            RecyclerView recyclerViewSaleInfo = rootView.findViewById(id);
            if (recyclerViewSaleInfo == null) {
                break missingId;
            }

            // Checked between recycler_view_sale_info and share_tv, following the alphabetical
            // order of the id names.
            id = R.id.s1;
            LinearLayout s1 = rootView.findViewById(id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = rootView.findViewById(id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.tag_recycle_view;
            RecyclerView tagRecycleView = rootView.findViewById(id);
            if (tagRecycleView == null) {
                break missingId;
            }

            // Same two-step pattern as multi_media: find the sub-tree's root by id, then let
            // ToolbarWithoutLineBinding.bind wrap it.
            id = R.id.topBar;
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }
            ToolbarWithoutLineBinding binding_topBar = ToolbarWithoutLineBinding.bind(topBar);

            // total_price_tv sorts after topBar, so it is the last id checked before construction.
            id = R.id.total_price_tv;
            TextView totalPriceTv = rootView.findViewById(id);
            if (totalPriceTv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast; the nested bindings are passed
            // in place of their root views.
            return new ActivityHotDetailBinding((LinearLayout) rootView, areaTv, detailT1,
                    freeCall, matchLin, binding_multiMedia, nameTv, priceTv, recyclerViewBasicInfo,
                    recyclerViewSaleInfo, s1, shareTv, statusTv, tagRecycleView, binding_topBar,
                    totalPriceTv);
        }
        // The message names the first id in alphabetical order that was absent, for example the
        // free_call id when area_tv and detail_t_1 were found but free_call was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
