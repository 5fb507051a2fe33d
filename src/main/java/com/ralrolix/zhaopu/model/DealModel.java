/*
 * Loads a deal record's detail and downloads attached files for a screen that implements
 * IDealModel and must also be a Context. Loading the detail shows a fresh loading dialog for each
 * request. Downloads share one progress dialog, created in the constructor and updated from the
 * progress callback. Each file is saved under a timestamp name in the app's external cache, then
 * renamed to the caller's name, and the final path goes back to the listener. onDestroy dismisses
 * that dialog and clears both references.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.DealDetail;
import com.ralrolix.zhaopu.interfaces.IDealModel;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

public class DealModel {
    IDealModel mListener;
    /**
     * Shared by all downFile calls: shown in onStart, updated with percent progress, and dismissed
     * on completion or error.
     */
    RalrolixIProgressDialog mDialog;

    public DealModel(IDealModel mListener) {
        this.mListener = mListener;
        mDialog = new RalrolixIProgressDialog(((Context) this.mListener), "下载中");
    }

    public void getDetail(String dataId) {
        RalroLixHttp.<DealDetail>get("/somhec/dealRecord/details?dataId=" + dataId)
                .execute(new ProgressDialogCallBack<DealDetail>(new RalrolixIProgressDialog(((Context) mListener), "加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DealDetail dealDetail) {
                        if (mListener != null) mListener.onData(dealDetail);
                    }
                });
    }

    /**
     * suffix supplies the extension for both the temporary timestamp name and the final name.
     */
    public void downFile(String url, String name, String suffix) {
        EasyHttp.downLoad(url)
                .savePath(PathUtils.getExternalAppCachePath() + File.separator)//自己设置路径也可以不设置会默认路径
                .saveName(System.currentTimeMillis() + "." + suffix)//自己设置保存名称也可以不设置会默认名称
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // An unknown or zero length would make the division below fail, so such
                        // updates are skipped.
                        if (contentLength <= 0) {
                            return;
                        }
                        //这里回调下载进度(该回调在主线程,可以直接更新ui)
                        int progress = (int) (bytesRead * 100 / contentLength);
                        // bytesRead is multiplied by 100 before dividing so that integer division
                        // keeps the percentage: 512 of 2048 bytes gives 51200 / 2048 = 25.
                        Log.d("EasyHttp", "progress:" + progress + "% ");
                        if (mDialog != null) mDialog.updateProgress(progress);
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
                        // The target keeps the same cache directory, with the caller's name plus
                        // suffix.
                        String saveName = PathUtils.getExternalAppCachePath() + File.separator + name + "." + suffix;
                        //修改文件名称
                        boolean renamed = file.renameTo(new File(saveName));
                        if (mDialog != null) mDialog.doDismiss();
                        // If renameTo fails, the listener gets the timestamp-named file instead,
                        // so it still receives a path to the downloaded data.
                        if (mListener != null) mListener.onDownComplete(renamed ? saveName : path);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the code only toasts and closes the dialog; the listener is not
                        // told.
                        RalrolixToast.showShort(e.getMessage());
                        if (mDialog != null) mDialog.doDismiss();
                    }
                });

    }

    public void onDestroy(){
        mListener=null;
        if (mDialog!=null){
            mDialog.doDismiss();
        }
        mDialog=null;
    }
}
