/*
 * Downloads a file into the app's external cache directory while showing a progress dialog. It
 * saves under a timestamp name, then renames the file to the requested name and suffix, and passes
 * the final path to the IWarrantModel listener. The constructor casts the listener to Context for
 * the dialog, so the listener must be a Context.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.interfaces.IWarrantModel;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

public class WarrantModel {
    IWarrantModel mListener;
    RalrolixIProgressDialog mDialog;
    public WarrantModel(IWarrantModel mInterface) {
        mListener = mInterface;
        mDialog = new RalrolixIProgressDialog((Context) mListener, "下载中");
    }

    /**
     * Drops the listener and closes the dialog so that a download still running reports to no one.
     */
    public void onDestory() {
        mListener = null;
        if (mDialog != null) {
            mDialog.doDismiss();
        }
    }

    public void downFile(String url, String fileName, String fileSuffix) {
        // The file is first saved as the current time in milliseconds plus the suffix; onComplete
        // then moves it to fileName.
        EasyHttp.downLoad(url).savePath(PathUtils.getExternalAppCachePath() + File.separator).saveName(System.currentTimeMillis() + "." + fileSuffix).execute(new DownloadProgressCallBack<String>() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // An unknown or zero length is skipped, which also avoids dividing by zero.
                // Otherwise, for example, 512 of 2048 bytes gives 512*100/2048 = 25%.
                if (contentLength <= 0) {
                    return;
                }
                int progress = (int) (bytesRead * 100 / contentLength);
                Log.d("EasyHttp", "progress:" + progress + "% ");
                mDialog.updateProgress(progress);
            }

            @Override
            public void onStart() {

                if (mDialog != null) {
                    mDialog.getDialog().show();
                }
            }

            @Override
            public void onComplete(String path) {
                File file = new File(path);
                String filePath = PathUtils.getExternalAppCachePath() + File.separator + fileName + "." + fileSuffix;
                // If the rename fails, the listener still gets the path of the timestamp-named
                // file.
                boolean renamed = file.renameTo(new File(filePath));
                if (mDialog != null) {
                    mDialog.doDismiss();
                }
                if (mListener != null) {
                    mListener.onDownComplete(renamed ? filePath : path);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors are only shown as a toast and the dialog is closed; the listener is not
                // told.
                RalrolixToast.showShort(e.getMessage());
                if (mDialog != null) {
                    mDialog.doDismiss();
                }
            }
        });
    }
}
