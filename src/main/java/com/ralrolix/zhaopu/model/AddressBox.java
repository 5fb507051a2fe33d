/*
 * Builds and caches a three-level area tree for the filter popup, with one cache for new houses
 * and one for second-hand houses. getBlocks takes the districts from LocationBox, sends one house
 * request per district and joins them with Observable.zip. It attaches each response as the child
 * list of its district, all under one "区域" root. The two caches are static and shared by all
 * instances; once filled they are served directly until clear empties both.
 */
package com.ralrolix.zhaopu.model;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.been.AddressInfo;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AddressBox {
    private static List<PopItemName> newHouseBlocksList = new ArrayList<>();
    private static List<PopItemName> secondHouseBlocksList = new ArrayList<>();

    /**
     * True only when neither cache holds a tree yet.
     */
    public static boolean isEmpty() {
        return newHouseBlocksList.isEmpty() && secondHouseBlocksList.isEmpty();
    }

    /**
     * 获取区域的三级联动
     */
    public void getBlocks(boolean isNew, CallResult mListener) {
        // A cached tree is delivered synchronously and no request is sent.
        if (!newHouseBlocksList.isEmpty() && isNew) {
            if (mListener != null)
                mListener.onDistResult(newHouseBlocksList);
            return;
        }
        if (!secondHouseBlocksList.isEmpty() && !isNew) {
            if (mListener != null)
                mListener.onDistResult(secondHouseBlocksList);
            return;
        }
        List<DistTypeInfo> distList = LocationBox.getInstance().getDistTypeInfoList(isNew);
        if (distList == null || distList.isEmpty()) {
            // With no districts there is nothing to query, so the listener gets an ApiException
            // with code 500 instead of a tree.
            mListener.onError(new ApiException(new Throwable("区域数据为空"), 500));
            return;
        }
        AddressInfo all2 = new AddressInfo();
        all2.setName("区域");
        all2.setValue(0);
        all2.setSelected(true);
        // all2 is the root and list holds its children: a "不限" entry first, then one entry per
        // district. houseList holds one request per district in the same order.
        List<Observable<List<DistTypeInfo>>> houseList = new ArrayList<>();
        List<PopItemName> list = new ArrayList<>();
        AddressInfo all3 = new AddressInfo();
        all3.setName("不限");
        all3.setValue(0);
        all3.setSelected(true);
        list.add(all3);
        for (int i = 0; i < distList.size(); i++) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setName(distList.get(i).getName());
            addressInfo.setValue(distList.get(i).getValue());
            addressInfo.setCoordinate(distList.get(i).getCoordinate());
            list.add(addressInfo);

            // Each request carries the district value as the third HouseUpBeen argument and 200 as
            // the fourth. Its index in houseList is the district's index in list minus one.
            HouseUpBeen upBeen = new HouseUpBeen("", 0, String.valueOf(distList.get(i).getValue()), 200);
            houseList.add(RalroLixHttp.post(Api.getHouseRequest(isNew, false))
                    .upJsonX(upBeen)
                    .execute(new TypeToken<List<DistTypeInfo>>() {
                    }.getType()));
        }
        // zip waits for every district request and emits one array holding their results in
        // request order. If any request fails, the zip fails and onComplete never runs, so nothing
        // is cached and the next call starts over.
        Observable.zip(houseList, new Function<Object[], Object>() {
            @Override
            public Object apply(Object[] objects) throws Exception {
                return objects;
            }
        }).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object o) {
                for (int i = 0; i < ((Object[]) o).length; i++) {
                    ArrayList dist = (ArrayList) ((Object[]) o)[i];
                    List<PopItemName> nextList = new ArrayList<>();
                    AddressInfo all = new AddressInfo();
                    all.setName("不限");
                    all.setValue(0);
                    nextList.add(all);
                    for (int i1 = 0; i1 < dist.size(); i1++) {
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setName(((DistTypeInfo) dist.get(i1)).getName());
                        addressInfo.setValue(((DistTypeInfo) dist.get(i1)).getValue());
                        addressInfo.setCoordinate(((DistTypeInfo) dist.get(i1)).getCoordinate());
                        nextList.add(addressInfo);
                    }
                    //第0项为“不限”
                    ((AddressInfo) list.get(i + 1)).setNextList(nextList);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mListener!= null){
                    mListener.onError(ApiException.handleException(throwable));
                }
            }

            @Override
            public void onComplete() {
                // When the listener is null, the tree is built but never cached.
                all2.setNextList(list);
                if (mListener == null)
                    return;
                if (isNew) {
                    // The root is added only while the cache is still empty. A second overlapping
                    // call therefore adds no duplicate root, and its listener is not notified.
                    if (newHouseBlocksList.isEmpty()) {
                        newHouseBlocksList.add(all2);
                        if (ListUtil.isNotNull(newHouseBlocksList))
                            mListener.onDistResult(newHouseBlocksList);
                    }
                } else {
                    if (secondHouseBlocksList.isEmpty()) {
                        secondHouseBlocksList.add(all2);
                        if (ListUtil.isNotNull(secondHouseBlocksList))
                            mListener.onDistResult(secondHouseBlocksList);
                    }
                }
            }
        });
    }

    /**
     * Empties both caches so the next getBlocks rebuilds the tree from fresh requests.
     */
    public static void clear() {
        newHouseBlocksList.clear();
        secondHouseBlocksList.clear();
    }

    public interface CallResult {
        void onDistResult(List<PopItemName> popItemNameList);

        void onError(ApiException e);
    }
}
