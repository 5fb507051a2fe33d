/*
 * Snap helper that, for horizontal lists, picks the child whose start edge is closest to the
 * list's padded start edge and scrolls it exactly onto that edge. Vertical lists fall back to
 * LinearSnapHelper's centre snapping.
 */
package com.ralrolix.zhaopu.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the gallery's items to the start edge of the RecyclerView instead of its centre.
 */
public class CusSnap extends LinearSnapHelper {

    /**
     * Created lazily from the first layout manager it sees and then reused, so one instance should
     * serve one RecyclerView.
     */
    private OrientationHelper helper;

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) helper = OrientationHelper.createHorizontalHelper(layoutManager);
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper h = helper(layoutManager);
            // Example: with 16px start padding and a child starting at 40px, the list scrolls
            // 24px; a child partly off the left edge gives a negative distance and scrolls back.
            // The vertical slot stays 0.
            out[0] = h.getDecoratedStart(targetView) - h.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical layouts keep the parent's centre-based choice.
        if (!layoutManager.canScrollHorizontally()) return super.findSnapView(layoutManager);
        OrientationHelper h = helper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        // Only attached children are checked; with none, null is returned and no snap happens.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Absolute distance, so a child just past the edge and one just before it compete
            // equally; on a tie the first child in layout order is kept.
            int distance = Math.abs(h.getDecoratedStart(child) - h.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
