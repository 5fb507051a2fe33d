/*
 * Passes each horizontal scroll change to a single listener, with the new x and how far that x
 * lies along the scrollable range.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scrolling: the scroll x and how far along it is (0 to 1).
 */
public class ObservableHorizonScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableHorizonScrollView scrollView, int x, float dx);
    }

    private ScrollViewListener scrollViewListener;

    public ObservableHorizonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener or a child nothing is reported, but the scroll itself has already
        // been handled by super.
        if (scrollViewListener == null || getChildCount() == 0) return;
        // The scrollable range is the first child's width minus the view's own; a 2000 px child in
        // a 1000 px view at x 250 gives 250 / 1000 = 0.25.
        int range = getChildAt(0).getWidth() - getWidth();
        // When the child fits inside the view (range zero or less), the fraction is 0, which
        // avoids dividing by zero.
        scrollViewListener.onScrollChanged(this, l, range > 0 ? (float) l / range : 0f);
    }
}
