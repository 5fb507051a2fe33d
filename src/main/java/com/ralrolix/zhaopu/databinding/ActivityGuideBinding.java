/*
 * Gives typed access to the activity_guide layout, rooted in a ConstraintLayout, through six final
 * view fields. inflate creates the tree and passes its root to bind, which resolves each id in
 * turn and either returns a fully populated instance or throws, naming the first id it could not
 * find.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    /**
     * Declared as a plain View, so bind accepts any view class under the city_bg id and no cast
     * can fail for it.
     */
    @NonNull
    public final View cityBg;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final TextView titleTv;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull View cityBg, @NonNull TextView cityTv, @NonNull RecyclerView recycleView,
            @NonNull TextView skipTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.cityBg = cityBg;
        this.cityTv = cityTv;
        this.recycleView = recycleView;
        this.skipTv = skipTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, the
        // view bind casts to ConstraintLayout; the parent only shapes layout params until addView
        // attaches it.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the root and its descendants only; the first null result breaks
        // out of this block with id still set to that lookup's id.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.city_bg;
            View cityBg = rootView.findViewById(id);
            if (cityBg == null) {
                break missingId;
            }

            id = R.id.city_tv;
            TextView cityTv = rootView.findViewById(id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // The assignment requires the recycle_view id to sit on a RecyclerView; a view of
            // another class throws ClassCastException here instead of reaching the missing-id
            // path.
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.skip_tv;
            TextView skipTv = rootView.findViewById(id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout, the type getRoot returns.
            return new ActivityGuideBinding((ConstraintLayout) rootView, backIv, cityBg, cityTv,
                    recycleView, skipTv, titleTv);
        }
        // Reached only by a break; the message is the fixed prefix followed by the resource name,
        // for example ending in id/skip_tv when back_iv through recycle_view were found but
        // skip_tv was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
