/*
 * Drives a map-based property search. It keeps search filters in a shared key/value store, turns
 * them into request bodies, posts them to search endpoints, and reports results through the
 * MapInterface listener. Lookups go from district to block to estate. Each level zips a new-house
 * request with a second-hand request and caches both lists in a matching pair of fields, which the
 * getters expose with an empty list in place of null. The buy/rent flag and the new/second-hand
 * flag held in ParamBuilder decide which endpoints are hit, which lists are saved and which
 * listener methods fire, so callers should store filters before calling a fetch method. Every
 * instance sees the same filter values, because ParamBuilder's store is static.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.MapFindBeen;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public class MapShopSearchModel {

    /**
     * Receives every result and error. Each callback checks it for null, so when it is null the
     * results are dropped and not cached.
     */
    MapInterface mListener;
    /**
     * Supplies the district name list loaded in getSearchType.
     */
    AddressBox addressBox;
    /**
     * The only handle used to read and write filters; its backing store is static, so values put
     * here are seen by every MapShopSearchModel.
     */
    ParamBuilder paramBuilder;
    /**
     * Holds the last district counts from the new-house and second-hand endpoints; it stays null
     * until getMapDistrict succeeds with a listener attached.
     */
    private List<MapFindBeen> currentNewDistrictSaveList;
    private List<MapFindBeen> currentSecondDistrictSaveList;

    /**
     * Block-level counterparts filled by getMapBlocks; the new-house list is only replaced in buy
     * mode.
     */
    private List<MapFindBeen> currentNewBlockSaveList;
    private List<MapFindBeen> currentSecondBlockSaveList;

    /**
     * Estate-level counterparts filled by getMapEstate, under the same buy-mode rule.
     */
    private List<MapFindBeen> currentNewEstateSaveList;
    private List<MapFindBeen> currentSecondEstateSaveList;

    /**
     * Each instance gets its own AddressBox and ParamBuilder, but the ParamBuilder values live in
     * a static SparseArray shared by all instances.
     */
    public MapShopSearchModel(MapInterface listener) {
        this.mListener = listener;
        addressBox = new AddressBox();
        paramBuilder = new ParamBuilder();
    }

    //获取到自己想要的types和区域信息
    public void getSearchType() {
        // Chooses the sale dictionary when the buy flag is true and the rent dictionary otherwise;
        // an unset flag reads as false, so rent is the default.
        Observable<List<SellTypeInfo>> sellTypeObservable = paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy) ? RalroLixHttp.post("search/dict/sell").execute(new TypeToken<List<SellTypeInfo>>() {
        }.getType()) : RalroLixHttp.post("/search/dict/rent").execute(new TypeToken<List<SellTypeInfo>>() {
        }.getType());
        //方法简介：对一个或多个 Observable 的发射物进行某个计算操作得到一个新的 Observable 的发射物，虽然与同属条件过滤操作符的 combineLatest 都是用来对多个源 Observable 处理，得到一个新的 Observable，但是发射物的频率是不同的，就 zip 而言，最终能通知 Observer 的 onNext 的频率取决于最慢的那个源 Observable 的发射频率。
        //它的开始发射数据的规则如下，如果源 Observable 的数量是相同的，那么，当所有源的 Observable 都发射了一个数据之后，开始发射数据，如果源 Observable 的数量是不同的，那么，就以数量最少的源 Observable 为准，当该Observable 发射数据之后，其它的 Observable 也发射相同次数的数据之后就会开始发射数据，等待下一次的发射数据动作。
        Observable<List<AreaType>> areaTypeObservable = RalroLixHttp.post("/search/dict/area").execute(new TypeToken<List<AreaType>>() {
        }.getType());
        // The area and order dictionaries are requested the same way for buy and rent.
        Observable<List<OrderType>> orderTypeObservable = RalroLixHttp.post("/search/dict/order").execute(new TypeToken<List<OrderType>>() {
        }.getType());

        // The three lists are packed in a fixed order (sell, area, order) so onNext can cast them
        // back by index 0, 1 and 2; changing the order in apply means changing the casts too. If
        // any of the three requests fails, zip reports a single error and discards the other
        // results.
        Observable.zip(sellTypeObservable, areaTypeObservable, orderTypeObservable, new Function3<List<SellTypeInfo>, List<AreaType>, List<OrderType>, List<Object>>() {
            @Override
            public List<Object> apply(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes, List<OrderType> orderTypes) throws Exception {
                List<Object> result = new ArrayList<>();
                result.add(sellTypes);
                result.add(areaTypes);
                result.add(orderTypes);
                return result;
            }
        }).subscribe(new BaseSubscriber<List<Object>>() {
            @Override
            public void onError(ApiException e) {
                // Errors from the dictionary requests and from the district-name load below both
                // arrive here, so the listener may see up to two errors per call.
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onNext(List<Object> objects) {
                if (mListener != null)
                    mListener.onType((List<SellTypeInfo>) objects.get(0)
                            , (List<AreaType>) objects.get(1)
                            , (List<OrderType>) objects.get(2));
            }
        });

        //加载名称信息回调给callback
        addressBox.getBlocks(paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy), new AddressBox.CallResult() {
            @Override
            public void onError(ApiException error) {
                if (mListener != null) {
                    mListener.onError(error);
                }
            }

            // The district names load independently of the zipped dictionaries, so onDist and
            // onType may arrive in either order.
            @Override
            public void onDistResult(List<PopItemName> result) {
                if (mListener != null) {
                    mListener.onDist(result);
                }
            }
        });


    }

    /**
     * Fetches district-level counts for the map. The second-hand endpoint is always queried; in
     * buy mode the new-house endpoint is queried too and the two are zipped into one callback.
     */
    public void getMapDistrict() {
        // The body is built from the filters stored at call time, and the buy flag is passed in so
        // houseType becomes 1 for buy and 2 for rent.
        Observable districtSecondCountOB = RalroLixHttp.post("/search/map/district2")
                .upJsonX(buildDistrictParameters(paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy)))
                .execute(new TypeToken<List<MapFindBeen>>() {
                }.getType());
        //异步请求数据，加快结果
        if (paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy)) {
            //购房就需要New节点，租房不需要
            Observable districtNewCountOB = RalroLixHttp.post("/search/map/district")
                    .upJsonX(buildDistrictParameters(true))
                    .execute(new TypeToken<List<MapFindBeen>>() {
                    }.getType());
            // zip waits for both responses: index 0 holds the new-house list and index 1 the
            // second-hand list, matching the order used in apply.
            Observable.zip(districtNewCountOB, districtSecondCountOB, new BiFunction<List<MapFindBeen>, List<MapFindBeen>, List<List<MapFindBeen>>>() {
                @Override
                public List<List<MapFindBeen>> apply(List<MapFindBeen> newList, List<MapFindBeen> secondList) throws Exception {
                    List<List<MapFindBeen>> result = new ArrayList<>();
                    result.add(newList);
                    result.add(secondList);
                    return result;
                }
            }).subscribe(new BaseSubscriber<List<List<MapFindBeen>>>() {
                @Override
                public void onError(ApiException e) {
                    if (mListener != null)
                        mListener.onError(e);
                }

                @Override
                public void onNext(List<List<MapFindBeen>> lists) {
                    super.onNext(lists);
                    // The lists are cached only when a listener is present, so the getters keep
                    // returning the previous or empty lists if the listener is null.
                    if (mListener != null) {
                        currentNewDistrictSaveList = lists.get(0);
                        currentSecondDistrictSaveList = lists.get(1);
                        mListener.onMapSource(lists.get(0), lists.get(1));
                    }
                }
            });
        } else {

            // Rent mode has no new-house level, so only the second-hand district request is
            // subscribed.
            districtSecondCountOB.subscribe(new BaseSubscriber<List<MapFindBeen>>() {
                @Override
                public void onError(ApiException e) {
                    if (mListener != null)
                        mListener.onError(e);
                }

                @Override
                public void onNext(List<MapFindBeen> districtCount) {
                    super.onNext(districtCount);
                    if (mListener != null) {
                        currentSecondDistrictSaveList = districtCount;
                        // An empty list stands in for the new-house data, so onMapSource gets
                        // non-null arguments in rent mode; currentNewDistrictSaveList keeps
                        // whatever it held before.
                        mListener.onMapSource(new ArrayList<MapFindBeen>(), districtCount);
                    }
                }
            });
        }

    }

    /**
     * The getters never return null. Before the first successful fetch they return a fresh empty
     * ArrayList that is not stored in the field, so adding to it does not populate the cache.
     */
    public List<MapFindBeen> getCurrentSecondDistrictSaveList() {
        return currentSecondDistrictSaveList == null ? new ArrayList<MapFindBeen>() : currentSecondDistrictSaveList;
    }

    public List<MapFindBeen> getCurrentNewDistrictSaveList() {
        return currentNewDistrictSaveList == null ? new ArrayList<MapFindBeen>() : currentNewDistrictSaveList;
    }

    public List<MapFindBeen> getCurrentNewBlockSaveList() {
        return currentNewBlockSaveList == null ? new ArrayList<MapFindBeen>() : currentNewBlockSaveList;
    }

    public List<MapFindBeen> getCurrentSecondBlockSaveList() {
        return currentSecondBlockSaveList == null ? new ArrayList<MapFindBeen>() : currentSecondBlockSaveList;
    }

    public List<MapFindBeen> getCurrentNewEstateSaveList() {
        return currentNewEstateSaveList == null ? new ArrayList<MapFindBeen>() : currentNewEstateSaveList;
    }

    public List<MapFindBeen> getCurrentSecondEstateSaveList() {
        return currentSecondEstateSaveList == null ? new ArrayList<MapFindBeen>() : currentSecondEstateSaveList;
    }

    /**
     * Fetches block counts for one district from both block endpoints, whatever the buy/rent mode,
     * and routes them by mode and by the new/second-hand flag. A districtId of -999 means no
     * specific district: the stored screenDistrict is used and the listener is told allDistrict is
     * true. data and districtName are passed to the listener untouched.
     */
    public void getMapBlocks(int districtId, String data, String districtName) {
        // The new/second-hand flag is read here, when the request is made, while the buy flag is
        // read again when the response arrives; toggling the buy flag in between changes how the
        // response is handled.
        boolean houseFlagNew = paramBuilder.getBoolean(ParamBuilder.currentHouseFlagIsNEW);

        Observable blockNewCountOB = RalroLixHttp.post("/search/map/block").upJsonX(buildBlockParameters(districtId))
                .execute(new TypeToken<List<MapFindBeen>>() {
                }.getType());
        Observable blockSecondCountOB = RalroLixHttp.post("/search/map/block2").upJsonX(buildBlockParameters(districtId))
                .execute(new TypeToken<List<MapFindBeen>>() {
                }.getType());

        // Both requests always run, even in rent mode, where the new-house result is then ignored.
        Observable.zip(blockNewCountOB, blockSecondCountOB, new BiFunction<List<MapFindBeen>, List<MapFindBeen>, List<List<MapFindBeen>>>() {
            @Override
            public List<List<MapFindBeen>> apply(List<MapFindBeen> newList, List<MapFindBeen> secondList) throws Exception {
                List<List<MapFindBeen>> newSecondList = new ArrayList<>();
                newSecondList.add(newList);
                newSecondList.add(secondList);
                return newSecondList;
            }
        }).subscribe(new BaseSubscriber<List<List<MapFindBeen>>>() {
            @Override
            public void onError(ApiException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            }

            @Override
            public void onNext(List<List<MapFindBeen>> lists) {
                super.onNext(lists);
                if (mListener != null) {
                    if (paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy)) {
                        currentNewBlockSaveList = lists.get(0);
                        currentSecondBlockSaveList = lists.get(1);

                        // In buy mode the selected kind is displayed and the other kind's list
                        // goes to onUnSelectSizeChange. The boolean is true when that list is the
                        // new-house one (index 0) and false when it is the second-hand one (index
                        // 1). For example, with houseFlagNew true, lists.get(0) goes to
                        // onMapBlockNew and lists.get(1) goes to onUnSelectSizeChange with false.
                        if (houseFlagNew) {
                            mListener.onMapBlockNew(districtId == -999, lists.get(0), data, districtName);
                            mListener.onUnSelectSizeChange(lists.get(1), false);
                        } else {
                            mListener.onMapBlockSecond(districtId == -999, lists.get(1), data, districtName);
                            mListener.onUnSelectSizeChange(lists.get(0), true);
                        }
                    } else {
                        //租房
                        currentSecondBlockSaveList = lists.get(1);
                        // Rent mode uses only the second-hand list and leaves the new-house block
                        // cache unchanged.
                        mListener.onMapBlockSecond(districtId == -999, lists.get(1), data, districtName);
                    }
                }
            }
        });

    }

    /**
     * Stores the free-text sale price. An empty string counts as unset in every builder, because
     * they all test with TextUtils.isEmpty.
     */
    public void setSellPriceSearch(String salePriceSearch) {
        paramBuilder.put(ParamBuilder.salePriceSearch, salePriceSearch);
    }

    public void setRentPriceSearch(String rentPriceSearch) {
        paramBuilder.put(ParamBuilder.rentPriceSearch, rentPriceSearch);
    }


    /**
     * Sale and rent ranges use separate keys, so switching between buy and rent keeps each mode's
     * last range. The argument picks the key, not the stored buy flag. For example,
     * setPriceRange(3, true) stores 3 under salePriceRange, and every builder then sends
     * sellPriceRange 3.
     */
    public void setPriceRange(int price, boolean currentActionIsBuy) {
        // 出租，出售切换保存的价格信息不一样
        if (currentActionIsBuy) {
            //出售
            paramBuilder.put(ParamBuilder.salePriceRange, price);
        } else {
            //出租
            paramBuilder.put(ParamBuilder.rentPriceRange, price);
        }
    }

    /**
     * One area-range key is shared by buy and rent.
     */
    public void setAreaRange(int value) {
        paramBuilder.put(ParamBuilder.areaRange, value);
    }

    /**
     * Fetches estate counts for the given block ids from both estate endpoints. An empty blockIds
     * falls back to the stored screenBlocks, or failing that to the stored rectangle, and makes
     * allBlocks true in the callback. data is forwarded as the last listener argument.
     */
    public void getMapEstate(String blockIds, String data) {
        // Same timing as getMapBlocks: the new/second-hand flag is captured at call time, while
        // the buy flag is read when the response arrives.
        boolean houseFlagNew = paramBuilder.getBoolean(ParamBuilder.currentHouseFlagIsNEW);

        Observable estateNewCountOB = RalroLixHttp.post("/search/map/estate").upJsonX(buildEstatePlateParameters(blockIds))
                .execute(new TypeToken<List<MapFindBeen>>() {
                }.getType());
        Observable estateSecondCountOB = RalroLixHttp.post("/search/map/estate2").upJsonX(buildEstatePlateParameters(blockIds))
                .execute(new TypeToken<List<MapFindBeen>>() {
                }.getType());
        // Index 0 carries the new-house estates and index 1 the second-hand estates.
        Observable.zip(estateNewCountOB, estateSecondCountOB, new BiFunction<List<MapFindBeen>, List<MapFindBeen>, List<List<MapFindBeen>>>() {
            @Override
            public List<List<MapFindBeen>> apply(List<MapFindBeen> newList, List<MapFindBeen> secondList) throws Exception {
                List<List<MapFindBeen>> newSecondList = new ArrayList<>();
                newSecondList.add(newList);
                newSecondList.add(secondList);
                return newSecondList;
            }
        }).subscribe(new BaseSubscriber<List<List<MapFindBeen>>>() {
            @Override
            public void onError(ApiException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            }

            @Override
            public void onNext(List<List<MapFindBeen>> lists) {
                super.onNext(lists);
                if (mListener != null) {
                    if (paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy)) {
                        currentNewEstateSaveList = lists.get(0);
                        currentSecondEstateSaveList = lists.get(1);

                        // Routing follows the block case: the displayed kind goes to its own
                        // callback, and the other list goes to onUnSelectSizeChange with true only
                        // for new-house data.
                        if (houseFlagNew) {
                            mListener.onMapEstateNew(TextUtils.isEmpty(blockIds), lists.get(0), data);
                            mListener.onUnSelectSizeChange(lists.get(1), false);
                        } else {
                            mListener.onMapEstateSecond(TextUtils.isEmpty(blockIds), lists.get(1), data);
                            mListener.onUnSelectSizeChange(lists.get(0), true);
                        }
                    } else {
                        // 租房不需要新房的找房列表
                        currentSecondEstateSaveList = lists.get(1);

                        // Rent mode uses only the second-hand estate result; the new-house estate
                        // cache is left untouched.
                        mListener.onMapEstateSecond(TextUtils.isEmpty(blockIds), lists.get(1), data);
                    }
                }
            }
        });
    }

    /**
     * 获取附近的房源
     */
    public void nearby() {

        // Nearby listings use a single request rather than a zip. blockIds is passed as "", so the
        // estate builder uses screenBlocks if set and the stored rectangle otherwise.
        if (paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy)) {
            // 附近的房源: 购房按新房或二手房选择接口
            final boolean houseFlagNew = paramBuilder.getBoolean(ParamBuilder.currentHouseFlagIsNEW);
            // The endpoint is chosen by houseFlagNew, which is final so the subscriber tests the
            // same value when the response arrives.
            RalroLixHttp.post(houseFlagNew ? "/search/map/estate" : "/search/map/estate2")
                    .upJsonX(buildEstatePlateParameters(""))
                    .execute(new TypeToken<List<MapFindBeen>>() {
                    }.getType())
                    .subscribe(new BaseSubscriber<List<MapFindBeen>>() {
                        @Override
                        public void onError(ApiException e) {
                            if (mListener != null) {
                                mListener.onError(e);
                            }

                        }

                        @Override
                        public void onNext(List<MapFindBeen> mapFindBeens) {
                            super.onNext(mapFindBeens);
                            if (mListener != null) {
                                // The list goes in the first onMapNearBy slot for new houses and
                                // in the second slot for second-hand, with null in the other slot;
                                // unlike onMapSource, listeners must handle null here.
                                if (houseFlagNew) {
                                    mListener.onMapNearBy(mapFindBeens, null);
                                } else {
                                    mListener.onMapNearBy(null, mapFindBeens);
                                }
                            }
                        }
                    });

        } else {
            // 附近的房源: 租房
            RalroLixHttp.post("/search/map/estate2")
                    .upJsonX(buildEstatePlateParameters(""))
                    .execute(new TypeToken<List<MapFindBeen>>() {
                    }.getType())
                    .subscribe(new BaseSubscriber<List<MapFindBeen>>() {
                        @Override
                        public void onError(ApiException e) {
                            if (mListener != null) {
                                mListener.onError(e);
                            }

                        }

                        @Override
                        public void onNext(List<MapFindBeen> mapFindBeens) {
                            super.onNext(mapFindBeens);
                            if (mListener != null) {
                                // Rent always queries the second-hand estate endpoint and fills
                                // only the second slot.
                                mListener.onMapNearBy(null, mapFindBeens);
                            }
                        }
                    });
        }
    }

    /**
     * Empties the shared static store, resetting every filter for all instances. Afterwards getInt
     * yields -999, getString yields "" and getBoolean yields false, so the next fetch runs in rent
     * mode with no filters.
     */
    public void clear() {
        paramBuilder.clear();
    }

    /**
     * Builds the district request with page 0 and size 100. houseType comes from the argument (1
     * for buy, 2 for rent), and each filter is added only if it is set.
     */
    private HouseRequest buildDistrictParameters(boolean currentActionIsBuy) {
        HouseRequest mapFindRequestBeen = new HouseRequest();
        mapFindRequestBeen.setSize(100);
        mapFindRequestBeen.setPage(0);
        HouseRequest.ParameterBean pb = new HouseRequest.ParameterBean();
        pb.setCityId(UserModel.getSavedCityId());
        pb.setHouseType(currentActionIsBuy ? 1 : 2);

        // District 0 and -999 are both treated as no district and left out of the body.
        int screenDistrict = paramBuilder.getInt(ParamBuilder.screenDistrict);
        if (screenDistrict != -999 && screenDistrict != 0)
            pb.setDistrictId(screenDistrict);

        // Both the sale and the rent range are sent whenever set, regardless of mode; -999 from
        // getInt means unset.
        int priceBuyRange = paramBuilder.getInt(ParamBuilder.salePriceRange);
        if (priceBuyRange != -999)
            pb.setSellPriceRange(priceBuyRange);

        int priceRentRange = paramBuilder.getInt(ParamBuilder.rentPriceRange);
        if (priceRentRange != -999)
            pb.setRentPriceRange(priceRentRange);

        String buySearch = paramBuilder.getString(ParamBuilder.salePriceSearch);
        if (!TextUtils.isEmpty(buySearch))
            pb.setSellPriceSearch(buySearch);

        String rentSearch = paramBuilder.getString(ParamBuilder.rentPriceSearch);
        if (!TextUtils.isEmpty(rentSearch))
            pb.setRentPriceSearch(rentSearch);

        // For example, after setAreaRange(2) the body carries areaRange 2; if a String had been
        // stored under areaRange, getInt would return -999 and the field would be omitted.
        int areaRangeInt = paramBuilder.getInt(ParamBuilder.areaRange);
        if (areaRangeInt != -999)
            pb.setAreaRange(areaRangeInt);

        // Property type is set unconditionally, so it is -999 when never stored.
        pb.setPropertyType(paramBuilder.getInt(ParamBuilder.currentPropertyType));
        mapFindRequestBeen.setParameter(pb);

        return mapFindRequestBeen;
    }

    /**
     * Builds the block request with page 0 and size 300. Here houseType follows the stored buy
     * flag rather than an argument.
     */
    private HouseRequest buildBlockParameters(int districtId) {
        HouseRequest mapFindRequestBeen = new HouseRequest();
        mapFindRequestBeen.setSize(300);
        mapFindRequestBeen.setPage(0);
        HouseRequest.ParameterBean pb = new HouseRequest.ParameterBean();
        pb.setCityId(UserModel.getSavedCityId());

        int screenDistrict = paramBuilder.getInt(ParamBuilder.screenDistrict);
        // A districtId of -999 means no district was chosen, so the stored screenDistrict is used,
        // which is itself -999 when unset. For example, getMapBlocks(-999, …) with screenDistrict
        // 12 sends districtId 12.
        pb.setDistrictId(districtId == -999 ? screenDistrict : districtId);

        pb.setHouseType(paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy) ? 1 : 2);

        // The sale range is read here but applied after the rectangle step.
        int priceBuy = paramBuilder.getInt(ParamBuilder.salePriceRange);

        // A stored rectangle is added to the body. Without one, a real districtId is set from the
        // argument, which is the same value chosen above.
        String rectAngel = paramBuilder.getString(ParamBuilder.currentRectAngle);
        if (!TextUtils.isEmpty(rectAngel))
            pb.setRectangle(rectAngel);
        else if (districtId != -999)
            pb.setDistrictId(districtId);

        if (priceBuy != -999)
            pb.setSellPriceRange(priceBuy);

        String buySearch = paramBuilder.getString(ParamBuilder.salePriceSearch);
        if (!TextUtils.isEmpty(buySearch))
            pb.setSellPriceSearch(buySearch);

        int priceRent = paramBuilder.getInt(ParamBuilder.rentPriceRange);
        if (priceRent != -999)
            pb.setRentPriceRange(priceRent);

        String rentSearch = paramBuilder.getString(ParamBuilder.rentPriceSearch);
        if (!TextUtils.isEmpty(rentSearch))
            pb.setRentPriceSearch(rentSearch);

        int areaRangeInt = paramBuilder.getInt(ParamBuilder.areaRange);
        if (areaRangeInt != -999)
            pb.setAreaRange(areaRangeInt);

        // Property type is sent unconditionally, as in the district request.
        pb.setPropertyType(paramBuilder.getInt(ParamBuilder.currentPropertyType));

        mapFindRequestBeen.setParameter(pb);
        return mapFindRequestBeen;
    }

    /**
     * Builds the estate request with page 0 and size 300; the area is taken from exactly one
     * source.
     */
    private HouseRequest buildEstatePlateParameters(String blockIds) {

        HouseRequest mapFindRequestBeen = new HouseRequest();
        mapFindRequestBeen.setSize(300);
        mapFindRequestBeen.setPage(0);
        HouseRequest.ParameterBean pb = new HouseRequest.ParameterBean();
        pb.setCityId(UserModel.getSavedCityId());

        String screenBlocks = paramBuilder.getString(ParamBuilder.screenBlocks);

        //区域的三种状态，只能查看到一种，查询的时候也只能匹配一种方式
        String rectAngle = paramBuilder.getString(ParamBuilder.currentRectAngle);
        // Area source precedence: the blockIds argument first, then the stored screenBlocks, and
        // only when both are empty the stored rectangle (which is "" when unset). The first else
        // binds to the inner if and the second else to the outer one.
        if (!TextUtils.isEmpty(screenBlocks) || !TextUtils.isEmpty(blockIds)) if (!TextUtils.isEmpty(blockIds))
            pb.setBlockIds(blockIds);
        else pb.setBlockIds(screenBlocks);
        else {
            pb.setRectangle(rectAngle);
        }

        //这里参数需要新购房和二手房+租房的参数的不一样
        if (TextUtils.isEmpty(rectAngle)) {
            //这里需要传参
            pb.setEstateFlag(1);
            // The estate and new-house flags are both set to 1 only when no rectangle is stored,
            // even for second-hand or rent requests; otherwise both are left out.
            pb.setNewHouseFlag(1);
        }
        // houseType is 1 for buy and 2 for rent, taken from the stored flag.
        pb.setHouseType(paramBuilder.getBoolean(ParamBuilder.currentActionIsBuy) ? 1 : 2);
        int priceBuy = paramBuilder.getInt(ParamBuilder.salePriceRange);
        if (priceBuy != -999)
            pb.setSellPriceRange(priceBuy);

        int priceRent = paramBuilder.getInt(ParamBuilder.rentPriceRange);
        if (priceRent != -999)
            pb.setRentPriceRange(priceRent);

        String buySearch = paramBuilder.getString(ParamBuilder.salePriceSearch);
        if (!TextUtils.isEmpty(buySearch))
            pb.setSellPriceSearch(buySearch);

        String rentSearch = paramBuilder.getString(ParamBuilder.rentPriceSearch);
        if (!TextUtils.isEmpty(rentSearch))
            pb.setRentPriceSearch(rentSearch);

        int areaRangeInt = paramBuilder.getInt(ParamBuilder.areaRange);
        if (areaRangeInt != -999)
            pb.setAreaRange(areaRangeInt);

        pb.setPropertyType(paramBuilder.getInt(ParamBuilder.currentPropertyType));

        // A coordinate is added only when one is stored; resetWhenChangeNewOrSecond removes it.
        String coordinate = paramBuilder.getString(ParamBuilder.currentCoordinate);
        if (!TextUtils.isEmpty(coordinate))
            pb.setCoordinate(coordinate);

        mapFindRequestBeen.setParameter(pb);
        return mapFindRequestBeen;
    }

    /**
     * Builds the nearby body for new houses: size 100, estate and new-house flags set to 1, and
     * houseType taken from the currentHouseType key rather than the buy flag. Only sale price
     * filters apply.
     */
    private HouseRequest buildNewNearByParameters() {
        HouseRequest mapFindRequestBeen = new HouseRequest();
        mapFindRequestBeen.setSize(100);
        mapFindRequestBeen.setPage(0);
        HouseRequest.ParameterBean pb = new HouseRequest.ParameterBean();
        pb.setCityId(UserModel.getSavedCityId());
        pb.setEstateFlag(1);

        pb.setNewHouseFlag(1);
        int houseType = paramBuilder.getInt(ParamBuilder.currentHouseType);
        if (houseType != -999)
            pb.setHouseType(houseType);

        int priceBuy = paramBuilder.getInt(ParamBuilder.salePriceRange);
        if (priceBuy != -999)
            pb.setSellPriceRange(priceBuy);

        String buySearch = paramBuilder.getString(ParamBuilder.salePriceSearch);
        if (!TextUtils.isEmpty(buySearch))
            pb.setSellPriceSearch(buySearch);

        int areaRangeInt = paramBuilder.getInt(ParamBuilder.areaRange);
        if (areaRangeInt != -999)
            pb.setAreaRange(areaRangeInt);

        pb.setPropertyType(paramBuilder.getInt(ParamBuilder.currentPropertyType));
        // The coordinate is always set, so it is "" when none is stored.
        pb.setCoordinate(paramBuilder.getString(ParamBuilder.currentCoordinate));

        mapFindRequestBeen.setParameter(pb);
        return mapFindRequestBeen;
    }

    /**
     * Builds the nearby body for second-hand and rent: size 300, both flags 0, a rectangle when
     * one is stored, and only rent price filters.
     */
    private HouseRequest buildSecondNearByParameters() {
        HouseRequest mapFindRequestBeen = new HouseRequest();
        mapFindRequestBeen.setSize(300);
        mapFindRequestBeen.setPage(0);
        HouseRequest.ParameterBean pb = new HouseRequest.ParameterBean();
        pb.setCityId(UserModel.getSavedCityId());
        pb.setEstateFlag(0);
        //这里需要传参
        pb.setNewHouseFlag(0);

        int houseType = paramBuilder.getInt(ParamBuilder.currentHouseType);
        if (houseType != -999)
            pb.setHouseType(houseType);

        String rectAngel = paramBuilder.getString(ParamBuilder.currentRectAngle);
        if (!TextUtils.isEmpty(rectAngel))
            pb.setRectangle(rectAngel);

        int priceRent = paramBuilder.getInt(ParamBuilder.rentPriceRange);
        if (priceRent != -999)
            pb.setRentPriceRange(priceRent);

        String rentSearch = paramBuilder.getString(ParamBuilder.rentPriceSearch);
        if (!TextUtils.isEmpty(rentSearch))
            pb.setRentPriceSearch(rentSearch);

        int areaRangeInt = paramBuilder.getInt(ParamBuilder.areaRange);
        if (areaRangeInt != -999)
            pb.setAreaRange(areaRangeInt);

        pb.setPropertyType(paramBuilder.getInt(ParamBuilder.currentPropertyType));
        String coordinate = paramBuilder.getString(ParamBuilder.currentCoordinate);
        if (!TextUtils.isEmpty(coordinate))
            pb.setCoordinate(coordinate);

        mapFindRequestBeen.setParameter(pb);
        return mapFindRequestBeen;
    }

    /**
     * Returns the shared filter handle, assigned in the constructor, so callers can put or reset
     * values.
     */
    public ParamBuilder getBuilder() {
        if (paramBuilder != null)
            return paramBuilder;
        return null;
    }

    /**
     * The listener through which results and errors reach the caller; in this class every call is
     * made from a network subscriber.
     */
    public interface MapInterface {
        void onDist(List<PopItemName> result);

        void onType(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes, List<OrderType> orderTypes);

        void onError(ApiException error);

        /**
         * Receives, in buy mode, the list of the kind not currently displayed; the boolean is true
         * for new-house data and false for second-hand data.
         */
        void onUnSelectSizeChange(List<MapFindBeen> data, boolean currentActionIsBuy);

        /**
         * In rent mode newListData is an empty list, never null.
         */
        void onMapSource(List<MapFindBeen> newListData, List<MapFindBeen> secondListData);

        /**
         * allDistrict is true when the fetch used districtId -999; coordinate and name carry the
         * data and districtName passed to getMapBlocks.
         */
        void onMapBlockNew(boolean allDistrict, List<MapFindBeen> data, String coordinate, String name);

        void onMapBlockSecond(boolean allDistrict, List<MapFindBeen> data, String coordinate, String districtName);

        /**
         * allBlocks is true when getMapEstate received an empty blockIds.
         */
        void onMapEstateNew(boolean allBlocks, List<MapFindBeen> data, String blockName);

        void onMapEstateSecond(boolean allBlocks, List<MapFindBeen> data, String blockName);

        //附近的房源，新房或二手房的
        void onMapNearBy(List<MapFindBeen> sortedNewEstateBeens, List<MapFindBeen> sortedSecondEstateBeens);
    }

    /**
     * A typed wrapper over one static SparseArray keyed by the int constants below. The getters
     * turn a missing or wrongly typed value into a fallback: "" for strings, -999 for ints and
     * false for booleans.
     */
    public static class ParamBuilder {

        /**
         * Keys must be distinct because they index one shared array; the buy flag uses key 0 and
         * the new/second-hand flag key 1.
         */
        public static int currentActionIsBuy = 0;
        public static int currentHouseFlagIsNEW = 1;
        public static int currentHouseType = 3;
        public static int currentPropertyType = 2;

        /**
         * Rectangle and coordinate strings, which resetWhenChangeNewOrSecond removes together.
         */
        public static int currentRectAngle = 4;
        public static int currentCoordinate = 5;

        /**
         * Stored block ids and district, used by the estate and block builders when no explicit id
         * is passed.
         */
        public static int screenBlocks = 6;
        public static int screenDistrict = 7;

        public static int salePriceRange = 8;
        public static int rentPriceRange = 9;

        /**
         * Keys for the free-text price filters; areaRange uses 16.
         */
        public static int salePriceSearch = 17;
        public static int rentPriceSearch = 18;

        public static int areaRange = 16;

        /**
         * Static, so it is shared across every ParamBuilder and MapShopSearchModel instance and
         * outlives them.
         */
        static SparseArray<Object> sparseArray = new SparseArray<>();

        /**
         * Overwrites any existing value for the key. The stored type must match the getter used
         * later (for example Integer for price ranges), or that getter returns its fallback.
         */
        public void put(int key, Object obj) {
            sparseArray.put(key, obj);
        }

        public String getString(int key) {
            Object object = getObject(key);
            if (object instanceof String) {
                return (String) object;
            } else {
                return "";
            }
        }

        /**
         * -999 means unset throughout the builders, so storing -999 has the same effect as storing
         * nothing.
         */
        public int getInt(int key) {
            Object object = getObject(key);
            if (object instanceof Integer) {
                return (int) object;
            } else {
                return -999;
            }
        }

        /**
         * A missing buy flag reads as false, which every fetch method treats as rent mode.
         */
        public boolean getBoolean(int key) {
            Object object = getObject(key);
            if (object instanceof Boolean) {
                return (boolean) object;
            } else {
                return false;
            }
        }

        private Object getObject(int key) {
            return sparseArray.get(key);
        }

        public void clear() {
            sparseArray.clear();
        }

        //当新房和二手房切换的时候，只需要把下面经纬度的信息去掉，剩下保持不变
        public void resetWhenChangeNewOrSecond() {
            // Only these two keys are removed; the buy flag, district, blocks and price filters
            // stay. With no rectangle left, buildEstatePlateParameters sends the estate and
            // new-house flags as 1 when no block ids are set.
            sparseArray.remove(currentRectAngle);
            sparseArray.remove(currentCoordinate);
        }
    }

}
