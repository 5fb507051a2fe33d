/*
 * Loads the user's browse history for the saved city, ten items per page. Each page is reported
 * with a PageResult saying which page it is and whether the call was a refresh or a load-more.
 * pageNo persists between calls and advances or resets with the caller's flags.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.MyBrowseInterface;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class MyBrowseModel {

    private MyBrowseInterface mListener;
    private int pageNo = 1;

    public MyBrowseModel(MyBrowseInterface listener) {
        this.mListener = listener;
    }


    /**
     * Example: after pages 1 to 3 have loaded, getData(false, true) asks for page 4, and a failure
     * brings pageNo back to 3.
     */
    public void getData(boolean isRefresh,boolean isLoadMore) {
        HouseRequest houseRequest = new HouseRequest();
        // Refresh resets first, then load-more increments, so both true requests page 2. A failed
        // load-more rolls pageNo back.
        if(isRefresh)pageNo = 1;
        if(isLoadMore)pageNo++;
        houseRequest.setPage(pageNo);
        houseRequest.setOrderBy("");
        houseRequest.setSize(10);
        HouseRequest.ParameterBean bean = new HouseRequest.ParameterBean();
        bean.setCityId(UserModel.getSavedCityId());
        houseRequest.setParameter(bean);
        // The snapshot is taken before the request, so the callbacks report the page that was
        // asked for even if later calls move pageNo.
        PageResult result = new PageResult();
        result.isRefresh = isRefresh;
        result.isLoadMore = isLoadMore;
        result.pageNo = pageNo;
        RalroLixHttp.<List<ShoppingInfo>>post("/somhec/my/browseList").upJsonX(houseRequest).
                execute(new SimpleCallBack<List<ShoppingInfo>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls back only if pageNo still equals the requested page. If a newer
                        // call has already moved it, for example to 5, the decrement is skipped
                        // and that call's state is kept.
                        if(isLoadMore && pageNo==result.pageNo) pageNo--;
                        if(mListener!=null)
                            mListener.onError(e,result);
                    }
                    @Override
                    public void onSuccess(List<ShoppingInfo> response) {
                        if(mListener!=null)
                            mListener.onData(response,result);
                    }
                });
    }

    /**
     * Once cleared, both callbacks skip notifying, but the pageNo rollback still runs.
     */
    public void onDestroy()
    {
        if(mListener!=null)
            mListener = null;
    }
}
