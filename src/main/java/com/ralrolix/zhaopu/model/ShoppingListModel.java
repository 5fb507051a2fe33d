/*
 * Loads data for a listing screen and reports every result to a DataListInterface listener. It
 * covers the filter dictionaries, pages of listings, recommendations, tags, district blocks
 * through AddressBox, and list ads through ADBox. All requests are asynchronous, and each callback
 * checks mListener first, so clearing it in onDestroy stops further delivery. getHouseData and
 * showProgress cast the listener to Context, so those calls need a listener that is also a
 * Context. recommendList caches the last sorted, non-empty recommendation response.
 */
package com.ralrolix.zhaopu.model;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.HouseListResponse;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.TagBean;
import com.ralrolix.zhaopu.interfaces.DataListInterface;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingListModel {
    DataListInterface mListener;
    AddressBox addressBox;
    List<ShoppingInfo> recommendList;
    private Dialog dialog;
    private ObjectAnimator objectAnimator;

    public ShoppingListModel(DataListInterface dataListInterface) {
        this.mListener = dataListInterface;
        this.addressBox = new AddressBox();
    }

    /**
     * The first dictionary depends on the arguments: isSell picks the sale dictionary, otherwise
     * monthRentRequest 4 picks the rent-unit dictionary, and any other value picks the plain rent
     * one. zip emits only after all three requests succeed, and any single failure goes to onError
     * instead.
     */
    public void getSearchType(boolean isSell, int monthRentRequest) {
        Observable.zip(RalroLixHttp.<List<SellTypeInfo>>post(isSell ? "search/dict/sell"
                        : (monthRentRequest == 4 ? "/search/dict/rentUnit" : "/search/dict/rent"))
                        .execute(new TypeToken<List<SellTypeInfo>>() {
                        }.getType()), //出售/租赁类型
                RalroLixHttp.<List<AreaType>>post("/search/dict/area")
                        .execute(new TypeToken<List<AreaType>>() {
                        }.getType()), //面积类型
                RalroLixHttp.<List<OrderType>>post("/search/dict/order")
                        .execute(new TypeToken<List<OrderType>>() {
                        }.getType()), //排序方式
                new Function3<List<SellTypeInfo>,
                        List<AreaType>,
                        List<OrderType>,
                        List<Object>>() { //收集数据
                    @Override
                    public List<Object> apply(List<SellTypeInfo> rentTypeRespons,
                                              List<AreaType> areaTypes,
                                              List<OrderType> orderTypes) throws Exception {
                        // The three results are packed by position (0, 1, 2), and onNext casts
                        // them back by the same positions. Reordering the adds requires matching
                        // changes to the casts.
                        List<Object> list = new ArrayList<>();
                        list.add(rentTypeRespons);
                        list.add(areaTypes);
                        list.add(orderTypes);
                        return list;
                    }
                }).subscribe(new RalrolixProgressSubscriber<List<Object>>(null) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null) {
                    mListener.onError(e);
                }
            }

            @Override
            public void onNext(List<Object> response) {
                if (mListener != null) {
                    mListener.onType(
                            (List<SellTypeInfo>) response.get(0),
                            (List<AreaType>) response.get(1),
                            (List<OrderType>) response.get(2)
                    );
                }
            }
        });
    }

    /**
     * A pull-to-refresh always requests page 0 whatever page is passed, 10 items per page. The
     * flag is passed back to onHouseList so the listener can tell a refresh from a next-page load.
     */
    public void getHouseData(final boolean isPullToRefresh, int page, HouseRequest.ParameterBean parameterBean) {
        HouseRequest houseRequest = new HouseRequest();
        houseRequest.setPage(isPullToRefresh ? 0 : page);
        houseRequest.setParameter(parameterBean);
        houseRequest.setSize(10);
        Log.i("sss", "物业类型:" + parameterBean.getPropertyType() + "|cityId:" + parameterBean.getCityId() + "|distId:" + parameterBean.getDistrictId() + "|blocksIds:" + parameterBean.getBlockIds() + "|" + (parameterBean.getEstateFlag() == 1 ? "盘" : "房源") + "|" + (parameterBean.getHouseType() == 1 ? "售" : "租"));
        RalroLixHttp.post("/search/list")
                .upJsonX(houseRequest)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog((Context) mListener, "加载中..."), false, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null) {
                            mListener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The body arrives as a raw String and is parsed with Gson here, rather
                        // than through a typed callback as the other requests do.
                        HouseListResponse houseListResponse = GsonUtils.fromJson(response, HouseListResponse.class);
                        if (mListener != null) {
                            mListener.onHouseList(isPullToRefresh, houseListResponse.getResult(), houseListResponse.getTotalElements());
                        }
                    }
                });
    }

    public List<ShoppingInfo> getRecommendList() {
        // Only null is replaced with a fresh list; an empty stored list is returned as it is.
        return recommendList == null ? new ArrayList<>() : recommendList;
    }

    public void setRecommendList(List<ShoppingInfo> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Sends the saved city with the given house type and property search type, asks for page 0
     * with a size of "30" as a string, and leaves orderBy empty.
     */
    public void getRecommendList(int type, int propertySearchType) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("cityId", UserModel.getSavedCityId());
        parameterMap.put("houseType", type);
        parameterMap.put("propertySearchType", propertySearchType);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderBy", "");
        paramsMap.put("page", 0);
        paramsMap.put("size", "30");
        paramsMap.put("parameter", parameterMap);

        RalroLixHttp.<List<ShoppingInfo>>post("/somhec/getconf/recommendHouseList").map(paramsMap).execute(new SimpleCallBack<List<ShoppingInfo>>() {
            // Failures here only show a toast, with a fixed fallback text when there is no
            // message. Unlike the other requests, the listener is not told.
            @Override
            public void onError(ApiException e) {
                if (e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                } else {
                    RalrolixToast.showShort("未知错误");
                }
            }

            @Override
            public void onSuccess(List<ShoppingInfo> response) {
                if (mListener != null) {
                    // A null or empty response reports null to the listener and returns before
                    // setRecommendList, so the cache keeps the previous recommendations.
                    if (response == null || response.size() == 0) {
                        mListener.onRecommend(null);
                        return;
                    }
                    // Sorts in place, ascending by orderNum, so order numbers 3, 1, 2 arrive as 1,
                    // 2, 3. The cache and the listener both receive this same sorted list object.
                    Collections.sort(response, new Comparator<ShoppingInfo>() {
                        @Override
                        public int compare(ShoppingInfo o1, ShoppingInfo o2) {
                            return o1.getOrderNum() - o2.getOrderNum();
                        }
                    });
                    setRecommendList(response);
                    mListener.onRecommend(response);
                }
            }
        });
    }

    public void getAD() {
        // Passes a fixed position label and the listener straight to the ADBox singleton, so ad
        // results reach the listener without passing through this class.
        ADBox.getInstance().requestItemAD("列表", mListener);
    }

    public void getTags(int bizId) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("bizId", bizId);
        parameterMap.put("cityId", UserModel.getSavedCityId());
        RalroLixHttp.<List<TagBean>>post("/somhec/getconf/tagList").map(parameterMap).execute(new SimpleCallBack<List<TagBean>>() {
            @Override
            public void onSuccess(List<TagBean> response) {
                try {
                    if (mListener != null) {
                        // A null or rejected tag list becomes a fresh empty list. Any exception
                        // the listener throws is caught and printed, so it never reaches the HTTP
                        // callback.
                        mListener.onTags(!ListUtil.isNotNull(response) ? new ArrayList<>() : response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            }
        });
    }

    public void getBlocks(boolean noCache) {
        // noCache is forwarded to AddressBox, which decides whether to reuse stored blocks.
        // District and error results are relayed to the listener only while it is still set.
        addressBox.getBlocks(noCache, new AddressBox.CallResult() {
            @Override
            public void onDistResult(List<PopItemName> dist) {
                if (mListener != null) {
                    mListener.onDist(dist);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            }
        });
    }

    /**
     * The dialog is built once, on the first call, and reused afterwards. Its text is set only at
     * creation, so later calls with a different msg show the original text again. A dim amount of
     * 0 leaves the screen behind it undimmed.
     */
    public void showProgress(String msg) {
        if (dialog == null) {
            dialog = new Dialog((Context) mListener, R.style.BaseDialogStyle);
            View view = LayoutInflater.from((Context) mListener).inflate(R.layout.layout_toast_bg, null);
            ((TextView) view.findViewById(R.id.tv_ralrolix_toast)).setText(msg);
            ((SpinKitView) view.findViewById(R.id.img_rotate_toast)).setVisibility(View.VISIBLE);
            dialog.setContentView(view);
            dialog.getWindow().setDimAmount(0);
            dialog.show();
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Dismisses without clearing the field, so the next showProgress reuses the same dialog.
     */
    public void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is dismissed while the listener is still set. Clearing the listener afterwards
     * makes every pending callback skip delivery.
     */
    public void onDestroy() {
        dismissProgress();
        if (mListener != null) {
            mListener = null;
        }
    }
}
