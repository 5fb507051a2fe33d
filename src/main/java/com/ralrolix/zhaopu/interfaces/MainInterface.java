/*
 * Single callback that hands over one int value.
 */
package com.ralrolix.zhaopu.interfaces;

public interface MainInterface {
    //统计消息未读数量
    void onCount(int i);
}
