/*
 * Callback for a NotifyData list, a single LiveDetailBean selection result, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.NotifyData;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface NoticeInterface {
    void onData(List<NotifyData> data);

    void onLiveSelectData(LiveDetailBean liveDetailBean);

    void onError(ApiException exception);
}
