// Stand-in for the LiteAV SDK live/VOD player (the served build needs ARM native libraries). It checks
// and keeps the address given to startPlay, as the SDK does (-1 empty url, -2 url not fitting the
// type, -3 unknown type). No stream can be pulled or decoded here, so after a start it reports, on the
// main looper, what the SDK reports when the stream can't be reached: PLAY_ERR_NET_DISCONNECT (-2301).
// It never reports a connect, first frame or progress; snapshot gives no frame (null).
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private String playUrl;
    private int playType, renderRotation, renderMode;
    private boolean playing, paused, hardwareDecode;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public int startPlay(String url, int type) {
        if (url == null || url.trim().isEmpty()) return -1;
        if (type < PLAY_TYPE_LIVE_RTMP || type > PLAY_TYPE_LIVE_RTMP_ACC) return -3;
        boolean rtmp = type == PLAY_TYPE_LIVE_RTMP || type == PLAY_TYPE_LIVE_RTMP_ACC;
        if (rtmp != url.startsWith("rtmp://") || (!rtmp && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("/"))) {
            return -2;
        }
        playUrl = url;
        playType = type;
        playing = true;
        paused = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!playing || !url.equals(playUrl) || listener == null) return;
            playing = false;
            Bundle param = new Bundle();
            param.putString("EVT_MSG", "network disconnected: " + url + " can't be reached");
            listener.onPlayEvent(PLAY_ERR_NET_DISCONNECT, param);
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public int stopRecord() {
        return -1;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void resumeLive() {
        paused = false;
    }

    public int seek(int seconds) {
        return playing ? 0 : -1;
    }

    /** The address last given to startPlay. */
    public String getPlayUrl() {
        return playUrl;
    }

    public void snapshot(ITXSnapshotListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSnapshot(null));
    }

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
