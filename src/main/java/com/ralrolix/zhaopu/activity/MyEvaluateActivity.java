/*
 * Shows the user's valuation records in a pull-to-refresh list. When there are none, it shows an
 * empty panel whose button opens HelpEvaluationActivity and closes this screen. onActivityCreate
 * sets up the views and adapter, creates MyEvaluteModel with this activity as its DataInterface,
 * and requests data with loadData(false). It then registers the refresh listener that calls
 * loadData(true). Both onDataReady and onError end in switchView, which shows the list or the
 * empty panel depending on mList.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.MyEvaluateAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.MyEvaluateInfo;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.ralrolix.zhaopu.model.MyEvaluteModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseTitleActivity implements View.OnClickListener, DataInterface<List<MyEvaluateInfo>> {

    protected RecyclerView recyclerView;

    protected Button conBtn;

    RefreshLayout refreshLayout;

    MyEvaluteModel model;
    /**
     * The adapter displays this same instance, so updates are made by clearing and refilling it,
     * not by replacing it.
     */
    List<MyEvaluateInfo> mList = new ArrayList<>();
    MyEvaluateAdapter adapter;
    protected RelativeLayout emptyLin;
    protected ImageView emptyIv;
    protected TextView noneTv;
    protected TextView tipTv;


    public static void startTo(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyEvaluateActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("我的估价");

        initView();
        initAdapter();

        model = new MyEvaluteModel(this);
        // The first load is requested before initRefresh assigns refreshLayout; the callbacks
        // null-check refreshLayout before finishing the indicator.
        model.loadData(false);

        initRefresh();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The button's caption is not set here; switchView sets it only when the list is empty.
        conBtn = findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);

        emptyLin = findViewById(R.id.empty_lin);
        emptyIv = findViewById(R.id.empty_iv);
        noneTv = findViewById(R.id.none_tv);
        tipTv = findViewById(R.id.tip_tv);
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.loadData(true);
            }
        });
    }

    private void initAdapter() {
        adapter = new MyEvaluateAdapter(mList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            HelpEvaluationActivity.startTo(this);
            // finish removes this screen, so going back from the valuation screen skips it.
            finish();
        }
    }

    @Override
    public void onDataReady(List<MyEvaluateInfo> data, PageResult pageResult) {
        // Both a non-null pageResult and a refresh flag are required before the indicator is
        // finished.
        if (pageResult != null && pageResult.isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }

        // A null or empty result, as judged by ListUtil.isNotNull, leaves mList unchanged, so the
        // previous rows stay visible.
        if (ListUtil.isNotNull(data)) {

            mList.clear();
            mList.addAll(data);
        }

        switchView();
    }

    @Override
    public void onError(ApiException e) {
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }

        // An error stops the refresh indicator and then rechecks mList. The screen therefore shows
        // whatever rows were loaded before, or the empty panel if there were none.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        switchView();
    }

    private void switchView() {

        // notifyDataSetChanged runs only on the visible-list branch, because the list is hidden
        // otherwise.
        if (ListUtil.isNotNull(mList)) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLin.setVisibility(View.GONE);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLin.setVisibility(View.VISIBLE);

            conBtn = findViewById(R.id.con_btn);
            conBtn.setText("立即估价");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released after the base class's onDestroy.
        model.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_evaluate;
    }
}
