/*
 * Shows a pull-to-refresh, paged list of followed shop listings under a header with a three-column
 * grid of house types and an empty-state layout. onViewCreated builds the list and header, creates
 * a FellowModel bound to this fragment and asks it for house types; the model reports back through
 * the FellowInterface callbacks onHouseType, onHouse and onError. Refresh, load-more, a grid
 * selection, a city change or a FellowStatus event each call model.getFellow. mList and
 * gridHeaderList are shared between the callbacks and the adapters that draw them.
 */
package com.ralrolix.zhaopu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.adapter.FellowAdapter;
import com.ralrolix.zhaopu.adapter.FellowHeadGridAdapter;
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration;
import com.ralrolix.zhaopu.been.FellowStatus;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.CityChangeListener;
import com.ralrolix.zhaopu.interfaces.FellowInterface;
import com.ralrolix.zhaopu.model.FellowModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.NotificationManagerUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 关注
 */
public class FollowFragment extends Fragment implements View.OnClickListener, CityChangeListener, FellowInterface {
    protected View rootView;
    protected RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    /**
     * Data behind the grid header; onHouseType refills it in place, while onCityChange swaps in a
     * new filtered list and hands it to the adapter.
     */
    List<GridHeaderBean> gridHeaderList = new ArrayList<>();
    Context mContext;
    FellowAdapter mFellowAdapter;
    /**
     * Backing list of FellowAdapter; onHouse clears it on page 1 and appends each later page.
     */
    List<ShoppingInfo> mList = new ArrayList<>();
    /**
     * Created in onViewCreated and released in onDestroy; refresh and load-more listeners call it
     * without a null check, so they rely on onViewCreated having run.
     */
    FellowModel model;
    //通知布局.
    protected LinearLayout noticeLin;
    //开启通知
    protected TextView openTv;
    //网格.
    protected RecyclerView gridRcv;
    FellowHeadGridAdapter gridAdapter;
    protected ImageView emptyIv;
    //提示
    protected TextView tipTv;
    //空布局
    protected RelativeLayout emptyLin;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the view-building methods can stop early when the fragment is not attached;
        // cleared in onDetach.
        this.mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids a second register when the view is created again while the fragment
        // instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView(view);
        // Must follow initView, since initAdapter attaches the adapter to the recyclerView that
        // initView finds.
        initAdapter();
        // On a recreated view the previous model is released first so only one model reports to
        // this fragment.
        if (null != model) model.onDestroy();
        model = new FellowModel(this);
        // The house-type list comes back through onHouseType and fills the grid.
        model.getHouseType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // noticeLin is only set once initHeader has run, so resuming before the header exists does
        // nothing.
        if (null == noticeLin) return;
        if (NotificationManagerUtils.checkNotifySetting()) {//通知开启
            noticeLin.setVisibility(View.GONE);
        } else {//通知未开启
            noticeLin.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(FellowStatus fellowStatus) {
        // Only a status flagged as changed triggers a fresh first-page request.
        if (null != fellowStatus && fellowStatus.isChange()) {
            model.getFellow(true, false, -1, -1, -1);
        }
    }

    private void initView(View view) {
        if (null == mContext) return;
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefresh(view);
    }

    private void initRefresh(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down asks for the first page again with -1 for all three filter values.
                model.getFellow(true, false, -1, -1, -1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same filter values as refresh, but flags the request as load-more so the next
                // page is appended.
                model.getFellow(false, true, -1, -1, -1);
            }
        });
    }


    private void initHeader(View view) {
        if (null == mContext) return;
        openTv = view.findViewById(R.id.open_tv);
        openTv.setOnClickListener(this);

        noticeLin = view.findViewById(R.id.notice_lin);

        gridRcv = view.findViewById(R.id.grid_rcv);
        // Three columns, spaced by a divider sized from the wh_60px dimension.
        gridRcv.setLayoutManager(new GridLayoutManager(mContext, 3));
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration((int) mContext.getResources().getDimension(R.dimen.wh_60px), false);
        gridDividerDecoration.setStartFrom(0);
        gridDividerDecoration.setEndFromSize(0);
        gridRcv.addItemDecoration(gridDividerDecoration);
        gridAdapter = new FellowHeadGridAdapter(gridHeaderList);
        gridRcv.setAdapter(gridAdapter);
        emptyIv = view.findViewById(R.id.empty_iv);
        tipTv = view.findViewById(R.id.tip_tv);
        emptyLin = view.findViewById(R.id.empty_lin);

        // Keeps exactly one type selected and requests listings filtered by it.
        gridAdapter.setOnItemClickListener((adapter, view1, position) -> {
            GridHeaderBean headerBean = (GridHeaderBean) adapter.getItem(position);
            // Clicking the already selected type does nothing
            if (null != headerBean && headerBean.isSelected()) return;
            // Every other entry is deselected before the clicked one is toggled.
            for (int i = 0; i < adapter.getData().size(); i++) {
                GridHeaderBean gridHeaderBean = (GridHeaderBean) adapter.getData().get(i);
                if (i != position) {
                    gridHeaderBean.setSelected(false);
                }
            }
            if (null != headerBean) {
                // The early return means the clicked entry was unselected, so this toggle always
                // selects it and the fetch branch runs.
                headerBean.setSelected(!headerBean.isSelected());
                if (headerBean.isSelected()) {
                    String string = headerBean.getLink();
                    // The type's link is split into parts; the entries at index 1 and 2 are
                    // trimmed and parsed as the price id and price type id, so a split giving
                    // three entries with second and third "3" and "7" requests type id, 3, 7.
                    List<String> stringList = ListUtil.dividerString(string);

                    String one = null;
                    String two = null;
                    if (ListUtil.isNotNull(stringList)) {
                        if (stringList.size() > 1) {
                            one = stringList.get(1);
                            one = one.trim();
                        }
                        if (stringList.size() > 2) {
                            two = stringList.get(2);
                            two = two.trim();
                        }
                    }
                    // With fewer than three parts, or a blank part, no request is made but the
                    // selection change is still redrawn; present parts must be integer text for
                    // parseInt.
                    if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
                        int priceId = Integer.parseInt(one);
                        int priceTypeId = Integer.parseInt(two);
                        model.getFellow(true, false, headerBean.getId(), priceId, priceTypeId);
                    }
                }
            }
            adapter.notifyDataSetChanged();

        });
    }

    private void initAdapter() {
        // Created before the attach check so onHouse always has an adapter to notify.
        mFellowAdapter = new FellowAdapter(mList);
        if (null == mContext) return;
        // Inflated with no parent; the header holds the notice bar, the type grid and the empty
        // layout.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_fellow_header, null);
        initHeader(headerView);
        mFellowAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(mFellowAdapter);
        mFellowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingInfo shopDetailInfo = (ShoppingInfo) adapter.getItem(position);
                // Only followed and recommended rows open a detail screen; other item types ignore
                // clicks.
                if (null != shopDetailInfo && (shopDetailInfo.getItemType() == FellowAdapter.FELLOW || shopDetailInfo.getItemType() == FellowAdapter.RECOMMEND)) {
                    // When both flags are 1 the row's id is overwritten with its estate id before
                    // it is passed on, changing the item held in mList.
                    if (shopDetailInfo.getEstateFlag() == 1 && shopDetailInfo.getNewHouseFlag() == 1) {
                        shopDetailInfo.setId(shopDetailInfo.getEstateId());
                    }
                    if (null != mContext) ShopDetailActivity.startTo(mContext, shopDetailInfo);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_tv:
                if (null != mContext) NotificationManagerUtils.startToSetNotify(mContext);
                break;
        }
    }


    @Override
    public void onCityChange() {
        if (null != gridHeaderList) gridHeaderList.clear();
        // Rebuilds the types from the util's list, dropping any whose name contains "厂房"; names
        // must be non-null for contains.
        gridHeaderList = RalrolixUtil.getHouseTypeList().stream().filter(gridHeaderBean -> !gridHeaderBean.getName().contains("厂房")).collect(Collectors.toList());
        if (ListUtil.isNotNull(gridHeaderList)) {
            // The first remaining type is selected and its link parsed exactly as in the grid
            // click, so a city change fetches listings for that type.
            gridHeaderList.get(0).setSelected(true);
            String string = gridHeaderList.get(0).getLink();
            List<String> stringList = ListUtil.dividerString(string);

            String one = null;
            String two = null;
            if (ListUtil.isNotNull(stringList)) {
                if (stringList.size() > 1) {
                    one = stringList.get(1);
                    one = one.trim();
                }
                if (stringList.size() > 2) {
                    two = stringList.get(2);
                    two = two.trim();
                }
            }
            if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
                int priceId = Integer.parseInt(one);
                int priceTypeId = Integer.parseInt(two);
                // The model may not exist yet if the city changes before onViewCreated.
                if (null != model)
                    model.getFellow(true, false, gridHeaderList.get(0).getId(), priceId, priceTypeId);
            }
        }
        // The adapter is given the new list object, since the field now refers to a different list
        // than the one the adapter was built with.
        if (null != gridAdapter) gridAdapter.setNewData(gridHeaderList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated; the model is released as well so it no longer
        // calls back.
        EventBus.getDefault().unregister(this);
        if (null != model) model.onDestroy();
    }

    @Override
    public void onError(ApiException e) {
        // Whichever spinner is running is stopped so the list can be pulled again after a failure.
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        if (null != e && null != e.getMessage()) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onHouse(List<ShoppingInfo> data, PageResult result) {
        // The result's flags decide which spinner to stop, so a grid or city request with neither
        // flag set leaves both untouched.
        if (result.isRefresh) refreshLayout.finishRefresh();
        if (result.isLoadMore) refreshLayout.finishLoadMore();
        // Page 1 replaces the list; higher pages append.
        if (result.pageNo == 1) mList.clear();
        if (ListUtil.isNull(data)) {
            // An empty later page leaves the empty layout as it was, only an empty first page
            // shows it.
            if (result.pageNo == 1) {
                emptyLin.setVisibility(View.VISIBLE);
            }
        } else {
            // The empty layout is shown when the page holds no followed rows, for example a page
            // of only recommended rows, although those rows are still added.
            boolean anyMatch = data.stream().anyMatch(shoppingInfo -> shoppingInfo.getItemType() == FellowAdapter.FELLOW);
            if (anyMatch) {
                emptyLin.setVisibility(View.GONE);
            } else {
                emptyLin.setVisibility(View.VISIBLE);
            }
            mList.addAll(data);
        }
        if (null != mFellowAdapter) mFellowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHouseType(List<GridHeaderBean> list) {
        // An empty or null list keeps the current types instead of clearing the grid.
        if (ListUtil.isNotNull(list)) {
            gridHeaderList.clear();
            gridHeaderList.addAll(list);
        }
        if (null != gridAdapter) gridAdapter.notifyDataSetChanged();
    }
}
