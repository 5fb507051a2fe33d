/*
 * Loads a store list for the saved city, adding the current latitude and longitude when a location
 * is known, and reports it to the creating activity through OnModelCallBack. The activity serves
 * both as the context for the loading dialog and as the callback. unbind drops both, so a response
 * that arrives later is ignored.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;

import com.ralrolix.zhaopu.activity.StoreMainActivity;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.RespStoreMain;
import com.ralrolix.zhaopu.been.UpStoreBeen;

import java.util.ArrayList;
import java.util.List;

public class StoreModel {
    private Activity mActivity;
    int pageNo = 0;
    private OnModelCallBack callBack;

    public StoreModel(StoreMainActivity activity) {
        mActivity = activity;
        callBack = activity;
    }

    public void main(){
        UpStoreBeen been = new UpStoreBeen();
        been.setPage(pageNo);
        // All stores are requested in a single page of up to 200.
        been.setSize(200);
        UpStoreBeen.ParameterBean D = new UpStoreBeen.ParameterBean();
        D.setCityId(UserModel.getSavedCityId());
        if (LocationBox.getInstance().getCurrentLocLatlng() != null) {
            D.setLat(String.valueOf(LocationBox.getInstance().getCurrentLocLatlng().latitude));
            D.setLon(String.valueOf(LocationBox.getInstance().getCurrentLocLatlng().longitude));
        }

        been.setParameter(D);
        final PageResult pageResult = new PageResult();
        pageResult.pageNo = pageNo;
        pageResult.rqListSize = 200;
        RalroLixHttp.post("/somhec/store/getList")
                .upJsonX(been)
                .execute(new RalrolixProgressDialogCallBack<List<RespStoreMain>>(new RalrolixIProgressDialog(mActivity, "加载中...")) {
                    @Override
                    public void onSuccess(List<RespStoreMain> bean) {
                        if (callBack == null) {
                            return;
                        }
                        // A null or empty response becomes an empty list, so onMainAgent gets null
                        // and onMainPageList gets an empty list. Otherwise the first store goes to
                        // onMainAgent and the full list, first store included, goes to
                        // onMainPageList.
                        if (bean == null || bean.size() == 0) {
                            bean = new ArrayList<>();
                        }

                        callBack.onMainAgent(bean.size() == 0 ? null: bean.get(0));
                        callBack.onMainPageList(bean);
                    }
                });
    }

    /**
     * Implemented by the activity; main calls onMainAgent before onMainPageList.
     */
    public interface OnModelCallBack{
        void onMainAgent(RespStoreMain bean);
        void onMainPageList(List<RespStoreMain> beanList);
    }

    public void unbind() {
        mActivity = null;
        callBack = null;
    }
}
