/*
 * Resets a forgotten password using a phone number and an SMS code. The code link's own label
 * serves as its state: the 60-second CountDownTimer built in initBeginTime rewrites the label
 * every second. A click requests a code only when the label reads "重新获取" or "获取验证码", so taps
 * during the countdown do nothing. The timer is handed to LoginBox.SMS along with the phone
 * number. submit checks every field locally, posts the reset, and closes the screen on success,
 * and onDestroy cancels the timer and calls LoginBox.finish.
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

import com.blankj.utilcode.util.RegexUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.model.LoginBox;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseTitleActivity implements View.OnClickListener {

    private EditText login_username;
    private TextView tv_get_sms_code;
    private EditText code;
    private EditText password;
    private EditText confirm_password;
    private Button con_btn;
    /**
     * Created once in onActivityCreate, and the same instance is passed to every code request. It
     * is cancelled and cleared in onDestroy.
     */
    private CountDownTimer timer;

    public static void startTo(Context context) {
        Intent i = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("");
        initView();
        initBeginTime();
    }

    private void initBeginTime() {
        // Counts down 60 seconds in total and ticks once per second.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 45300 ms left gives 45, so the label
                // shows "(45s)重新获取".
                long s = millisUntilFinished / 1000;
                tv_get_sms_code.setText("(" + s + "s)重新获取");
            }

            @Override
            public void onFinish() {
                // The restored label is one of the two texts the click handler accepts, so the
                // link can request a code again.
                tv_get_sms_code.setText("重新获取");
            }
        };
    }

    private void initView() {
        login_username = (EditText) findViewById(R.id.login_username);
        tv_get_sms_code = (TextView) findViewById(R.id.tv_get_sms_code);
        tv_get_sms_code.setOnClickListener(this);
        code = (EditText) findViewById(R.id.code);
        password = (EditText) findViewById(R.id.password);
        confirm_password = (EditText) findViewById(R.id.confirm_password);
        con_btn = (Button) findViewById(R.id.con_btn);
        con_btn.setText("提交");
        con_btn.setOnClickListener(this);

        login_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the colour changes: 11 or more characters turn the label blue. Clicks are
                // still gated by the label text and by checkPhone, so a 12-digit entry turns blue
                // but is then rejected.
                if (s != null) {
                    if (s.length() >= 11) {
                        tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_color_blue));
                    } else {
                        tv_get_sms_code.setTextColor(getResources().getColor(R.color.text_color_gray));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_btn:
                submit();
                break;
            case R.id.tv_get_sms_code:
                if ("重新获取".contentEquals(tv_get_sms_code.getText().toString()) || "获取验证码".contentEquals(tv_get_sms_code.getText().toString())) {
                    if (checkPhone()) {
                        // The request is sent only after the label gate and checkPhone have both
                        // passed.
                        LoginBox.getInstance().SMS(this, login_username.getText().toString(), LoginBox.TYPE_RESET, 3, timer);
                    }
                }
                break;
        }
    }

    /**
     * Unlike submit, this check does not trim the text, so leading or trailing spaces make the
     * 11-character test fail.
     */
    private boolean checkPhone() {
        String phone = login_username.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            RalrolixToast.showShort("请输入手机号");
            return false;
        }
        if (phone.length() != 11 || !RegexUtils.isMobileSimple(phone)) {
            RalrolixToast.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and stops. Only input
     * that passes every check reaches the network.
     */
    private void submit() {
        String phone = login_username.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            RalrolixToast.showShort("请输入手机号");
            return;
        }
        String codes = code.getText().toString().trim();
        if (TextUtils.isEmpty(codes)) {
            RalrolixToast.showShort("请输入验证码");
            return;
        }
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            RalrolixToast.showShort("请输入新密码");
            return;
        }
        String _pwd = confirm_password.getText().toString().trim();
        if (TextUtils.isEmpty(_pwd)) {
            RalrolixToast.showShort("请确认新密码");
            return;
        }
        if (!_pwd.contentEquals(pwd)) {
            RalrolixToast.showShort("两次输入的密码不一样");
            return;
        }
        // The length is checked on the confirmed copy, which already equals pwd. Both 8 and 20
        // characters are accepted.
        if (_pwd.length() < 8 || _pwd.length() > 20) {
            RalrolixToast.showShort("请输入8-20位密码");
            return;
        }
        if (!isLetterDigit(_pwd)) {
            RalrolixToast.showShort("密码需要包含数字与字母");
            return;
        }
        // The phone and password sent here are the trimmed values, which may differ from what
        // checkPhone saw.
        Map map = new HashMap<>();
        map.put("code", codes);
        map.put("phone", phone);
        map.put("password", _pwd);
        RalroLixHttp.post("/somhec/auth/resetpwd")
                .map(map)
                .execute(new RalrolixProgressDialogCallBack<Object>(new RalrolixIProgressDialog(this, "重置中.."), true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // On success the user is told to log in, and the screen closes.
                        RalrolixToast.showShort("已重置成功，请登录");
                        finish();
                    }
                });
    }

    /**
     * Returns true only when at least one digit and at least one letter appear; any other
     * characters are ignored. For example, "abcd1234" passes and "12345678" fails.
     * Character.isLetter also accepts non-Latin letters.
     */
    private boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {   //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        return isDigit && isLetter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginBox.finish();
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise write to
        // this screen's views after it is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forget_password;
    }
    /**
     * The divider is hidden by returning View.GONE.
     */
    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }
}
