/*
 * Runs a listing search screen with a row of category tabs, a default panel of hot-search and
 * history tags, and a sectioned results list. Choosing a tab sets houseType and propType, asks
 * searchModel for that category's hot searches and reruns any typed query. A keyboard submit, a
 * hot tag, a history tag or a pull-to-refresh calls searchModel.getHouseList, and the answers come
 * back through the SearchInterface callbacks. onHouse rebuilds searchInfoList, which is the same
 * list the adapter shows, and switches between the default and results panels. searchModel is
 * created in onCreate before the views are wired, because their listeners and the delayed tab
 * selection call it.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.SearchAdapter;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HotSearchBean;
import com.ralrolix.zhaopu.been.SearchInfo;
import com.ralrolix.zhaopu.been.SearchSection;
import com.ralrolix.zhaopu.interfaces.SearchInterface;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.model.SearchModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.ralrolix.zhaopu.view.DeleteEditText;
import com.ralrolix.zhaopu.view.tagview.OnTagClickListener;
import com.ralrolix.zhaopu.view.tagview.Tag;
import com.ralrolix.zhaopu.view.tagview.TagView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SearchActivity extends StatusBarActivity implements View.OnClickListener,SearchInterface{

    protected RecyclerView recyclerView;
    protected TabLayout tabLayout;
    protected DeleteEditText searchEt;
    protected TextView cancelTv;
    protected TagView hotTag;
    protected TextView cleanHistoryTv;
    protected TagView historyTag;
    protected LinearLayout defaultLin;
    protected LinearLayout hotLin;
    protected LinearLayout historyLin;
    protected LinearLayout searchLin;

    /**
     * -1 means no category was passed in, so the first tab is chosen.
     */
    int selectedBizId = -1;  //传进来的bizId,进来后直接select()对应的tab
    RefreshLayout refreshLayout;
    SearchAdapter searchAdapter;

    /**
     * Both values come from RalrolixUtil.getHousePropTypes for the selected tab and go with every
     * getHouseList call; before a tab is chosen they are 0.
     */
    int houseType;  //顶部分类
    int propType;

    SearchModel searchModel;

    /**
     * Passed to SearchAdapter as the same instance, so onHouse edits this list in place and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    List<SearchSection> searchInfoList = new ArrayList<>();
    private String lastSearch;

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * The bizId extra is read in onCreate and matched against each tab's GridHeaderBean id to pick
     * the first tab.
     */
    public static void startTo(Context context,int bizId) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("bizId", bizId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_search);
        // Without the extra this gives -1, the same value as the field default.
        selectedBizId = getIntent().getIntExtra("bizId", -1);
        searchModel = new SearchModel(this);
        initView();
        initTab();
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the screen. Clearing writes an empty history string, so a later
        // initHistoryTag also finds nothing and keeps the history block hidden.
        if (v.getId() == R.id.cancel_tv) {
            finish();
        }else if (v.getId() == R.id.clean_history_tv) {
            RalrolixUtil.saveHotSearchType("");
            historyTag.removeAllTags();
            historyLin.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // A refresh reruns whatever text is in the box with the current tab's types; onHouse or
        // onHouseError ends the spinner when isRefresh is set.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchModel.getHouseList(searchEt.getText().toString(), houseType, propType);
            }
        });
        // Load-more is off, so results never arrive a page at a time from this screen.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        tabLayout = findViewById(R.id.tab_layout);
        searchEt = findViewById(R.id.search_et);
        cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(this);
        hotTag = findViewById(R.id.hot_tag);
        cleanHistoryTv = findViewById(R.id.clean_history_tv);
        cleanHistoryTv.setOnClickListener(this);
        historyLin = findViewById(R.id.history_lin);
        historyTag = findViewById(R.id.history_tag);
        defaultLin = findViewById(R.id.default_lin);
        hotLin = findViewById(R.id.hot_lin);
        searchLin = findViewById(R.id.search_lin);

        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_NULL actions are handled; returning false leaves any other handling of the
            // action to the framework.
            if (actionId == EditorInfo.IME_NULL) {
                /**点击搜索的时候隐藏软键盘*/
                if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                    // The check compares against each comma-separated history entry, so only an
                    // exact repeat is not appended. Starting from an
                    // empty history, the saved value begins with a comma.
                    if (!Arrays.asList(RalrolixUtil.getHotSearch().split(",")).contains(searchEt.getText().toString())) {
                        RalrolixUtil.saveHotSearchType(RalrolixUtil.getHotSearch() + "," + searchEt.getText().toString());
                    }
                    searchModel.getHouseList(searchEt.getText().toString(), houseType, propType);
                }
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            return false;
        });
        // Typed and pasted text passes through the shared filter from RalrolixUtil before it
        // reaches the box.
        searchEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});

        searchEt.setTextInterface(() -> {
            /**文本清空时显示搜索历史以及热搜,隐藏搜索结果*/
            defaultLin.setVisibility(View.VISIBLE);
            searchLin.setVisibility(View.GONE);
            // Reloads history from storage so that searches saved since it was last shown appear.
            initHistoryTag();
        });
        initRefresh();
    }

    private void initTab() {
        List<GridHeaderBean> shoppingHouseTypeList = RalrolixUtil.getHouseTypeList();
        int index = 0;
        //添加选项卡
        for (int i = 0; i < shoppingHouseTypeList.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // The header bean stored as the tab tag is read back by the selection callbacks and by
            // the "more" link to find the category.
            tab.setTag(shoppingHouseTypeList.get(i));
            // Each tab uses a custom view with a tab_title text and a divider; the listeners below
            // restyle it through those ids.
            View tabView = View.inflate(this, R.layout.search_tab, null);
            TextView tabTitle = tabView.findViewById(R.id.tab_title);
            tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTitle.setText(StringUtils.getString(shoppingHouseTypeList.get(i).getName()));
            tabTitle.setTextColor(Color.parseColor("#666666"));
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs. The first addTab already made tab 0 current
        // without any callback, so the delayed select() below reaches it only as a reselection
        // when index is 0; this is why onTabReselected repeats the selection work.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTitle.setTextColor(Color.parseColor("#666666"));
                // Selected tabs use the 54px bold style with a visible divider; onTabUnselected
                // returns to 48px normal.
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_54px));
                tab.getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                GridHeaderBean gridHeaderBean = (GridHeaderBean) tab.getTag();
                houseType = RalrolixUtil.getHousePropTypes(gridHeaderBean)[0];
                propType = RalrolixUtil.getHousePropTypes(gridHeaderBean)[1];
                // Hot searches load per category, and onHotSearch also redraws history.
                getHotData(gridHeaderBean);
                String content = searchEt.getText().toString();
                // An empty box means no search, so switching tabs then only changes the hot tags.
                if (!TextUtils.isEmpty(content)) {
                    searchModel.getHouseList(content, houseType, propType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTitle.setTextColor(Color.parseColor("#666666"));
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_48px));
                tab.getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_title);
                tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTitle.setTextColor(Color.parseColor("#666666"));
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_54px));
                tab.getCustomView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
                GridHeaderBean gridHeaderBean = (GridHeaderBean) tab.getTag();
                houseType = RalrolixUtil.getHousePropTypes(gridHeaderBean)[0];
                propType = RalrolixUtil.getHousePropTypes(gridHeaderBean)[1];
                GridHeaderBean gridHeaderBean1 = (GridHeaderBean) tab.getTag();
                getHotData(gridHeaderBean1);
                String content = searchEt.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    searchModel.getHouseList(content, houseType, propType);
                }
            }
        });

        /**选中有跳转进来指定index 选项卡不指定 默认第一个*/
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(j);
            // A null tab ends initTab early, so no tab is scheduled for selection.
            if (tabAt == null) return;
            GridHeaderBean tag = (GridHeaderBean) tabAt.getTag();
            if (selectedBizId == -1) {
                if (j == 0) {
                    houseType = RalrolixUtil.getHousePropTypes(tag)[0];
                    propType = RalrolixUtil.getHousePropTypes(tag)[1];
                } else {
                    continue;
                }
            } else {
                if (tag == null || tag.getId() != selectedBizId) {
                    continue;
                }else {
                    houseType = RalrolixUtil.getHousePropTypes(tag)[0];
                    propType = RalrolixUtil.getHousePropTypes(tag)[1];
                }
            }
            index = j;
            break;
        }
        int finalIndex = index;
        // Selection is posted 300 ms later; that selection is what sets the types and loads the
        // first hot-search list.
        tabLayout.postDelayed(() -> tabLayout.getTabAt(finalIndex).select(), 300);
    }

    private void getHotData(GridHeaderBean bean){
        if (searchModel == null) return;
        if (bean == null) return;
        // The id is sent as a string; the answer arrives in onHotSearch.
        searchModel.getHots(bean.getId() + "");
    }

    private void initTag(HotSearchBean hotSearch) {
        // Blank pieces from the split are skipped below, so they never become tags.
        List<String> list = ListUtil.dividerString(hotSearch.getHotSearch());
        if (ListUtil.isNotNull(list)) {
            hotLin.setVisibility(View.VISIBLE);
            // Old tags are removed first, so switching category replaces the hot list instead of
            // adding to it.
            hotTag.removeAllTags();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i))) {
                    Tag tag = new Tag(list.get(i));
                    tag.tagTextColor = Color.parseColor("#333333");
                    tag.layoutColor = Color.parseColor("#f8f8f8");
                    tag.layoutColorPress = Color.parseColor("#999999");
                    tag.radius = 13;
                    tag.tagTextSize = getResources().getDimension(R.dimen.font_14px);
                    tag.layoutBorderSize = 0;
                    tag.layoutBorderColor = Color.parseColor("#FFFFFF");
                    tag.tagSelectedTextColor = Color.parseColor("#FFFFFF");
                    tag.isDeletable = false;
                    hotTag.addTag(tag);
                }

            }
            hotTag.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(int position, Tag tag) {
                    searchEt.setText(tag.text);
                    searchEt.setSelection(tag.text.length());
                    // Tapping a hot tag adds it to history with the same exact-match check as a
                    // keyboard submit.
                    if (!Arrays.asList(RalrolixUtil.getHotSearch().split(",")).contains(tag.text)) {
                        RalrolixUtil.saveHotSearchType(RalrolixUtil.getHotSearch() + "," + tag.text);
                    }
                    searchModel.getHouseList(tag.text, houseType, propType);
                }
            });
        } else {
            hotLin.setVisibility(View.GONE);
        }
    }

    /**
     * 显示搜索的历史
     */
    private void initHistoryTag() {
        String hotSearchType = RalrolixUtil.getHotSearch();
        if (!TextUtils.isEmpty(hotSearchType)) {
            historyLin.setVisibility(View.VISIBLE);
            // The history string is split the same way as hot searches; an empty string already
            // hid the block in the else branch.
            List<String> list = ListUtil.dividerString(hotSearchType);
            if (ListUtil.isNotNull(list)) {
                historyTag.removeAllTags();
                // 只显示最近的8条
                int min = list.size() < 9 ? -1 : list.size() - 1 - 8;
                for (int i = list.size() - 1; i > min; i--) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        Tag tag = new Tag(list.get(i));
                        tag.tagTextColor = Color.parseColor("#333333");
                        tag.layoutColor = Color.parseColor("#f8f8f8");
                        tag.layoutColorPress = Color.parseColor("#999999");
                        tag.radius = 13;
                        tag.tagTextSize = getResources().getDimension(R.dimen.font_14px);
                        tag.layoutBorderSize = 0;
                        tag.layoutBorderColor = Color.parseColor("#FFFFFF");
                        tag.tagSelectedTextColor = Color.parseColor("#FFFFFF");
                        tag.isDeletable = false;
                        historyTag.addTag(tag);
                    }
                }
                historyTag.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, Tag tag) {
                        searchEt.setText(tag.text);
                        searchEt.setSelection(tag.text.length());
                        // A history entry is already stored, so a tap only searches and does not
                        // save again.
                        searchModel.getHouseList(tag.text, houseType, propType);
                    }
                });
            }
        } else {
            historyLin.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        searchAdapter = new SearchAdapter(searchInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchSection searchInfo = (SearchSection) adapter.getItem(position);
            if (searchInfo == null) return;
            if (searchInfo.t == null) return;
            // A detail page opens only while a tab is selected; header rows and rows without data
            // are ignored above.
            if (tabLayout.getSelectedTabPosition() != -1) {
                ShopDetailActivity.startTo(SearchActivity.this, RalrolixUtil.transSearchModel2ShoppingInfo(searchInfo.t));
            }
        });
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.more_tv) {
                // The "more" link sits on a section header, so its header text picks the category
                // below.
                SearchSection searchInfo = (SearchSection) adapter.getData().get(position);
                //搜索结果条数(不含分组标题)
                int size = (int) searchInfoList.stream().filter(info -> !info.isHeader).count();
                // This local houseType hides the field of the same name; a header matching none of
                // the three cases leaves it at -1.
                int houseType = -1;
                switch (searchInfo.header) {
                    case "新盘":
                        houseType = 0;
                        break;
                    case "二手":
                        houseType = 1;
                        break;
                    case "出租":
                        houseType = 2;
                        break;
                }
                // Opens the full list for the selected tab's category. When no result rows exist
                // the keyword is sent as an empty string instead of lastSearch.
                ShoppingListActivity.startToWithKey(SearchActivity.this, (GridHeaderBean) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag(), houseType, size == 0 ? "" : lastSearch);
            }
        });
    }

    @Override
    public void onHotSearch(HotSearchBean hotSearchBean) {
        // A null bean hides the hot block and clears its old tags; history is redrawn in either
        // case.
        if (hotSearchBean != null) {
            initTag(hotSearchBean);
        } else {
            hotLin.setVisibility(View.GONE);
            hotTag.removeAllTags();
        }
        initHistoryTag();
    }

    @Override
    public void onError(ApiException e) {
        // A missing exception or message falls back to a fixed toast text.
        if (e == null || e.getMessage() == null) {
            RalrolixToast.showShort("未知错误");
        }else{
            RalrolixToast.showShort(e.getMessage());
        }
    }

    @Override
    public void onHouse(List<SearchInfo> list, PageResult pageResult) {
        // Taken from the request that produced these results. The
        // "more" link passes it on.
        lastSearch = pageResult.searchKeyWord;
        // Only a result from a refresh ends the pull-to-refresh spinner; other searches leave
        // refreshLayout alone.
        if (pageResult.isRefresh && refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (ListUtil.isNotNull(list)) {
            defaultLin.setVisibility(View.GONE);
            searchLin.setVisibility(View.VISIBLE);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            //新盘
            List<SearchInfo> newHouseList = list.stream().filter(info -> info.getType() == 1).collect(Collectors.toList());
            //二手 or 出租
            List<SearchInfo> rentSaleHouseList = list.stream().filter(info -> info.getType() == 0).collect(Collectors.toList());
            if (ListUtil.isNotNull(searchInfoList)) {
                searchInfoList.clear();
            }
            if (!newHouseList.isEmpty()) {
                searchInfoList.add(new SearchSection(true, "新盘"));
                newHouseList.forEach(info -> searchInfoList.add(new SearchSection(info)));
            }
            if (!rentSaleHouseList.isEmpty()) {
                // The second header's label follows the current houseType field: 1 gives "二手", any
                // other value gives "出租", and the "more" link maps that label back to 1 or 2.
                searchInfoList.add(new SearchSection(true, this.houseType == 1 ? "二手" : "出租"));
                rentSaleHouseList.forEach(info -> searchInfoList.add(new SearchSection(info)));
            }
            if (searchInfoList.isEmpty()) {
                defaultLin.setVisibility(View.VISIBLE);
                searchLin.setVisibility(View.GONE);
            }
        } else {
            // An empty answer for page 0 shows the empty view over a cleared list; an empty answer
            // for a later page changes nothing.
            if (pageResult.pageNo == 0) {
                defaultLin.setVisibility(View.GONE);
                searchLin.setVisibility(View.VISIBLE);
                if (ListUtil.isNotNull(searchInfoList)) {
                    searchInfoList.clear();
                }
                searchAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.sys_layout_empty_view, null));
            }
        }
        if (searchAdapter != null) {
            // The adapter gets the keyword carried by the response, so it matches the rows just
            // built.
            searchAdapter.setSearchText(pageResult.searchKeyWord);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHouseError(PageResult pageResult, ApiException e) {
        // Any failed search falls back to the default panel and ends both refresh and load-more
        // states before the toast.
        defaultLin.setVisibility(View.VISIBLE);
        searchLin.setVisibility(View.GONE);
        if (pageResult.isRefresh && refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (pageResult.isLoadMore && refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        if (e == null || e.getMessage() == null) {
            RalrolixToast.showShort("未知错误");
        }else{
            RalrolixToast.showShort(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the activity's own teardown, so searchModel can stop delivering callbacks to
        // this screen.
        searchModel.onDestroy();
    }
}
