/*
 * Holds app-wide advertising data and sends the two ad-related requests. getInstance creates one
 * instance lazily and returns it. The ad enum list and the property-type list are static, so every
 * instance sees the same values. requestTypeList refreshes the property-type list from the server.
 * requestItemAD fetches ad materials and passes them straight to the caller's listener without
 * storing them.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.ADBeen;
import com.ralrolix.zhaopu.been.ADEnum;
import com.ralrolix.zhaopu.been.DistTypeInfo;
import com.ralrolix.zhaopu.interfaces.DataListInterface;
import com.ralrolix.zhaopu.util.ListUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADBox {
    private static ADBox instance;
    private static List<ADEnum> mList = new ArrayList<>();
    private static List<DistTypeInfo> propertyList = new ArrayList<>();
    private List<ADBeen> currentItemList = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ADBox getInstance() {
        if (instance == null) {
            instance = new ADBox();
        }
        return instance;
    }

    public List<ADEnum> getEnum() {
        return mList;
    }

    /**
     * Although called through an instance, this replaces the static list shared by all instances.
     * The list is stored as given, so later changes made by the caller show through getEnum.
     */
    public void setEnum(List<ADEnum> mList) {
        this.mList = mList;
    }

    public List<DistTypeInfo> getPropEnum() {
        return propertyList;
    }

    public void setPropEnum(List<DistTypeInfo> propertyList) {
        this.propertyList = propertyList;
    }

    public List<ADBeen> getList() {
        return currentItemList;
    }

    public void setList(List<ADBeen> currentItemList) {
        this.currentItemList = currentItemList;
    }

    /**
     * On success the response list replaces the shared property-type list. On error nothing
     * changes, so getPropEnum keeps returning the previous list, which is empty until a request
     * succeeds.
     */
    public void requestTypeList() {
        RalroLixHttp.post("/search/dict/propertyType").execute(new SimpleCallBack<List<DistTypeInfo>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<DistTypeInfo> typeInfoList) {
                setPropEnum(typeInfoList);
            }
        });
    }

    public void requestItemAD(String position, DataListInterface mListener) {
        Map<String, Object> map = new HashMap<>();
        // The request always asks for ad position "003" with terminal 0 and the saved city id.
        map.put("adPosCode", "003");
        map.put("terminalId", 0);
        map.put("cityId", UserModel.getSavedCityId());
        RalroLixHttp.post("/somhec/getconf/adMaterialList")
                .map(map)
                .execute(new RalrolixProgressDialogCallBack<List<ADBeen>>(null, false, true) {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<ADBeen> adBeenList) {
                        // The listener hears only about lists that ListUtil.isNotNull accepts, and
                        // failures are dropped without notice.
                        if (ListUtil.isNotNull(adBeenList))
                            if (mListener != null)
                                mListener.onAD(adBeenList);
                    }
                });
    }

    public interface AD {
        public static final String SPLASH = "开屏";
        public static final String HOUSE_LIST = "列表";
        public static final String MAIN_LIST = "首页竖屏";
    }
}
