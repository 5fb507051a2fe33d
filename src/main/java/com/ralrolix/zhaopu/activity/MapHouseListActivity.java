/*
 * Lists houses for one estate, reached from map search. startTo packs a GridHeaderBean, an estate
 * id and an estate name. onCreate reads these, builds the query in selectChannel, binds the views
 * and listeners, then starts a refresh. Pull-to-refresh and load-more both call getHouseData. That
 * method posts to /search/list with pages of 10 and passes the parsed result to onHouseList. The
 * first response creates the adapter, the header text and the scroll listener; later responses
 * replace the list or append to it. currentPage is shared by the load-more listener, the error
 * rollback and the refresh reset.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.ShoppingAdapter;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HouseListResponse;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.liushui.textstyleplus.StyleBuilder;

/**
 * @描述 地图找房--房源列表
 */
public class MapHouseListActivity extends StatusBarActivity implements View.OnClickListener {

    private static final String INTENT_DATA = "data";
    private static final String INTENT_ESTATE_ID = "lp";
    private static final String INTENT_ESTATE_NAME = "lp1";
    private ImageView backIv;
    private TextView tvSearchContent;
    private ImageView msgIv;
    private RelativeLayout recyclerBgRel;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerHouseList;
    private ImageView backToTop;
    private ImageView imageBackAlpha;
    private LinearLayoutManager mainLayoutManager;

    /**
     * The bean is read back with getSerializableExtra and cast, so it must travel as a
     * Serializable.
     */
    public static void startTo(Context context, GridHeaderBean gridHeaderBean, String estateId, String estateName) {
        Intent intent = new Intent(context, MapHouseListActivity.class);
        intent.putExtra(INTENT_DATA, gridHeaderBean);
        intent.putExtra(INTENT_ESTATE_ID, estateId);
        intent.putExtra(INTENT_ESTATE_NAME, estateName);
        context.startActivity(intent);
    }

    private GridHeaderBean mData;
    private String estateId;
    private String estateName;
    private String estateLocation;
    /**
     * The default is replaced in selectChannel by the value from getHousePropTypes.
     */
    private int propertyType = 1;//产权
    /**
     * True means sale, sent as houseType 1; false means rent, sent as houseType 2.
     */
    private boolean TypeTrueSaleOrRent;
    private HouseRequest.ParameterBean parameterBean = new HouseRequest.ParameterBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_house_list);
        mData = (GridHeaderBean) getIntent().getSerializableExtra(INTENT_DATA);
        estateId = getIntent().getStringExtra(INTENT_ESTATE_ID);
        estateName = getIntent().getStringExtra(INTENT_ESTATE_NAME);
        // The order matters: the filters must be built and the views bound before setup uses them
        // and autoRefresh fires the first request.
        selectChannel();
        initView();
        setup();
        // Triggers the onRefresh listener registered in setup, which performs the first page load.
        smartRefreshLayout.autoRefresh();
    }

    private void setup() {
        backIv.setOnClickListener(this);
        msgIv.setOnClickListener(this);
        backToTop.setOnClickListener(this);

        mainLayoutManager = new LinearLayoutManager(this);

        recyclerHouseList.setLayoutManager(mainLayoutManager);
        recyclerHouseList.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_15px, WithVerticalSpaceItemDecoration.VERTICAL));

        smartRefreshLayout = findViewById(R.id.recycler_refresh);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // currentPage is incremented before the request. If that request fails, onError steps
            // it back, so the next pull asks for the same page again.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载状态
                MapHouseListActivity.this.getHouseData(false, ++currentPage, parameterBean);
            }

            // For a refresh, getHouseData sends page 0 whatever currentPage holds.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新状态
                MapHouseListActivity.this.getHouseData(true, currentPage, parameterBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.msg_iv) {
            // Messages need a logged-in user; otherwise a login prompt is shown instead.
            if (UserModel.isNoLogin()) {
                RalrolixUtil.showNoLoginDialog(this, "查看消息");
            } else {
                ChatNoticeActivity.startTo(this);
            }
        } else if (v.getId() == R.id.back_to_top) {
            recyclerHouseList.smoothScrollToPosition(0);
        }
    }

    private void initView() {
        backIv = (ImageView) findViewById(R.id.back_iv);
        tvSearchContent = (TextView) findViewById(R.id.tv_search_content);
        msgIv = (ImageView) findViewById(R.id.msg_iv);
        recyclerBgRel = (RelativeLayout) findViewById(R.id.recycler_bg_rel);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.recycler_refresh);
        recyclerHouseList = (RecyclerView) findViewById(R.id.recycler_house_list);
        backToTop = (ImageView) findViewById(R.id.back_to_top);
        imageBackAlpha = (ImageView) findViewById(R.id.image_back_alpha);
    }

    /**
     * 根据选择类型选择租房或买房
     */
    public void selectChannel() {
        // Element 0 equal to 1 selects sale, and element 1 is the property type sent in the query.
        int[] propTypes = RalrolixUtil.getHousePropTypes(mData);
        propertyType = propTypes[1];
        TypeTrueSaleOrRent = propTypes[0] == 1;
        parameterBean.setCityId(UserModel.getSavedCityId());
        parameterBean.setHouseType(TypeTrueSaleOrRent ? 1 : 2);
        parameterBean.setPropertyType(propertyType);
        parameterBean.setOrderBy(1);//查询类型1最新发布
        // The estate filter is set only for a non-empty id; otherwise setEstateId is never called.
        if (!TextUtils.isEmpty(estateId)) {
            parameterBean.setEstateId(estateId);
        }
    }

    /**
     * 当前页码
     */
    private int currentPage = 0;

    /**
     * 获取房源列表
     */
    public void getHouseData(boolean refresh, int page, HouseRequest.ParameterBean param) {
        HouseRequest request = new HouseRequest();
        // A refresh always asks for page 0; the page argument matters only for load-more.
        request.setPage(refresh ? 0 : page);
        request.setParameter(param);
        request.setSize(10);
        RalroLixHttp.post("/search/list")
                .upJsonX(request)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(this, "加载中..."), false, true) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Whichever indicator is spinning is stopped so the list does not stay
                        // stuck in loading.
                        if (smartRefreshLayout.isRefreshing()) {
                            smartRefreshLayout.finishRefresh();
                        }
                        if (smartRefreshLayout.isLoading()) {
                            smartRefreshLayout.finishLoadMore();
                        }
                        // The page is rolled back only if no later load has moved currentPage on.
                        // For example, a failed request for page 2 sets currentPage from 2 back to
                        // 1, so the next load-more retries page 2.
                        if (!refresh && currentPage == page) {
                            currentPage--;
                        }

                        // Falls back to a fixed "unknown error" text when the exception carries no
                        // message.
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        } else {
                            RalrolixToast.showShort("未知错误");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The result list and the total count from the response both go to
                        // onHouseList.
                        HouseListResponse response = GsonUtils.fromJson(s, HouseListResponse.class);
                        onHouseList(refresh, response.getResult(), response.getTotalElements());
                    }
                });
    }

    ShoppingAdapter shoppingAdapter;

    /**
     * 列表结果回调
     *
     * @param refresh 是否是刷新
     * @param houses  房源列表
     * @param total   房源总数
     */
    public void onHouseList(boolean refresh, List<ShoppingInfo> houses, int total) {
        // The first response builds the adapter whether it came from a refresh or a load, and uses
        // the response list as the adapter's data.
        if (shoppingAdapter == null) {
            shoppingAdapter = new ShoppingAdapter(houses);


            shoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RalrolixUtil.viewDebounceClick(view, v -> {
                        // Only items of type 1 open the detail screen; taps on other item types do
                        // nothing.
                        if (((ShoppingInfo) adapter.getData().get(position)).getItemType() == 1) {
                            ShopDetailActivity.startTo(MapHouseListActivity.this, (ShoppingInfo) adapter.getData().get(position), view);
                        }
                    });
                }
            });

            // Shown in place of rows when the list is empty.
            shoppingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.sys_layout_empty_view, null));
            recyclerHouseList.setAdapter(shoppingAdapter);
            recyclerHouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int distance = RalrolixUtil.getScrollYDistance(mainLayoutManager);
                    // The back-to-top button appears only after scrolling past twice the screen
                    // height. For example, on a 2000 px screen it shows beyond 4000 px.
                    if (distance < ScreenUtils.getScreenHeight() * 2) {
                        backToTop.setVisibility(View.INVISIBLE);
                    } else {
                        backToTop.setVisibility(View.VISIBLE);
                    }
                }
            });
            // With results, the header shows the estate name at 18sp in dark text, then the first
            // house's location joined with " | " at 14sp in grey. With no results, it shows the
            // name alone.
            if (houses.size() > 0) {
                StyleBuilder builder = new StyleBuilder()
                        .addTextStyle(estateName + "  ").textSize(ConvertUtils.sp2px(18)).textColor(getColor(R.color.text_color_333)).commit();
                builder.addTextStyle(RalrolixUtil.getFormatLocation(houses.get(0).getLocation(), " | ")).textSize(ConvertUtils.sp2px(14)).textColor(getColor(R.color.text_color_999)).commit();
                builder.show(tvSearchContent);
            } else {
                tvSearchContent.setText(estateName);
            }
            // Ends the refresh that autoRefresh started for the first load.
            smartRefreshLayout.finishRefresh(true);
        } else {
            if (refresh) {
                // The counter is reset to match the page 0 that a refresh requests.
                currentPage = 0;
                //当数据源更新时调用
                shoppingAdapter.setNewData(houses);

                smartRefreshLayout.finishRefresh(true);
            } else {
                // Counts type-1 items already shown, before the new page is added. For example,
                // with total 25 and 20 shown, the page is appended and loading ends normally. On
                // the next load 25 equals 25, so nothing is appended and no-more-data is set.
                int currentSize = (int) shoppingAdapter.getData().stream().filter(houseListInfo -> houseListInfo.getItemType() == 1).count();
                if (currentSize < total) {

                    shoppingAdapter.addData(houses);
                }
                //判断是否还有更多数据
                if (currentSize == total) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        }
    }

}
