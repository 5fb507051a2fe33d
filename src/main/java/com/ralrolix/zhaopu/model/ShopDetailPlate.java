/*
 * Holds the data for a shop detail screen and picks the data holder from the list item. The
 * constructor does all the work: an estate flag of 1 builds an Estate, and any other value builds
 * a House. It then asks the subclass for an Observable through isEstate or isHouse and passes that
 * Observable, with the holder, to init. Both abstract calls run inside this constructor, so a
 * subclass's own field initialisers and constructor body have not run yet when they execute. The
 * holders store the request parameters, collect Observables through setup, build a
 * similar-listings HouseRequest and keep the responses through setters.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.EstateSecondHandBeen;
import com.ralrolix.zhaopu.been.HotSale;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.QuestionBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.ShopDetailCallBack;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ShopDetailPlate {
    /**
     * Package-visible so that subclasses can use the hosting Activity in their init and
     * isEstate/isHouse code.
     */
    Activity mActivity;
    private Estate estate;
    private House house;
    ShopDetailCallBack callBack;

    ShopDetailPlate(Activity context, ShoppingInfo params, int bizId, boolean isHouse, int propertyType, ShopDetailCallBack callBack) {
        this.mActivity = context;
        this.callBack = callBack;
        // Only the value 1 takes the estate branch; 0 or any other flag takes the house branch, so
        // exactly one of estate and house is non-null afterwards.
        if (1 == params.getEstateFlag()) {
            //楼盘
            estate = new Estate(params, bizId, isHouse, propertyType);
            init(isEstate(estate), estate);
        } else {
            //房源
            house = new House(params, bizId, isHouse, propertyType);
            init(isHouse(house), house);
        }
    }

    /**
     * Receives the Observable that isEstate or isHouse returned, together with the same holder, so
     * the subclass can subscribe and fill the holder's setters from the results.
     */
    protected abstract void init(Observable<?> observable, Base base);

    protected abstract Observable<?> isEstate(Estate estate);

    protected abstract Observable<?> isHouse(House house);

    public static class Base {
        protected Observable<Integer> observableFocus;

        /**
         * A request is built and stored only while a user is logged in. When logged out, the
         * method returns whatever observableFocus already held, which is null if no logged-in call
         * was ever made on this instance.
         */
        public Observable<Integer> focusApi(HouseUpBeen pageUp) {
            if (!UserModel.isNoLogin()) {
                observableFocus = RalroLixHttp.<Integer>post("/somhec/my/isfocus")
                        .upJsonX(pageUp)
                        .execute(new TypeToken<Integer>() {
                        }.getType());
            }
            return observableFocus;
        }
    }

    public static class Estate extends Base {

        private ShoppingInfo listParams;
        /**
         * Created lazily by setup and kept across calls, so it accumulates every Observable ever
         * passed in.
         */
        private List<Observable<?>> observableSources;

        /**
         * A missing or rejected list yields a new ArrayList that is not stored, so adding to the
         * returned list does not change hotSaleList.
         */
        public List<HotSale> getHotSaleList() {
            return ListUtil.isNotNull(hotSaleList) ? hotSaleList : new ArrayList<>();
        }

        public void setHotSaleList(List<HotSale> hotSaleList) {
            this.hotSaleList = hotSaleList;
        }

        private List<HotSale> hotSaleList;
        private boolean houseType;
        private int propertyType;
        private int bizId;
        private BaseShopInfoBeen baseShopInfoBeen;
        private List<QuestionBeen> questionList;
        private List<AgentBeen> agentList;
        private List<ShoppingInfo> similarList;

        public int getBizId() {
            return bizId;
        }

        public Estate(ShoppingInfo listParams, int bizId, boolean houseType, int propertyType) {
            this.listParams = listParams;
            this.houseType = houseType;
            this.propertyType = propertyType;
            this.bizId = bizId;
        }

        /**
         * Appends the arguments to the shared list and returns that same list. Two calls with two
         * Observables each give a list of four, and repeated Observables are not removed.
         */
        public List<Observable<?>> setup(Observable<?>... observables) {
            if (observableSources == null) {
                observableSources = new ArrayList<>();
            }
            observableSources.addAll(Arrays.asList(observables));
            return observableSources;
        }

        /**
         * Copies city, district, block and flags from the list item and maps houseType true to 1
         * and false to 2. It adds the nearby distance range and asks for the first page (0) with 5
         * results, ordered by 5.
         */
        public HouseRequest getSimilarRequest() {
            HouseRequest.ParameterBean parameterBean = new HouseRequest.ParameterBean();
            parameterBean.setCityId(getListParams().getCityId());
            parameterBean.setDistrictId(getListParams().getDistrictId());
            parameterBean.setBlockIds(String.valueOf(getListParams().getBlockId()));
            parameterBean.setEstateFlag(getListParams().getEstateFlag());
            parameterBean.setNewHouseFlag(getListParams().getNewHouseFlag());
            parameterBean.setHouseType(isHouseType() ? 1 : 2);
            parameterBean.setPropertyType(getPropertyType());
            parameterBean.setCoordinate(getListParams().getCoordinate());
            // 距离
            parameterBean.setNearby(Api.RalrolixType.NEARBY_RANGE);
            parameterBean.setOrderBy(5);
            HouseRequest houseRequest = new HouseRequest();
            houseRequest.setPage(0);
            houseRequest.setSize(5);
            houseRequest.setParameter(parameterBean);
            return houseRequest;
        }

        /**
         * For an estate, the item's own id serves as the focus key, whereas House.pageUpWithEId
         * uses the item's estate id.
         */
        public HouseUpBeen pageUpWithEId() {
            return new HouseUpBeen(this.listParams.getId());
        }

        public ShoppingInfo getListParams() {
            return listParams;
        }

        public BaseShopInfoBeen getBaseShopInfoBeen() {
            return baseShopInfoBeen;
        }

        public void setBaseShopInfoBeen(BaseShopInfoBeen baseShopInfoBeen) {
            this.baseShopInfoBeen = baseShopInfoBeen;
        }

        public List<QuestionBeen> getQuestionList() {
            return ListUtil.isNotNull(questionList) ? questionList : new ArrayList<>();
        }

        public void setQuestionList(List<QuestionBeen> questionList) {
            this.questionList = questionList;
        }

        public List<AgentBeen> getAgentList() {
            return ListUtil.isNotNull(agentList) ? agentList : new ArrayList<>();
        }

        public void setAgentList(List<AgentBeen> agentList) {
            this.agentList = agentList;
        }

        public List<ShoppingInfo> getSimilarList() {
            // An empty stored list is also swapped for a fresh one, so callers always get a
            // non-null list they can modify without touching the field.
            return similarList == null || similarList.isEmpty() ? new ArrayList<>() : similarList;
        }

        public void setSimilarList(List<ShoppingInfo> similarList) {
            this.similarList = similarList;
        }

        public boolean isHouseType() {
            return houseType;
        }

        public int getPropertyType() {
            return propertyType;
        }
    }

    public static class House extends Base {
        private ShoppingInfo listParams;
        private boolean houseType;
        private int propertyType;
        private int bizId;
        private BaseShopInfoBeen baseShopInfoBeen;
        private EstateSecondHandBeen estateSecondHandBeen;
        private List<QuestionBeen> questionList;
        private List<AgentBeen> agentList;
        private List<ShoppingInfo> similarList;
        private List<Observable<?>> observableSources;

        public List<HotSale> getHotSaleList() {
            return ListUtil.isNotNull(hotSaleList) ? hotSaleList : new ArrayList<>();
        }

        public void setHotSaleList(List<HotSale> hotSaleList) {
            this.hotSaleList = hotSaleList;
        }

        private List<HotSale> hotSaleList;

        public int getBizId() {
            return bizId;
        }

        public House(ShoppingInfo listParams, int bizId, boolean houseType, int propertyType) {
            this.listParams = listParams;
            this.houseType = houseType;
            this.propertyType = propertyType;
            this.bizId = bizId;
        }

        public List<Observable<?>> setup(Observable<?>... observables) {
            if (observableSources == null) {
                observableSources = new ArrayList<>();
            }
            observableSources.addAll(Arrays.asList(observables));
            return observableSources;
        }

        /**
         * Keys the focus request by the listing's own id; pageUpWithEId below keys it by the
         * estate the listing belongs to.
         */
        public HouseUpBeen pageUpWithHId() {
            return new HouseUpBeen(this.listParams.getId());
        }

        public HouseUpBeen pageUpWithEId() {
            return new HouseUpBeen(this.listParams.getEstateId());
        }
        /**
         * Unlike Estate.getSimilarRequest, this adds no nearby filter. Instead it derives a price
         * window from shopInfo's price label, widened by 10% on each side, and then requests the
         * first page (0) with 5 results, ordered by 5.
         */
        public HouseRequest getSimilarRequest(BaseShopInfoBeen shopInfo) {
            HouseRequest houseRequest = new HouseRequest();
            HouseRequest.ParameterBean parameterBean = new HouseRequest.ParameterBean();
            parameterBean.setCityId(getListParams().getCityId());
            parameterBean.setDistrictId(getListParams().getDistrictId());
            parameterBean.setBlockIds(String.valueOf(getListParams().getBlockId()));
            parameterBean.setEstateFlag(getListParams().getEstateFlag());
            parameterBean.setNewHouseFlag(getListParams().getNewHouseFlag());
            parameterBean.setHouseType(isHouseType() ? 1 : 2);
            parameterBean.setPropertyType(propertyType);
            //价格区间
            String money;
            // Both the sale and the rent branch take their numbers from the price label, even
            // though the sale branch checks the unit price label before using them.
            List<String> nums = RalrolixUtil.matchesNumberInString(shopInfo.getPriceLabel());
            // Any exception here is swallowed, for example a non-numeric match in Float.parseFloat
            // or get(0) on an empty list. In that case the request is still returned, just without
            // a price filter.
            try {
                if (isHouseType()) {
                    if (!TextUtils.isEmpty(shopInfo.getUnitPriceLabel()) && null != nums) {

                        // An empty first match is treated as "0", which produces the window "0-0".
                        money = TextUtils.isEmpty(nums.get(0)) ? "0" : nums.get(0);
                        if (nums.size() > 1) {
                            String money2 = nums.get(1);
                            // Each bound is truncated to int after scaling. For matches "120" and
                            // "150" this gives int(108.0)=108 and int(165.00…)=165, so the filter
                            // is "108-165万".
                            String sellSearch = ((int) (Float.parseFloat(money) * 0.9)) + "-" + ((int) (Float.parseFloat(money2) * 1.1)) + "万";
                            // When both matches are equal, for example "80" and "80", the widening
                            // is dropped and the filter is just "80万".
                            if (money.equals(money2)) {
                                sellSearch = money + "万";
                            }
                            parameterBean.setSellPriceSearch(sellSearch);
                            Log.i("sss", "houseId:" + getListParams().getId() + " sellSearch:" + sellSearch);
                        } else {
                            // With a single match the same number serves as both bounds, so "100"
                            // becomes "90-110万".
                            String sellSearch = ((int) (Float.parseFloat(money) * 0.9)) + "-" + ((int) (Float.parseFloat(money) * 1.1)) + "万";
                            parameterBean.setSellPriceSearch(sellSearch);
                            Log.i("sss", "houseId:" + getListParams().getId() + " sellSearch:" + sellSearch);
                        }
                    }
                } else {
                    // The rent branch repeats the sale arithmetic but checks the price label
                    // itself, writes the rent filter and uses the "月" suffix.
                    if (!TextUtils.isEmpty(shopInfo.getPriceLabel()) && null != nums) {

                        money = TextUtils.isEmpty(nums.get(0)) ? "0" : nums.get(0);
                        if (nums.size() > 1) {
                            String money2 = nums.get(1);
                            String rentSearch = ((int) (Float.parseFloat(money) * 0.9)) + "-" + ((int) (Float.parseFloat(money2) * 1.1)) + "月";
                            if (money.equals(money2)) {
                                rentSearch = money + "月";
                            }
                            parameterBean.setRentPriceSearch(rentSearch);
                            Log.i("sss", "houseId:" + getListParams().getId() + " rentSearch:" + rentSearch);
                        } else {
                            String rentSearch = ((int) (Float.parseFloat(money) * 0.9)) + "-" + ((int) (Float.parseFloat(money) * 1.1)) + "月";
                            parameterBean.setRentPriceSearch(rentSearch);
                            Log.i("sss", "houseId:" + getListParams().getId() + " rentSearch:" + rentSearch);
                        }
                    }
                }
            } catch (Exception e) {

            }

            parameterBean.setOrderBy(5);
            houseRequest.setPage(0);
            houseRequest.setSize(5);
            houseRequest.setParameter(parameterBean);
            return houseRequest;
        }

        public EstateSecondHandBeen getEstateSecondHandBeen() {
            return estateSecondHandBeen;
        }

        public void setEstateSecondHandBeen(EstateSecondHandBeen estateSecondHandBeen) {
            this.estateSecondHandBeen = estateSecondHandBeen;
        }

        public BaseShopInfoBeen getBaseShopInfoBeen() {
            return baseShopInfoBeen;
        }

        public void setBaseShopInfoBeen(BaseShopInfoBeen baseShopInfoBeen) {
            this.baseShopInfoBeen = baseShopInfoBeen;
        }

        public List<QuestionBeen> getQuestionList() {
            return ListUtil.isNotNull(questionList) ? questionList : new ArrayList<>();
        }

        public void setQuestionList(List<QuestionBeen> questionList) {
            this.questionList = questionList;
        }

        public List<AgentBeen> getAgentList() {
            return ListUtil.isNotNull(agentList) ? agentList : new ArrayList<>();
        }

        public void setAgentList(List<AgentBeen> agentList) {
            this.agentList = agentList;
        }

        public List<ShoppingInfo> getSimilarList() {
            return similarList == null || similarList.isEmpty() ? new ArrayList<>() : similarList;
        }

        public void setSimilarList(List<ShoppingInfo> similarList) {
            this.similarList = similarList;
        }

        public ShoppingInfo getListParams() {
            return listParams;
        }

        public boolean isHouseType() {
            return houseType;
        }

        public int getPropertyType() {
            return propertyType;
        }
    }

}
