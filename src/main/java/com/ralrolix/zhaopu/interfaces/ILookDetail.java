/*
 * Callback for two detail bean shapes, message strings from a confirmation and a status update,
 * and a CheckPosition result, each reported independently.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.CheckPosition;
import com.ralrolix.zhaopu.been.LookDetailBean;
import com.ralrolix.zhaopu.been.LookDetailBean2;

public interface ILookDetail {
    void onNewDetail(LookDetailBean lookDetailBean);

    void onDetail2(LookDetailBean2 lookDetailBean2);

    void onLookSureSuccess(String msg);

    void onUpdateLookStatus(String msg);

    void onCheckPos(CheckPosition checkPosition);
}
