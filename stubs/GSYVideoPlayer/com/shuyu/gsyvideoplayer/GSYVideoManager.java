// Stand-in for GSYVideoPlayer's shared playback manager (not served): the player view that started
// last and its decoder handle (which never plays here: no decoder exists on this host).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();
    private GSYBaseVideoPlayer current;
    private IPlayerManager player;

    public static GSYVideoManager instance() {
        return instance;
    }

    public IPlayerManager getPlayer() {
        return player;
    }

    /** Called by a player view when it starts. */
    public void setCurrent(GSYBaseVideoPlayer view) {
        current = view;
        player = () -> view.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING;
    }

    public static void onPause() {
        if (instance.current != null) instance.current.onVideoPause();
    }

    public static void onResume() {
        if (instance.current != null) instance.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (instance.current != null) instance.current.release();
        instance.current = null;
        instance.player = null;
    }
}
