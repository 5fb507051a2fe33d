/*
 * Fetches content material for a position code in the saved city and passes the list to a
 * CareChoseInterface listener, showing a loading dialog while the request runs. The listener also
 * serves as the dialog's Context, and onDestroy drops it so late responses are ignored.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.CareData;
import com.ralrolix.zhaopu.interfaces.CareChoseInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CareChoseModel {
    CareChoseInterface mListener;

    public CareChoseModel(CareChoseInterface mListener) {
        this.mListener = mListener;
    }


    public void getData(String posCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", UserModel.getSavedCityId());
        map.put("posCode", posCode);
        // The listener must be a Context, or the cast fails before the request is sent. Once
        // onDestroy has run, neither success nor failure is reported.
        RalroLixHttp.post("/somhec/getconf/cmsMaterialDetailList")
                .map(map)
                .execute(new ProgressDialogCallBack<List<CareData>>
                        (new RalrolixIProgressDialog((Context) mListener, "加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<CareData> listBaseResult) {
                        if (mListener != null)
                            mListener.onHotData(listBaseResult);
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
