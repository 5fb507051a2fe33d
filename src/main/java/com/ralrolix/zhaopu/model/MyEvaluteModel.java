/*
 * Requests the user's evaluation list in one call and forwards the parsed list, tagged with the
 * refresh flag, to a DataInterface listener. The listener also serves as the Context for the
 * progress dialog, so it must be a Context.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.MyEvaluateInfo;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class MyEvaluteModel {

    DataInterface<List<MyEvaluateInfo>> mListener;

    public MyEvaluteModel(DataInterface<List<MyEvaluateInfo>> iListener) {
        mListener = iListener;
    }


    /**
     * No paging parameters are sent, and isRefresh only travels back in the PageResult. The list
     * is forwarded to the listener as received.
     */
    public void loadData(boolean isRefresh) {
        RalroLixHttp.post("/somhec/my/evaluation").upJson("").execute(new ProgressDialogCallBack<List<MyEvaluateInfo>>(new RalrolixIProgressDialog((Context) mListener,"加载中.."), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onSuccess(List<MyEvaluateInfo> myEvaluteInfos) {
                PageResult pageResult = new PageResult();
                pageResult.isRefresh = isRefresh;
                if (mListener != null) {
                    mListener.onDataReady(myEvaluteInfos, pageResult);
                }
            }
        });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
