/*
 * Stateless helpers for contacting an agent. One records a service entry for an estate id. The
 * other places a phone call, either straight to the agent's number or through a number bound by
 * the server. Unlike AgentModel, the caller passes in the agent's details and no listener is
 * involved.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.been.VirtualBean;
import com.ralrolix.zhaopu.been.VirtualReq;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class CallAgentModel {
    /**
     * Both the success and error results of this post are ignored.
     */
    public void setAgentRecord(long id) {
        HouseUpBeen upBeen = new HouseUpBeen("", 0, String.valueOf(id), 10);
        RalroLixHttp.post("/somhec/estate/service")
                .upJsonX(upBeen)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object s) {

                    }
                });
    }

    public void getVirtualPhone(String phonenumber, String loginName, String callerId) {
        // An empty or null caller id skips binding and dials the given number directly.
        if (TextUtils.isEmpty(callerId)) {
            PhoneUtils.call(phonenumber);
            return;
        }
        VirtualReq req = new VirtualReq();
        req.setCalledNo(phonenumber);
        req.setLoginName(loginName);
        req.setCallerId(callerId);
        // The timestamp is seconds since the epoch, not milliseconds.
        req.setTs(System.currentTimeMillis() / 1000);
        req.setType("PER_PERSON");
        RalroLixHttp.post("/somhec/cms/smallPhoneRecords/bind")
                .upJson(GsonUtil.GsonString(req))
                .execute(new SimpleCallBack<String>() {
                    // If binding fails, no call is placed and the error is shown to the user.
                    @Override
                    public void onError(ApiException e) {
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only a response that parses to a non-null VirtualBean leads to a call of
                        // the bound number.
                        VirtualBean result = GsonUtil.GsonToBean(s, VirtualBean.class);
                        if (result != null) {
                            PhoneUtils.call(result.getResult());
                        }
                    }
                });
    }


}
