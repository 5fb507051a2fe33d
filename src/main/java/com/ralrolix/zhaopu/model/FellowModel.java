/*
 * Loads the signed-in user's followed houses, merges them with a recommendation list, and hands
 * the result to a FellowInterface listener. getHouseType drops headers whose name contains 厂房 and
 * marks the first remaining header selected. It then parses that header's link into a house type
 * and a property type and starts the first getFellow request. getFellow keeps the page counter and
 * the last filters in fields, so load-more calls and -1 arguments reuse them. It posts the same
 * body to two endpoints and zips the two replies. onDestroy clears the listener, and later
 * callbacks are then ignored.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.adapter.FellowAdapter;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.FellowInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FellowModel {
    /**
     * Set to null by onDestroy; every callback checks it before use.
     */
    FellowInterface mListener;

    //上次的查询条件，加载更多或传入-1时沿用
    int lastBizId, lastHouseType, lastPropType, page = 1;

    public FellowModel(FellowInterface mListener) {
        this.mListener = mListener;
    }

    public void getHouseType() {
        List<GridHeaderBean> headList = RalrolixUtil.getHouseTypeList().stream().
                filter(bean -> !bean.getName().contains("厂房")).
                collect(Collectors.toList());

        Integer bizId = null;
        String houseType = null, propType = null;

        if (ListUtil.isNotNull(headList)) {
            // The first header is selected before the list reaches the listener, so the UI shows
            // the same type that the first request loads.
            headList.get(0).setSelected(true);
            //切换到当前首次选中的出售子类
            List<String> mSellOrRentListValues =
                    ListUtil.dividerString(headList.get(0).getLink());
            if (ListUtil.isNotNull(mSellOrRentListValues)) {
                if (mSellOrRentListValues.size() > 1) {
                    houseType = mSellOrRentListValues.get(1).trim();
                }
                if (mSellOrRentListValues.size() > 2) {
                    propType = mSellOrRentListValues.get(2).trim();
                }
            }
            if (mListener != null)
                mListener.onHouseType(headList);

            // The listener has already received the headers; when either value is missing, no list
            // request is made. Integer.parseInt below throws NumberFormatException if the trimmed
            // values are not numeric.
            if (TextUtils.isEmpty(houseType) || TextUtils.isEmpty(propType))
                return;

            bizId = headList.get(0).getId();
            getFellow(true, false, bizId, Integer.parseInt(houseType), Integer.parseInt(propType));
        }
    }

    public void getFellow(boolean isRefresh, boolean isLoadMore, int bizId, int houseType, int propType) {
        // A signed-out user gets no request and no callback at all.
        if (UserModel.isNoLogin())
            return;

        // Refresh resets page to 1 and load-more then adds one, so passing both flags requests
        // page 2.
        if (isRefresh)
            page = 1;
        if (isLoadMore)
            page++;

        Map<String, Object> parameter = new HashMap<>();

        // -1 means "keep the previous filter"; any other value is sent and remembered for later
        // calls.
        if (bizId != -1) {
            parameter.put("bizId", bizId);
            lastBizId = bizId;
        } else
            parameter.put("bizId", lastBizId);

        //城市信息
        parameter.put("cityId", UserModel.getSavedCityId());
        //房源种类筛选条件
        if (!isLoadMore) {
            if (houseType != -1) {
                lastHouseType = houseType;
                parameter.put("houseType", houseType);
            } else
                parameter.put("houseType", lastHouseType);
            if (propType != -1) {
                lastPropType = propType;
                parameter.put("propertySearchType", propType);
            } else
                parameter.put("propertySearchType", lastPropType);

        } else {
            parameter.put("houseType", lastHouseType);
            parameter.put("propertySearchType", lastPropType);
        }

        // Both endpoints receive this same body, so the follow list and the recommendations use
        // the same page and size.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("orderBy", "");
        dataMap.put("page", page);
        dataMap.put("size", "20");
        dataMap.put("parameter", parameter);

        // Snapshot of this request's page; callbacks compare against it because the page field may
        // change before the reply arrives.
        PageResult pageResult = new PageResult();
        pageResult.isRefresh = isRefresh;
        pageResult.isLoadMore = isLoadMore;
        pageResult.pageNo = page;

        //关注列表与推荐列表合并后回调
        Observable<List<ShoppingInfo>> meFellowRq =
                RalroLixHttp.post("/somhec/my/myfocus")
                        .map(dataMap)
                        .execute(new TypeToken<List<ShoppingInfo>>() {
                        }.getType());

        Observable<List<ShoppingInfo>> reCommendRq =
                RalroLixHttp.post("/search/randomRecommendHouseList")
                        .map(dataMap)
                        .execute(new TypeToken<List<ShoppingInfo>>() {
                        }.getType());

        // zip emits only after both requests succeed; if either fails, only onError runs and
        // nothing is merged.
        Observable.zip(meFellowRq, reCommendRq, new BiFunction<List<ShoppingInfo>, List<ShoppingInfo>, List<ShoppingInfo>>() {
            @Override
            public List<ShoppingInfo> apply(List<ShoppingInfo> fellow,
                                            List<ShoppingInfo> reCommend)
                    throws Exception {

                if (ListUtil.isNotNull(fellow))
                    for (ShoppingInfo shoppingInfo : fellow) {
                        shoppingInfo.setType(FellowAdapter.FELLOW);
                    }
                if (ListUtil.isNotNull(reCommend))
                    for (ShoppingInfo shoppingInfo : reCommend) {
                        shoppingInfo.setType(FellowAdapter.RECOMMEND);
                    }
                List<ShoppingInfo> fellowAndRecommend = new ArrayList<>();
                fellowAndRecommend.addAll(fellow);
                //推荐分隔项及推荐列表只加到第一页数据中
                if (ListUtil.isNotNull(reCommend) && pageResult.pageNo == 1) {
                    ShoppingInfo shoppingInfo = new ShoppingInfo();
                    shoppingInfo.setType(FellowAdapter.RECOMMEND_HEAD);
                    fellowAndRecommend.add(shoppingInfo);
                    fellowAndRecommend.addAll(reCommend);
                }
                return fellowAndRecommend;
            }
        }).subscribe(new RalrolixProgressSubscriber<List<ShoppingInfo>>(null) {

            @Override
            public void onError(ApiException e) {
                // Rolls back the increment only if no later call has moved page since this request
                // started.
                if (isLoadMore && page == pageResult.pageNo)
                    page--;
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onNext(List<ShoppingInfo> data) {
                super.onNext(data);
                if (mListener != null)
                    mListener.onHouse(data, pageResult);
            }
        });
    }

    public void onDestroy() {
        if (mListener != null) mListener = null;
    }

}
