/*
 * Reports IM and phone-call business events to the backend. Each public method builds a parameter
 * map from its arguments, adds the saved city, the login phone and fixed "APP"/"Android" platform
 * tags, then posts it through RalroLixHttp with a callback from getCallBack. That callback only
 * writes the server's reply or the error message to the log under the "statistic" tag, so callers
 * get nothing back.
 */
package com.ralrolix.zhaopu.util;

import android.provider.Settings;
import android.util.Log;

import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtil {

    /**
     * 上报im业务数据
     */
    public static void im(String agentId, String agentImAccount, int businessChannel, String businessType, String fid) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("agentImAccount", agentImAccount);
        params.put("businessChannel", businessChannel);
        params.put("businessType", businessType);
        params.put("cityId", UserModel.getSavedCityId());
        params.put("cityName", UserModel.getSavedCityName());
        params.put("customerPhone", UserModel.GetLoginPhone());
        // Unlike call, the IM report also carries both IM accounts: the agent's, passed in, and
        // the customer's own, read from the saved IM record.
        params.put("customerImAccount", UserModel.getSavedIM().getAccount());
        params.put("fid", fid);
        params.put("systemPort", "APP");
        params.put("systemType", "Android");
        RalroLixHttp
                .post("/somhec/appPhoneBusiness/add-im")
                .map(params)
                .execute(getCallBack());
    }

    /**
     * Posts to the plain add endpoint instead of add-im, and sends businessWay along with the
     * shared city, phone and platform fields.
     */
    public static void call(String agentId, String agentImAccount, int businessChannel, String businessType, String businessWay, String fid) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("businessChannel", businessChannel);
        params.put("businessType", businessType);
        params.put("businessWay", businessWay);
        params.put("cityId", UserModel.getSavedCityId());
        params.put("cityName", UserModel.getSavedCityName());
        params.put("customerPhone", UserModel.GetLoginPhone());
        params.put("fid", fid);
        params.put("systemPort", "APP");
        params.put("systemType", "Android");
        RalroLixHttp
                .post("/somhec/appPhoneBusiness/add")
                .map(params)
                .execute(getCallBack());
    }

    private static ProgressDialogCallBack<String> getCallBack() {
        // A new callback object is built for every request, so no state is shared between reports.
        return new ProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                // The base handler runs first, and the message is then written to the log.
                super.onError(e);
                if (e != null) {
                    Log.d("statistic", e.getMessage());
                }
            }

            @Override
            public void onSuccess(String s) {
                // A successful reply is only logged as its raw string; nothing else reads it.
                Log.d("statistic", s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };
    }

    private static String getAndroidId() {
        return Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
