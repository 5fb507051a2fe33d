// Stand-in for GSYVideoPlayer's empty callback base (not served).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
