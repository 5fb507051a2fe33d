/*
 * Drives a recommendation form. It requests SMS login codes, inserting an image captcha step when
 * the server asks for one, and loads district choices under a parent region. It also logs the user
 * in by code and then submits the form. Results go to an IRecommend listener that must also be a
 * Fragment and a LifecycleOwner, since contexts and Rx lifecycles are taken from it by casting. A
 * successful login stores the session, registers the Authorization header with EasyHttp, posts
 * login events on EventBus and turns on push before postData runs.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.api.core.NetUtils;
import com.ralrolix.zhaopu.api.core.ProgressObserver;
import com.ralrolix.zhaopu.api.core.RxLifecycle;
import com.ralrolix.zhaopu.api.core.RxScheduler;
import com.ralrolix.zhaopu.been.BindResult;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.RecType;
import com.ralrolix.zhaopu.been.RecommendBean;
import com.ralrolix.zhaopu.been.SmsBean;
import com.ralrolix.zhaopu.been.TypeInfo;
import com.ralrolix.zhaopu.interfaces.IRecommend;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecommendModel {


    IRecommend mListener;

    public RecommendModel(IRecommend listener){
        this.mListener=listener;
    }


    /**
     * Status -100 means a captcha must be solved first. The dialog opens, and its confirmed value
     * comes back here as code, repeating until another status arrives. That status's message is
     * toasted and onSmsSend is called. A null parse does nothing.
     */
    public void getSms(String code,String phone){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("code",code);
        hashMap.put("phone",phone);
        hashMap.put("type","login");

        RalroLixHttp.post("/somhec/auth/verifycode").map(hashMap).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                RalrolixToast.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                SmsBean smsBean= GsonUtil.GsonToBean(body,SmsBean.class);
                if (smsBean!=null){

                    // -100: an image captcha has to be entered first
                    if (smsBean.getStatus()==-100){
                        ImageGet(phone);
                    }else {
                        RalrolixToast.showShort(smsBean.getMessage());
                        if (mListener!=null) mListener.onSmsSend(phone);
                    }
                }
            }
        });
    }


    /**
     * Returns once the listener is cleared. Otherwise the listener is cast to Fragment for its
     * context, so a listener that is not a Fragment throws ClassCastException. onCancel sends
     * nothing.
     */
    private void ImageGet(String phone){
        if (mListener==null) return;
        showVerifyDialog(((Fragment)mListener).getContext(), phone, new com.ralrolix.zhaopu.dialog.VerifyCodeDialog.onClickListener() {
            @Override
            public void onRefreshImage(com.ralrolix.zhaopu.dialog.VerifyCodeDialog dialog) {
                // The current-time t parameter changes as time passes, so a later refresh requests
                // a different URL.
                dialog.setSMSImageCode(Api.HOST+"/somhec/auth/verify/img?phone="+phone+"&type=login"+"&t="+ TimeUtils.getNowString());
            }

            @Override
            public void onSure(String value) {
                getSms(value,phone);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the dialog first, then loads the first image using the same URL form as
     * onRefreshImage.
     */
    public void showVerifyDialog(Context context,String phone, com.ralrolix.zhaopu.dialog.VerifyCodeDialog.onClickListener listener){
        com.ralrolix.zhaopu.dialog.VerifyCodeDialog verifyCodeDialog=new com.ralrolix.zhaopu.dialog.VerifyCodeDialog(context,listener);
        verifyCodeDialog.show();
        verifyCodeDialog.setSMSImageCode(Api.HOST+"/somhec/auth/verify/img?phone="+phone+"&type=login"+"&t="+ TimeUtils.getNowString());
    }

    /**
     * Maps the child regions of parentId into PopItemName entries inside the Rx chain, before
     * scheduling and lifecycle binding. The progress observer is tied to the listener cast as
     * LifecycleOwner.
     */
    public void getDistrict(String parentId){
        HouseUpBeen houseUpBeen=new HouseUpBeen("",0,parentId,200);

        NetUtils.INSTANCE.getApiService().secondRegion(houseUpBeen).flatMap(result -> {
            List<PopItemName> list=new ArrayList<>();
            List<TypeInfo> result1=result.getResult();
            // When this check fails, an empty list is emitted and onDist receives it.
            if (ListUtil.isNotNull(result1)){

                // Prepends a 不限 entry with value -1 unless the server already sent that label.
                // Example: labels A ("3") and B ("7") give [不限 -1, A 3, B 7]. If the server's list
                // holds 不限, its own value is parsed like the others.
                if (!result1.stream().anyMatch(item->item.getLabel().equals("不限"))){
                    list.add(new RecType("不限",-1,false));
                }

                for (int i=0;i<result1.size();i++){
                    // Each value must be a decimal integer. A NumberFormatException here, like a
                    // null label in the check above, ends the stream with an error instead of
                    // emitting a list.
                    list.add(new RecType(result1.get(i).getLabel(),Integer.parseInt(result1.get(i).getValue()),false));
                }
            }

            return Observable.just(list);
        }).compose(new RxScheduler<>()).compose(new RxLifecycle<>((LifecycleOwner)mListener)).subscribe(new ProgressObserver<List<PopItemName>>((LifecycleOwner)mListener,"加载中...",false) {
            @Override
            public void onFailure(Throwable e) {
                RalrolixToast.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<PopItemName> result) {
                if (mListener!=null){
                    mListener.onDist(result);
                }
            }
        });
    }

    /**
     * Status 0 counts as success and calls onPostDataFinish. Any other status only toasts the
     * server message. A response that arrives after onDestroy is ignored.
     */
    public void postData(RecommendBean data){

        NetUtils.INSTANCE.getApiService().appRecommend(data).compose(new RxScheduler<>()).compose(new RxLifecycle<>((LifecycleOwner)mListener)).subscribe(new ProgressObserver<BindResult>((LifecycleOwner)mListener,"提交中...",false) {
            @Override
            public void onFailure(Throwable e) {
                if (mListener!=null){
                    mListener.onPostDataError();
                }
            }

            @Override
            public void onSuccess(BindResult result) {

                if (mListener!=null){
                    if (result.getStatus() == 0) {
                        mListener.onPostDataFinish();
                    } else {
                        RalrolixToast.showShort(result.getMessage());
                    }

                }
            }
        });
    }

    /**
     * An empty phone or code is toasted and stops before any request. The form is submitted only
     * after the login succeeds.
     */
    public void postLoginAndData(String phone, String smsCode, RecommendBean data){

        if (TextUtils.isEmpty(phone)){
            RalrolixToast.showShort("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(smsCode)){
            RalrolixToast.showShort("请输验证码");
            return;
        }

        Map<String, Object> param=new HashMap<>();
        param.put("code",smsCode);
        param.put("phone",phone);
        param.put("inviteCode","");

        RalroLixHttp.post("/somhec/auth/loginByCode").map(param).execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(((Fragment)mListener).getContext(),"登录中.."),true,true) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs first, then the message is toasted only when present. The
                // listener is not told.
                super.onError(e);
                if(e!=null && e.getMessage()!=null){
                    RalrolixToast.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginResultBeen body) {
                // The session is stored before the token and user id are read back from UserModel
                // below.
                UserModel.SaveLoginPhone(phone);
                UserModel.saveUserLoginInfo(body);

                HttpHeaders headers = new HttpHeaders();
                headers.put("Authorization", UserModel.getUserToken());
                // Registered as a common header, so subsequent EasyHttp requests, including the
                // submit below, carry the new token.
                EasyHttp.getInstance().addCommonHeaders(headers);

                EventBus.getDefault().post(new ModifyInfoReq());
                EventBus.getDefault().post(new IMLogin(true));

                PushManager.getInstance().turnOnPush(MyApplication.getInstance());
                PushUtil.getInstance().setUserLoginSuccess();


                // data must not be null, because the new user id is written into it before
                // submitting.
                data.setAppUserId(UserModel.getUserID());

                // If the listener is gone, the submit is skipped, but the login side effects above
                // remain.
                if (mListener!=null) postData(data);
            }
        });
    }

    /**
     * After this, checked callbacks stop reporting, but toasts and the login side effects still
     * happen.
     */
    public void onDestroy(){
        if (mListener!=null){
            mListener=null;
        }
    }
}
