/*
 * Shows a paged list of browsed shop items and opens the shop detail screen for a tapped row.
 * Pull-to-refresh and load-more both work. onActivityCreate builds the views and adapter, creates
 * MyBrowseModel with this activity as its callback, and requests the first page. Refresh and
 * load-more gestures call model.getData with matching flags. Results come back through onData or
 * onError, which close whichever indicator is running and update mList, the list the adapter
 * displays.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.MyBrowseAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.MyBrowseInterface;
import com.ralrolix.zhaopu.model.MyBrowseModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyBrowseActivity extends BaseTitleActivity implements MyBrowseInterface {


    MyBrowseModel model;

    protected RecyclerView recyclerView;


    RefreshLayout refreshLayout;

    /**
     * The same list instance is handed to MyBrowseAdapter, so new rows reach the screen by
     * mutating it and calling notifyDataSetChanged. Reassigning the field would leave the adapter
     * on the old list.
     */
    List<ShoppingInfo> mList = new ArrayList<>();
    MyBrowseAdapter mAdapter;
    View view;
    protected ImageView emptyIv;
    protected TextView tipTv;

    public static void startTo(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyBrowseActivity.class));
    }

    @Override
    protected void reGetData() {
        // autoRefresh fires the OnRefreshListener, so a reload takes the same
        // model.getData(true,false) path as a pull gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("我的浏览");

        // initView must run first because initAdapter sets the adapter on the recyclerView that
        // initView looks up.
        initView();
        initAdapter();


        // The refresh listeners read this field only when they fire, so it must be assigned before
        // any refresh or load-more gesture arrives.
        model = new MyBrowseModel(this);
        // The first load uses the same flags as a pull-to-refresh.
        model.getData(true,false);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initRefresh();
    }

    private void initAdapter() {
        mAdapter = new MyBrowseAdapter(mList);

        // The empty view is inflated once with no parent and attached to the adapter only when a
        // refresh returns no data.
        view = LayoutInflater.from(this).inflate(R.layout.empty_browse, null);
        emptyIv = view.findViewById(R.id.empty_iv);
        tipTv = view.findViewById(R.id.tip_tv);


        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's item is looked up through the adapter at the clicked position and
                // passed whole to the detail screen.
                ShoppingInfo info = (ShoppingInfo) adapter.getItem(position);
                ShopDetailActivity.startTo(MyBrowseActivity.this,info);
            }
        });
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.getData(true,false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                model.getData(false,true);
            }
        });
    }


    @Override
    public void onError(ApiException e, PageResult pageResult) {
        // Only the indicator that is actually running is finished, since a failure can come from
        // either a refresh or a load-more.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }

        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }

        // The full error layout is shown only for a failed refresh; a failed load-more keeps the
        // rows already shown.
        if (pageResult.isRefresh) {
            statusLayoutManager.showErrorLayout();
        }
    }

    @Override
    public void onData(List<ShoppingInfo> data, PageResult pageResult) {

        if (pageResult.isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        if (pageResult.isLoadMore) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }

        if (ListUtil.isNotNull(data)) {

            // Page 1 replaces the list and later pages append, so page 2's items follow page 1's.
            if (pageResult.pageNo == 1) {
                mList.clear();
            }
            mList.addAll(data);
        } else {
            // An empty refresh clears the rows and shows the empty view, while an empty load-more
            // leaves the list as it was.
            if (pageResult.isRefresh) {
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.setEmptyView(view);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released after the base class has finished its own teardown.
        model.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_browse;
    }
}
