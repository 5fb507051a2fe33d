// Stand-in for the LiteAV SDK video surface: a plain FrameLayout (no frames are decoded here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    public void showLog(boolean show) {
        showLog = show;
    }

    /** Releases the render surface; the stand-in decodes nothing, so there is nothing to free. */
    public void onDestroy() {
    }
}
