/*
 * Callback for feedback items, per-item label lists and a submit-success signal.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.SimpleFeedbackName;

import java.util.List;

public interface ILookFeedbackData {
    //反馈数据
    void onData(List<IFeedback> feedbackList);//反馈列表数据
    //带反馈标签的反馈数据data

    void onLabel(int position, Long id, List<SimpleFeedbackName> feedbackNames);

    //反馈成功
    void onSubmitSuccess();
}
