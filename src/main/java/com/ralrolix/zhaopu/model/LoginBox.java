/*
 * Sends SMS verification codes for login, password reset and WeChat binding, and adds an image
 * captcha step after too many sends. A static counter of successful sends is compared with a
 * caller-given limit: below it, SMS posts the phone directly; past it, ImageGet opens
 * VerifyCodeDialog and the entered code is posted through the five-argument TrueAction. A server
 * error code -100 on a direct send also switches to the captcha path. On success the caller's
 * countdown timer is started. Each type constant is mapped to a request string; other values map
 * to an empty string.
 */
package com.ralrolix.zhaopu.model;

import android.content.Context;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.TimeUtils;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.dialog.VerifyCodeDialog;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class LoginBox {

    /**
     * Plain static ints rather than constants; the mapping to "login", "resetpwd" and "appBinding"
     * is repeated in each of the four places that builds a type string.
     */
    public static int TYPE_LOGIN = 1;
    public static int TYPE_RESET = 2;
    public static int TYPE_WX_BINDING = 3;

    private static LoginBox instance;
    //判断发送次数
    private static int sendIndex = 1;
    public static LoginBox getInstance() {
        if (instance == null) {
            instance = new LoginBox();
        }
        return instance;
    }

    /**
     * Sets the counter to 0, whereas it starts at 1. With maxSendNum 2, a fresh start allows plain
     * sends at 1 and 2; after finish it allows them at 0, 1 and 2. Either way the next request
     * goes to the captcha.
     */
    public static void finish(){
        sendIndex = 0;
    }
    //sendIndex超过指定最大值时使用图形验证码
    public void SMS(Context context, String phone, int type, int maxSendNum, CountDownTimer timer) {
        // Strictly greater. With maxSendNum 3 and the counter starting at 1, the first three
        // successful sends skip the captcha, and the fourth request opens it.
        if (sendIndex > maxSendNum) {
            //有图形验证码
            ImageGet(context, phone, type, timer);
        } else {
            //无图形验证码
            TrueAction(context, phone, type, timer);
        }
    }

    //有图型验证码的操作
    private void ImageGet(Context context, String phone, int type, CountDownTimer countDownTimer) {
        showVerifyDialog(context, phone, type,new VerifyCodeDialog.onClickListener() {
            @Override
            public void onRefreshImage(VerifyCodeDialog dialog) {
                // A timestamp is added to the image URL so that each refresh requests a different
                // URL and therefore a new picture.
                String  typeStr;
                if (type == TYPE_LOGIN) {
                    typeStr = "login";
                }else if(type == TYPE_RESET) {
                    typeStr = "resetpwd";
                }else if(type == TYPE_WX_BINDING) {
                    typeStr = "appBinding";
                }else{
                    typeStr = "";
                }
                dialog.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone=" + phone + "&type=" + typeStr + "&t=" + TimeUtils.getNowString());
            }
            @Override
            public void onSure(String verifyCode) {
                // This overload takes the code before the phone, (context, code, phone, type,
                // timer), and the argument count and order decide which TrueAction runs.
                TrueAction(context,verifyCode,phone,type,countDownTimer);
            }
            @Override
            public void onCancel() {}
        });
    }

    //无图型验证码的操作
    private void TrueAction(final Context context, final String phone, final int type, final CountDownTimer timer) {
        String typeStr;
        if (type == TYPE_LOGIN) {
            typeStr = "login";
        }else if(type == TYPE_RESET) {
            typeStr = "resetpwd";
        }else if(type == TYPE_WX_BINDING) {
            typeStr = "appBinding";
        }else{
            typeStr = "";
        }
        // Sends only phone and type; no captcha code goes with this path.
        final Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);map.put("type", typeStr);
        RalroLixHttp.post("/somhec/auth/verifycode")
                 .map(map)
                 .execute(new RalrolixProgressDialogCallBack<Boolean>(new RalrolixIProgressDialog(context, "正在发送.."),true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A -100 error opens the captcha dialog whatever the counter says. Any other error
                // is only shown as a toast.
                if(e != null && e.getCode() == -100){
                    ImageGet(context,phone,type,timer);
                }else{
                    RalrolixToast.showShort(e.getMessage());
                }
            }
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(timer != null){
                    timer.start();
                }
                // The counter counts successful sends only, so failed requests never move a user
                // toward the captcha threshold.
                sendIndex++;
                RalrolixToast.showShort("验证码已通过短信发送");
            }
        });
    }

    /**
     * Same endpoint as the direct send, with the captcha code added as "code". Its errors are only
     * toasted, with no switch back to another path.
     */
    private void TrueAction(final Context context,final String VerifyCode,final String phone, final int type, final CountDownTimer timer) {
        String typeStr;
        if (type == TYPE_LOGIN) {
            typeStr = "login";
        }else if(type == TYPE_RESET) {
            typeStr = "resetpwd";
        }else if(type == TYPE_WX_BINDING) {
            typeStr = "appBinding";
        }else{
            typeStr = "";
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("code", VerifyCode);
        map.put("phone", phone);
        map.put("type", typeStr);
        RalroLixHttp.post("/somhec/auth/verifycode")
                .map(map)
                .execute(new RalrolixProgressDialogCallBack<Boolean>(new RalrolixIProgressDialog(context, "正在发送.."),true,true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Unlike the direct send, a false result here is silent: no timer start,
                        // no count and no toast.
                        if (aBoolean) {
                            if(timer != null){
                                timer.start();
                            }
                            sendIndex++;
                            RalrolixToast.showShort("验证码已通过短信发送");
                        }
                    }
                });
    }
    //显示验证码的视图控件
    public void showVerifyDialog(Context context,String phone,int type,VerifyCodeDialog.onClickListener listener) {
        // Shows the dialog first and then loads the captcha image. Any caller can supply its own
        // listener.
        final VerifyCodeDialog dialog = new VerifyCodeDialog(context,listener);
        dialog.show();
        String typeStr;
        if (type == TYPE_LOGIN) {
            typeStr = "login";
        }else if(type == TYPE_RESET) {
            typeStr = "resetpwd";
        }else if(type == TYPE_WX_BINDING) {
            typeStr = "appBinding";
        }else{
            typeStr = "";
        }
        dialog.setSMSImageCode(Api.HOST + "/somhec/auth/verify/img?phone=" + phone + "&type=" + typeStr + "&t=" + TimeUtils.getNowString());
    }

}
