/*
 * Cancels the signed-in account after SMS verification. The user enters a phone number and
 * requests a code through CancelAccountModel. The model's onSmsSend callback records the number
 * and starts a 60-second countdown that blocks new requests. Confirming sends the recorded number
 * with the typed code. onPostDataFinish parses the JSON reply and, on success, signs the user out
 * of the account, push and chat services, posts LogoutApp and closes the screen.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.LogoutApp;
import com.ralrolix.zhaopu.event.AccountCancel;
import com.ralrolix.zhaopu.interfaces.CancelAccountInterface;
import com.ralrolix.zhaopu.model.CancelAccountModel;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class CancelAccountActivity extends BaseTitleActivity implements View.OnClickListener, CancelAccountInterface {


    protected EditText phone;
    protected TextView tvGetSmsCode;
    protected EditText code;
    protected Button conBtn;
    /**
     * Built once in onActivityCreate and restarted on each successful send, so a single timer
     * drives the label.
     */
    private CountDownTimer timer;

    CancelAccountModel model;

    public static void startTo(Context context) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void onActivityCreate(Bundle bundle) {
        model = new CancelAccountModel(this);
        setTtle("注销账号");
        initView();
        initBeginTime();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_sms_code) {
            // The label also works as the lock. During the countdown it reads "(Ns)重新获取", which
            // matches neither text, so taps are ignored until onFinish restores "重新获取".
            if (("重新获取".contentEquals(tvGetSmsCode.getText())) || ("获取验证码".contentEquals(tvGetSmsCode.getText()))) {
                boolean isOk = checkPhone();
                if (isOk) {
                    model.getSms(phone.getText().toString());
                }
            }
        } else if (v.getId() == R.id.con_btn) {
            String scode = code.getText().toString();
            if (TextUtils.isEmpty(scode)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // sendPhone is set only by onSmsSend, so confirming needs a code to have been sent. It
            // uses the number the code went to, even if the field has since been edited.
            if (TextUtils.isEmpty(sendPhone)) {
                Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            model.postData(sendPhone,scode);
        }
    }

    private boolean checkPhone() {
        String phoneNum = phone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the length and the first character are checked. An 11-character entry starting with
        // 1 passes, while 10 characters or a leading 2 show the error toast.
        if (phoneNum.length() == 11 && phoneNum.startsWith("1")) {
            return true;
        }
        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        return false;
    }


    private void initBeginTime() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "(59s)重新获取".
                long seconds = (millisUntilFinished / 1000);
                tvGetSmsCode.setText("(" + seconds + "s)重新获取");
            }

            @Override
            public void onFinish() {
                tvGetSmsCode.setText("重新获取");
            }
        };
    }


    private void initView() {
        phone = (EditText) findViewById(R.id.phone);
        tvGetSmsCode = (TextView) findViewById(R.id.tv_get_sms_code);
        tvGetSmsCode.setOnClickListener(this);
        code = (EditText) findViewById(R.id.code);
        conBtn = (Button) findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("确认注销");
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Only recolours the code label as a hint; whether a request is allowed is
                    // still decided by checkPhone.
                    if (s.length() >= 11) {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_blue));
                    } else {
                        tvGetSmsCode.setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }
        });
    }

    /**
     * Number the last code was sent to; null until onSmsSend runs.
     */
    String sendPhone;

    @Override
    public void onError(ApiException ex) {
        if(ex!=null&&ex.getMessage()!=null)
        {
            RalrolixToast.showShort(ex.getMessage());
        }else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onSmsSend(String phone) {
        sendPhone = phone;
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onPostDataFinish(String data) {
        AccountCancel info = GsonUtil.GsonToBean(data,AccountCancel.class);
        // A reply that fails to parse is dropped without a message.
        if(info==null)
        {
            return;
        }
        if(info.getResult())
        {
            RalrolixToast.showShort("注销账号成功");
            UserModel.exitUser();
            PushManager.getInstance().turnOffPush(MyApplication.getInstance());
            // The chat kit is uninitialised only after its logout succeeds, and a logout failure
            // is ignored. The screen closes without waiting for either callback.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    TUIKit.unInit();
                }

                @Override
                public void onError(String module, int code, String desc) {

                }
            });
            // Posted on the default EventBus so that any LogoutApp subscriber can react to the
            // ended session.
            EventBus.getDefault().post(new LogoutApp(true));
            finish();

        }else {
            RalrolixToast.showShort(info.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops pending ticks so the label is not updated after the screen is destroyed.
            timer.cancel();
        }
        model.onDestroy();
    }
}
