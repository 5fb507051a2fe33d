/*
 * Backs the profile screen: load fetches the user's info and keeps its agent, and getVirtualPhone
 * dials that agent. postData submits an invite code and reloads the profile after a successful
 * bind. getVirtualPhone needs a prior successful load, since it does nothing while agent is null.
 * Results and errors go to a BindInterface listener, which postData also treats as a Fragment to
 * get the dialog's Context.
 */
package com.ralrolix.zhaopu.model;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PhoneUtils;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.BindResult;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.VirtualBean;
import com.ralrolix.zhaopu.been.VirtualReq;
import com.ralrolix.zhaopu.interfaces.BindInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class MyFragmentModel {

    BindInterface<MineInfoRspBean> mListener;
    /**
     * Set only by a non-null load response and cleared by onDestroy.
     */
    MineInfoRspBean.Agent agent = null;// 服务经纪人信息--拨打电话使用

    public MyFragmentModel(BindInterface<MineInfoRspBean> iListener) {
        mListener = iListener;
    }

    /**
     * When no user is logged in, it returns without making a request, so the listener gets neither
     * data nor an error.
     */
    public void load() {
        if (UserModel.isNoLogin()) {
            return;
        }
        RalroLixHttp.post("/somhec/my/userInfo").upJson("").execute(new SimpleCallBack<MineInfoRspBean>() {
            @Override
            public void onError(ApiException e) {
                if (mListener != null) {
                    mListener.onError(e);
                }
            }

            @Override
            public void onSuccess(MineInfoRspBean response) {
                if (response != null) {
                    agent = response.getAgent();
                }
                if (mListener != null) {
                    // A null response still reaches onDataReady, and the second argument is passed
                    // as null in this call.
                    mListener.onDataReady(response, null);
                }
            }
        });
    }

    /**
     * 获取服务经纪人电话
     */
    public void getVirtualPhone() {
        if (agent == null) {
            return;
        }
        // Without a caller id, the agent's phone is dialed directly. Otherwise a bind request is
        // made first, and the number returned by the server is dialed.
        if (TextUtils.isEmpty(agent.getCallerId())) {
            PhoneUtils.call(agent.getPhone());
        } else {
            VirtualReq virtualReq = new VirtualReq();
            virtualReq.setCalledNo(agent.getPhone());
            virtualReq.setLoginName(agent.getLoginName());
            virtualReq.setCallerId(agent.getCallerId());
            // The timestamp is in whole seconds: 1700000000123 ms becomes 1700000000.
            virtualReq.setTs(System.currentTimeMillis() / 1000L);
            virtualReq.setPayload("1");
            virtualReq.setType("PER_PERSON");
            RalroLixHttp.post("/somhec/cms/smallPhoneRecords/bind").upJson(GsonUtil.GsonString(virtualReq)).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    if (mListener != null)
                        mListener.onError(e);
                }

                @Override
                public void onSuccess(String o) {
                    // Bind errors reach the listener, but if GsonToBean yields null, nothing is
                    // dialed and no callback is made.
                    VirtualBean bean = GsonUtil.GsonToBean(o, VirtualBean.class);
                    if (bean != null) {
                        PhoneUtils.call(bean.getResult());
                    }
                }
            });
        }
    }

    public void postData(String inviteCode) {

        Map<String, Object> bindData = new HashMap();
        bindData.put("inviteCode", inviteCode);
        // The listener must be a Fragment and still be set when this runs, because its Context is
        // taken for the progress dialog.
        RalroLixHttp.post("/somhec/my/bindAgentSubmit").map(bindData).execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(((Fragment) mListener).getContext(),"加载中.."), true, true){

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mListener!=null)
                    mListener.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                BindResult bindResult = GsonUtil.GsonToBean( s, BindResult.class);
                if (bindResult!=null){
                    // Status 0 counts as success: the listener is told, then load refreshes the
                    // profile so the newly bound agent is picked up. Any other status only shows
                    // the server's message as a toast.
                    if (bindResult.getStatus() ==0) {
                        if (mListener!=null)
                            mListener.onBindSuccess();
                        load();
                    }else{
                        RalrolixToast.showShort(bindResult.getMessage());
                    }
                }
            }
        });
    }

    public void onDestroy() {
        if (mListener != null)
            mListener = null;
        agent = null;
    }
}
