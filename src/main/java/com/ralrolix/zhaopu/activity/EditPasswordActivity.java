/*
 * Lets a signed-in user change their login password from three fields: old, new and confirmation.
 * One TextWatcher on the two new-password fields enables the submit button only when both match
 * after trimming and are 8 to 20 characters long. A click must also pass a letter-and-digit rule
 * before EditPassWordModel.modifyPass sends the request. The model is built with this activity,
 * which implements DataInterface, and the reply is handled in onDataReady or onError. A successful
 * change ends the local session and closes the screen.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.igexin.sdk.PushManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.MyApplication;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.LogoutApp;
import com.ralrolix.zhaopu.been.PassResult;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.ralrolix.zhaopu.model.EditPassWordModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 修改登录密码
 */
public class EditPasswordActivity extends BaseTitleActivity implements View.OnClickListener, DataInterface<String> {

    protected TextInputLayout oldpwdLayout;
    protected EditText oldpwdEt;
    protected TextInputLayout pwdLayout;
    protected EditText pwdEt;
    protected TextInputLayout pwdLayout2;
    protected EditText pwdEt2;
    protected Button conBtn;
    /**
     * Created in onActivityCreate right after initView; the submit button starts disabled, so no
     * click reaches it before then.
     */
    EditPassWordModel model;


    /**
     * Opens the screen with no extras; nothing is read from the intent.
     */
    public static void startTo(Context context) {
        Intent intent = new Intent(context, EditPasswordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("修改密码");

        initView();
        model = new EditPassWordModel(this);

    }


    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.con_btn: {
                // Both rules must hold. A mismatch or an empty field returns silently with no
                // message, while a failed letter-and-digit check shows a toast and sends nothing.
                if (passwordIsOk()) {
                    if (!isLetterDigit(pwdEt.getText().toString())) {
                        RalrolixToast.showShort("新密码需要是数字与字母的组合");
                        return;
                    }

                    // The old password is sent as the raw field text; the new password is sent
                    // as the trimmed value that was compared.
                    model.modifyPass(oldpwdEt.getText().toString(), pwdEt.getText().toString().trim());
                }
            }
            break;
        }
    }

    private void initView() {
        oldpwdEt = (EditText) findViewById(R.id.oldpwd_et);
        oldpwdLayout = (TextInputLayout) findViewById(R.id.oldpwdLayout);
        pwdEt = (EditText) findViewById(R.id.pwd_et);
        pwdLayout = (TextInputLayout) findViewById(R.id.pwdLayout);
        pwdEt2 = (EditText) findViewById(R.id.pwd_et2);
        pwdLayout2 = (TextInputLayout) findViewById(R.id.pwdLayout2);
        conBtn = (Button) findViewById(R.id.con_btn);

        conBtn.setOnClickListener(this);
        conBtn.setText("提交");
        // The button stays disabled until the watcher below enables it.
        conBtn.setEnabled(false);

        // Edits to either new-password field re-evaluate the button.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String newPass = s.toString().trim();
                    int length = newPass.length();
                    // Length is counted on the trimmed changed field, 8 to 20 inclusive. Because
                    // passwordIsOk requires it to equal the trimmed new password, the same bound
                    // holds for both.
                    if (passwordIsOk() && length >= 8 && length <= 20) {
                        conBtn.setEnabled(true);
                    } else {
                        conBtn.setEnabled(false);
                    }
                }
            }
        };
        pwdEt.addTextChangedListener(watcher);
        pwdEt2.addTextChangedListener(watcher);
    }

    /**
     * 密码是否满足条件
     *
     * @return true或false
     */
    private boolean passwordIsOk() {
        // Returns false if either trimmed field is empty or if they differ. For example "abc123 "
        // and "abc123" compare equal after trimming, but "Abc123" and "abc123" do not, since
        // contentEquals is case-sensitive.
        String newPass = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(newPass)) {
            return false;
        }
        String surePass = pwdEt2.getText().toString().trim();
        if (TextUtils.isEmpty(surePass)) {
            return false;
        }
        if (!surePass.contentEquals(newPass)) {
            return false;
        }
        return true;
    }

    /**
     * Scans every character and returns true only if at least one Character.isDigit and one
     * Character.isLetter character occur. Other characters are ignored, so "ab12!@#$" passes while
     * "12345678" and "abcdefgh" fail. Non-ASCII letters also count, and an empty string returns
     * false.
     */
    private boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        if (isDigit && isLetter) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDataReady(String data, PageResult extData) {
        PassResult passResult = GsonUtil.GsonToBean(data, PassResult.class);
        // If the parsed result is null, no message is shown and the screen stays open.
        if (passResult != null) {
            if (passResult.isResult()) {
                RalrolixToast.showLong("修改成功,请重新登录");
                // Teardown order: clear the stored user, turn off push for the application, then
                // log out of TUIKit. unInit runs only after logout reports success, and a logout
                // error is ignored.
                UserModel.exitUser();
                //手机下线所有个推账号
                PushManager.getInstance().turnOffPush(MyApplication.getInstance());
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        TUIKit.unInit();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // Posted to the default EventBus for any registered subscribers before this screen
                // finishes.
                EventBus.getDefault().post(new LogoutApp(true));
                finish();
            } else {
                RalrolixToast.showShort(passResult.getMessage());
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Falls back to a fixed message when the exception or its message is null, so the toast
        // never receives null.
        if (e == null || e.getMessage() == null) {
            RalrolixToast.showShort("未知错误");
        } else {
            RalrolixToast.showShort(e.getMessage());
        }
    }
}
