/*
 * Puts a different view into the slot that the content view holds in its parent. The new view goes
 * at the same child index with the same LayoutParams, and restoreLayout puts the content back.
 * currentLayout records which view is in the slot now, and every swap reads its parent from it.
 * The Builder must get a content view that is already attached to a parent; otherwise there is
 * nowhere to swap and showStatusLayout returns false. The status layouts are inflated fresh on
 * each call from the resource ids kept in the Builder.
 */
package com.ralrolix.zhaopu.view.statuslayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a content view in its parent for an empty, error, network-error or poor-network layout and
 * back. In a status layout, the retry view calls OnRetryActionListener.onRetryAction and the back
 * view onBackAction.
 */
public class StatusLayoutManager implements IStatusLayoutHelper {

    private final Builder builder;
    /**
     * This is the view in the slot at present; it starts as the content view and changes only on a
     * successful swap.
     */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.builder = builder;
        currentLayout = builder.contentLayout;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void showEmptyLayout() {
        showStatusLayout(builder.emptyLayoutId);
    }

    public void showErrorLayout() {
        showStatusLayout(builder.errorLayoutId);
    }

    private void showStatusLayout(int layoutId) {
        ViewGroup parent = getParentLayout();
        // The status layout is inflated with the parent only to get matching layout params; it is
        // not attached here, and showStatusLayout attaches it.
        View layout = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        // The retry and back ids default to View.NO_ID, and findViewById returns null for NO_ID,
        // so these clicks are wired only when the ids were set on the Builder.
        View retry = layout.findViewById(builder.retryViewId);
        if (retry != null) retry.setOnClickListener(v -> {
            if (builder.onRetryActionListener != null) builder.onRetryActionListener.onRetryAction(layout);
        });
        View back = layout.findViewById(builder.backViewId);
        if (back != null) back.setOnClickListener(v -> {
            // Both the back view and the retry view report to the same OnRetryActionListener, with
            // the status layout they belong to.
            if (builder.onRetryActionListener != null) builder.onRetryActionListener.onBackAction(layout);
        });
        // The change listener hears only about a swap that really happened; it is skipped when
        // there is no parent.
        if (showStatusLayout(layout) && builder.onStatusLayoutChangedListener != null) {
            builder.onStatusLayoutChangedListener.onStatusLayoutChanged(layout);
        }
    }

    @Override
    public Context getContext() {
        return builder.context;
    }

    @Override
    public ViewGroup getParentLayout() {
        // This returns null once the current view has been detached, and every swap then does
        // nothing.
        return (ViewGroup) currentLayout.getParent();
    }

    @Override
    public View getCurrentLayout() {
        return currentLayout;
    }

    @Override
    public View getContentLayout() {
        return builder.contentLayout;
    }

    @Override
    public boolean restoreLayout() {
        return showStatusLayout(builder.contentLayout);
    }

    /** Puts statusLayout where the current layout is, with its layout params. */
    @Override
    public boolean showStatusLayout(View statusLayout) {
        ViewGroup parent = getParentLayout();
        // Showing the view that is already in the slot does nothing and returns false, so
        // restoreLayout while the content is showing is a no-op.
        if (parent == null || statusLayout == currentLayout) return false;
        int index = parent.indexOfChild(currentLayout);
        // The params are taken before removal, and the new view is added at the old index with
        // them, so it keeps the content's position and size in the parent.
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(statusLayout, index, params);
        currentLayout = statusLayout;
        return true;
    }

    public static class Builder {
        private final Context context;
        private View contentLayout;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int netWorkErrorLayoutId;
        private int netWorkPoorLayoutId;
        /**
         * NO_ID keeps the retry and back lookups empty until an id is set.
         */
        private int retryViewId = View.NO_ID;
        private int backViewId = View.NO_ID;
        private OnRetryActionListener onRetryActionListener;
        private OnStatusLayoutChangedListener onStatusLayoutChangedListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContentLayout(View contentLayout) {
            this.contentLayout = contentLayout;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setNetWorkErrorLayout(int layoutId) {
            netWorkErrorLayoutId = layoutId;
            return this;
        }

        public Builder setNetWorkPoorLayout(int layoutId) {
            netWorkPoorLayoutId = layoutId;
            return this;
        }

        public Builder setRetryViewId(int viewId) {
            retryViewId = viewId;
            return this;
        }

        public Builder setBackViewId(int viewId) {
            backViewId = viewId;
            return this;
        }

        public Builder setOnRetryActionListener(OnRetryActionListener listener) {
            onRetryActionListener = listener;
            return this;
        }

        public Builder setOnStatusLayoutChangedListener(OnStatusLayoutChangedListener listener) {
            onStatusLayoutChangedListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
