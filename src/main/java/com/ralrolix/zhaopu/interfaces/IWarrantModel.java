/*
 * Single callback that reports a finished download by its file name.
 */
package com.ralrolix.zhaopu.interfaces;

public interface IWarrantModel {
    void onDownComplete(String fileName);//当文件下载完成
}
