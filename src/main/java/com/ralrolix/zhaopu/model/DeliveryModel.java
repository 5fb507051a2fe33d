/*
 * Drives a delivery confirmation screen. It fetches the delivery detail, asks the server to send
 * an SMS code to the logged-in user's phone, and submits the record id with that code for
 * confirmation. The listener must be a Context, since every request builds its loading dialog from
 * it. The two action calls get raw JSON strings that are parsed into ResultBean; the server's
 * message is always toasted, and the listener is notified only when status is 0.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.DeliveryDetail;
import com.ralrolix.zhaopu.been.ResultBean;
import com.ralrolix.zhaopu.interfaces.IDeliveryModel;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class DeliveryModel {
    IDeliveryModel mListener;

    public DeliveryModel(IDeliveryModel mListener) {
        this.mListener = mListener;
    }

    /**
     * The phone number comes from UserModel's saved login phone, not from the screen.
     */
    public void getCode(){
        RalroLixHttp.<String>get("/somhec/order/contract/zp/deliverySendSms?customerPhone=" + UserModel.GetLoginPhone())
                .execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(((Context) mListener),"加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The message is toasted for any status, but onGetCode fires only on
                        // status 0.
                        ResultBean bean= GsonUtil.GsonToBean(s, ResultBean.class);
                        RalrolixToast.showShort(bean.getMessage());
                        if (mListener!=null&&bean.getStatus()==0) mListener.onGetCode();
                    }
                });

    }

    /**
     * Posts the form fields id, code and the saved login phone; onDeliveryChange fires only when
     * the parsed status is 0.
     */
    public void submitDelivery(String id, String code) {

        Map<String,String> param=new HashMap<>();
        param.put("id",id);
        param.put("code",code);
        param.put("customerPhone", UserModel.GetLoginPhone());

        RalroLixHttp.<String>post("/somhec/order/contract/zp/deliveryInfoConfirm")
                .map(param)
                .execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(((Context) mListener),"加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean bean= GsonUtil.GsonToBean(s,ResultBean.class);
                        RalrolixToast.showShort(bean.getMessage());
                        if (mListener!=null&& bean.getStatus()==0){
                            mListener.onDeliveryChange();
                        }
                    }
                });

    }

    /**
     * The parsed detail is passed to the listener as is. Errors are toasted after super.onError
     * has done the default dialog handling.
     */
    public void getDeliveryDetail(String id) {
        RalroLixHttp.<DeliveryDetail>get("/somhec/order/contract/zp/getPropertyDeliveryInfo?id="+id)
                .execute(new ProgressDialogCallBack<DeliveryDetail>(new RalrolixIProgressDialog(((Context) mListener),"加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DeliveryDetail deliveryDetail) {
                        if(mListener!=null)mListener.onDeliveryDetail(deliveryDetail);
                    }
                });


    }
    /**
     * Only clears the listener; requests in flight still finish but skip their listener calls.
     */
    public void onDestroy(){
        mListener=null;
    }
}
