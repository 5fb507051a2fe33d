/*
 * Loads the data behind a map-based property search: aggregates per district, aggregates around a
 * coordinate, the filter dictionaries and block lists. Most methods fire two or three HTTP calls
 * at once and join them with Observable.zip. The listener then gets one callback only after every
 * call succeeds, and the first failure goes to an error path instead. getMapDistrict stores the
 * sale tag and property type in fields that nearby reuses later, so nearby follows the last
 * getMapDistrict call, or 1 and 1 before any. Results go to a MapInterface listener, which nearby
 * also casts to an Android Context.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.MapFindBeen;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public class MapFindModel {

    /**
     * Receives every result; the callbacks that notify it check it for null first.
     */
    MapInterface mListener;
    /**
     * Created once in the constructor and used only by getDistrict to fetch block lists.
     */
    AddressBox addressBox;
    /**
     * Set by getMapDistrict and read by nearby, which turns 1 into sell flag and house type 1 and
     * any other value into 2.
     */
    private int currentSaleTag = 1;//当前是出售还是出租
    /**
     * Set by getMapDistrict and copied unchanged into both nearby requests.
     */
    private int currentPropertyType = 1;

    public MapFindModel(MapInterface listener) {
        this.mListener = listener;
        addressBox = new AddressBox();
    }

    /**
     * Sends two requests for the saved city, page 0 and size 100, that differ in endpoint and in
     * estate and new-house flags (1/1 against 0/0). onMapSource receives the flag-1 list first and
     * the flag-0 list second.
     */
    public void getMapDistrict(int currentSaleTag, int currentPropertyType) {
        // Stored before any request is sent, so a later nearby call uses these filters even if
        // this load fails.
        this.currentSaleTag = currentSaleTag;
        this.currentPropertyType = currentPropertyType;

        HouseRequest houseRequest = new HouseRequest();
        houseRequest.setSize(100);
        houseRequest.setPage(0);

        HouseRequest.ParameterBean bean = new HouseRequest.ParameterBean();
        bean.setCityId(UserModel.getSavedCityId());
        bean.setBlockIds("");
        bean.setEstateFlag(1);
        bean.setNewHouseFlag(1);
        bean.setHouseType(currentSaleTag);
        bean.setPropertyType(currentPropertyType);
        houseRequest.setParameter(bean);

        // The anonymous TypeToken subclass keeps the full List<MapFindBeen> type for Gson at
        // runtime, which a class literal would lose to erasure.
        Observable<List<MapFindBeen>> observable = RalroLixHttp.<List<MapFindBeen>>post("/search/map/district").upJsonX(houseRequest).execute(new TypeToken<List<MapFindBeen>>(){}.getType());

        HouseRequest houseRequest1 = new HouseRequest();
        houseRequest1.setSize(100);
        houseRequest1.setPage(0);

        HouseRequest.ParameterBean bean1 = new HouseRequest.ParameterBean();
        bean1.setCityId(UserModel.getSavedCityId());
        bean1.setBlockIds("");
        bean1.setEstateFlag(0);
        bean1.setNewHouseFlag(0);
        bean1.setHouseType(currentSaleTag);
        bean1.setPropertyType(currentPropertyType);
        houseRequest1.setParameter(bean1);
        // zip waits for both responses and packs them in argument order, so index 0 is the flag-1
        // list and index 1 the flag-0 list; onNext relies on that order.
        Observable.zip(
                observable,
                RalroLixHttp.<List<MapFindBeen>>post("/search/map/district2").upJsonX(houseRequest1).execute(new TypeToken<List<MapFindBeen>>(){}.getType()),
                new BiFunction<List<MapFindBeen>, List<MapFindBeen>, List<List<MapFindBeen>>>() {
                    @Override
                    public List<List<MapFindBeen>> apply(List<MapFindBeen> mapFindBeen, List<MapFindBeen> mapFindBeen2) throws Exception {
                        List<List<MapFindBeen>> list = new ArrayList<>();
                        list.add(mapFindBeen);
                        list.add(mapFindBeen2);
                        return list;
                    }
                }
                ).subscribe(new BaseSubscriber<List<List<MapFindBeen>>>() {
            @Override
            public void onError(ApiException e) {
                if(mListener!=null)
                    mListener.onError(e);
            }

            @Override
            public void onNext(List<List<MapFindBeen>> lc) {
                super.onNext(lc);
                    if(mListener!=null)
                        mListener.onMapSource(lc.get(0),lc.get(1));
            }
        });
    }

    /**
     * Asks two endpoints for aggregates around latLng, which is passed through as given. Sale and
     * property filters come from the fields, not from arguments. Example: after getMapDistrict(2,
     * 3), both requests carry property type 3, sell flag 2 and house type 2.
     */
    public void nearby(String latLng) {
        HouseRequest houseRequest1 = new HouseRequest();
        houseRequest1.setSize(100);
        houseRequest1.setPage(0);

        HouseRequest.ParameterBean bean1 = new HouseRequest.ParameterBean();
        bean1.setCityId(UserModel.getSavedCityId());
        bean1.setCoordinate(latLng);
        bean1.setEstateFlag(1);
        bean1.setNewHouseFlag(1);
        bean1.setPropertyType(currentPropertyType);
        // Any tag other than 1, for example 0 or 3, also maps to 2.
        bean1.setSellFlag(currentSaleTag == 1 ? 1 : 2);
        bean1.setHouseType(currentSaleTag == 1 ? 1 : 2);
        bean1.setBlockIds("");
        houseRequest1.setParameter(bean1);


        HouseRequest houseRequest2 = new HouseRequest();
        houseRequest2.setSize(100);
        houseRequest2.setPage(0);

        HouseRequest.ParameterBean bean2 = new HouseRequest.ParameterBean();
        bean2.setCityId(UserModel.getSavedCityId());
        bean2.setCoordinate(latLng);
        bean2.setEstateFlag(0);
        bean2.setNewHouseFlag(0);
        bean2.setPropertyType(currentPropertyType);
        bean2.setSellFlag(currentSaleTag == 1 ? 1 : 2);
        bean2.setHouseType(currentSaleTag == 1 ? 1 : 2);
        bean2.setBlockIds("");
        houseRequest2.setParameter(bean2);

        // The pair is packed as List<Object>, so onNext has to cast each element back.
        Observable.zip(
                RalroLixHttp.<List<MapFindBeen>>post("/search/map/statNearby1").upJsonX(houseRequest1).execute(new TypeToken<List<MapFindBeen>>(){}.getType()),
                RalroLixHttp.<List<MapFindBeen>>post("/search/map/statNearby2").upJsonX(houseRequest2).execute(new TypeToken<List<MapFindBeen>>(){}.getType()),
                new BiFunction<List<MapFindBeen>, List<MapFindBeen>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<MapFindBeen> list1, List<MapFindBeen> list2) throws Exception {
                        List<Object> lc = new ArrayList<>();
                        lc.add(list1);
                        lc.add(list2);
                        return lc;
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new RalrolixProgressSubscriber<List<Object>>((Context) mListener, new RalrolixIProgressDialog((Context) mListener, "", false),false,true) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<Object> list) {
                        // The casts match apply, which added list1 and then list2.
                        super.onNext(list);
                        if(mListener!=null)
                            mListener.onMapNearBy((List<MapFindBeen>)list.get(0),(List<MapFindBeen>)list.get(1));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        }else{
                            RalrolixToast.showShort("未知错误");
                        }
                    }
                }
        );
    }

    /**
     * isOnSell picks the sell or the rent dictionary. The area and order dictionaries load
     * alongside it, and Function3 packs the three in the order onType expects.
     */
    public void getSearchType(boolean isOnSell) {
        Observable.zip(
                (isOnSell) ? RalroLixHttp.<List<SellTypeInfo>>post("search/dict/sell").execute(new TypeToken<List<SellTypeInfo>>(){}.getType()) : RalroLixHttp.<List<SellTypeInfo>>post("/search/dict/rent").execute(new TypeToken<List<SellTypeInfo>>(){}.getType()),
                RalroLixHttp.<List<AreaType>>post("/search/dict/area").execute(new TypeToken<List<AreaType>>(){}.getType()),
                RalroLixHttp.<List<OrderType>>post("/search/dict/order").execute(new TypeToken<List<OrderType>>(){}.getType()),
                new Function3<List<SellTypeInfo>, List<AreaType>, List<OrderType>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes, List<OrderType> orderTypes) throws Exception {
                        List<Object> lc = new ArrayList<>();
                        lc.add(sellTypes);
                        lc.add(areaTypes);
                        lc.add(orderTypes);
                        return lc;
                    }
                }
        ).subscribe(new BaseSubscriber<List<Object>>() {
                        @Override
                        public void onError(ApiException e) {
                            if(mListener!=null)
                                mListener.onError(e);
                        }

                        @Override
                        public void onNext(List<Object> lc) {
                            // Each index matches the order in apply: 0 sell or rent types, 1 area
                            // types, 2 order types.
                            if(mListener!=null)
                                mListener.onType((List<SellTypeInfo>)lc.get(0),(List<AreaType>)lc.get(1),(List<OrderType>)lc.get(2));
                        }
                    }
        );
    }

/**
 * Turns AddressBox's CallResult callbacks into MapInterface callbacks, so the view sees block
 * lists through the same listener.
 */
public void getDistrict(boolean isOnSell){
        addressBox.getBlocks(isOnSell, new AddressBox.CallResult() {
            @Override
            public void onError(ApiException e) {
                if(mListener!=null)
                    mListener.onError(e);
            }
            @Override
            public void onDistResult(List<PopItemName> list) {
                if(mListener!=null)
                    mListener.onDist(list);
            }
        });

}

    /**
     * View层接口
     */
    public interface MapInterface {
        void onError(ApiException e);
        /**
         * list1 comes from the flag-1 district request, list2 from the flag-0 one.
         */
        void onMapSource(List<MapFindBeen> list1 ,List<MapFindBeen> list2);
        /**
         * list1 comes from the first nearby endpoint (flags 1), list2 from the second (flags 0).
         */
        void onMapNearBy(List<MapFindBeen> list1 ,List<MapFindBeen> list2);
        void onType(List<SellTypeInfo>sellTypes,List<AreaType>areaTypes,List<OrderType>orderTypes);
        void onDist(List<PopItemName> list);
    }
}
