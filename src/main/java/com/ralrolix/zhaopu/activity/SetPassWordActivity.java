/*
 * Lets the user set a new password by typing it twice. A shared TextWatcher keeps the submit
 * button enabled only while both fields are non-empty, match after trimming, and are 8 to 20
 * characters long. On submit the match is checked again, and the password must contain at least
 * one digit and one letter. Only then is EditPassWordModel.modifyPass called, with an empty first
 * argument. The model answers through the DataInterface callbacks: a true PassResult closes the
 * screen, otherwise its message or the error text is shown as a toast.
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
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.PassResult;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.ralrolix.zhaopu.model.EditPassWordModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

/**
 * <br>=====================================
 * <br>简 述：修改密码页
 * <br>=====================================
 */
public class SetPassWordActivity extends BaseTitleActivity implements View.OnClickListener, DataInterface<String> {

    protected EditText pwdEt;
    protected TextInputLayout pwdLayout;
    protected EditText pwdEt2;
    protected TextInputLayout pwdLayout2;
    protected Button conBtn;
    /**
     * Created after initView, so the watcher never uses it; it is only needed from the first click
     * on.
     */
    EditPassWordModel model;

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, SetPassWordActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("设置密码");
        initView();
        model = new EditPassWordModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_btn:
                // Re-checks the match and returns silently, since the button state only reflects
                // the last text change.
                if (!passwordIsOk()) {
                    return;
                }
                // Tests the untrimmed text, while the trimmed text is what gets sent.
                if (!isLetterDigit(pwdEt.getText().toString())) {
                    RalrolixToast.showShort("新密码需要是数字与字母的组合");
                } else {
                    model.modifyPass("",
                            pwdEt.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_set_pass_word;
    }

    private void initView() {
        pwdEt = findViewById(R.id.pwd_et);
        pwdLayout = findViewById(R.id.pwdLayout);
        pwdEt2 = findViewById(R.id.pwd_et2);
        pwdLayout2 = findViewById(R.id.pwdLayout2);
        conBtn = findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("提交");
        // Stays disabled until the watcher on the fields enables it.
        conBtn.setEnabled(false);

        // Both fields are watched, so the button state is re-checked when either field changes.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    // Trimmed length of the changed field. 8 to 20 inclusive enables the button;
                    // for example, 7 or 21 disables it.
                    int length = s.toString().trim().length();
                    // passwordIsOk requires both trimmed texts to be equal, so the changed field's
                    // length is also the other field's, and checking one length is enough.
                    if (!passwordIsOk()) {
                        conBtn.setEnabled(false);
                        return;
                    }
                    if (!(length < 8) && !(length > 20)) {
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
     * 判断密码是否输入有效
     */
    private boolean passwordIsOk() {
        String pass = pwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            return false;
        }
        String repass = pwdEt2.getText().toString().trim();
        if (TextUtils.isEmpty(repass)) {
            return false;
        }
        if (!repass.contentEquals(pass)) {
            return false;
        }
        return true;
    }

    /**
     * True only if the string holds at least one digit and one letter; other characters are
     * ignored. "abc123" passes, "12345678" fails, "a_1" passes. Character.isLetter also accepts
     * non-Latin letters, so "密码1" passes.
     */
    private boolean isLetterDigit(String str) {
        boolean isDigit = false;// 定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;// 定义一个boolean值，用来表示是否包英文字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        return isDigit && isLetter;
    }

    @Override
    public void onDataReady(String json, PageResult pageResult) {
        PassResult bean = GsonUtil.GsonToBean(json, PassResult.class);
        if (null != bean) {
            if (bean.isResult()) {
                RalrolixToast.showShort("密码设置成功");
                finish();
            } else {
                RalrolixToast.showShort(bean.getMessage());
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Falls back to a fixed message when the exception or its message is null.
        if (null != e && null != e.getMessage()) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }

    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }
}
