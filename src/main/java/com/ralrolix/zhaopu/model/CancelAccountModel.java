/*
 * Runs account cancellation in two steps. getSms asks the server to send a verification code to
 * the phone, and postData then submits that phone with the received code. Both report to a
 * CancelAccountInterface listener, which onDestroy releases. postData also casts that listener to
 * Context for its loading dialog, so the listener must be a Context.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.been.SmsBean;
import com.ralrolix.zhaopu.interfaces.CancelAccountInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class CancelAccountModel {
    CancelAccountInterface mListener;

    public CancelAccountModel(CancelAccountInterface mListener) {
        this.mListener = mListener;
    }


    public void getSms(final String phone) {
        HashMap<String, Object> map = new HashMap<>();
        // The code is blank because this request only asks for a code to be sent; the type value
        // matches the writeoff endpoint used by postData.
        map.put("code", "");
        map.put("phone", phone);
        map.put("type", "writeoff");
        RalroLixHttp.post("/somhec/auth/verifycode")
                .map(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The server message is shown as a toast, and onSmsSend receives the phone
                        // that was used. If the body does not parse, neither happens.
                        SmsBean smsBean = GsonUtil.GsonToBean(s, SmsBean.class);
                        if (smsBean != null) {
                            RalrolixToast.showShort(smsBean.getMessage());
                            if (mListener != null)
                                mListener.onSmsSend(phone);
                        }
                    }
                });
    }


    public void postData(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The invite code is always sent empty.
        map.put("inviteCode", "");
        RalroLixHttp.post("/somhec/auth/writeoff")
                .map(map)
                .execute(new ProgressDialogCallBack<String>
                        (new RalrolixIProgressDialog((Context) mListener, "加载中.."), true, true) {
                    // The listener gets the same exception on failure. On success the raw response
                    // string goes to onPostDataFinish without parsing.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (mListener != null)
                            mListener.onPostDataFinish(result);
                    }
                });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
