/*
 * Loads the detail data for a shop listing, either a whole estate or a single house, and handles
 * the side requests of the detail screen. isEstate and isHouse each build a chain of requests in
 * which every stage starts only after the previous one has answered and has stored its result on
 * the Estate or House object. Both chains end with the IM common-word question list. init
 * subscribes to such a chain on a background thread, writes that final list onto the same object
 * and signals callBack.onCompleted. The other public methods send standalone requests: checking
 * and toggling focus, refreshing agents and recording browse history.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.RalrolixProgressSubscriber;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.BrowseBeen;
import com.ralrolix.zhaopu.been.EstateNewRespBeen;
import com.ralrolix.zhaopu.been.EstateSecondHandBeen;
import com.ralrolix.zhaopu.been.FellowStatus;
import com.ralrolix.zhaopu.been.HotSale;
import com.ralrolix.zhaopu.been.QuestionBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.ShopDetailCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
    房屋盒子
*/
public class ShopDetailBoxCopy extends ShopDetailPlate {

    public ShopDetailBoxCopy(Activity activity, ShoppingInfo listParams, int dialogBlock, boolean hasShadow, int shadowAlpha, ShopDetailCallBack callBack) {
        super(activity, listParams, dialogBlock,hasShadow,shadowAlpha,callBack);
    }

    /**
     * Runs the chain on a new thread and delivers on the main thread behind a loading dialog.
     * Because each earlier stage is consumed by flatMap, only the last stage's emission reaches
     * onNext; that emission is the question list, cast unchecked and stored according to whether
     * base is an Estate or a House.
     */
    @Override
    protected void init(Observable<?> observable, Base base) {
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RalrolixProgressSubscriber<Object>(mActivity, new RalrolixIProgressDialog(mActivity, "加载中..")) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // By the time the chain completes, every stage has already written its
                        // data onto base, so callBack can read it all.
                        if (callBack != null) {
                            callBack.onCompleted(base);
                        }
                    }

                    @Override
                    public void onNext(Object list) {
                        super.onNext(list);
                        if (list != null) {
                            List<QuestionBeen> questions = (List<QuestionBeen>) list;
                            if (base instanceof Estate)
                                ((Estate) base).setQuestionList(questions);
                            if (base instanceof House)
                                ((House) base).setQuestionList(questions);
                        }
                    }

                    // A failure at any stage stops the stages after it. callBack.onError runs only
                    // when the exception has a non-empty message, but onCompleted runs in every
                    // case, so base may be only partly filled; for example, if the estate chain's
                    // agent request fails, base info and hot sales are set while agents, similar
                    // listings and questions stay unset.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            if (callBack != null) {
                                callBack.onError(e);
                            }
                        }
                        if(callBack != null){
                            callBack.onCompleted(base);
                        }
                    }

                    @Override
                    public void onCancelProgress() {
                        super.onCancelProgress();
                    }
                });
    }

    /**
     * Estate chain, five requests in strict order: new-estate title info by estate id, hot sales
     * by list-params id, suggested agents, similar listings, then IM common words for the estate's
     * bizId. Nesting each request inside the previous flatMap makes them run one after another,
     * never in parallel.
     */
    @Override
    protected Observable<?> isEstate(Estate estate) {
        return RalroLixHttp.<EstateNewRespBeen>post("/search/newEstateTite")
                .upJsonX(estate.pageUpWithEId())
                .execute(new TypeToken<EstateNewRespBeen>() {}.getType())
                .flatMap(new Function<EstateNewRespBeen, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(EstateNewRespBeen estateNewRespBeen) throws Exception {
                        // Converts the estate response into the same BaseShopInfoBeen shape that
                        // isHouse gets directly from its first request. Estate-specific fields are
                        // mapped to the shared names: estateTags become houseTags, and the price,
                        // unit-price and area range labels fill the plain labels.
                        BaseShopInfoBeen infoBeen = new BaseShopInfoBeen();
                        infoBeen.setAddress(estateNewRespBeen.getAddress());
                        infoBeen.setName(estateNewRespBeen.getName());
                        infoBeen.setCoordinate(estateNewRespBeen.getCoordinate());
                        infoBeen.setPhotoList(estateNewRespBeen.getPhotoList());
                        infoBeen.setHouseTags(estateNewRespBeen.getEstateTags());
                        infoBeen.setPriceLabel(estateNewRespBeen.getPriceRangeLabel());
                        infoBeen.setUnitPriceLabel(estateNewRespBeen.getUnitPriceRangeLabel());
                        infoBeen.setAreaLabel(estateNewRespBeen.getAreaRangeLabel());

                        infoBeen.setRecommand(estateNewRespBeen.getRecommand());
                        infoBeen.setCoordinate(estateNewRespBeen.getCoordinate());
                        infoBeen.setBaseInfo(estateNewRespBeen.getBaseInfo());
                        infoBeen.setVideoList(estateNewRespBeen.getVideoList());

                        estate.setBaseShopInfoBeen(infoBeen);

                        // premisePropertyId comes from the estate's list params, not from the
                        // response just received.
                        return RalroLixHttp.<List<HotSale>>get("/somhetong/selling/list")
                                .params("premisePropertyId", estate.getListParams().getId())
                                .execute(new TypeToken<List<HotSale>>() {
                                }.getType())
                                .flatMap(new Function<List<HotSale>, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(List<HotSale> hotSale) throws Exception {
                                        estate.setHotSaleList(hotSale);
                                        // Agents are requested with the same estate-id body as the
                                        // title request.
                                        return RalroLixHttp.<List<AgentBeen>>post("/somhec/estate/suggestAgents")
                                                .upJsonX(estate.pageUpWithEId())
                                                .execute(new TypeToken<List<AgentBeen>>() {
                                                }.getType())
                                                .flatMap(new Function<List<AgentBeen>, ObservableSource<?>>() {
                                                    @Override
                                                    public ObservableSource<?> apply(List<AgentBeen> agentBeens) throws Exception {
                                                        estate.setAgentList(agentBeens);
                                                        // The similar-listing query is built by the estate
                                                        // itself and does not depend on any earlier response
                                                        // here.
                                                        return RalroLixHttp.<List<ShoppingInfo>>post("/search/list")
                                                                .upJsonX(estate.getSimilarRequest())
                                                                .execute(new TypeToken<List<ShoppingInfo>>() {
                                                                }.getType())
                                                                .flatMap(new Function<List<ShoppingInfo>, ObservableSource<?>>() {
                                                                    @Override
                                                                    public ObservableSource<?> apply(List<ShoppingInfo> shoppingInfos) throws Exception {
                                                                        estate.setSimilarList(shoppingInfos);
                                                                        Map<String, Object> params = new HashMap<>();
                                                                        params.put("bizId", estate.getBizId());
                                                                        // This list is the single value that init's onNext
                                                                        // receives and stores as the question list.
                                                                        return RalroLixHttp.<List<QuestionBeen>>post("/somhec/getconf/imCommonWord")
                                                                                .map(params)
                                                                                .execute(new TypeToken<List<QuestionBeen>>() {
                                                                                }.getType());
                                                                    }
                                                                });

                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * House chain, six requests in strict order: house title info by house id, the estate's
     * second-hand info by estate id, hot sales by list-params id, similar listings, agents for the
     * house, then IM common words for the house's bizId.
     */
    @Override
    protected Observable<?> isHouse(House house) {
        return RalroLixHttp.<BaseShopInfoBeen>post("/search/houseTite")
                .upJsonX(house.pageUpWithHId())
                .execute(new TypeToken<BaseShopInfoBeen>() {
                }.getType())
                .flatMap(new Function<BaseShopInfoBeen, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(BaseShopInfoBeen baseShopInfoBeen) throws Exception {
                        // The first response is stored here and also kept in scope for the
                        // similar-listing stage further down.
                        house.setBaseShopInfoBeen(baseShopInfoBeen);


                        return RalroLixHttp.<EstateSecondHandBeen>post("/search/estateTite")
                                .upJsonX(house.pageUpWithEId())
                                .execute(new TypeToken<EstateSecondHandBeen>() {}.getType())
                                .flatMap(new Function<EstateSecondHandBeen, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(EstateSecondHandBeen estateSecondHandBeen) throws Exception {
                                        house.setEstateSecondHandBeen(estateSecondHandBeen);

                                        return RalroLixHttp.<List<HotSale>>get("/somhetong/selling/list")
                                                .params("premisePropertyId", house.getListParams().getId())
                                                .execute(new TypeToken<List<HotSale>>() {
                                                }.getType())
                                                .flatMap(new Function<List<HotSale>, ObservableSource<?>>() {
                                                    @Override
                                                    public ObservableSource<?> apply(List<HotSale> hotSale) throws Exception {
                                                        house.setHotSaleList(hotSale);



                                                        // getSimilarRequest receives the first stage's
                                                        // baseShopInfoBeen, captured by the nested anonymous
                                                        // classes, so this query depends on the house's own
                                                        // title data.
                                                        return RalroLixHttp.<List<ShoppingInfo>>post("/search/list")
                                                                .upJsonX(house.getSimilarRequest(baseShopInfoBeen))
                                                                .execute(new TypeToken<List<ShoppingInfo>>() {
                                                                }.getType())
                                                                .flatMap(new Function<List<ShoppingInfo>, ObservableSource<?>>() {
                                                                    @Override
                                                                    public ObservableSource<?> apply(List<ShoppingInfo> shoppingInfos) throws Exception {
                                                                        house.setSimilarList(shoppingInfos);



                                                                        // The house chain uses roleAgents with the house id,
                                                                        // while the estate chain uses suggestAgents with the
                                                                        // estate id.
                                                                        return RalroLixHttp.<List<AgentBeen>>post("/somhec/estate/roleAgents")
                                                                                .upJsonX(house.pageUpWithHId())
                                                                                .execute(new TypeToken<List<AgentBeen>>() {
                                                                                }.getType())
                                                                                .flatMap(new Function<List<AgentBeen>, ObservableSource<?>>() {
                                                                                    @Override
                                                                                    public ObservableSource<?> apply(List<AgentBeen> agentBeens) throws Exception {
                                                                                        house.setAgentList(agentBeens);

                                                                                        Map<String, Object> params = new HashMap<>();
                                                                                        params.put("bizId", house.getBizId());
                                                                                        // As in the estate chain, this last list is what
                                                                                        // init stores as the question list.
                                                                                        return RalroLixHttp.<List<QuestionBeen>>post("/somhec/getconf/imCommonWord")
                                                                                                .map(params)
                                                                                                .execute(new TypeToken<List<QuestionBeen>>() {
                                                                                                }.getType());

                                                                                    }
                                                                                });
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    // 查询当前楼盘/房源是否已关注
    public void getIsFocused(Base base) {
        // Logged-out users cause no request and no callback at all.
        if (UserModel.isNoLogin()) return;

        Observable<Integer> observable = null;

        if (base instanceof Estate)
            observable = base.focusApi(((Estate) base).pageUpWithEId());
        if (base instanceof House)
            observable = base.focusApi(((House) base).pageUpWithHId());

        // observable stays null when base is neither an Estate nor a House, and then nothing is
        // sent.
        if(observable != null){
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<Integer>() {

                        @Override
                        public void onError(ApiException e) {
                            // Errors without a message are dropped without telling callBack.
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                if (callBack != null) {
                                    callBack.onError(e);
                                }
                            }
                        }

                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                            if (callBack != null)
                                callBack.onFocus(true, integer == 1);
                        }
                    });
        }
    }

    //  关注/取消关注成功后回调刷新UI
    public void setFocusStateChanged(String id, final boolean doFocus) {
        HouseUpBeen upBeen = new HouseUpBeen("", 0, id, 200);
        // Both directions send the same body, and only the path chooses focus or unfocus. On
        // success callBack.onFocus gets false plus the requested state, and a FellowStatus(true)
        // event is posted on the default EventBus for any other subscribers.
        RalroLixHttp.post(doFocus ? "/somhec/my/focus" : "/somhec/my/unfocus")
                .upJsonX(upBeen)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(mActivity," ",false)) {
                    @Override
                    public void onSuccess(String s) {
                        if (callBack != null)
                            callBack.onFocus(false, doFocus);
                        // The event is posted whether or not callBack is set.
                        EventBus.getDefault().post(new FellowStatus(true));
                        Log.i("sss", doFocus ? "关注成功" : "已取消关注");
                    }
                });
    }

    //刷新经纪人列表
    public void refreshAgentList(String id) {
        // Uses the single-argument HouseUpBeen and the same roleAgents endpoint as the house
        // chain's agent stage.
        HouseUpBeen upBeen = new HouseUpBeen(id);
        RalroLixHttp.<List<AgentBeen>>post("/somhec/estate/roleAgents")
                .upJsonX(upBeen)
                .execute(new SimpleCallBack<List<AgentBeen>>() {
                    // The empty handler means callBack hears nothing when the refresh fails.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<AgentBeen> list) {
                        if (callBack != null) {
                            callBack.onAgentRefresh(list);
                        }
                    }
                });
    }

    //记录浏览历史
    public void recordHistory(String browseTime, int duration, String houseId) {
        // Per the success log, duration is in seconds.
        BrowseBeen browseBeen = new BrowseBeen();
        browseBeen.setBrowseTime(browseTime);
        browseBeen.setDuration(duration);
        browseBeen.setHouseId(houseId);
        // upJson sends the string as the JSON body, so BrowseBeen.toString() has to render the
        // JSON the server reads.
        RalroLixHttp.post("/somhec/my/browse/house")
                .upJson(browseBeen.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failure is only logged; callBack is not told and nothing is retried.
                        Log.i("sss", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String ignored) {
                        Log.i("sss", houseId + ": 记录添加成功(开始时间:" + browseTime + ",持续：" + duration + "秒)");
                    }
                });
    }

}
