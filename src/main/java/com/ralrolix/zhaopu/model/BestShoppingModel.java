/*
 * Loads hot recommended listings for the saved city in pages of 20. It keeps the current page
 * number between calls. Each page goes to a BestShoppingInterface along with a PageResult that
 * records which page was requested and why.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.BestShoppingInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BestShoppingModel {
    int page = 1;
    BestShoppingInterface mListener;

    public BestShoppingModel(BestShoppingInterface mListener) {
        this.mListener = mListener;
    }

    /**
     * Refresh resets the page to 1 and load-more advances it by one. With both flags true, the
     * request is for page 2.
     */
    public void getData(boolean isRefresh, boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        if (isRefresh) {
            page = 1;
        }
        if (isLoadMore) {
            page++;
        }
        map.put("page", page);
        map.put("size", 20);
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("cityId", UserModel.getSavedCityId());
        map.put("parameter", parameter);
        final PageResult rq = new PageResult();
        rq.isRefresh = isRefresh;
        rq.pageNo = page;
        rq.rqListSize = 20;
        rq.isLoadMore = isLoadMore;
        // The listener is cast to Context for the progress dialog, so it must be a Context such as
        // an Activity.
        RalroLixHttp.post("/somhec/getconf/hotRecommendHouseList")
                .map(map)
                .execute(new ProgressDialogCallBack<List<ShoppingInfo>>
                        (new RalrolixIProgressDialog((Context) mListener, "加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed load-more rolls the page back, for example 3 to 4 and back to
                        // 3. It does so only if no other call has moved the page since this
                        // request was built.
                        if (isLoadMore && page == rq.pageNo)
                            page--;
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<ShoppingInfo> shoppingInfoList) {
                        if (mListener != null)
                            mListener.onData(shoppingInfoList, rq);
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
