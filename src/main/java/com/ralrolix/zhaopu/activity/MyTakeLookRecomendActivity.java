/*
 * Shows visit records under a horizontal row of property-type heads that filters them.
 * onActivityCreate builds the views and both adapters, then asks MyTakeLookModel for the records
 * (loadData) and the head types (loadType). Results arrive through onDataReady and onTypeData.
 * infoList keeps every loaded record, while lookAdapter is handed a filtered list built from it,
 * and the heads' selected flags track the value being filtered on.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.HeadSelectAdapter;
import com.ralrolix.zhaopu.adapter.TakeLookAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.TakeLookHeadInfo;
import com.ralrolix.zhaopu.been.TakeLookInfo;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.MyTakeLook;
import com.ralrolix.zhaopu.model.MyTakeLookModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MyTakeLookRecomendActivity extends BaseTitleActivity implements View.OnClickListener, MyTakeLook<List<TakeLookInfo>> {

    protected RecyclerView headRcv;

    protected TextView openTv;

    protected RecyclerView contentRcv;

    RefreshLayout refreshLayout;

    MyTakeLookModel model;
    List<ItemName> headList = new ArrayList<>();
    /**
     * This is the full record set. lookAdapter starts on this list, but after dealSelectItem it
     * holds a separate filtered list, so adding to infoList alone does not change what is
     * displayed.
     */
    List<TakeLookInfo> infoList = new ArrayList<>();

    HeadSelectAdapter mHeadSelectAdapter;
    TakeLookAdapter lookAdapter;
    protected LinearLayout noticeLin;

    public static void startTo(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyTakeLookRecomendActivity.class));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_take_look_recomend;
    }

    @Override
    protected int setDividerVisibility() {
        return View.GONE;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("带看记录");
        initView();
        initAdapter();

        model = new MyTakeLookModel(this);
        model.loadData(false);

        // Records and head types are requested separately and delivered through different
        // callbacks.
        model.loadType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.open_tv) {
            SettingActivity.startTo(this);
        }
    }

    private void initView() {
        headRcv = findViewById(R.id.head_rcv);
        headRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        openTv = findViewById(R.id.open_tv);
        openTv.setOnClickListener(this);

        noticeLin = findViewById(R.id.notice_lin);

        contentRcv = findViewById(R.id.content_rcv);
        contentRcv.setLayoutManager(new LinearLayoutManager(this));

        initRefresh();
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
        mHeadSelectAdapter = new HeadSelectAdapter(headList);
        headRcv.setAdapter(mHeadSelectAdapter);

        lookAdapter = new TakeLookAdapter(infoList);
        contentRcv.setAdapter(lookAdapter);

        // Every other head is deselected and the clicked one is toggled. The filter then uses the
        // clicked head's value even when the toggle has just deselected it.
        mHeadSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ItemName> headList = adapter.getData();
            if (headList != null && !headList.isEmpty()) {
                for (int i = 0; i < headList.size(); i++) {
                    if (i != position) {
                        headList.get(i).setSelected(false);
                    }
                }
            }


            ItemName info = (ItemName) adapter.getData().get(position);
            info.setSelected(!info.isSelected());

            mHeadSelectAdapter.notifyDataSetChanged();

            // Head items are cast to TakeLookHeadInfo, which is the type onTypeData fills headList
            // with. The value is turned into a string to compare with propertyType.
            TakeLookHeadInfo lookHeadInfo = (TakeLookHeadInfo) info;
            dealSelectItem("" + lookHeadInfo.getValue());
        });
    }

    private void dealSelectItem(String selectValue) {

        // A record matches only if it has head info whose propertyType equals selectValue; records
        // without head info are always filtered out.
        List<TakeLookInfo> collect = infoList.stream().filter(new Predicate<TakeLookInfo>() {
            @Override
            public boolean test(TakeLookInfo info) {

                if (info.getHouseItemTite() != null) {
                    return selectValue.equals(info.getHouseItemTite().getPropertyType());
                }
                return false;
            }
        }).collect(Collectors.toList());

        if (lookAdapter != null) {
            // setNewData replaces the adapter's list with the filtered one, so a value with no
            // matches shows an empty list.
            lookAdapter.setNewData(collect);
        }

    }

    /**
     * 设置顶部默认选中模块
     */
    private void setDefaultSelectHead(String propertyType) {

        // Only heads already in headList are marked, and equals is called on propertyType, so it
        // must be non-null here.
        headList.stream().forEach(model -> {
            model.setSelected(propertyType.equals("" + ((TakeLookHeadInfo) model).getValue()));
        });

        if (mHeadSelectAdapter != null) {
            mHeadSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataReady(List<TakeLookInfo> data, PageResult pageResult) {
        // The refresh indicator is finished for every result, including the first load.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (ListUtil.isNotNull(data)) {
            // A refresh replaces the records, while any other load appends to them.
            if (pageResult != null && pageResult.isRefresh) {
                infoList.clear();
            }
            infoList.addAll(data);
            // The first record decides the default filter and head when it has head info.
            if (infoList.get(0).getHouseItemTite() != null) {
                // The filter and the head selection use the same value: a first record of type "2"
                // shows only type-2 records and selects the head whose value is 2.
                dealSelectItem(infoList.get(0).getHouseItemTite().getPropertyType());
                setDefaultSelectHead(infoList.get(0).getHouseItemTite().getPropertyType());
            }
        }
    }

    @Override
    public void onTypeData(List<TakeLookHeadInfo> data) {
        // The heads are replaced only when the result passes ListUtil.isNotNull; otherwise the
        // earlier heads stay.
        if (ListUtil.isNotNull(data)) {
            headList.clear();
            headList.addAll(data);
        }

        if (mHeadSelectAdapter != null) {
            mHeadSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiException e) {
        // An error finishes the refresh indicator and shows a message, and leaves both lists as
        // they were.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }
}
