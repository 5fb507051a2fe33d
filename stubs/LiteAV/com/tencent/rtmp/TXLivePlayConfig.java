// Stand-in for the LiteAV SDK player settings: kept as given.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    /**
     * These values are only stored and nothing in the stub's player reads them.
     */
    boolean autoAdjustCacheTime = true, enableMessage;
    float maxAutoAdjustCacheTime = 5, minAutoAdjustCacheTime = 1;

    public void setAutoAdjustCacheTime(boolean enable) {
        autoAdjustCacheTime = enable;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        minAutoAdjustCacheTime = seconds;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }
}
