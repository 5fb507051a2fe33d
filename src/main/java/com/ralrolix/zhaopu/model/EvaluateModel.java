/*
 * Backs a help-evaluation screen whose listener may be a Fragment or a Context implementing
 * EvaluateInterface. Requesting an SMS code may first require an image captcha: the captcha dialog
 * calls back into getSms with the typed code for as long as the server keeps asking for one.
 * Submitting an evaluation first logs the user in by SMS code, installs the session token as a
 * common header on all EasyHttp requests, announces the login, enables push, and only then posts
 * the evaluation data. District lists come from AddressBox and are relayed to the listener.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.HelpEvaluateBean;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.SmsBean;
import com.ralrolix.zhaopu.dialog.VerifyCodeDialog;
import com.ralrolix.zhaopu.interfaces.EvaluateInterface;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluateModel {
    EvaluateInterface mListener;
    /**
     * Created once per model and reused for district lookups.
     */
    AddressBox addressBox;

    public EvaluateModel(EvaluateInterface mListener) {
        this.mListener = mListener;
        addressBox=new AddressBox();
    }
    /** The page's context: the listener is HelpEvaluateFragment or HelpEvaluationActivity. */
    private Context context() {
        // Fragment.getContext() returns null once the fragment is detached, and the dialogs built
        // from it would then receive null.
        return mListener instanceof Fragment ? ((Fragment) mListener).getContext() : (Context) mListener;
    }
    /**
     * imagCode is the captcha text. On the first call it may be anything, because the server
     * signals with status -100 when a captcha is needed.
     */
    public void getSms(String imagCode, final String phone) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("code", imagCode);
        params.put("phone",phone);
        params.put("type","login");

        RalroLixHttp.<String>post("/somhec/auth/verifycode")
                .map(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mListener!=null)mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        SmsBean smsBean = GsonUtil.GsonToBean(s, SmsBean.class);
                        if (smsBean!=null){
                            // Status -100 opens the captcha dialog instead of reporting a sent
                            // code. Any other status toasts the server message and calls
                            // onSmsSend; a null parse result is ignored.
                            if (smsBean.getStatus()==-100){
                                ImageGet(phone);
                            }else{
                                RalrolixToast.showShort(smsBean.getMessage());
                                if (mListener!=null)mListener.onSmsSend(phone);
                            }
                        }
                    }
                });
    }
    /**
     * Builds the captcha dialog; nothing is shown once the listener has been cleared.
     */
    private void ImageGet(String phone) {
        if (mListener==null) return;
        showVerifyDialog(context(),phone, new VerifyCodeDialog.onClickListener() {
            @Override
            public void onRefreshImage(VerifyCodeDialog dialog) {
                // t is set to the current time, so each refresh requests a different URL.
                dialog.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone="+phone+"&type=login&t=" + TimeUtils.getNowString());
            }

            @Override
            public void onSure(String code) {
                // Calls getSms again with the typed code; if the server answers -100 again,
                // another captcha dialog opens.
                getSms(code, phone);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Shows the dialog first, then loads the first captcha image into it.
     */
    public void showVerifyDialog(Context context, String phone, VerifyCodeDialog.onClickListener clickListener) {
        VerifyCodeDialog dialog = new VerifyCodeDialog(context, clickListener);
        dialog.show();
        dialog.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone="+phone+"&type=login&t=" + TimeUtils.getNowString());
    }

    public void getDistrict(){
        addressBox.getBlocks(false, new AddressBox.CallResult() {
            @Override
            public void onError(ApiException e) {
                if (mListener!=null)mListener.onError(e);
            }

            @Override
            public void onDistResult(List<PopItemName> popItemNames) {
                if (mListener!=null)mListener.onDist(popItemNames);
            }
        });


    }
    /**
     * Both fields are checked before any request; an empty one toasts a prompt through the
     * application context and stops. The bean is sent only after a successful login.
     */
    public void postLoginAndData(String phone, String vertifyCode, HelpEvaluateBean bean){
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(MyApplication.getInstance(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            Toast.makeText(MyApplication.getInstance(), "请输验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String,String> params=new HashMap<>();
        params.put("code",vertifyCode) ;
        params.put("phone",phone);
        params.put("inviteCode","");
        RalroLixHttp.<LoginResultBeen>post("/somhec/auth/loginByCode")
                  .map(params)
                  .execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(context(),"登录中.."), true, true) {
                      @Override
                      public void onError(ApiException e) {
                          super.onError(e);
                          if (e!=null&&e.getMessage()!=null){
                              RalrolixToast.showShort(e.getMessage());
                          }
                      }

                      @Override
                      public void onSuccess(LoginResultBeen been) {
                          // Order matters: the session is saved and the Authorization header
                          // registered before postData, so the evaluation request carries the new
                          // token.
                          UserModel.SaveLoginPhone(phone);
                         UserModel.saveUserLoginInfo(been);
                          HttpHeaders headers = new HttpHeaders();
                          headers.put("Authorization", UserModel.getUserToken());
                          EasyHttp.getInstance().addCommonHeaders(headers);
                          // These EventBus posts let other subscribers react to the completed
                          // login.
                          EventBus.getDefault().post(new ModifyInfoReq());
                          EventBus.getDefault().post(new IMLogin(true));
                          PushManager.getInstance().turnOnPush(MyApplication.getInstance());
                          PushUtil.getInstance().setUserLoginSuccess();
                          // Submission is skipped if the screen was destroyed during login, though
                          // the login state is already saved by then.
                          if (mListener!=null) postData(bean);
                      }
                  });
    }

    /**
     * Sends the bean as a JSON body; the raw response string goes to onPostDataFinsh.
     */
    public void postData(HelpEvaluateBean bean) {
        RalroLixHttp.<String>post("/somhec/my/pingguSubmit")
                .upJsonX(bean)
                .execute(new ProgressDialogCallBack<String>(new RalrolixIProgressDialog(context(),"加载中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (mListener!=null)mListener.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mListener!=null)mListener.onPostDataFinsh(s);
                    }
                });

    }

    /**
     * Clears the listener so that pending callbacks skip it.
     */
    public void onDestroy(){
        if (mListener!=null) mListener=null;

    }
}
