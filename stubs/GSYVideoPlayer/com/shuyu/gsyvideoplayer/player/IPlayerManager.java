// Stand-in for GSYVideoPlayer's decoder handle (not served).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
    boolean isPlaying();
}
