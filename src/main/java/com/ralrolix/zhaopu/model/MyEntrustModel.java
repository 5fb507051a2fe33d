/*
 * Fetches the user's entrust entries in one request, parses the raw JSON response by hand into
 * MyEntrustInfo objects and delivers the combined list to a DataInterface listener. The response's
 * result field is read as an array holding two arrays. Entries of the first are appended before
 * those of the second, and each entry gets the same field copying and type grouping. A parse
 * failure still ends in onDataReady with an empty list, so a successful request always reaches the
 * listener with a list. The listener must also be a Context, because it is used to build the
 * progress dialog.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.MyEntrustInfo;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyEntrustModel {

    /**
     * Receiver of results; once onDestroy clears it, the callbacks are dropped.
     */
    DataInterface<List<MyEntrustInfo>> mListener;

    public MyEntrustModel(DataInterface<List<MyEntrustInfo>> iListener) {
        mListener = iListener;
    }


    /**
     * isRefresh is not sent to the server; it is only copied into the PageResult so the listener
     * knows whether to replace or append. Casting mListener to Context throws ClassCastException
     * if the listener is not a Context.
     */
    public void loadData(boolean isRefresh) {
        // upJson("") sends an empty JSON body, and the response is typed as a raw String so that
        // it can be parsed manually below.
        RalroLixHttp.post("/somhec/my/entrust").upJson("").execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog((Context) mListener,"加载中.."), true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener != null)
                    mListener.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                // Built fresh for each response; it stays empty if the body has no result array or
                // cannot be parsed.
                List<MyEntrustInfo> list = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(s);
                    // The opt lookups return null, an empty string or 0 for missing keys instead
                    // of throwing, so absent fields yield defaults rather than an error.
                    JSONArray result = object.optJSONArray("result");
                    if (result != null) {
                        // Slots 0 and 1 of result are read as separate arrays. A missing or
                        // non-array slot is skipped, and any slots past index 1 are ignored.
                        JSONArray idle = result.optJSONArray(0);
                        JSONArray rent = result.optJSONArray(1);
                        if (idle != null) {
                            for (int i = 0; i < idle.length(); i++) {
                                // Elements that are not JSON objects are skipped silently.
                                JSONObject o = idle.optJSONObject(i);
                                if (o != null) {
                                    MyEntrustInfo myEntrustInfo = new MyEntrustInfo();
                                    myEntrustInfo.setCreateTime(o.optString("createTime"));
                                    myEntrustInfo.setUpdateTime(o.optString("updateTime"));
                                    myEntrustInfo.setId(o.optInt("id"));
                                    // Type grouping: 0, 2 and 4 give 1; 1, 3 and 5 give 2; 6, 8
                                    // and 10 give 3; 7, 9 and 11 give 4. For any other value,
                                    // including the empty string returned for a missing key, this
                                    // code never calls setType.
                                    String weituoType = o.optString("weituoType");
                                    // 将委托类型归为四类显示类型
                                    if ("0".equals(weituoType) || "2".equals(weituoType) || "4".equals(weituoType)) {
                                        myEntrustInfo.setType(1);
                                    } else if ("1".equals(weituoType) || "3".equals(weituoType) || "5".equals(weituoType)) {
                                        myEntrustInfo.setType(2);
                                    } else if ("6".equals(weituoType) || "8".equals(weituoType) || "10".equals(weituoType)) {
                                        myEntrustInfo.setType(3);
                                    } else if ("7".equals(weituoType) || "9".equals(weituoType) || "11".equals(weituoType)) {
                                        myEntrustInfo.setType(4);
                                    }
                                    // The raw code is stored alongside the grouped type, so both
                                    // stay available to the view.
                                    myEntrustInfo.setWeituoType(weituoType);
                                    myEntrustInfo.setRegPhone(o.optString("regPhone"));
                                    myEntrustInfo.setContactPhone(o.optString("contactPhone"));
                                    myEntrustInfo.setCityId(o.optInt("cityId"));
                                    myEntrustInfo.setDistrictId(o.optInt("districtId"));
                                    myEntrustInfo.setPrice(o.optString("price"));
                                    myEntrustInfo.setArea(o.optString("area"));
                                    myEntrustInfo.setZhuangxiu(o.optString("zhuangxiu"));
                                    myEntrustInfo.setOther(o.optString("other"));
                                    myEntrustInfo.setHandleState(o.optInt("handleState"));
                                    myEntrustInfo.setDemand(o.optString("demand"));
                                    myEntrustInfo.setRemark(o.optString("remark"));
                                    myEntrustInfo.setAddress(o.optString("address"));
                                    myEntrustInfo.setCityName(o.optString("cityName"));
                                    myEntrustInfo.setDistrictName(o.optString("districtName"));
                                    myEntrustInfo.setBlockName(o.optString("blockName"));
                                    list.add(myEntrustInfo);
                                }
                            }
                        }
                        // Uses the same mapping as the first array, so any change to field
                        // handling has to be made in both loops.
                        if (rent!=null){
                            for (int i = 0; i < rent.length(); i++) {
                                JSONObject o = rent.optJSONObject(i);
                                if (o != null) {
                                    MyEntrustInfo myEntrustInfo = new MyEntrustInfo();
                                    myEntrustInfo.setCreateTime(o.optString("createTime"));
                                    myEntrustInfo.setUpdateTime(o.optString("updateTime"));
                                    myEntrustInfo.setId(o.optInt("id"));
                                    String weituoType = o.optString("weituoType");
                                    if ("0".equals(weituoType) || "2".equals(weituoType) || "4".equals(weituoType)) {
                                        myEntrustInfo.setType(1);
                                    } else if ("1".equals(weituoType) || "3".equals(weituoType) || "5".equals(weituoType)) {
                                        myEntrustInfo.setType(2);
                                    } else if ("6".equals(weituoType) || "8".equals(weituoType) || "10".equals(weituoType)) {
                                        myEntrustInfo.setType(3);
                                    } else if ("7".equals(weituoType) || "9".equals(weituoType) || "11".equals(weituoType)) {
                                        myEntrustInfo.setType(4);
                                    }
                                    myEntrustInfo.setWeituoType(weituoType);
                                    myEntrustInfo.setRegPhone(o.optString("regPhone"));
                                    myEntrustInfo.setContactPhone(o.optString("contactPhone"));
                                    myEntrustInfo.setCityId(o.optInt("cityId"));
                                    myEntrustInfo.setDistrictId(o.optInt("districtId"));
                                    myEntrustInfo.setPrice(o.optString("price"));
                                    myEntrustInfo.setArea(o.optString("area"));
                                    myEntrustInfo.setZhuangxiu(o.optString("zhuangxiu"));
                                    myEntrustInfo.setOther(o.optString("other"));
                                    myEntrustInfo.setHandleState(o.optInt("handleState"));
                                    myEntrustInfo.setDemand(o.optString("demand"));
                                    myEntrustInfo.setRemark(o.optString("remark"));
                                    myEntrustInfo.setAddress(o.optString("address"));
                                    myEntrustInfo.setCityName(o.optString("cityName"));
                                    myEntrustInfo.setDistrictName(o.optString("districtName"));
                                    myEntrustInfo.setBlockName(o.optString("blockName"));
                                    list.add(myEntrustInfo);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, because the rest uses opt
                    // calls. A malformed body therefore gives an empty list rather than an error
                    // callback.
                    e.printStackTrace();
                }
                // Only isRefresh is set; the paging fields keep PageResult's defaults because no
                // page is requested.
                PageResult pageResult = new PageResult();
                pageResult.isRefresh = isRefresh;
                if (mListener != null) {
                    mListener.onDataReady(list, pageResult);
                }
            }
        });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
