package com.ralrolix.zhaopu.model;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.been.NotifyData;
import com.ralrolix.zhaopu.interfaces.MainInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for the main screen. It fetches the city list, the current city's district lists and the
 * unread notice count, and reports to mListener, which onDestroy clears.
 */
public class MainModel {

     MainInterface mListener;

    public MainModel(MainInterface listener) {
        this.mListener = listener;
    }

    /*拉取城市*/
    public void getCityList() {
        RalroLixHttp.<List<CityBeen>>post("/somhec/getconf/cityList").upJson("").
                execute(new SimpleCallBack<List<CityBeen>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                    @Override
                    public void onError(ApiException e) {
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        }else{
                            RalrolixToast.showShort("未知错误");
                        }
                    }
                    @Override
                    public void onSuccess(List<CityBeen> response) {
                        // The city list is stored first, then the district fetch runs. If this
                        // request fails, only a toast is shown and districts are never fetched.
                        UserModel.SaveCityList(GsonUtils.toJson(response));
                        getCurrentCityDist();
                    }
                });
    }

    /*拉取当前城市对应行政区域*/
    public void getCurrentCityDist() {
            List<DistTypeInfo> listSell = LocationBox.getInstance().getDistTypeInfoList(true);
            List<DistTypeInfo> listRent = LocationBox.getInstance().getDistTypeInfoList(false);
            // The network is hit only when AddressBox is empty or either cached list is null or
            // empty. Otherwise the cached sale and rent lists are set again as they are.
            if(AddressBox.isEmpty() || listSell==null || listSell.isEmpty() || listRent==null || listRent.isEmpty()) {
                // One request body is shared by the sale and rent calls; only the endpoint
                // differs.
                HouseUpBeen houseRent = new HouseUpBeen("", 0, String.valueOf(UserModel.getSavedCityId()), 200);
                // zip emits only when both calls succeed. onError is empty, so if either call
                // fails LocationBox keeps its previous lists.
                Observable.zip(
                        RalroLixHttp.<List<DistTypeInfo>>post(Api.getHouseRequest(true, true)).upJsonX(houseRent).execute(new TypeToken<List<DistTypeInfo>>() {}.getType()),
                        RalroLixHttp.<List<DistTypeInfo>>post(Api.getHouseRequest(false, true)).upJsonX(houseRent).execute(new TypeToken<List<DistTypeInfo>>() {}.getType()),
                        new BiFunction<List<DistTypeInfo>, List<DistTypeInfo>, List<Object>>() {
                            @Override
                            public List<Object> apply(List<DistTypeInfo> professionList, List<DistTypeInfo> teamList) throws Exception {
                                List<Object> list = new ArrayList<>();
                                // Index 0 is the sale list (first request, true) and index 1 is
                                // the rent list. onNext casts by this position.
                                list.add(professionList);
                                list.add(teamList);
                                return list;
                            }
                        }
                ).subscribe(new RalrolixProgressSubscriber<List<Object>>(null) {
                    @Override
                    public void onNext(List<Object> lc) {
                        super.onNext(lc);
                        LocationBox.getInstance().setDistTypeInfoList((List<DistTypeInfo>) lc.get(0), (List<DistTypeInfo>) lc.get(1));
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
            } else {
                LocationBox.getInstance().setDistTypeInfoList(listSell, listRent);
            }
    }

    /*拉取公告*/
    public void getNotice(int imCount) {
            Map<String,Object> map = new HashMap<>();
            map.put("userId", UserModel.getUserID());
            RalroLixHttp.<List<NotifyData>>post("/somhec/app/msg/qry").map(map).execute(new SimpleCallBack<List<NotifyData>>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }
                @Override
                public void onSuccess(List<NotifyData> response) {
                    int unReadCount = 0;
                    // A null or empty response reports 0, and imCount is not added in that case.
                    if(ListUtil.isNotNull(response)) {
                        // Counts only notices of the listed types whose readFlag is 2. Example:
                        // imCount 3 plus two such notices reports 5.
                        long unReaded = response.stream().
                                filter(item -> "1".equals(item.getType()) || "2".equals(item.getType()) || "3".equals(item.getType()) || "70".equals(item.getType()) || "80".equals(item.getType()) || "90".equals(item.getType()) || "100".equals(item.getType())).
                                filter(item -> item.getReadFlag() == 2).count();
                        unReadCount =  imCount + Long.valueOf(unReaded).intValue();
                    }
                    // mListener may already be null if onDestroy ran while the request was in
                    // flight.
                    if(mListener!=null)
                        mListener.onCount(unReadCount);
                }
                @Override
                public void onError(ApiException e) {

                }
            });
    }

    /**
     * Only drops the listener so late callbacks are ignored; requests already started still
     * complete.
     */
    public void onDestroy()
    {
        if(mListener!=null)
            mListener = null;
    }
}
