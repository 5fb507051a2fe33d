/*
 * Signs a user in with a phone number and password. It checks the input locally, then posts the
 * phone, the password and the device's Android ID to the login endpoint; on success it stores the
 * returned login data and sets up the session. Callers launch it through startTo, which puts
 * to_main in the intent. initView reads that flag, and Accept2Login uses it either to open the
 * main screen or to return RESULT_OK to the caller. The agreement checkbox must be ticked before
 * any request is sent, and each agreement title in tv_tip opens its document in WebBrowseActivity.
 */
package com.ralrolix.zhaopu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LoginResultBeen;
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

/**
 * 登录页
 */
public class PassWordLoginActivity extends BaseTitleActivity implements View.OnClickListener {


    private EditText login_username;//editText
    private TextView tv_get_sms_code;//textview
    private EditText password;//editText password
    private TextView tv_forget_pass;//忘记密码
    private Button con_btn;//登录
    private TextView tv_phone_login;//手机快捷登录
    private TextView tv_tip;

    CheckBox protocolCb;

    /**
     * Read from the to_main extra in initView; true means a successful login opens the main
     * screen, false means the result goes back to the starting activity.
     */
    boolean toMain = true;

    @Override
    protected int setLayout() {
        return R.layout.activity_pass_word_login;
    }

    /**
     * The context must be an Activity because it is cast to start this screen for a result; with
     * toMain false, the caller's onActivityResult receives RESULT_OK under requestCode after
     * login.
     */
    public static void startTo(Context context, boolean toMain, int requestCode) {
        Intent intent = new Intent(context, PassWordLoginActivity.class);
        intent.putExtra("to_main", toMain);
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("");
        initView();
    }

    private void initView() {
        // A missing extra defaults to true, so a plain startActivity launch goes to the main
        // screen after login.
        toMain = getIntent().getBooleanExtra("to_main", true);
        login_username = (EditText) findViewById(R.id.login_username);
        tv_get_sms_code = (TextView) findViewById(R.id.tv_get_sms_code);
        password = (EditText) findViewById(R.id.password);
        tv_forget_pass = (TextView) findViewById(R.id.tv_forget_pass);
        tv_forget_pass.setOnClickListener(this);
        con_btn = (Button) findViewById(R.id.con_btn);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        tv_phone_login.setOnClickListener(this);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        con_btn.setText("登录");
        con_btn.setOnClickListener(this);
        protocolCb = (CheckBox) findViewById(R.id.protocol_cb);
        // Builds one styled string in tv_tip: plain text followed by two blue, clickable agreement
        // titles, each opening its document in WebBrowseActivity.
        new StyleBuilder()
                .text("阅读并同意").addTextStyle("<<用户服务协议>>")
                .textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(PassWordLoginActivity.this, "用户服务协议", "http://www.company.example/protocol.html");
            }
        }).commit()
                .text("与").addTextStyle("<<用户隐私协议>>")
                .textColor(Color.parseColor("#0065FF")).click(new ClickListener() {
            @Override
            public void click(String text) {
                WebBrowseActivity.startTo(PassWordLoginActivity.this, "用户隐私协议", "http://www.company.example/privacy.html");
            }
        }).commit().show(tv_tip);
    }



    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_pass:
                ForgetPasswordActivity.startTo(this);
                break;
            case R.id.con_btn:
                //登录
                submit();
                break;
            case R.id.tv_phone_login:
                //手机验证码登录
                finish();
                break;

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * message at a time; no request is sent until the phone number, password and agreement
     * checkbox all pass.
     */
    private void submit() {
        final String username = login_username.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            RalrolixToast.showShort("请输入手机号码");
            return;
        }
        // Both conditions apply: the trimmed text must have exactly 11 characters and must also
        // match RegexUtils' simple mobile pattern.
        if (username.length() != 11 || !RegexUtils.isMobileSimple(username)) {
            RalrolixToast.showShort("请输入正确的手机号");
            return;
        }
        String passwordStr = password.getText().toString().trim();
        if (TextUtils.isEmpty(passwordStr)) {
            RalrolixToast.showShort("请输入密码");
            return;
        }
        // Length counts the trimmed string, so leading and trailing spaces do not count; e.g.
        // "abc1234" (7 chars) is rejected here before the letter-digit check runs.
        if (passwordStr.length() < 8 || passwordStr.length() > 20) {
            RalrolixToast.showShort("请输入8-20位密码");
            return;
        }
        if (!isLetterDigit(passwordStr)) {
            RalrolixToast.showShort("密码需要包含数字与字母");
            return;
        }
        if (!protocolCb.isChecked()) {
            RalrolixToast.showShort("请阅读并勾选协议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", username);
        map.put("password", passwordStr);
        final String android_id = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("deviceUUID", android_id);
        RalroLixHttp.post("/somhec/auth/login").map(map)
                .execute(new RalrolixProgressDialogCallBack<LoginResultBeen>(new RalrolixIProgressDialog(
                        this, "登录中.."
                ), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        RalrolixToast.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginResultBeen successBean) {
                        // The phone is saved only after the server accepts the login.
                        UserModel.SaveLoginPhone(username);
                        Accept2Login(successBean);
                    }
                });
    }

    /**
     * 保存登录数据
     *
     * @param user
     */
    private void Accept2Login(LoginResultBeen user) {

        // Login data is stored first because the Authorization value below is read back through
        // UserModel.getUserToken.
        UserModel.saveUserLoginInfo(user);
        //加入验证
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization",UserModel.getUserToken()); //header不支持中文
        // Added as a common header on the EasyHttp instance, so later requests made through it
        // carry the token.
        EasyHttp.getInstance()
                .addCommonHeaders(headers);
        //创建接受式登录成功事件
        EventBus.getDefault().post(new IMLogin(true));
        //开启推送
        PushManager.getInstance().turnOnPush(MyApplication.getInstance());
        //设置别名
        PushUtil.getInstance().setUserLoginSuccess();
        RalrolixUtil.DigCity();
        // The session setup above happens in both cases; only the destination differs.
        if (toMain) {
            MainActivity.startMain(this);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Returns true only if the string holds at least one digit and at least one letter; other
     * characters are ignored, and Character.isLetter also accepts non-Latin letters. Example:
     * "abc12345" gives true, "12345678" gives false, "abcdefgh" gives false.
     */
    private boolean isLetterDigit(String str) {
        boolean isDigit = false;//是否包含数字
        boolean isLetter = false;//是否包含字母
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        return isDigit && isLetter;
    }
}
