// Stand-in for GSYVideoPlayer's state listener (not served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
