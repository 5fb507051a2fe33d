/*
 * Screen for binding the user by invitation code. The confirm button sends the typed code through
 * MyAgentModel unless the field is empty, and the model reports back through onDataReady or
 * onError. A reply with status 0 posts an empty ModifyInfoReq on EventBus for profile listeners
 * and then closes the screen.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.BindResult;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.ralrolix.zhaopu.model.MyAgentModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class MyAgentActivity extends BaseTitleActivity implements View.OnClickListener, DataInterface<String> {


    protected ImageView emptyIv;
    protected TextView tipTv;
    protected TextView inviteTv;
    protected EditText editText;
    protected Button conBtn;
    protected LinearLayout inviteInputLin;
    protected RelativeLayout emptyLin;

    /**
     * Created after initView so its callbacks find the views bound.
     */
    MyAgentModel model;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_agent;
    }

    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }

    public static void startTo(Context context) {
        Intent intent = new Intent(context, MyAgentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("专属投资顾问");
        initView();
        model = new MyAgentModel(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            // The text is not trimmed, so input made only of spaces passes this check and is sent.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                Toast.makeText(MyAgentActivity.this, "请输入邀请码", Toast.LENGTH_SHORT).show();
            } else {
                model.postData(editText.getText().toString());
            }
        }
    }

    private void initView() {
        emptyIv = (ImageView) findViewById(R.id.empty_iv);
        tipTv = (TextView) findViewById(R.id.tip_tv);
        inviteTv = (TextView) findViewById(R.id.invite_tv);
        editText = (EditText) findViewById(R.id.editText);
        conBtn = (Button) findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        inviteInputLin = (LinearLayout) findViewById(R.id.invite_input_lin);
        emptyLin = (RelativeLayout) findViewById(R.id.empty_lin);
    }

    @Override
    public void onDataReady(String data, PageResult result) {
        // A reply that does not parse to a BindResult is dropped with no message.
        BindResult bindResult = GsonUtil.GsonToBean(data, BindResult.class);
        if (bindResult != null) {
            RalrolixToast.showShort(bindResult.getMessage());
            if (bindResult.getStatus() == 0) {
                // An empty ModifyInfoReq acts only as a signal to subscribers; it carries no field
                // values.
                EventBus.getDefault().post(new ModifyInfoReq());
                finish();
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Falls back to the "unknown error" text when the exception or its message is null.
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model after the base class tears down.
        model.onDestroy();
    }
}
