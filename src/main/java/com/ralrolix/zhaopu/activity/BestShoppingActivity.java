/*
 * Shows a paged list of recommended shops, with pull-to-refresh and load-more from
 * SmartRefreshLayout. BestShoppingModel fetches the pages and reports back through onData or
 * onError. Both callbacks close the active refresh or load-more, and onData merges the results
 * into mList, the list the adapter displays. Refresh asks the model with (true, false) and
 * load-more with (false, true); the first load at start uses the refresh pair. Tapping an eligible
 * item opens ShopDetailActivity.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.ShoppingAdapter;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.BestShoppingInterface;
import com.ralrolix.zhaopu.model.BestShoppingModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class BestShoppingActivity extends BaseTitleActivity implements BestShoppingInterface {


    protected RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter. It is changed in place and then notifyDataSetChanged
     * is called, so it must not be swapped for a new list.
     */
    List<ShoppingInfo> mList = new ArrayList<>();
    ShoppingAdapter bestShoppingAdapter;

    RefreshLayout refreshLayout;

    BestShoppingModel model;


    public static void startTo(Context context) {
        Intent intent = new Intent(context, BestShoppingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_best_shopping;
    }

    @Override
    protected void onActivityCreate(Bundle bundle) {
        setTtle("旺铺推荐");
        // Views and listeners are set up before the model exists. The listeners read model only
        // when they fire, so nothing may trigger a refresh before model is assigned below.
        initView();
        initRefresh();
        initAdapter();
        model = new BestShoppingModel(this);
        model.getData(true, false);
    }

    @Override
    protected void reGetData() {
        if(refreshLayout!=null){
            // autoRefresh runs the refresh listener, so a retry reloads the first page by the same
            // path as a pull.
            refreshLayout.autoRefresh();
        }
    }

    private void initAdapter() {
        bestShoppingAdapter = new ShoppingAdapter(mList);
        recyclerView.setAdapter(bestShoppingAdapter);
        recyclerView.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_15px, WithVerticalSpaceItemDecoration.VERTICAL));

        bestShoppingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShoppingInfo shoppingInfo = (ShoppingInfo) adapter.getData().get(position);
            // Only item types 1 and 2 open a detail screen; a tap on any other type does nothing.
            if(shoppingInfo!=null&&(shoppingInfo.getItemType()==1||shoppingInfo.getItemType()==2))
            {
                if(shoppingInfo.getEstateFlag()==1&&shoppingInfo.getNewHouseFlag()==1)
                {
                    // When both flags are 1, the estate id replaces the item's id before it is
                    // passed on, which also changes the object held in mList.
                    shoppingInfo.setId(shoppingInfo.getEstateId());
                }
                ShopDetailActivity.startTo(this,shoppingInfo);
            }
        });

    }

    private void initRefresh() {
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                model.getData(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                model.getData(false, true);
            }
        });

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void onError(ApiException ex) {
        // Read before finishLoadMore below, which ends the loading state and would make this check
        // false.
        boolean loadingMore = refreshLayout != null && refreshLayout.isLoading();
        if(refreshLayout!=null)
        {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }

        if(ex!=null&&ex.getMessage()!=null)
        {
            RalrolixToast.showShort(ex.getMessage());
        }else {
            RalrolixToast.showShort("未知错误");
        }
        // A failed load-more keeps the rows already shown. Only a failed first load or refresh
        // switches to the error layout.
        if (!loadingMore) {
            statusLayoutManager.showErrorLayout();
        }
    }


    @Override
    public void onData(List<ShoppingInfo> data, PageResult pageResult) {

        if (pageResult.isRefresh)
        {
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
            // Page 1 replaces the list and later pages append: 10 rows followed by a page 2 of 10
            // gives 20. An empty or null page leaves mList as it was.
            if (pageResult.pageNo == 1) {
                mList.clear();
            }
            mList.addAll(data);
        }

        if (bestShoppingAdapter != null) {
            bestShoppingAdapter.notifyDataSetChanged();
        }
        // The empty layout depends on the merged list, so an empty later page does not hide the
        // existing rows.
        if(ListUtil.isNull(mList))
        {
            statusLayoutManager.showEmptyLayout();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }
}
