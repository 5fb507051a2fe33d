/*
 * Backs the house-release form. It supplies a fixed list of listing types, requests SMS login
 * codes with an image-captcha fallback and loads district choices through an AddressBox. It then
 * logs in by code and submits the form as JSON. Results go to a ReleaseInterface listener that is
 * cast to ReleaseHouseFragment whenever a context is needed. The AddressBox is created with the
 * model and released together with the listener in onDestroy, so no method that reaches either
 * should run afterwards.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ReleaseHouseData;
import com.ralrolix.zhaopu.been.SmsBean;
import com.ralrolix.zhaopu.fragment.ReleaseHouseFragment;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.ReleaseInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReleaseModel {

    ReleaseInterface mListener;
    /**
     * Created in the constructor and nulled by onDestroy. getDistrict uses it without a check, so
     * it must not run after onDestroy.
     */
    AddressBox addressBox;

    public ReleaseModel(ReleaseInterface listener){
        this.mListener=listener;
        addressBox=new AddressBox();
    }

    /**
     * Builds six entries synchronously with only the name set, in the order they are added below.
     * The listener receives them immediately.
     */
    public void getHouseType(){

        List<MainHeadInfo> mainHeadInfos=new ArrayList<>();

        MainHeadInfo sale_shop=new MainHeadInfo();
        sale_shop.setName("卖商铺");

        MainHeadInfo rent_shop=new MainHeadInfo();
        rent_shop.setName("出租商铺");

        MainHeadInfo sale_writeShop=new MainHeadInfo();
        sale_writeShop.setName("卖写字楼");

        MainHeadInfo rent_writeShop=new MainHeadInfo();
        rent_writeShop.setName("出租写字楼");

        MainHeadInfo sale_apartment=new MainHeadInfo();
        sale_apartment.setName("卖公寓");

        MainHeadInfo rent_apartment=new MainHeadInfo();
        rent_apartment.setName("出租公寓");

        mainHeadInfos.add(sale_shop);
        mainHeadInfos.add(rent_shop);
        mainHeadInfos.add(sale_writeShop);
        mainHeadInfos.add(rent_writeShop);
        mainHeadInfos.add(sale_apartment);
        mainHeadInfos.add(rent_apartment);
        if (mListener!=null){
            mListener.onHouseType(mainHeadInfos);
        }
    }

    /**
     * Server errors go to the listener's onError rather than a toast. Status -100 opens the
     * captcha dialog, whose confirmed value re-enters this method as code. Any other status is
     * toasted and reported through onSmsSend.
     */
    public void getSms(String code,String phone){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("code",code);
        hashMap.put("phone",phone);
        hashMap.put("type","login");

        RalroLixHttp.post("/somhec/auth/verifycode").map(hashMap).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null) mListener.onError(e);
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
     * The listener must be a ReleaseHouseFragment, or the cast throws ClassCastException. Returns
     * early once the listener is cleared.
     */
    private void ImageGet(String phone){
        if (mListener==null) return;
        showVerifyDialog(((ReleaseHouseFragment)mListener).getContext(), phone, new com.ralrolix.zhaopu.dialog.VerifyCodeDialog.onClickListener() {
            @Override
            public void onRefreshImage(com.ralrolix.zhaopu.dialog.VerifyCodeDialog dialog) {
                // The timestamp changes as time passes, so a later refresh requests a different
                // URL.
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
     * Shows the dialog, then loads the first captcha image with the URL form used for refreshes.
     */
    public void showVerifyDialog(Context context,String phone, com.ralrolix.zhaopu.dialog.VerifyCodeDialog.onClickListener listener){
        com.ralrolix.zhaopu.dialog.VerifyCodeDialog verifyCodeDialog=new com.ralrolix.zhaopu.dialog.VerifyCodeDialog(context,listener);
        verifyCodeDialog.show();
        verifyCodeDialog.setSMSImageCode(Api.HOST+"/somhec/auth/verify/img?phone="+phone+"&type=login"+"&t="+ TimeUtils.getNowString());
    }

    /**
     * Forwards either the district list or the error from AddressBox to the listener.
     */
    public void getDistrict(){

        addressBox.getBlocks(false, new AddressBox.CallResult() {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null) mListener.onError(e);
            }

            @Override
            public void onDistResult(List<PopItemName> popItemNames) {
                if (mListener!=null) mListener.onDist(popItemNames);
            }
        });
    }

    /**
     * An empty phone or code shows a toast on the application context and stops before any
     * request. data is submitted only after a successful login, and as given: no user id is
     * written into it here.
     */
    public void postLoginAndData(String phone,String smsCode,ReleaseHouseData data){
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(MyApplication.getInstance(),"请输入手机号码",Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(smsCode)){
            Toast.makeText(MyApplication.getInstance(),"请输验证码",Toast.LENGTH_SHORT).show();
            return;
        }


        Map<String, Object> param=new HashMap<>();
        param.put("code",smsCode);
        param.put("phone",phone);
        param.put("inviteCode","");

        RalroLixHttp.post("/somhec/auth/loginByCode").map(param).execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(((ReleaseHouseFragment)mListener).getContext(),"登录中.."),true,true) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs first, and the message is toasted only when present. The
                // listener is not told.
                super.onError(e);
                if(e!=null && e.getMessage()!=null){
                    RalrolixToast.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginResultBeen body) {
                UserModel.SaveLoginPhone(phone);
                // The session is stored before the token is read back for the header below.
                UserModel.saveUserLoginInfo(body);

                HttpHeaders headers = new HttpHeaders();
                headers.put("Authorization", UserModel.getUserToken());
                // Common header: subsequent EasyHttp requests, including the submit below, carry
                // the new token.
                EasyHttp.getInstance().addCommonHeaders(headers);

                EventBus.getDefault().post(new ModifyInfoReq());
                EventBus.getDefault().post(new IMLogin(true));

                PushManager.getInstance().turnOnPush(MyApplication.getInstance());
                PushUtil.getInstance().setUserLoginSuccess();

                // If the listener is gone, the submit is skipped, but the login side effects above
                // remain.
                if (mListener!=null) postData(data);

            }
        });
    }

    /**
     * The listener is cast for the dialog's context before the request starts, so callers must
     * ensure it is still set and is a ReleaseHouseFragment. Success passes the raw response string
     * to onPostDataFinish without parsing.
     */
    public void postData(ReleaseHouseData data){
        RalroLixHttp.post("/somhec/my/zhaofangSubmit").upJsonX(data).execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(((ReleaseHouseFragment)mListener).getContext(),"加载中.."),true,true) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs before the listener sees the error.
                super.onError(e);
                if(mListener!=null) mListener.onError(e);;
            }

            @Override
            public void onSuccess(String body) {
                if(mListener!=null) mListener.onPostDataFinish(body);
            }
        });
    }

    /**
     * Later callbacks skip the listener, and getDistrict must no longer be called.
     */
    public void onDestroy(){
        if (mListener!=null){
            mListener=null;
        }

        if (addressBox!=null){
            addressBox=null;
        }
    }
}
