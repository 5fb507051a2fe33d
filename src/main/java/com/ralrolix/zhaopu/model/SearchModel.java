/*
 * Sends search requests for a screen that implements SearchInterface and is also cast to Context
 * for its loading dialogs, and reports every result back through that listener. getHots posts a
 * business id with the saved city id and passes on only the first hot-search entry, or null when
 * ListUtil.isNotNull rejects the list. getHouseList builds two paged request bodies that differ
 * only in their estate and new-house flags. Depending on houseType, it either zips both responses
 * into one list or sends only the flag-zero request. onDestroy drops the listener, and every
 * response callback checks for that before delivering.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.HotSearchBean;
import com.ralrolix.zhaopu.been.SearchInfo;
import com.ralrolix.zhaopu.interfaces.SearchInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchModel {


    private int lastPropType;
    private int lastHouseType;
    private String keyWord;


    /**
     * Cast to Context wherever a progress dialog is built, so the listener object must also be a
     * Context; set to null by onDestroy.
     */
    SearchInterface mListener;
    /**
     * Read by getHouseList for both request bodies and for the PageResult; this class leaves it at
     * 0.
     */
    int pageNo = 0;



    public SearchModel(SearchInterface listener) {
        this.mListener = listener;
    }

    /**
     * The request goes out with a loading dialog built on the listener, so this must be called
     * while the listener is still set.
     */
    public void getHots(String bizId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizId", bizId);
        params.put("cityId",UserModel.getSavedCityId());
        RalroLixHttp.<List<HotSearchBean>>post("/somhec/getconf/hotSearch")
                .map(params)
                .execute(new ProgressDialogCallBack<List<HotSearchBean>>(new RalrolixIProgressDialog(((Context) mListener), "加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs first, then the listener is
                        // told.
                        super.onError(e);
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<HotSearchBean> bean) {
                        if (mListener != null) {
                            // Only element 0 is delivered; with three entries the other two are
                            // dropped, and an empty or rejected list reaches the listener as null.
                            if (ListUtil.isNotNull(bean)) {
                                mListener.onHotSearch(bean.get(0));
                            } else  {
                                mListener.onHotSearch(null);
                            }
                        }

                    }
                });
    }

    // 查目前标签下的列表
    public void getHouseList(String searchKeyWord, int houseType, int propertySearchType) {
        // ret goes to the listener on success and on error alike, carrying isRefresh=true, the
        // keyword and the page index that were used for this query.
        PageResult ret=new PageResult();
        // Each request body has the shape {page, size: 20, parameter: {...}}; mapPageNo1 holds the
        // flag-one query (estateFlag=1, newHouseFlag=1) and mapPageNo2 the flag-zero one.
        Map<String,Object> mapPageNo1=new HashMap<>();

        Map<String,Object> mapPageNo2=new HashMap<>();
        mapPageNo1.put("page",pageNo);
        mapPageNo1.put("size",20);

        mapPageNo2.put("page",pageNo);
        mapPageNo2.put("size",20);

        Map<String,Object> param1=new HashMap<>();
        param1.put("cityId",UserModel.getSavedCityId());
        param1.put("estateFlag",1);
        param1.put("newHouseFlag",1);
        param1.put("houseType",houseType);
        param1.put("propertySearchType",propertySearchType);
        // A null or empty keyword is left out of the parameters entirely rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(searchKeyWord)){
            param1.put("keyword",searchKeyWord);
        }
        Map<String,Object> param2=new HashMap<>();
        param2.put("cityId",UserModel.getSavedCityId());
        param2.put("estateFlag", 0);
        param2.put("newHouseFlag", 0);
        param2.put("houseType",houseType);
        param2.put("propertySearchType",propertySearchType);
        if (!TextUtils.isEmpty(searchKeyWord)){
            param2.put("keyword",searchKeyWord);
        }

        mapPageNo1.put("parameter",param1);
        mapPageNo2.put("parameter",param2);

        ret.isRefresh = true;
        ret.searchKeyWord = searchKeyWord;
        ret.pageNo = pageNo;

       // Built before the branch because houseType 1 and houseType 2 both use this flag-zero
       // request.
       Observable<List<SearchInfo>> ownObserVsable= RalroLixHttp.<List<SearchInfo>>post("/search/list")
                .map(mapPageNo2)
                .execute(new TypeToken<List<SearchInfo>>(){}.getType());

        // zip emits once both requests have answered, e.g. 3 flag-one items and 5 flag-zero items
        // give one list of 8 with the flag-one items first; if either request fails, zip fails and
        // onHouseError fires instead.
        if (houseType == 1)
        {
            // 两路查询结果合并，前者标记为 1，后者标记为 0
            Observable.zip(RalroLixHttp.<List<SearchInfo>>post("/search/list")
                    .map(mapPageNo1)
                    .execute(new TypeToken<List<SearchInfo>>() {
                    }.getType()), ownObserVsable, new BiFunction<List<SearchInfo>, List<SearchInfo>, List<SearchInfo>>() {
                @Override
                public List<SearchInfo> apply(List<SearchInfo> newhouseList, List<SearchInfo> estateList) throws Exception {
                    List<SearchInfo> tmplist = new ArrayList<>();
                    // setType changes the decoded objects themselves, and tmplist then holds those
                    // same objects.
                    newhouseList.forEach(t -> {
                        t.setType(1);
                    });
                    estateList.forEach(t -> {
                        t.setType(0);
                    });
                    tmplist.addAll(newhouseList);
                    tmplist.addAll(estateList);
                    return tmplist;
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RalrolixProgressSubscriber<List<SearchInfo>>((Context)mListener,new RalrolixIProgressDialog((Context)mListener,"加载中..")){
                        @Override
                        public void onError(ApiException e) {
                            // Errors from either of the two zipped requests arrive here.
                            if (mListener != null) {
                                mListener.onHouseError(ret, e);
                            }
                        }

                        @Override
                        public void onNext(List<SearchInfo> bean) {
                            if (mListener != null) {
                                mListener.onHouse(bean, ret);

                            }
                        }
                    });
        }else if(houseType ==2){
            // Items here keep whatever type the server sent, since setType is only called in the
            // zipped branch, and no observeOn is applied to this subscription.
            ownObserVsable.subscribe(new RalrolixProgressSubscriber<List<SearchInfo>>((Context)mListener,new RalrolixIProgressDialog((Context)mListener,"加载中..")){
                @Override
                public void onError(ApiException e) {
                    if (mListener != null) {
                        mListener.onHouseError(ret, e);
                    }
                }

                @Override
                public void onNext(List<SearchInfo> bean) {
                    if (mListener != null) {
                        mListener.onHouse(bean, ret);
                    }
                }
            });
        }
        else if (mListener != null) {
            // Any houseType other than 1 or 2 sends no request and reports an ApiException with
            // code 404 and a parameter-error message.
            mListener.onHouseError(ret, new ApiException(new Throwable("参数错误"), 404));
        }
    }

    /**
     * Only the reference is cleared; requests already sent still complete, but their callbacks
     * skip delivery.
     */
    public void onDestroy(){
        if (mListener != null) {
            mListener = null;
        }
    }
}
