/*
 * Fetches one deal contract's details and downloads a file for it, reporting to an
 * ISecondDealModel listener that is also cast to Context for progress dialogs. getDetail sends the
 * contract id and the logged-in phone as query parameters and hands the parsed DealDetail2 to the
 * listener. downFile saves into the app's external cache under a timestamp name while driving the
 * shared mDialog with percentage progress. It then renames the file to the requested name and
 * reports the final path.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.DealDetail2;
import com.ralrolix.zhaopu.interfaces.ISecondDealModel;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

public class SecondDealModel {

    ISecondDealModel mListener;
    /**
     * Created once in the constructor and reused by every downFile call: shown on start, updated
     * with progress, dismissed on completion or error.
     */
    RalrolixIProgressDialog mDialog;
    public SecondDealModel(ISecondDealModel listener){
        this.mListener = listener;
        this.mDialog = new RalrolixIProgressDialog((Context) mListener,"下载中");
    }

    public void getDetail(String contractId) {
        RalroLixHttp.<DealDetail2>get("/somhec/order/contract/zp/getById?id="+contractId+"&customerPhone="+ UserModel.GetLoginPhone())
                .execute(new ProgressDialogCallBack<DealDetail2>(new RalrolixIProgressDialog((Context) mListener, "加载中.."), true, true) {
                    // On failure the message is only toasted; the listener is not told.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DealDetail2 response) {
                        if (mListener != null) {
                            mListener.onDetail(response);
                        }
                    }
                });
    }

    public void downFile(String url, String name, String suffix){
        // The timestamp name is temporary, because onComplete renames the file to name.suffix;
        // suffix must come without a leading dot, since one is added here.
        EasyHttp.downLoad(url).savePath(PathUtils.getExternalAppCachePath()+ File.separator).saveName(System.currentTimeMillis()+"."+suffix)//不设置默认生成随机文件名
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // A length of zero or less means the total size is unknown, so the update
                        // is skipped rather than dividing by zero.
                        if (contentLength <= 0) {
                            return;
                        }
                        //这就是进度信息了
                        int progress = (int) (bytesRead * 100 / contentLength);
                        Log.d ("EasyHttp", "progress:" + progress + "% ");
                        mDialog.updateProgress(progress);
                    }

                    @Override
                    public void onStart() {
                        //开始下载，这个方法是主线程回调
                        if (mDialog != null) {
                            mDialog.getDialog().show();
                        }
                    }

                    @Override
                    public void onComplete(String path) {
                        // path is the timestamp-named file that the library wrote.
                        File orFile = new File(path);
                        //rawPath 是路径，记得一定得带上后缀
                        String rawPath= PathUtils.getExternalAppCachePath()+ File.separator+name+"."+suffix;
                        File nowFile = new File(rawPath);
                        // The listener receives rawPath, the renamed location, or the path the
                        // download wrote if the rename does not succeed.
                        String outPath = orFile.renameTo(nowFile) ? rawPath : path;

                        // The dialog is dismissed before the listener is called, whether or not
                        // the rename succeeded.
                        if (mDialog != null) {
                            mDialog.doDismiss();
                        }

                        if (mListener != null) {
                            mListener.onDownComplete(outPath);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        //下载失败
                        RalrolixToast.showShort(e.getMessage());
                        // On failure the listener is never called; only the toast and the dialog
                        // dismissal happen.
                        if (mDialog != null) {
                            mDialog.doDismiss();
                        }
                    }
                });
    }

    /**
     * Only the listener is cleared; mDialog keeps its Context, and a download still in flight
     * keeps updating and dismissing it.
     */
    public void onDestroy() {
        mListener = null;
    }
}
