/*
 * Lets the user change their nickname. The field starts disabled, showing the current name from
 * the "name" extra. Tapping the edit icon enables it, shows a tip and attaches a watcher that
 * enables save only for 4 to 20 trimmed characters. Save sends modifyInfo with just the name. The
 * reply comes to onDataReady, which shows the server message and, on status 0, posts the request
 * and an EditNameEvent on EventBus before closing.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.EditNameEvent;
import com.ralrolix.zhaopu.been.ModifyBean;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.been.ModifyInfoResult;
import com.ralrolix.zhaopu.interfaces.ModfiyInfoInterface;
import com.ralrolix.zhaopu.model.ModifyInfoModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.DeleteEditText;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class EditNameActivity extends BaseTitleActivity implements View.OnClickListener, ModfiyInfoInterface<ModifyInfoResult> {

    protected DeleteEditText nameTv;
    protected ImageView enableEditTv;
    protected Button conBtn;
    String nickName;
    protected TextView tipTv;

    /**
     * Created with this activity as callback; its replies arrive in onDataReady, onError and
     * onPass.
     */
    ModifyInfoModel modifyInfoModel;

    public static void startTo(Context context , String nickName){
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("name",nickName);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("编辑昵称");
        nickName = getIntent().getStringExtra("name");
        initView();
        modifyInfoModel = new ModifyInfoModel(this);
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.enable_edit_tv){
            // Enables and focuses the field and puts the caret after the existing text, so typing
            // continues from the end of the name.
            nameTv.setEnabled(true);
            nameTv.setFocusable(true);
            nameTv.requestFocus();
            nameTv.setSelection(nameTv.getText().toString().length());
            enableEditTv.setVisibility(View.GONE);
            tipTv.setVisibility(View.VISIBLE);
            textWatch();
        }else if(v.getId()==R.id.con_btn){
            // Save is only clickable after the watcher has enabled conBtn; only the name carries a
            // value here.
            modifyInfoModel.modifyInfo(nameTv.getText().toString(),"",-1,"");
        }
    }

    private void textWatch(){
        nameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null){
                    int length = s.toString().trim().length();
                    // The check uses the trimmed text: "  ab  " has length 2 and disables save, a
                    // four-character name enables it, and 21 characters disable it.
                    if(length >= 4 && length <= 20){
                        conBtn.setEnabled(true);
                    }else{
                        conBtn.setEnabled(false);
                    }
                }
            }
        });
    }

    private void initView() {
        nameTv = findViewById(R.id.name_tv);
        enableEditTv = findViewById(R.id.enable_edit_tv);
        enableEditTv.setOnClickListener(this);
        conBtn = findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("保存");
        nameTv.setText(nickName);
        // Until the edit icon is tapped, the field stays locked and save stays disabled, because
        // the watcher that enables save is not attached yet.
        nameTv.setEnabled(false);
        // The input filter replaces any filters the field had, so only RalrolixUtil's filter
        // applies to typing.
        nameTv.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        conBtn.setEnabled(false);
        tipTv = findViewById(R.id.tip_tv);
    }

    @Override
    public void onDataReady(ModifyInfoResult s, PageResult pageResult) {
        if(s!=null){
            // The reply body is a JSON string parsed as ModifyBean; its message is shown whatever
            // the status.
            ModifyBean modifyBean = GsonUtil.GsonToBean(s.getRspStr(), ModifyBean.class);
            if(modifyBean!=null){
                RalrolixToast.showShort(modifyBean.getMessage());
            }

            // Status 0 means success: the request and an EditNameEvent with the new name are
            // posted for subscribers, then the screen closes. Any other status keeps it open for
            // another try.
            if(modifyBean!=null&&modifyBean.getStatus()==0){
                final ModifyInfoReq req = s.getModifyInfo();
                EventBus.getDefault().post(req);
                EventBus.getDefault().post(new EditNameEvent(req.getName()));
                finish();
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onPass(String s) {

    }
}
