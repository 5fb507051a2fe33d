/*
 * Shows a web page with a thin horizontal progress bar laid over its top edge. The constructor
 * adds the bar as a child view and installs the inner chrome client. That client feeds load
 * progress into the bar, then animates the bar to full and hides it. onScrollChanged moves the bar
 * by the scroll offset so it stays at the top of the visible area. The bar and the AnimaNow flag
 * are the state shared between the view, the client and the animator callbacks.
 */
package com.ralrolix.zhaopu.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ralrolix.zhaopu.R;

public class ProgressWebView extends WebView {
    private Context context;
    /**
     * The same bar is reused for every page load. It is hidden at the end of each animation and
     * shown again when a new load reports low progress.
     */
    private ProgressBar progressBar;
    private static final String TAG = ProgressWebView.class.getSimpleName();

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        // WebView is an AbsoluteLayout, so these params place the bar at x=0, y=0 in content
        // coordinates, at full width and 3 pixels tall.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 3, 0, 0));
        Drawable drawable = getResources().getDrawable(R.drawable.wevbview_progressbar);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        // The bar only updates while this inner client is installed. Setting another
        // WebChromeClient on this view later would leave the bar frozen.
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Scroll offsets are copied into the bar's absolute position. For example, after scrolling
        // to t=800 the bar sits at y=800, which is the top of what is on screen.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        /**
         * True while the finishing animation runs. It stops further progress reports above 60 from
         * starting overlapping animators.
         */
        public boolean AnimaNow = false;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d(TAG, "newProgress" + newProgress);
            // Progress up to 60 is shown as reported. Above 60 the real values are ignored and one
            // animation carries the bar to 100.
            if (newProgress > 60) {
                if (!AnimaNow) {
                    startAnimator();
                }
            } else {
                // A bar hidden by the last finished animation is shown again when a new load
                // starts reporting low progress.
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        private void startAnimator() {
            // The animation starts from the bar's current value, not from the reported one. For
            // example, if the last shown value was 45 and the next report is 70, the bar sweeps
            // 45→100 over 500 ms.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(progressBar.getProgress(), 100);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    progressBar.setProgress(value.intValue());
                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    AnimaNow = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding the bar at the end and clearing the flag lets the next load show the
                    // bar and animate again.
                    progressBar.setVisibility(View.GONE);
                    AnimaNow = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            valueAnimator.start();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            Log.d(TAG, "webview console " + cm.lineNumber() + " of " + cm.sourceId() + " : "
                    + cm.message());
            // Returning true marks the message as handled after it is logged.
            return true;
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // The alert is resolved at once with no dialog, so the page's script carries on.
            result.cancel();
            return true; // I have handled it
        }
    }
}
