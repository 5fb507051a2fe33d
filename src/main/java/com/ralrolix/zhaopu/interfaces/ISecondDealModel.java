/*
 * Callback for a loaded DealDetail2 and for a finished download identified by its file name.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.DealDetail2;

public interface ISecondDealModel {
    void onDetail(DealDetail2 dealDetail2);
    //当服务端返回详情后

    void onDownComplete(String fileName);//当文件下载完成
}
