/*
 * Shows one agent's profile page: the agent's details, a row of property-type tags, and a list
 * that combines that agent's second-hand listings with pages of new-house listings. Opening the
 * page triggers a pull-to-refresh, which loads the profile and the tags. The tag response picks a
 * tag, and that tag drives the second-hand request, which then starts page 1 of the new-house
 * request. Scrolling to the end of the list fetches further new-house pages until the count of
 * loaded new-house items reaches the server total. The collapsing header swaps the toolbar's icons
 * and title colour as it expands and collapses, and the bottom bar offers chat and phone contact
 * once the profile has loaded.
 */
package com.ralrolix.zhaopu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.meetsl.scardview.SCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.adapter.AgentConactShoppingAdapter;
import com.ralrolix.zhaopu.adapter.HomeHeaderAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseActivity;
import com.ralrolix.zhaopu.been.AgentListResponse;
import com.ralrolix.zhaopu.been.AgentWithNewBeen;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.RespStoreMain;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.SimpleTag;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StatisticsUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class StoreAgentActivity extends BaseActivity {

    /**
     * Intent extra key; startTo writes the agent id under it and onCreate reads it back.
     */
    private static final String AID = "agentId";
    private AppBarLayout appBarLayoutInAgents;
    private ConstraintLayout clBottomAgentContainer;
    private ImageView imgAvatarInAgent;
    private ImageView imgMyTopBg;
    MenuItem menuItem;
    private NestedScrollView scrollerAgent;
    private RecyclerView recyclerTagsInStoreAgents;
    private RecyclerView recyclerContent;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llStoreAgentTagContainer;
    private TextView tvAgentLevelTag;
    private TextView tvAgentName;
    private TextView tvAgentScore;
    private TextView tvAgentSelfIntroduce;
    private TextView tvAgentSeverYears;
    private TextView tvAgentTitleName;
    private TextView tvAgentYearTag;
    private TextView tvStoreAddress;
    private TextView tvStoreName;
    private LinearLayout mBtnAskPhone;
    private LinearLayout mBtnAskOnline;
    private Toolbar mTopActionBar;
    private long agentId;
    /**
     * Holds -1 until a tag has been chosen. While it is -1, getTags selects the first tag
     * returned; afterwards it keeps whichever tag getData was last called with.
     */
    int mTagId = -1;
    /**
     * Reused by each getTags call, which clears it before refilling it, so a refresh does not
     * duplicate the tag chips.
     */
    List<ItemName> headList = new ArrayList<>();
    Boolean IS_CLICK_FOLD_BUTTON = false;
    HomeHeaderAdapter headerAdapter;
    /**
     * Kept so initHeaderAdapter can remove the previous spacing decoration before adding a new
     * one; otherwise the spacing would stack on every refresh.
     */
    RecyclerView.ItemDecoration decoration = null;
    /**
     * Stays null until the first offset callback, so that first callback always applies the icons
     * and colours for whichever state it lands in.
     */
    CollapsingLayoutState state;

    private enum CollapsingLayoutState {
        EXPANDED,
        COLLAPSED,
        SCROLLING
    }

    /**
     * The refresh listener sets this to 1, and initAdapter's refresh path sets it to 1 as well. A
     * scroll to the end increments it before requesting that page.
     */
    private int currentPage = 0;
    /**
     * Total new-house count reported by the server. getData's second-hand step sets it to 0 and
     * the new-house responses overwrite it.
     */
    private int currentTotalCounts = 0;
    /**
     * Number of new-house items in the list, compared against currentTotalCounts to decide whether
     * another page exists.
     */
    private int loadedNewHouseCount = 0;
    private int lastVisibleItem = 0;
    private int firstVisibleItem = 0;
    private LinearLayoutManager layoutManager;
    private String agentName;
    private String agentAvatar;
    private SCardView cardView;
    private AgentConactShoppingAdapter combineAdapter;

    /**
     * Opens this page for the given agent id, passing it through the AID extra.
     */
    public static void startTo(Activity activity, long agentId) {
        Intent intent = new Intent(activity, StoreAgentActivity.class);
        intent.putExtra(AID, agentId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the collapsing header image can draw behind the status
        // bar.
        StatusBarCompat.translucentStatusBar(this, true);
        setContentView(R.layout.activity_store_agent);
        // A missing extra yields 0, and that value is still sent as the userId in every request.
        agentId = getIntent().getLongExtra(AID, 0l);
        initView();
        // Fires the refresh listener set up in initView, so the first data load runs through the
        // same path as a manual pull-down.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Binds the views and wires the refresh, navigation and header-offset listeners; it must run
     * before any request because the callbacks write into these fields.
     */
    private void initView() {
        imgMyTopBg = findViewById(R.id.img_my_top_bg);
        tvAgentName = findViewById(R.id.tv_agent_name);
        tvStoreName = findViewById(R.id.tv_store_name);
        mTopActionBar = findViewById(R.id.rl_top_action_bar);
        tvStoreAddress = findViewById(R.id.tv_store_address);
        tvAgentSelfIntroduce = findViewById(R.id.tv_agent_self_introduce);
        tvAgentSeverYears = findViewById(R.id.tv_agent_sever_years);
        tvAgentScore = findViewById(R.id.tv_agent_score);
        recyclerTagsInStoreAgents = findViewById(R.id.recycler_tags_in_store_agents);
        recyclerContent = findViewById(R.id.recycler_content);
        tvAgentLevelTag = findViewById(R.id.tv_agent_level_tag);
        tvAgentYearTag = findViewById(R.id.tv_agent_year_tag);
        tvAgentTitleName = findViewById(R.id.tv_store_agent_title_name);
        cardView = findViewById(R.id.sc_agents_info);
        // The toolbar becomes the action bar, so the share menu inflated in onCreateOptionsMenu
        // appears on it.
        setSupportActionBar(mTopActionBar);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        layoutManager = new LinearLayoutManager(this);
        recyclerContent.setLayoutManager(layoutManager);
        recyclerContent.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_15px, WithVerticalSpaceItemDecoration.VERTICAL));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging before the two requests. The profile and the tags load in
                // parallel, and the tag response goes on to load the list.
                currentPage = 1;
                getUserData();
                getTags();
            }
        });

        // Pull-up load-more is off; further pages come from the list's scroll listener installed
        // in initAdapter.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        mTopActionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        appBarLayoutInAgents = findViewById(R.id.app_bar_layout_in_agents);
        appBarLayoutInAgents.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                cardView.setVisibility(View.VISIBLE);
                // Pull-to-refresh is allowed only when the header is fully expanded (offset 0) or
                // the offset equals the list's measured height, so a drag inside the collapsing
                // header is not taken as a refresh.
                smartRefreshLayout.setEnabled(verticalOffset == 0 || verticalOffset == recyclerContent.getMeasuredHeight());
                // Each branch runs its body only when the state changes, so icons and colours are
                // reset once per transition rather than on every offset callback.
                if (verticalOffset == 0) {
                    if (state != CollapsingLayoutState.EXPANDED) {
                        state = CollapsingLayoutState.EXPANDED;
                        tvAgentTitleName.setAlpha(1f);
                        mTopActionBar.setNavigationIcon(R.mipmap.ic_back_white);
                        tvAgentTitleName.setTextColor(getResources().getColor(R.color.white));
                        // The menu item is captured only after the options menu is created, so it
                        // can still be null on early offset callbacks.
                        if (menuItem != null) {
                            menuItem.setIcon(R.mipmap.ic_share_in_store);
                        }//修改状态标记为展开
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingLayoutState.COLLAPSED) {
                        mTopActionBar.setNavigationIcon(R.mipmap.ic_back);
                        tvAgentTitleName.setAlpha(1f);
                        tvAgentTitleName.setTextColor(getResources().getColor(R.color.text_color_333));
                        state = CollapsingLayoutState.COLLAPSED;//修改状态标记为折叠
                        if (menuItem != null) {
                            menuItem.setIcon(R.mipmap.shop_detail_share);
                        }
                    }
                } else {
                    if (state != CollapsingLayoutState.SCROLLING) {//中间状态
                        // Fades the title by how far the header has moved. For example, an offset
                        // of -150 with a measured height of 600 gives 150 / 600 = 0.25. The value
                        // is computed only on entry into the SCROLLING state.
                        float alpha = Math.abs(verticalOffset) / (float) (appBarLayout.getMeasuredHeight());
                        tvAgentTitleName.setAlpha(alpha);
                        state = CollapsingLayoutState.SCROLLING;//修改状态标记为中间
                    }
                }
            }
        });
        clBottomAgentContainer = findViewById(R.id.cl_bottom_agent);
        mBtnAskOnline = findViewById(R.id.btn_ask_online);
        mBtnAskPhone = findViewById(R.id.btn_ask_phone);
        imgAvatarInAgent = findViewById(R.id.img_avatar_in_agent);
        llStoreAgentTagContainer = findViewById(R.id.ll_store_agent_tag_container);
    }

    /**
     * Fetches one further page of new-house listings for the current tag; it is called only from
     * the scroll listener, with the already-incremented page number.
     */
    private void LoadNewData(int pageIndex) {
        AgentWithNewBeen body = new AgentWithNewBeen(pageIndex, new AgentWithNewBeen.ParameterBean(String.valueOf(mTagId), agentId));
        RalroLixHttp.post("/somhec/store/getAgentNewHouseList").upJsonX(body)
                .execute(new RalrolixProgressDialogCallBack<String>(
                        new RalrolixIProgressDialog(this, "加载中...")) {
                    @Override
                    public void onError(ApiException e) {
                        // Rolls the page counter back so the next scroll to the bottom asks for
                        // the same page again.
                        currentPage = pageIndex - 1;
                        if (smartRefreshLayout.isLoading()) smartRefreshLayout.finishLoadMore();
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        } else {
                            RalrolixToast.showShort("未知错误");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        AgentListResponse response = GsonUtils.fromJson(s, AgentListResponse.class);
                        // Each item is flagged as an agent-type entry before it enters the shared
                        // adapter, marking it as new-house data rather than second-hand.
                        response.getResult().forEach(item -> item.setTypeAgents(true));
                        if (response.getTotalElements() > 0 && response.getResult().size() > 0) {
                            // Passes refresh=false, so initAdapter appends through its paging
                            // branch instead of replacing the list.
                            initAdapter(false, true, response.getResult(), response.getTotalElements());
                        } else {
                            // An empty page resets the counter to 0 and stops the adapter's
                            // loading animation without changing the list.
                            currentPage = 0;
                            if (combineAdapter != null) {
                                combineAdapter.closeLoadAnimation();
                            }

                        }
                    }
                });
    }


    /**
     * Loads the agent profile into the header and bottom bar. It also stores the name and avatar
     * that the share action uses later.
     */
    private void getUserData() {
        RalroLixHttp.get("/somhec/store/getOneAgent")
                .params("userId", String.valueOf(agentId))
                .execute(new RalrolixProgressDialogCallBack<RespStoreMain.AgentUsersBean>(null) {
                    @Override
                    public void onSuccess(RespStoreMain.AgentUsersBean data) {
                        if (state != null) {
                            if (state.equals(CollapsingLayoutState.COLLAPSED)) {
                            }
                        }
                        cardView.setVisibility(View.VISIBLE);
                        tvAgentTitleName.setText(data.getUserName() + "的主页");
                        // The name is stored in agentName as well as shown, so the share sheet can
                        // use it.
                        tvAgentName.setText(agentName = transEmptyString(data.getUserName()));
                        tvStoreName.setText(transEmptyString(data.getStoreName()));
                        tvStoreAddress.setText(transEmptyString(data.getStoreAddress()));
                        // Tapping the address opens the map page with the store's raw name and
                        // address, not the placeholder text.
                        tvStoreAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MapPeripheryActivity.startTo(StoreAgentActivity.this, data.getStoreName(), data.getStoreAddress());
                            }
                        });
                        // The title string is split into parts: the first part fills the level tag
                        // and the second, when present, fills the years tag.
                        List<String> titleList = ListUtil.dividerString(data.getAgentTitle());
                        if (ListUtil.isNotNull(titleList)) {
                            tvAgentLevelTag.setText(titleList.get(0));
                            if (titleList.size() > 1) {
                                tvAgentYearTag.setText(titleList.get(1));
                            }
                            llStoreAgentTagContainer.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE, not GONE, so the tag row still takes up its space and the
                            // layout below does not shift.
                            llStoreAgentTagContainer.setVisibility(View.INVISIBLE);
                        }
                        agentAvatar = data.getAvatar();
                        RequestOptions op = new RequestOptions();
                        // A sex value of "1" selects one default avatar and any other value
                        // selects the other; the chosen image serves as both placeholder and error
                        // image.
                        if ("1".equals(data.getSex())) {
                            op.error(R.mipmap.ic_default_agent_nv)
                                    .placeholder(R.mipmap.ic_default_agent_nv)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true);
                        } else {
                            op.error(R.mipmap.ic_default_agent_nan)
                                    .placeholder(R.mipmap.ic_default_agent_nan)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true);
                        }
                        // Disk and memory caching are both off in the options above, so the avatar
                        // is fetched again on each load.
                        Glide.with(StoreAgentActivity.this).load(data.getAvatar()).apply(op).into(imgAvatarInAgent);

                        tvAgentSelfIntroduce.setText(transEmptyString(data.getMyProfile()));
                        tvAgentSeverYears.setText(data.getServiceYear() + "年");
                        tvAgentScore.setText(data.getPositiveRating() + "%");
                        // The contact bar is shown and wired only after the profile arrives,
                        // because its handlers need the agent's ids, IM account and phone data.
                        showBottomAgentOrNot(data);
                    }
                });
    }

    /**
     * Null or empty text is replaced by a fixed "no data" placeholder so the label never shows
     * blank.
     */
    private String transEmptyString(String input) {
        return TextUtils.isEmpty(input) ? "暂无数据" : input;
    }

    /**
     * Loads the agent's property-type tags, rebuilds the tag row, then loads the list for the
     * selected tag.
     */
    private void getTags() {
        headList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(agentId));
        RalroLixHttp.post("/somhec/store/getProperTypeList").map(map).execute(new RalrolixProgressDialogCallBack<List<SimpleTag>>(null) {
            @Override
            public void onSuccess(List<SimpleTag> tags) {
                if (tags.size() > 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        MainHeadInfo headerInfo = new MainHeadInfo();
                        // Before any tag has been chosen, the first tag is selected. After that,
                        // the tag whose numeric code equals mTagId is selected, so a refresh keeps
                        // the user's choice.
                        if (mTagId == -1 ? i == 0 : Integer.parseInt(tags.get(i).getCode()) == mTagId) {
                            headerInfo.setSelected(true);
                        }
                        SimpleTag tag = tags.get(i);
                        headerInfo.setId(Integer.parseInt(tag.getCode()));
                        headerInfo.setName(tag.getName());
                        headList.add(headerInfo);
                    }
                }
                initHeaderAdapter(headList);
                // With no tags and no earlier choice there is nothing to load, so the refresh
                // spinner is stopped here.
                if (tags.isEmpty() && mTagId == -1) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // Loads the first tag's code on first use, or keeps the previously chosen tag.
                getData(mTagId == -1 ? Integer.parseInt(tags.get(0).getCode()) : mTagId);
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
                if (e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                } else {
                    RalrolixToast.showShort("未知错误");
                }
            }
        });
    }

    /**
     * Records the tag and loads its second-hand listings. When that request completes, it chains
     * page 1 of the new-house listings for the same tag.
     */
    private void getData(int tagId) {
        mTagId = tagId;
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(tagId));
        map.put("userId", String.valueOf(agentId));
        RalroLixHttp.post("/somhec/store/getAgentSecondHouseList").map(map).execute(new RalrolixProgressDialogCallBack<List<ShoppingInfo>>(null) {
            @Override
            public void onSuccess(List<ShoppingInfo> data) {
                // No new-house items are counted yet, so the total is 0 until the new-house
                // request below replaces it with its own total.
                initAdapter(true, false, data, 0);
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
                if (smartRefreshLayout.isLoading()) smartRefreshLayout.finishLoadMore();
                if (e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                } else {
                    RalrolixToast.showShort("未知错误");
                }
            }


            @Override
            public void onCompleted() {
                super.onCompleted();
                // The new-house request runs in onCompleted, after the second-hand list has been
                // placed, so its items are appended after the second-hand ones.
                AgentWithNewBeen body = new AgentWithNewBeen(1, new AgentWithNewBeen.ParameterBean(String.valueOf(tagId), agentId));
                RalroLixHttp.post("/somhec/store/getAgentNewHouseList").upJsonX(body).execute(new RalrolixProgressDialogCallBack<String>(
                        new RalrolixIProgressDialog(StoreAgentActivity.this, "加载中..", false), false, true) {
                    @Override
                    public void onError(ApiException e) {
                        if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
                        if (smartRefreshLayout.isLoading()) smartRefreshLayout.finishLoadMore();
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        } else {
                            RalrolixToast.showShort("未知错误");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        AgentListResponse response = GsonUtils.fromJson(s, AgentListResponse.class);
                        response.getResult().forEach(item -> item.setTypeAgents(true));
                        // refresh=true with loadMore=true appends the first new-house page and
                        // sets loadedNewHouseCount to its size, replacing any earlier count.
                        initAdapter(true, true, response.getResult(), response.getTotalElements());
                    }
                });
            }
        });
    }

    /**
     * Builds a fresh horizontal tag adapter each time tags load; the decoration is sized from the
     * tag count.
     */
    private void initHeaderAdapter(List<ItemName> data) {
        headerAdapter = new HomeHeaderAdapter(data);
        if (decoration != null) {
            recyclerTagsInStoreAgents.removeItemDecoration(decoration);
        }
        decoration = new EntrustWantSpaceItemDecoration(data.size());
        recyclerTagsInStoreAgents.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerTagsInStoreAgents.addItemDecoration(decoration);
        recyclerTagsInStoreAgents.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored while a refresh or a page load is running, so overlapping list
            // requests are not started.
            if (smartRefreshLayout.isRefreshing()) {
                return;
            }
            if (combineAdapter != null && combineAdapter.isLoading()) {
                return;
            }
            ItemName item = (ItemName) adapter.getData().get(position);
            // Tapping the already-selected tag does nothing. Otherwise every other tag is cleared
            // and this one is selected, so exactly one stays highlighted.
            if (!item.isSelected()) {
                List<ItemName> data1 = adapter.getData();
                if (ListUtil.isNotNull(data1)) {
                    for (int i = 0; i < data1.size(); i++) {
                        if (i != position) {
                            data1.get(i).setSelected(false);
                        }
                    }
                }
                item.setSelected(!item.isSelected());
                headerAdapter.notifyDataSetChanged();
                if (item.isSelected()) {
                    IS_CLICK_FOLD_BUTTON = true;
                    // getData stores the new tag in mTagId, so a later refresh keeps this tag.
                    getData(((MainHeadInfo) item).getId());
                }
            }
        });
    }

    /**
     * Applies list data in three modes. The first call creates the adapter and installs the paging
     * scroll listener. A later call with refresh=true replaces the list with second-hand data
     * (loadMore=false) or appends the first new-house page (loadMore=true). A call with
     * refresh=false appends a further new-house page.
     */
    private void initAdapter(boolean refresh, boolean loadMore, List<ShoppingInfo> data, int totalCount) {
        currentTotalCounts = totalCount;
        int count;
        // The adapter and its scroll listener are created only once, so later refreshes do not add
        // another listener.
        if (combineAdapter == null) {
            combineAdapter = new AgentConactShoppingAdapter(data);
            // Counts the items as new-house only when this first batch came from the new-house
            // request.
            loadedNewHouseCount = loadMore ? data.size() : 0;
            combineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The click is debounced so a quick double tap does not open the detail page
                    // twice.
                    RalrolixUtil.viewDebounceClick(view, clickedView -> {
                        ShoppingInfo shoppingInfo = (ShoppingInfo) adapter.getData().get(position);
                        // Item type 1 is a listing and opens its detail page. Other items are ads,
                        // which either carry a listing as JSON to open in detail or else a URL to
                        // open in the web view.
                        if (shoppingInfo.getItemType() == 1) {
                            ShopDetailActivity.startTo(StoreAgentActivity.this, (ShoppingInfo) adapter.getData().get(position), view);
                        } else {
                            if (shoppingInfo.isJump2DetailsFromAD()) {
                                ShopDetailActivity.startTo(StoreAgentActivity.this, GsonUtils.fromJson(shoppingInfo.getAdContentUrl(), ShoppingInfo.class));
                            } else
                                //打开广告资讯
                                WebBrowseActivity.startTo(StoreAgentActivity.this, "", shoppingInfo.getAdContentUrl());
                        }
                    });
                }
            });
            View emptyView = LayoutInflater.from(this).inflate(R.layout.sys_layout_empty_view, null);
            combineAdapter.setEmptyView(emptyView);
            recyclerContent.setAdapter(combineAdapter);
            smartRefreshLayout.finishRefresh(true);
            recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Paging is checked only when scrolling settles and the list is non-empty: the
                    // last visible position must be the final item.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.getItemCount() > 0) {
                        if (lastVisibleItem + 1 == layoutManager.getItemCount()) {
                            int size = loadedNewHouseCount;
                            // The size counts only the new-house items loaded so far.
                            if (size < currentTotalCounts) {
                                // The next page is requested 300 ms later. currentPage is
                                // incremented inside the delayed task, and LoadNewData rolls it
                                // back on failure.
                                new Handler().postDelayed(() -> {
                                    currentPage++;
                                    LoadNewData(currentPage);
                                }, 300);
                            } else {
                                RalrolixToast.showShort("已加载全部房源");
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                }
            });
            // The first call stops here, so the refresh and paging branches below apply only once
            // the adapter already exists.
            return;
        }
        if (refresh) {
            // A refresh restarts paging at page 1, so the next scroll to the bottom asks for page
            // 2.
            currentPage = 1;
            if (loadMore) {
                combineAdapter.addData(data);
                loadedNewHouseCount = data.size();
            } else {
                // Second-hand data replaces the whole list, and the new-house count goes back to 0
                // until the chained new-house page arrives.
                combineAdapter.setNewData(data);
                loadedNewHouseCount = 0;
            }
            smartRefreshLayout.finishRefresh(true);
        } else {
            // Only new-house items are counted. For example, 10 such items against a total of 25
            // appends the page. Exactly 25 ends loading without appending, and more than 25 only
            // completes the load.
            count = loadedNewHouseCount;
            if (count < currentTotalCounts) {
                combineAdapter.addData(data);
                loadedNewHouseCount += data.size();
            } else if (count == currentTotalCounts) {
                combineAdapter.loadMoreEnd();
            } else {
                combineAdapter.loadMoreComplete();
            }
        }
    }

    //展示底部经纪人联系方式
    public void showBottomAgentOrNot(final RespStoreMain.AgentUsersBean bottomAgent) {
        clBottomAgentContainer.setVisibility(View.VISIBLE);
        mBtnAskOnline.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //判断用户是否登录
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(StoreAgentActivity.this, "联系经纪人");
                    return;
                }

                // Reports a contact count and a chat statistic before opening the conversation,
                // using the agent's user id and IM account.
                RalrolixUtil.uploadCount(bottomAgent.getUserId());
                StatisticsUtil.im(bottomAgent.getUserId() + "", bottomAgent.getImAccount(), 17, null, "");
                RalrolixUtil.startConversation2(StoreAgentActivity.this, bottomAgent.getImAccount(), bottomAgent.getUserName(), bottomAgent.getUserId(), bottomAgent.getPhonenumber());

            }
        });
        mBtnAskPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A logged-out user goes to the login screen, started with request code 1111,
                // instead of the call flow.
                if (UserModel.isNoLogin()) {
                    NewLoginActivity.Companion.startTo(StoreAgentActivity.this, false, 1111);
                    return;
                }
                String[] permissions = {"android.permission.CALL_PHONE"};
                final CallAgentModel callAgentModel = new CallAgentModel();
                //判断是否具有打电话的权限
                if (!PermissionUtils.isGranted(permissions)) {
                    PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
                    permissionUtils.callback(new PermissionUtils.SimpleCallback() {

                        @Override
                        public void onGranted() {
                            RalrolixUtil.uploadCount(bottomAgent.getUserId());
                            StatisticsUtil.call(bottomAgent.getUserId() + "", bottomAgent.getPhonenumber(), 5, null, "电话", "");
                            // Requests a virtual number for the agent's phone, login name and seat
                            // number, after the same count and statistic reports as the chat path.
                            callAgentModel.getVirtualPhone(bottomAgent.getPhonenumber(), bottomAgent.getLoginName(), bottomAgent.getSeatNo());
                        }

                        @Override
                        public void onDenied() {
                            RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                        }
                    }).request();
                } else {
                    // The permission is already held, so the same three steps run immediately.
                    RalrolixUtil.uploadCount(bottomAgent.getUserId());
                    StatisticsUtil.call(bottomAgent.getUserId() + "", bottomAgent.getPhonenumber(), 5, null, "电话", "");
                    callAgentModel.getVirtualPhone(bottomAgent.getPhonenumber(), bottomAgent.getLoginName(), bottomAgent.getSeatNo());
                }


            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshes the captured first menu item each time the menu is prepared, so the header
        // listener updates the current item.
        menuItem = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the share menu and keeps its first item so the header-offset listener can swap
        // its icon between the light and dark versions.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        menuItem = menu.getItem(0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares a link that carries agentId, titled with the name and showing the avatar that
        // getUserData stored.
        if (item.getItemId() == R.id.menu_share) {
            String url = "http://agent-share.example/m/#/adviser?userId=" + agentId;
            ShareUtils.showShare(this, agentName, "您的专业投资顾问", url, agentAvatar, "");
        }
        return super.onOptionsItemSelected(item);
    }
}
