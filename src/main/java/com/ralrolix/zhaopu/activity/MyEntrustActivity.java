/*
 * Shows the user's entrust records in a pull-to-refresh list. When there are none, it shows an
 * empty panel whose button opens EntrustPriceActivity. onActivityCreate wires the views, refresh
 * listener and adapter, then creates MyEntrustModel with this activity as its DataInterface and
 * calls loadData(false); pulls call loadData(true). onDataReady and onError both end in
 * switchView, which chooses between the list and the empty panel from the contents of mList.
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
import com.ralrolix.zhaopu.adapter.MyEntrustAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.MyEntrustInfo;
import com.ralrolix.zhaopu.interfaces.DataInterface;
import com.ralrolix.zhaopu.model.MyEntrustModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyEntrustActivity extends BaseTitleActivity implements View.OnClickListener, DataInterface<List<MyEntrustInfo>> {


    MyEntrustModel model;

    protected RecyclerView recyclerView;

    protected Button conBtn;

    RefreshLayout refreshLayout;

    /**
     * The adapter is built on this instance, so clearing and refilling it, followed by
     * notifyDataSetChanged in switchView, is how new records are displayed.
     */
    List<MyEntrustInfo> mList = new ArrayList<>();
    MyEntrustAdapter adapter;
    protected TextView noneTv;
    protected TextView tipTv;
    protected ImageView emptyIv;
    protected RelativeLayout emptyLin;

    public static void startTo(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyEntrustActivity.class));
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("我的委托");

        // initView must precede initAdapter, which sets the adapter on the recyclerView that
        // initView finds.
        initView();
        initRefresh();
        initAdapter();


        model = new MyEntrustModel(this);
        model.loadData(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.con_btn) {
            EntrustPriceActivity.startTo(this);
            // The activity finishes after starting the entrust screen, so it leaves the back
            // stack.
            finish();
        }
    }

    private void initView() {
        emptyIv = findViewById(R.id.empty_iv);
        noneTv = findViewById(R.id.none_tv);
        tipTv = findViewById(R.id.tip_tv);

        conBtn = findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("立即委托");

        emptyLin = findViewById(R.id.empty_lin);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        adapter = new MyEntrustAdapter(mList);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDataReady(List<MyEntrustInfo> data, PageResult pageResult) {

        // pageResult may be null, so it is checked before its isRefresh flag is read. Only a
        // refresh result finishes the refresh indicator here.
        if (pageResult != null && pageResult.isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }

        // When ListUtil.isNotNull rejects the data, mList keeps its earlier contents, so a refresh
        // that returns nothing still shows the previous rows.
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

        // finishRefresh is called whether or not a refresh is running, so the initial load's
        // failures also pass through here.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        switchView();
    }

    /**
     * The adapter is notified only on the list branch. The empty branch hides the list and looks
     * the button up again to set its caption.
     */
    private void switchView() {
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
            conBtn.setText("立即委托");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released after the base class's teardown.
        model.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_entrust;
    }
}
