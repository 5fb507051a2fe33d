/*
 * Supplies the take-look screen with two data sets. loadData fetches the viewing list from the
 * server, and loadType builds header tabs locally from the house type list without any request.
 * Both report to a MyTakeLook listener, which must also be a Context for loadData's progress
 * dialog.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.TakeLookHeadInfo;
import com.ralrolix.zhaopu.been.TakeLookInfo;
import com.ralrolix.zhaopu.interfaces.MyTakeLook;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyTakeLookModel {
    MyTakeLook<List<TakeLookInfo>> mListener;

    public MyTakeLookModel(MyTakeLook<List<TakeLookInfo>> iListener) {
        mListener = iListener;
    }

    /**
     * isRefresh is only echoed back in the PageResult; no page number is sent.
     */
    public void loadData(boolean isRefresh) {
        RalroLixHttp.post("/somhec/my/takeLookList").upJson("").execute(new ProgressDialogCallBack<List<TakeLookInfo>>(new RalrolixIProgressDialog((Context) mListener,"加载中.."), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onSuccess(List<TakeLookInfo> myEvaluteInfos) {
                PageResult pageResult = new PageResult();
                pageResult.isRefresh = isRefresh;
                if (mListener != null) {
                    mListener.onDataReady(myEvaluteInfos, pageResult);
                }
            }
        });
    }

    public void loadType(){
        List<TakeLookHeadInfo> infoList = new ArrayList<>();
        List<GridHeaderBean> houseTypeList = RalrolixUtil.getHouseTypeList();
        if (ListUtil.isNotNull(houseTypeList)){
            for (int i = 0; i < houseTypeList.size(); i++) {
                GridHeaderBean bean = houseTypeList.get(i);
                TakeLookHeadInfo info = new TakeLookHeadInfo();
                info.setLabel(bean.getName());
                // An empty bizType maps to 0; otherwise it is parsed as an integer, so "3" becomes
                // 3. A non-numeric value throws NumberFormatException and aborts the whole build.
                info.setValue(TextUtils.isEmpty(bean.getBizType()) ? 0:Integer.parseInt(bean.getBizType()));
                infoList.add(info);
            }
        }
        // Called even when the house type list is null or empty; in that case the listener gets an
        // empty list.
        if (mListener!=null)
            mListener.onTypeData(infoList);
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
