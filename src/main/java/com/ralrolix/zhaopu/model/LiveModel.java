/*
 * Loads the live-broadcast screen: a banner list and a paged live list, with a fallback list when
 * a status-filtered query returns nothing. getData starts both the banner load and page 1 with
 * status -1, which sends no status filter. pageNo and mStatus are shared fields, and refresh or
 * load-more calls reuse the status from the last plain query. The listener is cast to Context for
 * the progress dialog, so it must be a Context.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.interfaces.LiveMainInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveModel {

    LiveMainInterface mListener;
    public int pageNo = 1;
    // 记录上一次查询状态，默认为-1
    int mStatus = -1;

    public LiveModel(LiveMainInterface mListener) {
        this.mListener = mListener;
    }

    public void getData() {
        getBanner();
        getLiveList(false, false, -1, 1);
    }

    public void getBanner() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("terminalId", 0);
        parameter.put("cityId", UserModel.getSavedCityId());
        parameter.put("type", 8);

        RalroLixHttp.post("/somhec/content/contentApplyList")
                .map(parameter)
                .execute(new RalrolixProgressDialogCallBack<List<NewAdBean>>(null, false, true) {
                    @Override
                    public void onSuccess(List<NewAdBean> apiResult) {
                        // Copied into a new list so the listener gets an empty list, never null,
                        // when the reply is empty.
                        List<NewAdBean> adList = new ArrayList<>();
                        if (ListUtil.isNotNull(apiResult)) {
                            adList.addAll(apiResult);
                        }
                        if (mListener != null) {
                            mListener.onBanner(adList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * The page is computed from the argument, not the field. Refresh forces 1 and load-more adds
     * one, so getLiveList(false, true, -1, 3) requests page 4.
     */
    public void getLiveList(boolean isRefresh, boolean isLoadMore, int status, int pageNo) {
        this.pageNo = pageNo;
        if (isRefresh) {
            this.pageNo = 1;
        }
        if (isLoadMore) {
            this.pageNo++;
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("cityId", UserModel.getSavedCityId());
        mapParams.put("terminal", 2);//2:用户端请求
        // Refresh and load-more ignore the status argument and resend mStatus, so later pages keep
        // the original filter.
        if (!isLoadMore && !isRefresh) {
            mapParams.put("status", status);
            mStatus = status;
        } else {
            mapParams.put("status", mStatus);
        }

        // A status of -1 is removed, so the request carries no status key.
        if (mapParams.containsKey("status") && (int) mapParams.get("status") == -1) {
            mapParams.remove("status");
        }

        //网络请求
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", this.pageNo);
        dataMap.put("size", 20);
        dataMap.put("orderBy", "");
        dataMap.put("parameter", mapParams);
        PageResult pageResult = new PageResult();
        pageResult.rqListSize = 20;
        pageResult.isLoadMore = isLoadMore;
        pageResult.isRefresh = isRefresh;
        pageResult.pageNo = this.pageNo;
        // The second constructor argument is false for refresh and load-more and true for plain
        // loads.
        boolean isShowHud = isRefresh || isLoadMore;
        RalroLixHttp.post("/somhec/liveBroadcast/list")
                .map(dataMap)
                .execute(new RalrolixProgressDialogCallBack<List<LiveMainData>>(new RalrolixIProgressDialog((Context) mListener, "加载中.."), !isShowHud, true) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<LiveMainData> apiResult) {
                        if (mListener != null) {
                            mListener.onData(apiResult, pageResult);
                        }

                        // The fallback runs only for a real status filter with an empty result. It
                        // reuses the same paging flags and the original pageNo argument, and sends
                        // no status, so it lists all broadcasts.
                        if (mapParams.containsKey("status")) {
                            //按状态查询无结果时加载推荐直播
                            if (ListUtil.isNull(apiResult))
                                getSuggestLiveList(isRefresh, isLoadMore, -1, pageNo);
                        }
                    }
                });
    }

    // 直播推荐
    public void getSuggestLiveList(boolean isRefresh, boolean isLoadMore, int status, int pageNo) {
        // Paging works as in getLiveList; when called as the fallback, this request lands on the
        // same page number as the empty filtered query and overwrites the shared field.
        this.pageNo = pageNo;
        if (isRefresh) {
            this.pageNo = 1;
        }
        if (isLoadMore) {
            this.pageNo++;
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("cityId", UserModel.getSavedCityId());
        mapParams.put("terminal", 2);//2:用户端请求

        if (mapParams.containsKey("status") && (int) mapParams.get("status") == -1) {
            mapParams.remove("status");
        }

        //网络请求
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", this.pageNo);
        dataMap.put("size", 20);
        dataMap.put("orderBy", "");
        dataMap.put("parameter", mapParams);
        PageResult pageResult = new PageResult();
        pageResult.rqListSize = 20;
        pageResult.isLoadMore = isLoadMore;
        pageResult.isRefresh = isRefresh;
        pageResult.pageNo = this.pageNo;
        boolean isShowHud = isRefresh || isLoadMore;
        RalroLixHttp.post("/somhec/liveBroadcast/list")
                .map(dataMap)
                .execute(new RalrolixProgressDialogCallBack<List<LiveMainData>>(null, !isShowHud, true) {

                    // Fallback failures produce no callback and no error for the listener.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<LiveMainData> apiResult) {
                        // The first recommended item has its divider turned off before the list is
                        // passed on.
                        if (ListUtil.isNotNull(apiResult))
                            apiResult.get(0).setDivider(false);
                        if (mListener != null) {
                            mListener.onSuggestData(apiResult, pageResult);
                        }
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null) {
            mListener = null;
        }
    }
}
