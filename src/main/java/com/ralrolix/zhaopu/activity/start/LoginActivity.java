/*
 * Runs the phone-number and SMS-code login screen. onCreate reads the launch extras and builds the
 * views and a 60-second resend countdown; the SMS link asks LoginBox for a code, and the confirm
 * button posts the phone, code, invite code and device id. On success the returned login data is
 * saved, the token becomes a common request header, and IM and push are notified. The screen then
 * finishes, opens the main screen, or returns RESULT_OK, depending on the extras. The
 * password-login screen is launched with reqCode + 1, and a RESULT_OK from it is passed back
 * through this screen.
 */
package com.ralrolix.zhaopu.activity.start;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.PassWordLoginActivity;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.LoginBox;
import com.ralrolix.zhaopu.util.PushUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.liushui.textstyleplus.ClickListener;
import org.liushui.textstyleplus.StyleBuilder;

public class LoginActivity extends StatusBarActivity implements View.OnClickListener {
    private TextView tv_tip,tv_welcome,tv_get_sms_code,tv_pass_login;
    private CountDownTimer timer;
    private EditText code ,login_username ,invite_code;
    private Button con_btn;
    private CheckBox protocolCb;
    // 退出登陆-重新登陆
    private boolean reLogin;
    /**
     * When false, a successful login returns RESULT_OK to the caller instead of opening the main
     * screen.
     */
    boolean toMain = true;
    /**
     * Defaults to 2 when no extra is given; the password screen is started with this plus one, and
     * onActivityResult matches on that same sum.
     */
    int reqCode;

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException. SINGLE_TOP reuses an instance that is already on top.
     */
    public static void startTo(Context context ,boolean toMain ,int requestCode){
        Intent login = new Intent(context ,LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        login.putExtra("to_main",toMain);
        login.putExtra("reqCode",requestCode);
        ((Activity) context).startActivityForResult(login,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        reLogin = getIntent().getBooleanExtra("rsr", false);
        toMain = getIntent().getBooleanExtra("to_main", true);
        reqCode = getIntent().getIntExtra("reqCode",2);
        initView();
        initBeginTime();
        // Only tells the user why login is needed again; the null listener means the button just
        // closes the dialog.
        if (reLogin){
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("认证过期，请重新登陆")
                    .setPostButtonText("确定") // 设置按钮文字
                    .setOnClickListener(null)
                    .build()
                    .show();
        }
    }

    private void initBeginTime() {
        // Counts 60 seconds in one-second ticks. The label it shows is how the SMS click handler
        // knows whether a countdown is running.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, e.g. 42,300 ms left shows "(42s)重新获取".
                long smsSec = millisUntilFinished / 1000;
                tv_get_sms_code.setText("("+smsSec+"s)重新获取");
            }

            @Override
            public void onFinish() {
                tv_get_sms_code.setText("重新获取");
            }
        };
    }

    private void initView(){
        con_btn = findViewById(R.id.con_btn);
        tv_pass_login = findViewById(R.id.tv_pass_login);
        tv_pass_login.setOnClickListener(this);
        tv_tip = findViewById(R.id.tv_tip);
        tv_welcome = findViewById(R.id.tv_welcome);
        tv_get_sms_code = findViewById(R.id.tv_get_sms_code);
        tv_get_sms_code.setOnClickListener(this);
        con_btn.setOnClickListener(this);
        con_btn.setText("立即登录");
        login_username = findViewById(R.id.login_username);
        code = findViewById(R.id.code);
        invite_code = findViewById(R.id.invite_code);
        ImageView close = findViewById(R.id.login_close);
        protocolCb = findViewById(R.id.protocol_cb);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Closing must not leave the user with an empty task, so the main screen is
                    // started first if it is not already in the stack.
                    if (!ActivityUtils.isActivityExistsInStack(MainActivity.class))
                        MainActivity.startMain(LoginActivity.this);
                    setResult(RESULT_CANCELED);
                    finish();
            }
        });

        new StyleBuilder().text("您好,")
                .newLine()
                .text("欢迎来到").addTextStyle("示例平台").textColor(Color.parseColor("#0065FF")).commit()
                .show(tv_welcome);

        new StyleBuilder().text("阅读并同意")
                .addTextStyle("《用户服务协议》").textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(LoginActivity.this,"用户服务协议","http://www.agreement-host.example/zpprotocol.html");
            }
        }).commit()
                .text("与")
                .addTextStyle("《用户隐私协议》").textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(LoginActivity.this,"用户隐私协议","http://www.agreement-host.example/zpprivacy.html");
            }
        }).commit()
                .show(tv_tip);
        login_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only recolours the SMS link once 11 or more characters are typed; the real
                // format check happens in checkPhone when the link is tapped.
                if (s != null){
                    if (s.length() >= 11){
                        tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_color_blue));
                    }else{
                        tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pass_login:
                // With the default reqCode of 2 this uses request code 3, which is the value
                // onActivityResult checks for.
                PassWordLoginActivity.startTo(this,toMain,reqCode + 1);
                break;
            case R.id.con_btn:
                submit();
                break;
            case R.id.tv_get_sms_code:
                String txt = tv_get_sms_code.getText().toString();
                // While the countdown is showing, e.g. "(42s)重新获取", the label matches neither idle
                // text, so repeated taps are ignored until onFinish resets it.
                if (!"重新获取".contentEquals(txt) && !"获取验证码".contentEquals(txt)) {
                    return;
                }
                if (!checkPhone()) {
                    return;
                }
                // The timer is handed to LoginBox along with the phone number and login type.
                LoginBox.getInstance().SMS(this, login_username.getText().toString(), LoginBox.TYPE_LOGIN, 3, timer);
                break;
        }
    }

    @SuppressLint("HardwareIds")
    private void submit() {
        // Checks run in a fixed order: phone, then code, then the agreement box. Only the first
        // failure is reported.
        String username = login_username.getText().toString().trim();// 输入用户名的文本框内容。
        if (TextUtils.isEmpty(username)) {
            RalrolixToast.showShort("请输入手机号码");
            return;
        }

        String codetxt = code.getText().toString().trim();// 输入验证码的文本框内容。
        if (TextUtils.isEmpty(codetxt)) {
            RalrolixToast.showShort("请输验证码");
            return;
        }
        if (!protocolCb.isChecked()) {
            RalrolixToast.showShort("请阅读并勾选协议");
            return;
        }
        // May be an empty string; it is sent either way.
        String inviteCode = invite_code.getText().toString().trim();
        Map<String , Object> map = new HashMap<>();
        map.put("code",codetxt);
        map.put("phone",username);
        map.put("inviteCode",inviteCode);
        map.put("deviceUUID",Settings.System.getString(MyApplication.getInstance().getContentResolver(),Settings.System.ANDROID_ID));

        RalroLixHttp.post("/somhec/auth/loginByCode")
                .map(map)
                .execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(this,"登录中.."),true,true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A toast is shown only when there is a message, so a null exception or
                        // message shows nothing beyond the base handling.
                        if (e != null && e.getMessage() != null){
                            RalrolixToast.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(LoginResultBeen loginResultBeen) {
                        // The phone is stored before the login data is processed, using the
                        // trimmed value that was sent.
                        UserModel.SaveLoginPhone(username);
                        Accept2Login(loginResultBeen);
                    }
                });
    }


    private void Accept2Login(LoginResultBeen loginResult) {
        // 登录成功二次操作

        // 保存登录返回信息
        UserModel.saveUserLoginInfo(loginResult);

        // 设置请求公共头中的登录令牌
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", UserModel.getUserToken());
        // Adding the header globally makes every later EasyHttp request carry the new token.
        EasyHttp.getInstance().addCommonHeaders(headers);

        //登录IM
        EventBus.getDefault().post(new IMLogin(true));

        // 用户绑定信息推送
        PushManager.getInstance().turnOnPush(MyApplication.getInstance());
        PushUtil.getInstance().setUserLoginSuccess();

        RalrolixUtil.DigCity();

        // A re-login only needs to close, so the screen underneath takes over without a result
        // being set.
        if (reLogin){
            finish();
            return;
        }
        // 登陆后，根据参数判断是需要管理onResult 还是 返回首页
        if (toMain){
            // This branch does not finish the activity; it relies on the main screen being
            // started.
            MainActivity.startMain(this);
        }else {
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on the class rather than on an instance, so it runs for every destroyed login
        // screen.
        LoginBox.finish();
        if (timer != null){
            // Cancelling stops ticks that would otherwise keep writing to the views of a destroyed
            // activity.
            timer.cancel();timer = null;
        }
    }

    // 验证 手机号码输入格式
    private boolean checkPhone(){
        String mobiles = login_username.getText().toString();
        if(TextUtils.isEmpty(mobiles)){
            RalrolixToast.showShort("请输入手机号");
            return false;
        }

        // Requires exactly 11 characters and a match of the simple mobile pattern, so "1380013800"
        // (10 digits) is rejected.
        if (mobiles.length() != 11 || !RegexUtils.isMobileSimple(mobiles)){
            RalrolixToast.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the password screen are handled, and only RESULT_OK is passed on; a
        // cancel there leaves this screen open.
        if (reqCode + 1 == requestCode){
            if (RESULT_OK == resultCode){
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
