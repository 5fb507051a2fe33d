/*
 * Looks up an agent by IM account and then lets the user phone that agent, either directly or
 * through a number bound by the server. getTelByIMid stores the agent in a field and
 * getVirtualPhone reads it, so the lookup must succeed before a call can be placed. Results go to
 * one ConversationInterface listener, which onDestroy clears so later responses are dropped.
 * setAgentRecord and getImReport are separate requests that do not use the stored agent.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.been.AgentTelBean;
import com.ralrolix.zhaopu.been.VirtualBean;
import com.ralrolix.zhaopu.been.VirtualReq;
import com.ralrolix.zhaopu.interfaces.ConversationInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class AgentModel {
    AgentTelBean agent = null;
    ConversationInterface<AgentTelBean> mListener;
    public AgentModel(ConversationInterface<AgentTelBean> mListener) {
        this.mListener = mListener;
    }

    /**
     * Sends the id as the third HouseUpBeen argument and 10 as the fourth; both outcomes are
     * ignored.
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

    /**
     * On success the agent is stored for later calls and passed to the listener. On error the
     * trace is printed and the error is passed to the listener.
     */
    public void getTelByIMid(String imAccount) {
        // Each successful lookup replaces the stored agent, so a later getVirtualPhone calls the
        // most recent one.
        Map<String, Object> map = new HashMap<>();
        map.put("imAccount", imAccount);
        RalroLixHttp.post("/somhec/my/agentByIm")
                .map(map)
                .execute(new SimpleCallBack<AgentTelBean>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(AgentTelBean agentTelBean) {
                        agent = agentTelBean;
                        if (mListener != null)
                            mListener.onDataReady(agentTelBean,null);
                    }
                });
    }

    public void getVirtualPhone() {
        // Does nothing until getTelByIMid has succeeded at least once.
        if (agent == null)
            return;
        // With no caller id, the agent's own number is dialled directly and no server request is
        // sent.
        if (TextUtils.isEmpty(agent.getCallerId())) {
            PhoneUtils.call(agent.getPhonenumber());
            return;
        }
        VirtualReq req = new VirtualReq();
        req.setCalledNo(agent.getPhonenumber());
        req.setLoginName(agent.getLoginName());
        req.setCallerId(agent.getCallerId());
        // The timestamp is in whole seconds: a clock reading of 1,700,000,000,123 ms gives
        // 1,700,000,000.
        req.setTs(System.currentTimeMillis() / 1000);
        req.setType("PER_PERSON");
        RalroLixHttp.post("/somhec/cms/smallPhoneRecords/bind")
                .upJson(GsonUtil.GsonString(req))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        RalrolixToast.showShort(e.getMessage());
                        if (mListener != null)
                            mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is parsed as VirtualBean and its result value is dialled. If
                        // parsing yields null, no call is placed and the listener is not told.
                        VirtualBean result = GsonUtil.GsonToBean(s, VirtualBean.class);
                        if (result != null) {
                            PhoneUtils.call(result.getResult());
                        }
                    }
                });
    }

    /**
     * Sends phoneType 1 with the app's version name and package name. The Boolean answer goes to
     * onReport, and errors are dropped.
     */
    public void getImReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneType", 1);
        map.put("versionName", AppUtils.getAppVersionName());
        map.put("packageName", AppUtils.getAppPackageName());
        RalroLixHttp.post("/somhec/cms/appVersion/upgradeValidate")
                .map(map)
                .execute(new SimpleCallBack<Boolean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Boolean report) {
                        if (mListener != null)
                            mListener.onReport(report);
                    }
                });
    }

    /**
     * After this, pending callbacks find a null listener and skip notification.
     */
    public void onDestroy() {
        if (mListener != null)
            mListener = null;
    }
}
