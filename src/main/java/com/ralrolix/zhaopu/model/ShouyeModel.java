/*
 * Loads the data for a home screen and reports each part to a HomeInterface listener. getData
 * starts four independent requests for banners, videos, module items and hot content. The module
 * request then chains into getAds, whose success or failure calls getHouseList, whose success in
 * turn calls getCurrentCityDist. The module response sets defaultHouseType and defaultPropType,
 * which getHouseList uses in place of -1 filters and to decide when ads are mixed into the list.
 * Paging state (pageNo, lastHouseType, lastPropType) and the ad pool adList are shared across
 * calls, and each listener call is guarded by a null check so onDestroy can silence late
 * responses.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AdBean;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.been.MainInfo;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.interfaces.HomeInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ShouyeModel {
    HomeInterface mListener;
    public ShouyeModel(HomeInterface listener) {
        mListener = listener;
    }

    /**
     * isStart is passed through getMainItem and getAds to getHouseList, where true restarts paging
     * at page 0 and may reset ad usage.
     */
    public void getData(boolean isStart){
        getBanner();
        getVideo();
        getMainItem(isStart);
        getHot();
    }

    /**
     * Requests the live broadcast list for the saved city and hands it to onVideo; failures go to
     * onError.
     */
    private void getVideo() {
        HashMap<String,Object> D = new HashMap<>();
        D.put("cityId",UserModel.getSavedCityId());
        D.put("terminal",2);
        D.put("homePageShow",0);
        HashMap<String,Object> P = new HashMap<>();
        P.put("parameter",D);
        P.put("page","");
        P.put("size","");
        P.put("orderBy","");
        RalroLixHttp.post("/somhec/liveBroadcast/list")
                .map(P)
                .execute(new RalrolixProgressDialogCallBack<List<LiveMainData>>(null,false,true) {
                    @Override
                    public void onError(ApiException e) {
                        if(mListener!=null) mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<LiveMainData> liveMainData) {
                        if (mListener!=null) mListener.onVideo(liveMainData);
                    }
                });
    }

    private void getMainItem(boolean isStart) {
        HashMap<String,Object> D = new HashMap<>();
        D.put("cityId",UserModel.getSavedCityId());
        RalroLixHttp.post("/somhec/getconf/homePageModule")
                .map(D)
                .execute(new RalrolixProgressDialogCallBack<List<GridHeaderBean>>(null,false,true) {
                    @Override
                    public void onError(ApiException e) {
                        if(mListener!=null) mListener.onError(e);
                        // Ads and then the house list are still loaded when the module request
                        // fails, using whatever defaults were set before (0 if none was ever
                        // parsed).
                        getAds(isStart,"首页");
                    }

                    @Override
                    public void onSuccess(List<GridHeaderBean> data) {
                        if (ListUtil.isNotNull(data)) {
                            // Keeps only entries whose bizType is "0" and sorts them by orderNum
                            // ascending, so the first one read below is the lowest-numbered entry
                            // of that kind.
                            List<GridHeaderBean> collect = data.stream().filter(it -> "0".equals(it.getBizType())).sorted((o1, o2) -> o1.getOrderNum() - o2.getOrderNum()).collect(Collectors.toList());
                            if (ListUtil.isNotNull(collect)) {
                                // The first entry's link is split by ListUtil.dividerString;
                                // element 1 becomes defaultHouseType and element 2 defaultPropType
                                // after trimming, e.g. a split of [x, " 1", "3"] gives 1 and 3. A
                                // non-numeric element makes parseInt throw.
                                List<String> strings = ListUtil.dividerString(collect.get(0).getLink());
                                if (ListUtil.isNotNull(strings)) {
                                    if (strings.size() > 1) {
                                        String trim = strings.get(1).trim();
                                        if (!TextUtils.isEmpty(trim)) {
                                            defaultHouseType = Integer.parseInt(trim);
                                        }
                                    }

                                    if (strings.size() > 2) {
                                        String trim = strings.get(2).trim();
                                        if (!TextUtils.isEmpty(trim)) {
                                            defaultPropType = Integer.parseInt(trim);
                                        }
                                    }
                                }
                            }
                        }
                        // getAds runs after the defaults are updated, so the house list it
                        // triggers uses them, and before onMainItem is delivered.
                        getAds(isStart,"首页");
                        if (mListener!=null) mListener.onMainItem(data);
                    }
                });
    }

    /**
     * Default filters taken from the module response, 0 until one is parsed; they replace a -1
     * filter and gate ad insertion.
     */
    int defaultHouseType;
    int defaultPropType;

    /**
     * Uses the same content endpoint as getBanner, but with type 3, and passes the result to
     * onHot.
     */
    private void getHot() {
        HashMap<String,Object> P = new HashMap<>();
        P.put("terminalId",0);
        P.put("cityId",UserModel.getSavedCityId());
        P.put("type",3);
        RalroLixHttp.post("/somhec/content/contentApplyList")
                .map(P)
                .execute(new RalrolixProgressDialogCallBack<List<NewAdBean>>(null,false,true) {
                    @Override
                    public void onError(ApiException e) {
                        if(mListener!=null) mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<NewAdBean> adBean) {
                        if (mListener!=null) mListener.onHot(adBean);
                    }
                });
    }


    /**
     * pageNo is the current page, starting at 0; lastHouseType and lastPropType hold the filters
     * of the latest non-load-more request, with -1 meaning the defaults were asked for.
     */
    int pageNo = 0;
    int lastHouseType;
    int lastPropType;

    /**
     * Fetches one page of the search list and the recommended list in parallel, merges them, mixes
     * in ads when the defaults are in effect and delivers the result with a PageResult describing
     * the request. A houseType or propFlag of -1 means the default; on load-more both arguments
     * are ignored.
     */
    public void getHouseList(boolean isStart,boolean isLoadMore,int houseType,int propFlag) {
        // A fresh start goes back to page 0 and, when both filters are -1 or equal the defaults,
        // marks all ads unused so insertion starts again from the first ad.
        if (isStart) {
            pageNo = 0;
            if ((houseType == -1 || houseType == defaultHouseType) && (propFlag == -1 || propFlag == defaultPropType)) {
                setAdUnAdd();
            }
        }
        // Load-more advances the page before the request is built; with isStart also true the page
        // becomes 1.
        if (isLoadMore) pageNo = pageNo + 1;


          //获取楼列表和货列表
        HashMap<String,Object> p1 = new HashMap<>();
        p1.put("page",pageNo);
        p1.put("size",20);
        HashMap<String,Object> D1 = new HashMap<>();
        D1.put("cityId",UserModel.getSavedCityId());

        HashMap<String ,Object> d2 = new HashMap<>();
        d2.put("cityId",UserModel.getSavedCityId());
        // Load-more ignores the passed filters and repeats the last ones; a stored -1 stands for
        // the defaults.
        if (isLoadMore) {
            if (lastHouseType == -1) {
                D1.put("houseType", defaultHouseType);
                d2.put("houseType",defaultHouseType);

            } else {
                D1.put("houseType", lastHouseType);
                d2.put("houseType", lastHouseType);
            }
            if (lastPropType == -1) {
                D1.put("propertySearchType", defaultPropType);
                d2.put("propertySearchType",defaultPropType);
            } else {
                D1.put("propertySearchType", lastPropType);
                d2.put("propertySearchType",lastPropType);
            }
        } else {
            if (houseType == -1) {
                lastHouseType = houseType;
                D1.put("houseType", defaultHouseType);
                d2.put("houseType",defaultHouseType);
            } else {
                lastHouseType = houseType;
                D1.put("houseType", houseType);
                d2.put("houseType",houseType);
            }
            if (propFlag == -1) {
                lastPropType = propFlag;
                D1.put("propertySearchType", defaultPropType);
                d2.put("propertySearchType",defaultPropType);
            } else {
                lastPropType = propFlag;
                D1.put("propertySearchType", propFlag);
                d2.put("propertySearchType",propFlag);
            }
        }

        // A houseType of 0 adds estateFlag and newHouseFlag as 0 to the search parameters, and any
        // other type leaves them out. Only D1, the search request, gets these flags, not d2.
        try{
            int  housetype = (int) D1.get("houseType");
            if (housetype == 0) {
                D1.put("estateFlag",0);
                D1.put("newHouseFlag",0);
            }else {
                D1.remove("estateFlag");
                D1.remove("newHouseFlag");
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        p1.put("parameter",D1);
        // PageResult records this request's page and flags, so callbacks report the page that was
        // asked for even if pageNo changes meanwhile; rqListSize matches the page size of 20.
        final PageResult pageResult=new PageResult();
        pageResult.isRefresh=isStart;
        pageResult.isLoadMore=isLoadMore;
        pageResult.pageNo=pageNo;
        pageResult.rqListSize=20;
        Observable<List<MainInfo>> o1 = RalroLixHttp.post("/search/list")
                .map(p1).execute(new TypeToken<List<MainInfo>>(){}.getType());

        HashMap<String,Object> p2 = new HashMap<>();
        p2.put("orderBy","");
        p2.put("page",pageNo);
        p2.put("size",20);
        p2.put("parameter",d2);
          Observable<List<MainInfo>> o2 = RalroLixHttp.post("/somhec/getconf/recommendHouseList")
                .map(p2)
                .execute(new TypeToken<List<MainInfo>>(){}.getType());
        //对上面两个请求进行拼装
        Observable.zip(o1, o2, new BiFunction<List<MainInfo>, List<MainInfo>, List<MainInfo>>() {
            @Override
            public List<MainInfo> apply(List<MainInfo> data1, List<MainInfo> data2) {
                // Recommended items are sorted by orderNum, any search item sharing an id with one
                // of them is removed, and each recommended item is flagged and inserted at its
                // orderNum.
                if (ListUtil.isNotNull(data2)) {
                    List<MainInfo> collect = data2.stream().sorted(((o1, o2) -> o1.getOrderNum()-o2.getOrderNum())).collect(Collectors.toList());
                    if (ListUtil.isNotNull(collect)) {
                        for (int i = 0; i < collect.size(); i++) {
                            if (ListUtil.isNotNull(data1)) {
                                for (int j = 0; j < data1.size(); j++) {
                                    MainInfo data = data1.get(j);
                                    if(data.getId().equals(collect.get(i).getId())){
                                        // Stepping j back after removing at j keeps the item that
                                        // shifts into slot j from being skipped.
                                        data1.remove(j);
                                        j--;
                                    }
                                }
                            }
                        }

                        for (int i = 0; i < collect.size(); i++) {
                            MainInfo mainInfo = collect.get(i);
                            mainInfo.setRecommandFlag(1);
                            if(ListUtil.isNotNull(data1)) {
                                // The insertion index follows orderNum, clamped to the list: with
                                // 20 search items, orderNum 5 goes to index 5, 25 is appended, and
                                // 0 or less goes to the front. Items go in ascending orderNum, so
                                // each index also counts the items inserted before it. If data1 is
                                // null or empty, the recommended items are dropped.
                                if (mainInfo.getOrderNum() < data1.size() && mainInfo.getOrderNum() > 0) {
                                    data1.add(mainInfo.getOrderNum(),mainInfo);
                                }else if(mainInfo.getOrderNum()>=data1.size()){
                                    data1.add(mainInfo);
                                }else if(mainInfo.getOrderNum()<=0){
                                    data1.add(0,mainInfo);
                                }
                            }
                        }
                    }
                }

                return data1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RalrolixProgressSubscriber<List<MainInfo>>(null){

            @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a page loads successfully, the district lists are loaded or
                        // refreshed.
                        getCurrentCityDist();
                    }

                    @Override
                    public void onError(ApiException e) {
                       // A failed load-more rolls pageNo back so a retry asks for the same page,
                       // but only if no later call has moved pageNo since this request.
                       if (isLoadMore && pageNo == pageResult.pageNo) pageNo = pageNo - 1;
                       if (mListener!=null) mListener.onHouseError(pageResult,e);
                    }

            @Override
            public void onNext(List<MainInfo> houseInfos) {
                super.onNext(houseInfos);
                // Ads are mixed in only when the filters actually sent equal the current defaults.
                if ((int) D1.get("houseType") == defaultHouseType && (int) D1.get("propertySearchType") == defaultPropType) {
                    if (ListUtil.isNotNull(adList)) {
                        if (ListUtil.isNotNull(houseInfos)) {
                            // insert an unused ad before every fourth non-ad item
                            int ad = 0;
                            for (int i = 0; i < houseInfos.size(); i++) {
                                MainInfo g = houseInfos.get(i);
                                ad++;
                                // The count restarts after each ad: items A to H become A B C ad D
                                // E F ad G H, because setting ad to -1 makes the revisited ad
                                // itself count as 0. A fourth item whose getItemType is 2 gets no
                                // ad before it and counting continues. When the pool runs out, the
                                // count restarts at 0.
                                if (ad != 0 && ad % 4 == 0 && g.getItemType()!=2) {
                                    MainInfo adinfo = getOneAd();
                                    if (adinfo != null) {
                                        houseInfos.add(i, adinfo);
                                        i--;
                                        ad = -1;
                                    } else {
                                        ad = 0;
                                    }
                                }
                            }
                        }
                    }
                }

                if(mListener!=null){
                    mListener.onHouse(houseInfos,pageResult);
                }
            }
        });
    }

    /**
     * Returns the first ad not yet used and marks it used, or null once every ad is used, so each
     * ad appears at most once until setAdUnAdd runs.
     */
    private MainInfo getOneAd() {
        if (ListUtil.isNotNull(adList)) {
            for (int i = 0; i < adList.size(); i++) {
                if (!adList.get(i).isADAdd()) {
                    adList.get(i).setADAdd(true);
                    return adList.get(i);
                }
            }
        }
        return null;
    }
    /**
     * Marks every ad unused, so the next fresh default list starts again from the first ad.
     */
    private void setAdUnAdd() {
        if (ListUtil.isNotNull(adList)) {
            for (int i = 0; i < adList.size(); i++) {
                adList.get(i).setADAdd(false);
            }
        }
    }

    /**
     * Reuses the cached district lists when AddressBox is not empty and both lists are non-empty,
     * storing them again. Otherwise it requests both lists for the saved city and stores the pair
     * once both arrive.
     */
    public void getCurrentCityDist() {
        List<DistTypeInfo> shop = LocationBox.getInstance().getDistTypeInfoList(true);
        List<DistTypeInfo> house = LocationBox.getInstance().getDistTypeInfoList(false);
        if(!AddressBox.isEmpty() && shop!=null&&!shop.isEmpty() && house!=null&&!house.isEmpty()){
            LocationBox.getInstance().setDistTypeInfoList(shop,house);
        }else {
            HouseUpBeen p = new HouseUpBeen("",0, String.valueOf(UserModel.getSavedCityId()),200);
            Observable<List<DistTypeInfo>> o1 = RalroLixHttp.post(Api.getHouseRequest(true,true)).upJsonX(p).execute(new TypeToken<List<DistTypeInfo>>() {
            }.getType());
            Observable<List<DistTypeInfo>> o2 = RalroLixHttp.post(Api.getHouseRequest(false,true)).upJsonX(p).execute(new TypeToken<List<DistTypeInfo>>() {
            }.getType());
            // The two results are packed into one list so onNext can unpack them in order: index 0
            // comes from getHouseRequest(true, true) and index 1 from getHouseRequest(false,
            // true).
            Observable.zip(o1, o2, new BiFunction<List<DistTypeInfo>, List<DistTypeInfo>, List<Object>>() {
                @Override
                public List<Object> apply(List<DistTypeInfo> data1, List<DistTypeInfo> data2) {
                    List<Object> ls = new ArrayList<>();
                    ls.add(data1);
                    ls.add(data2);
                    return ls;
                }
            }).subscribe(new RalrolixProgressSubscriber<List<Object>>(null) {

                @Override
                public void onError(ApiException e) {
                   if (mListener!=null) mListener.onError(e);
                }

                @Override
                public void onNext(List<Object> dists) {
                    super.onNext(dists);
                    LocationBox.getInstance().setDistTypeInfoList((List<DistTypeInfo>) dists.get(0),(List<DistTypeInfo>) dists.get(1));
                }
            });
        }
    }

    /**
     * Pool of ad items built by getAds; the ADAdd flag on each entry marks whether it has already
     * been inserted into a list.
     */
    List<MainInfo> adList = new ArrayList<>();
    /**
     * Loads ads for two ad position codes, merges them in orderNum order and rebuilds adList. It
     * then requests the first house page with the default filters, whether the ad request
     * succeeded or failed.
     */
    private void getAds(final boolean isStart, String module) {
        HashMap<String,Object> D = new HashMap<>();
        D.put("adPosCode","002");
        D.put("terminalId",0);
        D.put("cityId",UserModel.getSavedCityId());
        HashMap<String,Object> D1 = new HashMap<>();
        D1.put("adPosCode","004");
        D1.put("terminalId",0);
        D1.put("cityId",UserModel.getSavedCityId());
        Observable<List<AdBean>> ad1 = RalroLixHttp.post("/somhec/getconf/adMaterialList")
                .map(D)
                .execute(new TypeToken<List<AdBean>>(){}.getType());
        Observable<List<AdBean>> ad2 = RalroLixHttp.post("/somhec/getconf/adMaterialList")
                .map(D1)
                .execute(new TypeToken<List<AdBean>>(){}.getType());
        // Either response may be null and is then treated as empty; the merged list holds both
        // sets sorted by orderNum.
        Observable.zip(ad1, ad2, new BiFunction<List<AdBean>, List<AdBean>, List<AdBean>>() {
            @Override
            public List<AdBean> apply(List<AdBean> adBeans, List<AdBean> adBeans2) {
                List<AdBean> adBeans1=new ArrayList<>();
                if(ListUtil.isNotNull(adBeans)){
                    adBeans1.addAll(adBeans);
                }
                if(ListUtil.isNotNull(adBeans2)){
                    adBeans1.addAll(adBeans2);
                }
                List<AdBean> collect = adBeans1.stream().sorted((o1, o2) -> o1.getOrderNum() - o2.getOrderNum()).collect(Collectors.toList());
                return collect;
            }

        }).subscribe(new RalrolixProgressSubscriber<List<AdBean>>(null) {



            @Override
            public void onComplete() {
                super.onComplete();
                // Only one of onComplete and onError runs, so getHouseList is called once per
                // getAds.
                getHouseList(isStart,false,defaultHouseType,defaultPropType);
            }

            @Override
            public void onError(ApiException e) {
                getHouseList(isStart,false,defaultHouseType,defaultPropType);
            }

            @Override
            public void onNext(List<AdBean> adBeans) {
                super.onNext(adBeans);
                // The pool is rebuilt from scratch, so ads and used flags from an earlier load are
                // dropped.
                adList.clear();

                for (int i = 0; i < adBeans.size(); i++) {
                    int width = 0;
                    int height = 0;
                    String adBoardSize = adBeans.get(i).getAdBoardSize();
                    // adBoardSize is read as width*height, e.g. "750*200" gives width 750 and
                    // height 200; without a second part both stay 0.
                    if (!TextUtils.isEmpty(adBoardSize) && adBoardSize.split("\\*").length > 1) {
                        width = Integer.parseInt(adBoardSize.split("\\*")[0]);
                        height = Integer.parseInt(adBoardSize.split("\\*")[1]);
                    }

                    // Each material becomes one MainInfo of type 2 that carries its ad's board
                    // size and the material's fields, in orderNum order within that ad.
                    List<AdBean.AdMaterialsBean> collect = adBeans.get(i).getAdMaterials().stream().sorted((o1, o2) -> o1.getOrderNum() - o2.getOrderNum()).collect(Collectors.toList());
                    if (ListUtil.isNotNull(collect)) {
                        for (int j = 0; j < collect.size(); j++) {
                            MainInfo m = new MainInfo();
                            m.setType(2);
                            MainInfo.ADData adData = new MainInfo.ADData();
                            adData.setImgUrl(collect.get(j).getAdImgUrl());
                            adData.setWidth(width);
                            adData.setHeight(height);
                            adData.setCityId("" + collect.get(j).getCityId());
                            adData.setAdPosId("" + collect.get(j).getAdPosId());
                            adData.setTitle(collect.get(j).getTitle());
                            adData.setContentUrl(collect.get(j).getAdContentUrl());
                            adData.setRemark(collect.get(j).getRemark());
                            adData.setId(collect.get(j).getId());
                            m.setAdData(adData);
                            adList.add(m);
                        }
                    }
                }
            }
        });



    }




    /**
     * Requests content of type 2 and passes onBanner a non-null list, which is empty when the
     * response has none.
     */
    private void getBanner() {
        HashMap<String,Object> P = new HashMap<>();
        P.put("terminalId",0);
        P.put("cityId",UserModel.getSavedCityId());
        P.put("type",2);
        RalroLixHttp.post("/somhec/content/contentApplyList")
                .map(P)
                .execute(new RalrolixProgressDialogCallBack<List<NewAdBean>>(null,false,true) {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener!=null) mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(List<NewAdBean> bean) {
                        List<NewAdBean> newAdBeans = new ArrayList<>();
                        if(ListUtil.isNotNull(bean)){
                            newAdBeans.addAll(bean);
                        }
                        if (mListener!=null) mListener.onBanner(newAdBeans);
                    }
                });
    }


    /**
     * Dropping the listener makes later responses skip their listener calls; requests already sent
     * and the steps they chain still run.
     */
    public void onDestroy() {
        if (this.mListener !=null) {
            this.mListener = null;
        }
    }



}
