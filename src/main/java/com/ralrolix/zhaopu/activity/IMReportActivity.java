/*
 * Lets the user tick one or more report reasons and submit them. The fixed reason texts become
 * unchecked IMReportItemData entries in mList, which IMReportAdapter shows with a checkbox that
 * writes its state back into the entry. The confirm button reads mList. If any entry is checked,
 * it shows a progress dialog, waits 600 ms, then shows a success alert whose button closes the
 * screen. Otherwise it shows a toast asking for a reason.
 */
package com.ralrolix.zhaopu.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.IMReportItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * 举报界面
 * <p>
 * 未接接口，提交为本地模拟
 */
public class IMReportActivity extends BaseTitleActivity {

    RecyclerView reasonRcv;
    Button conBtn;
    IMReportAdapter adapter;

    /**
     * Backs the adapter and holds the check state the confirm button reads; the checkbox listeners
     * change its entries in place.
     */
    List<IMReportItemData> mList = new ArrayList<>();
    /**
     * These fixed reasons are shown in this order.
     */
    List<String> tmpList = Arrays.asList(
            "内容不适合造成骚扰",
            "欺诈骗钱行为",
            "恶意操作行为",
            "其他"
            );

    public static void start(Context context){
        context.startActivity(new Intent(context, IMReportActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("举报");

        reasonRcv = findViewById(R.id.reason_rcv);
        conBtn = findViewById(R.id.con_btn);

        // One entry per reason, all starting unchecked.
        for(int i = 0; i < tmpList.size(); i++) {
            IMReportItemData tmp = new IMReportItemData();
            tmp.setChecked(false);
            tmp.setText(tmpList.get(i));
            mList.add(tmp);
        }

        reasonRcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMReportAdapter(mList);
        reasonRcv.setAdapter(adapter);

        conBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True as soon as one entry is checked; if none is, the else branch shows the
                // toast.
                if(mList.stream().anyMatch(new Predicate<IMReportItemData>() {
                    @Override
                    public boolean test(IMReportItemData data) {
                        return data.isChecked();
                    }
                })){
                    Dialog progressDialog = new RalrolixIProgressDialog(IMReportActivity.this,"正在发送..").getDialog();
                    progressDialog.show();
                    // Runs on the main thread after 600 ms through the button's view. It closes
                    // the progress dialog if it is still open before showing the result alert.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // The alert can't be cancelled, so only "确定" dismisses it, and that
                            // also closes the screen.
                            new AlertDialog.Builder(IMReportActivity.this)
                                    .setTitle("提示")
                                    .setMessage("举报提交成功，我们会尽快处理")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    },600);
                }else {
                    Toast.makeText(IMReportActivity.this,"请选择举报的具体原因",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_imreport;
    }

    /**
     * Binds each reason's text and check state to one row.
     */
    class IMReportAdapter extends BaseQuickAdapter<IMReportItemData, BaseViewHolder> {

        public IMReportAdapter(List<IMReportItemData> data) {
            super(R.layout.adapter_im_report_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IMReportItemData item) {
            helper.setText(R.id.name_tv, item.getText());
            // The checkbox first shows the stored state, and toggling it updates that same entry,
            // which is what the confirm button later checks.
            helper.setChecked(R.id.chk_btn, item.isChecked());
            ((CheckBox)helper.getView(R.id.chk_btn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                }
            });
        }
    }
}
