package com.ralrolix.zhaopu.interfaces;

import java.util.List;

public interface IRecommend {
    void onSmsSend(String msg);

    /**
     * Unlike other form callbacks, finish and error carry no message or exception.
     */
    void onPostDataFinish();

    void onPostDataError();

    void onDist(List<PopItemName> popItemNames);
}
