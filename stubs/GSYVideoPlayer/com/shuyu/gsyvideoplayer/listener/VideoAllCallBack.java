// Stand-in for GSYVideoPlayer's playback callbacks (not served).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only five of the library's many playback callbacks exist here.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
