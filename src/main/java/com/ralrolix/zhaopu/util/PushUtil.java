package com.ralrolix.zhaopu.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the push registration id (Getui client id or a vendor token) and binds it to the signed-in
 * user on the server once both are known: after the id arrives, after a login, after the IM login
 * of a saved account. Turning Getui push on/off is done by the callers through PushManager.
 */
public class PushUtil {

    private static final PushUtil instance = new PushUtil();

    private String regId;
    private boolean imLoginSuccess;
    /** "regId|userId" last sent, so the same pair is not sent twice. */
    private String bound;

    public static PushUtil getInstance() {
        return instance;
    }

    private PushUtil() {
    }

    public void setRegId(String regId) {
        this.regId = regId;
        new SharePreferenceUtil(Utils.getApp()).setClientId(regId);
        bindUser();
    }

    public void setUserLoginSuccess() {
        bindUser();
    }

    public void setIMLoginSuccess(boolean success) {
        imLoginSuccess = success;
        if (success) bindUser();
    }

    private void bindUser() {
        if (TextUtils.isEmpty(regId)) regId = new SharePreferenceUtil(Utils.getApp()).getClientId();
        String userId = UserModel.getUserID();
        if (TextUtils.isEmpty(regId) || TextUtils.isEmpty(userId)) return;
        String pair = regId + "|" + userId;
        if (pair.equals(bound)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("cid", regId);
        params.put("userId", userId);
        RalroLixHttp.post(Api.NOTICE_CID).map(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                bound = null;
            }

            @Override
            public void onSuccess(String s) {
            }
        });
        bound = pair;
    }
}
