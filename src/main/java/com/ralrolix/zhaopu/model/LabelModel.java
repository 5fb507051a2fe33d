/*
 * Fetches the home-page modules for the saved city and passes those with bizType "2", sorted by
 * ascending orderNum, to a LabelInterface listener. With orderNum values 3, 1 and 2, for example,
 * the listener receives them as 1, 2, 3.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.interfaces.LabelInterface;
import com.zhouyou.http.exception.ApiException;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LabelModel {
    LabelInterface mListener;

    public LabelModel(LabelInterface mListener) {
        this.mListener = mListener;
    }

    public void getLabel() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("cityId", UserModel.getSavedCityId());
        RalroLixHttp.post("/somhec/getconf/homePageModule")
                .map(parameter)
                .execute(new RalrolixProgressDialogCallBack<List<GridHeaderBean>>(null, false, true) {
                    @Override
                    public void onSuccess(List<GridHeaderBean> apiResult) {
                        List<GridHeaderBean> labelList =
                                apiResult.stream().
                                        filter(bean -> "2".equals(bean.getBizType())).
                                        sorted(Comparator.comparingInt(GridHeaderBean::getOrderNum)).
                                        collect(Collectors.toList());


                        if (mListener != null)
                            mListener.onLabel(labelList);
                    }

                    // On failure the listener receives no callback.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
