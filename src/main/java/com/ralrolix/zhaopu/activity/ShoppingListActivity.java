/*
 * Shows a paged list of shop listings for one channel, with a row of tag headers, a filter bar,
 * server recommendations and inserted ad rows. Loading runs as a chain: onCreate asks
 * ShoppingListModel for the filter types, and each DataListInterface handler starts the next
 * request. onType leads to getTags, an automatic tag click to getBlocks, onDist to the first
 * getHouseData, first or refreshed house data to getRecommendList, and onRecommend to getAD. A
 * single HouseRequest.ParameterBean holds every filter; the intent extras, tag clicks and
 * SelectorView callbacks change it, and each getHouseData call sends it. currentPage, the sorted
 * ad list and the listing total carry paging state across the refresh, load-more and error
 * callbacks.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.ShoppingAdapter;
import com.ralrolix.zhaopu.adapter.TagHeaderAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.ADBeen;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.TagBean;
import com.ralrolix.zhaopu.been.TagHeaderInfo;
import com.ralrolix.zhaopu.interfaces.DataListInterface;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.TagItemName;
import com.ralrolix.zhaopu.model.ShoppingListModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.SelectorView;
import com.ralrolix.zhaopu.view.RalrolixErrorDialog;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves as the click listener for the top bar, as the result target that ShoppingListModel is
 * built with, and as the SelectorView show/hide callback that toggles the dimming overlay.
 */
public class ShoppingListActivity extends StatusBarActivity implements View.OnClickListener, DataListInterface, SelectorView.ShowHideCallBack {

    protected ImageView msgIv;
    protected ImageView backIv;
    protected RecyclerView selectRcv;
    protected RecyclerView recyclerHouseList;
    protected ImageView backToTop;
    protected LinearLayout searchLin;
    TextView tvSearchTitle;
    private SelectorView mSelectorView;
    private ImageView imageBackAlpha;

    private RelativeLayout recyclerBgRel;

    private RefreshLayout smartRefreshLayout;
    /**
     * Zero-based page index. Load-more raises it before the request, onError lowers it again when
     * a load-more fails, and onHouseList sets it back to 0 when refreshed data arrives.
     * buildOtherListData multiplies it by 3 to choose which ads go into the new page.
     */
    private int currentPage = 0;

    private LinearLayoutManager mainLayoutManager;

    TagHeaderAdapter headerAdapter;

    ShoppingAdapter shoppingAdapter;

    /**
     * Extra keys read in onCreate. A missing int extra falls back to -1, or to 0 for
     * INTENT_BE_NEW, and a missing string extra stays null.
     */
    private final static String INTENT_DATA = "data";
    private final static String INTENT_PRICE = "price";
    private final static String INTENT_AREA = "area";
    private final static String INTENT_DISTRICT = "dist";
    private final static String INTENT_BLOCKS = "blocks";
    private final static String INTENT_ESTATE_ID = "lp";
    private final static String INTENT_BE_NEW = "is_new";
    private final static String INTENT_KEYWORD = "keyword";
    private final static String INTENT_ESTATE_NAME = "estate_name";
    private final static String INTENT_SEARCH_TYPE_FROM_SEARCH = "search_type";

    private GridHeaderBean mData;
    /**
     * For each of these three values, -1 means nothing was passed. A preset price or area also
     * stops onRecommend from changing the list, and a preset district does the same for the
     * insertion of recommendations.
     */
    private int priceValue;
    private int areaValue;
    private int district;
    private String blocks;
    private String estateId;
    private String estateName;
    private String keyword;

    /**
     * This starts at 0, but onCreate overwrites it with -1 when the extra is missing. Only a
     * search launch supplies a real value, which chooses the type "0" tag that gets selected
     * automatically.
     */
    private int intentTypeFromSearch = 0;
    ShoppingListModel model;
    /**
     * True when the first value of getHousePropTypes is 1. It selects houseType 1 over 2, sell
     * price fields over rent fields, and the flag that recommendations are checked against.
     */
    private boolean TypeTrueSaleOrRent;
    private int isNewOrSecond;

    /**
     * Second value of getHousePropTypes. Value 4 changes how the tags are selected automatically,
     * whether the rent price text is set, and whether a type "0" tag with orderNum "0" turns on
     * the estate flags.
     */
    private int propertyType = 1;
    /**
     * The one filter object sent with every house request. It is built in selectChannel, then
     * changed by tag clicks and selector callbacks, and its flags and search tag are also used to
     * filter recommendations.
     */
    private HouseRequest.ParameterBean parameterBean = new HouseRequest.ParameterBean();

    /**
     * Tag header items in display order. initHeaderAdapter passes this list to TagHeaderAdapter,
     * so onTags filters and replaces it before that first call.
     */
    List<TagItemName> headList = new ArrayList<>();

    List<PopItemName> priceList = new ArrayList<>();
    List<PopItemName> areaList = new ArrayList<>();
    List<PopItemName> orderList = new ArrayList<>();

    /**
     * Ads converted to list rows, sorted by order number. onAD sets it, and it stays null until
     * then, which makes buildOtherListData return early.
     */
    private List<ShoppingInfo> subList;

    /**
     * Listing count reported by the server for the current filter. It is compared with the loaded
     * rows of item type 1 to decide whether a load-more adds data.
     */
    private int mTotalCount = 0;

    /**
     * Opens the list with only the channel data. onCreate then uses its defaults: -1 for price,
     * area, district and search type, and 0 for the new-house flag.
     */
    public static void startTo(Context context, GridHeaderBean data) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra(INTENT_DATA, data);
        context.startActivity(intent);
    }
    // 地图找铺跳转：带上地图上选定的价格、面积、区域、板块和新房/二手标记
    public static void startTo(Context context, GridHeaderBean data, int price, int area, int district, String blocks, int beNew) {
        // price and area are range values. initSearchTypeData shows them on the selector and
        // writes them into the request, and district is matched by value in onDist to show its
        // name.
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra(INTENT_DATA, data);
        intent.putExtra(INTENT_PRICE, price);
        intent.putExtra(INTENT_AREA, area);
        intent.putExtra(INTENT_DISTRICT, district);
        intent.putExtra(INTENT_BLOCKS, blocks);
        intent.putExtra(INTENT_BE_NEW, beNew);
        context.startActivity(intent);
    }
    // 搜索键值跳转
    public static void startToWithKey(Context context, GridHeaderBean data,int type,String keyword) {
        // type becomes intentTypeFromSearch: 0 auto-selects the first type "0" tag, and 1 or 2
        // auto-select the second such tag, or the first if it is the only one. keyword sets the
        // request keyword and orderBy -999.
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra(INTENT_DATA, data);
        intent.putExtra(INTENT_SEARCH_TYPE_FROM_SEARCH, type);
        intent.putExtra(INTENT_KEYWORD, keyword);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        // GridHeaderBean is the channel. getHousePropTypes derives the sale/rent flag and the
        // property type from it, and its id and name are used for tags, the search box and the
        // search screen.
        mData = (GridHeaderBean) getIntent().getSerializableExtra(INTENT_DATA);
        priceValue = getIntent().getIntExtra(INTENT_PRICE,-1);
        areaValue = getIntent().getIntExtra( INTENT_AREA,-1);
        district = getIntent().getIntExtra(INTENT_DISTRICT,-1);
        blocks = getIntent().getStringExtra(INTENT_BLOCKS);
        estateId = getIntent().getStringExtra(INTENT_ESTATE_ID);
        keyword = getIntent().getStringExtra(INTENT_KEYWORD);
        estateName = getIntent().getStringExtra(INTENT_ESTATE_NAME);
        intentTypeFromSearch = getIntent().getIntExtra(INTENT_SEARCH_TYPE_FROM_SEARCH,-1);
        isNewOrSecond = getIntent().getIntExtra(INTENT_BE_NEW,0);
        // Applies the utility library's soft-keyboard layout workaround to this window.
        KeyboardUtils.fixAndroidBug5497(this);

        // Without channel data the screen keeps its bare layout: no views are bound and model
        // stays null, so the progress helpers do nothing and onDestroy skips the model.
        if (mData == null) {
            return;
        }
        // selectChannel has to run first because it sets TypeTrueSaleOrRent and propertyType,
        // which the hint and getSearchType use. initView has to run before the hint because it
        // assigns mSelectorView.
        selectChannel();
        initView();

        mSelectorView.setPriceEtHint(TypeTrueSaleOrRent);
        model = new ShoppingListModel(this);
        // Progress only appears once model exists, because showRalrolixProgress does nothing while
        // model is null.
        showRalrolixProgress();
        model.getSearchType(TypeTrueSaleOrRent,propertyType);
    }



    /**
     * Example: values {1, 3} give a sale channel, houseType 1 and propertyType 3, with orderBy 1
     * as the default sort. An estate id takes priority over district, blocks and keyword, so those
     * three are applied only when no estate was passed.
     */
    public void selectChannel() {
        int[] datas = RalrolixUtil.getHousePropTypes(mData);
        TypeTrueSaleOrRent = (datas[0] == 1);
        propertyType = datas[1];
        parameterBean.setCityId(UserModel.getSavedCityId());
        parameterBean.setHouseType(TypeTrueSaleOrRent?1:2);
        parameterBean.setPropertyType(propertyType);
        parameterBean.setOrderBy(1);
        if (!TextUtils.isEmpty(estateId)){
            parameterBean.setEstateId(estateId);
        }else {
            if (district != -1){
                parameterBean.setDistrictId(district);
            }
            // Blocks replace the district. For district 5 and blocks "12,13", the request ends up
            // with districtId 0 and blockIds "12,13".
            if (!TextUtils.isEmpty(blocks)){
                parameterBean.setDistrictId(0);
                parameterBean.setBlockIds(blocks);
            }
            // A keyword search clears the tag filter and uses orderBy -999 in place of the default
            // sort value 1.
            if (!TextUtils.isEmpty(keyword)){
                parameterBean.setOrderBy(-999);
                parameterBean.setSearchTag("");
                parameterBean.setKeyword(keyword);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            this.finish();
        } else if (v.getId() == R.id.msg_iv) {
            // Messages require a login. Guests get the login prompt dialog in place of the notice
            // screen.
            if (UserModel.isNoLogin()){
                RalrolixUtil.showNoLoginDialog(this,"查看消息");
            }else {
                ChatNoticeActivity.startTo(this);
            }
        } else if (v.getId() == R.id.back_to_top) {
            recyclerHouseList.smoothScrollToPosition(0);
        }
    }

    private void initView() {
        backIv = findViewById(R.id.back_iv);
        backIv.setOnClickListener(this);
        recyclerBgRel = findViewById(R.id.recycler_bg_rel);
        searchLin = findViewById(R.id.search_lin);
        searchLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startTo(ShoppingListActivity.this, mData.getId());
            }
        });
        tvSearchTitle = findViewById(R.id.tv_search_content);
        // When an estate was passed, its name takes the place of keyword. This runs after
        // selectChannel, so the request keyword stays unset, but later tag clicks see a non-empty
        // keyword and leave the request keyword alone.
        if (!TextUtils.isEmpty(estateId)){
            keyword = estateName;
        }
        tvSearchTitle.setText("搜索"+ (TextUtils.isEmpty(keyword) ?mData.getName():keyword));
        msgIv = findViewById(R.id.msg_iv);
        msgIv.setOnClickListener(this);
        selectRcv = findViewById(R.id.select_rcv);
        recyclerHouseList = findViewById(R.id.recycler_house_list);
        // The manager is kept in a field because the scroll listener added in onHouseList measures
        // scroll distance through it.
        recyclerHouseList.setLayoutManager(mainLayoutManager = new LinearLayoutManager(this));
        recyclerHouseList.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_15px, WithVerticalSpaceItemDecoration.VERTICAL));
        selectRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        backToTop = findViewById(R.id.back_to_top);
        backToTop.setOnClickListener(this);
        mSelectorView = findViewById(R.id.selectorView);
        // The filter bar stays inactive until onDist has supplied the region data.
        mSelectorView.setClickable(false);
        smartRefreshLayout = findViewById(R.id.recycler_refresh);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index goes up before the request; onError rolls it back if this load
                // fails.
                currentPage += 1;
                model.getHouseData(false, currentPage, parameterBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh passes the current page index, and onHouseList sets the index back
                // to 0 when the refreshed data arrives.
                model.getHouseData(true, currentPage, parameterBean);
            }
        });
        imageBackAlpha = findViewById(R.id.image_back_alpha);
        // Tapping the dim overlay hides it and closes the open selector panel; callViewVisible
        // shows the overlay again.
        imageBackAlpha.setOnClickListener(v -> {
            imageBackAlpha.setVisibility(View.GONE);
            mSelectorView.dismiss();
        });

    }

    private void initHeaderAdapter() {
        headerAdapter = new TagHeaderAdapter(headList);
        // The spacing decoration is built from the tag count at this moment.
        selectRcv.addItemDecoration(new EntrustWantSpaceItemDecoration(headList.size()));
        // The automatic selection waits for the first layout, so that child views exist to receive
        // performClick. The listener then removes itself, so the selection happens only once.
        selectRcv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                List<TagItemName> collect = headList.stream().filter(name -> name.getType().equals("0")).collect(Collectors.toList());
                // Rules with an estate id: if the first tag is "全部", select the first type "0"
                // tag, otherwise the second, or the first if only one exists.
                if (!TextUtils.isEmpty(estateId)) {
                    if (collect.size() > 0) {
                        if (headList.get(0).getName().equals("全部")){
                            headList.get(headList.indexOf(collect.get(0))).setSelected(true);
                            selectRcv.getChildAt(headList.indexOf(collect.get(0))).performClick();
                        }else {
                            int pick = collect.size() > 1 ? 1 : 0;
                            headList.get(headList.indexOf(collect.get(pick))).setSelected(true);
                            selectRcv.getChildAt(headList.indexOf(collect.get(pick))).performClick();
                        }

                    }
                }else {
                    // Without an estate, the search type decides which type "0" tag to click. 0 or
                    // -1 picks the first, and 1 or 2 picks the second, or the first if only one
                    // exists. Other values leave the tags unselected.
                    List<TagItemName> streamList = headList.stream().filter(name -> name.getType().equals("0")).collect(Collectors.toList());

                    if (streamList.size() > 0){
                        if (intentTypeFromSearch != -1){
                            switch (intentTypeFromSearch){
                                case 0:
                                    headList.get(headList.indexOf(streamList.get(0))).setSelected(true);
                                    selectRcv.getChildAt(headList.indexOf(streamList.get(0))).performClick();
                                    break;
                                case 1:
                                case 2:
                                    if (streamList.size() > 1){
                                        headList.get(headList.indexOf(streamList.get(1))).setSelected(true);
                                        selectRcv.getChildAt(headList.indexOf(streamList.get(1))).performClick();
                                    }else if (streamList.size() == 1){
                                        headList.get(headList.indexOf(streamList.get(0))).setSelected(true);
                                        selectRcv.getChildAt(headList.indexOf(streamList.get(0))).performClick();
                                    }
                            }
                        }else {
                            headList.get(headList.indexOf(streamList.get(0))).setSelected(true);
                            selectRcv.getChildAt(headList.indexOf(streamList.get(0))).performClick();
                        }
                    }else if(propertyType != 4) {
                        headList.get(0).setSelected(true);
                        selectRcv.getChildAt(0).performClick();
                    }else{
                        if (collect.size() == 1){
                            headList.get(headList.indexOf(collect.get(0))).setSelected(true);
                            selectRcv.getChildAt(0).performClick();
                        }

                    }
                }
                selectRcv.removeOnLayoutChangeListener(this);
                // For property type 4 without type "0" tags, the listener stops here and does not
                // schedule a redraw.
                if (propertyType == 4 && collect.size() == 0) return;
                // Redraws the header 220 ms later so that it shows the selected flags set above.
                selectRcv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headerAdapter.notifyDataSetChanged();
                    }
                }, 220);
            }
        });
        // The adapter is attached after the layout listener, so the first layout it causes fires
        // that listener.
        selectRcv.setAdapter(headerAdapter);
        selectRcv.setFocusable(false);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tag change empties the listing rows before the new request, so rows from the
                // old tag do not remain on screen.
                if (shoppingAdapter != null) {
                    shoppingAdapter.setNewData(null);
                }
                List adapterData = adapter.getData();
                if (adapterData != null && !adapterData.isEmpty()) {
                    for (int i = 0; i < adapterData.size(); i++) {
                        if (i != position){
                            ((TagItemName)adapterData.get(i)).setSelected(false);
                        }
                    }
                }
                TagItemName selectedBean = (TagItemName) adapter.getData().get(position);
                // A tag named "无" clears the other selections but is not selected itself and sends
                // no request.
                if (selectedBean.getName().equals("无")) return;
                selectedBean.setSelected(true);
                headerAdapter.notifyDataSetChanged();

                // Tag type maps to search type: "0" becomes 2, "1" becomes 1 and "2" becomes 0.
                // Any other type stays -1 and reaches the default branch, which does nothing.
                int searchType = -1;
                switch (selectedBean.getType()) {
                    case "0":
                        searchType = 2;
                        break;
                    case "1":
                        searchType = 1;
                        break;
                    case "2":
                        searchType = 0;
                        break;
                }
                switch (searchType) {
                    // Type "2" tags filter by the tag name with both flags at 0. Type "1" tags,
                    // below, do the same with both flags at 1 and request blocks with true.
                    case 0:
                        parameterBean.setEstateFlag(0);
                        parameterBean.setNewHouseFlag(0);
                        parameterBean.setSearchTag(selectedBean.getName());
                        showRalrolixProgress();
                        model.getBlocks(false);
                        break;
                    case 1:
                        parameterBean.setEstateFlag(1);
                        parameterBean.setNewHouseFlag(1);
                        parameterBean.setSearchTag(selectedBean.getName());
                        showRalrolixProgress();
                        model.getBlocks(true);
                        break;
                    // Type "0" tags clear the tag filter, and they clear the keyword only when
                    // none came from the intent or the estate name. Example: in a sale channel
                    // with property type 3, a tag with orderNum "0" sets both flags to 1; the same
                    // tag in a rent channel sets them to 0.
                    case 2:
                        List collect = headList.stream().filter(a->a.getType().equals("0")).collect(Collectors.toList());
                        if (TextUtils.isEmpty(keyword)){
                            parameterBean.setKeyword("");
                        }
                        parameterBean.setSearchTag("");
                        showRalrolixProgress();
                        if (collect.size() > 0){
                            if (selectedBean.getOrderNum().equals("0")&&TypeTrueSaleOrRent && propertyType !=4){
                                parameterBean.setEstateFlag(1);
                                parameterBean.setNewHouseFlag(1);
                                model.getBlocks(true);
                            }else{
                                parameterBean.setEstateFlag(0);
                                parameterBean.setNewHouseFlag(0);
                                model.getBlocks(false);
                            }
                        }else {
                            // When no type "0" tags exist, both flags get -999.
                            parameterBean.setEstateFlag(-999);
                            parameterBean.setNewHouseFlag(-999);
                            model.getBlocks(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public void onError(ApiException e) {
        // Ends whichever refresh or load-more animation is running, so that the list is not left
        // in a loading state.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.isLoading()) {
            // Rolls back the page that failed. Example: if page 2 fails, currentPage drops to 1,
            // so the next load-more asks for page 2 again.
            if (currentPage > 0) currentPage -= 1;
            smartRefreshLayout.finishLoadMore();
        }
        if(e!= null && e.getMessage() != null){
            // The dialog is kept in a field so that onDestroy can release it. Only the most recent
            // one is kept.
            ralrolixErrorDialog = new RalrolixErrorDialog().init(this,e.getMessage()).show();
        }else {
            RalrolixToast.showShort("未知错误");
        }
    }
    @Override
    public void onType(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes, List<OrderType> orderTypes) {
        // The lists are cleared first so that a repeated callback does not add options twice.
        priceList.clear();
        areaList.clear();
        orderList.clear();
        if (ListUtil.isNotNull(sellTypes)) {
            // If the first option has value 0, it is renamed "不限" and marked selected, so every
            // filter starts on the no-limit option.
            if (sellTypes.get(0).getValue() == 0) {
                sellTypes.get(0).setName("不限");
                sellTypes.get(0).setSelected(true);
            }
            priceList.addAll(sellTypes);
        }
        if (ListUtil.isNotNull(areaTypes)) {
            if (areaTypes.get(0).getValue() == 0) {
                areaTypes.get(0).setName("不限");
                areaTypes.get(0).setSelected(true);
            }
            areaList.addAll(areaTypes);
        }
        if (ListUtil.isNotNull(orderTypes)) {
            if (orderTypes.get(0).getValue() == 0) {
                orderTypes.get(0).setName("不限");
                orderTypes.get(0).setSelected(true);
            }
            orderList.addAll(orderTypes);
        }
        // Configures the selector. initSearchTypeData then starts the tag request.
        initSearchTypeData(priceList,areaList,orderList);
    }

    @Override
    public void onDist(List<PopItemName> districts) {
        if (ListUtil.isNotNull(districts)) {
            // The selector receives region data only when a list came back, but it becomes
            // clickable either way.
            mSelectorView.setRegionList(districts);
        }
        mSelectorView.setClickable(true);
        mSelectorView.setShowHideCallBack(this);
        // 设置传参区域值
        if (district != -1){
            for (int i = 0; i < districts.get(0).getNextList().size(); i++) {
                PopItemName item = (PopItemName) districts.get(0).getNextList().get(i);
                if (item.getValue() == district){
                    mSelectorView.setRegionTvStr(item.getName());
                    break;
                }
            }
        }
        // The first house request of the screen, sent with the filters from the intent, the
        // selector preset and the auto-clicked tag.
        model.getHouseData(true, currentPage, parameterBean);
    }

    @Override
    public void onTags(List<TagBean> weights) {
        for (TagBean weight : weights) {
            TagHeaderInfo tagHeaderInfo = new TagHeaderInfo(weight);
            headList.add(tagHeaderInfo);
        }
        // With no tags at all, the header row is hidden, but the adapter is still built for the
        // empty list.
        if (weights.isEmpty()) {
            selectRcv.setVisibility(View.GONE);
        }

        // For a new-house estate, type "2" tags are dropped. If more than one type "0" tag
        // remains, the entry at position 1 of the filtered list is also removed.
        if (!TextUtils.isEmpty(estateId) && isNewOrSecond == 1){
            headList = headList.stream().filter(name -> !name.getType().equals("2")).collect(Collectors.toList());
            List<TagItemName> collect = headList.stream().filter(name -> name.getType().equals("0")).collect(Collectors.toList());
            if (collect.size() > 1){
                headList.remove(1);
            }
        }

        // The header adapter, and with it the automatic tag click, is set up only on the first
        // tags result.
        if (headerAdapter == null ){
            initHeaderAdapter();
        }
    }

    @Override
    public void onAD(List<ADBeen> adBeen) {
        // With no ads, subList becomes an empty list, so later pages have no ads to insert.
        if (adBeen == null || adBeen.isEmpty()){
            subList = new ArrayList<>();
            return;
        }
        // Only the materials of the first ad entry become rows.
        List<ADBeen.AdMaterialsBean> adMaterialsBean = adBeen.get(0).getAdMaterials();
        List<ShoppingInfo> tempList = new ArrayList<>();

        for (ADBeen.AdMaterialsBean bean : adMaterialsBean) {
            ShoppingInfo adbean = new ShoppingInfo();
            // Type 2 marks an ad row. When remark equals "1", adContentUrl holds ShoppingInfo JSON
            // that the item click opens as a detail screen; any other remark opens it as a web
            // page.
            adbean.setType(2);
            adbean.setId(""+bean.getId());
            adbean.setAdCityId(""+bean.getCityId());
            adbean.setPosId(""+bean.getAdPosId());
            adbean.setAdImageUrl(bean.getAdImgUrl());
            adbean.setAdContentUrl(bean.getAdContentUrl());
            adbean.setJump2DetailsFromAD(bean.getRemark().equals("1"));
            tempList.add(adbean);
        }
        // If sorting throws, the unsorted list is used so that the ads still appear.
        try {
            subList = tempList.stream().sorted(new Comparator<ShoppingInfo>() {
                @Override
                public int compare(ShoppingInfo o1, ShoppingInfo o2) {
                    return o1.getOrderNum()-o2.getOrderNum();
                }
            }).collect(Collectors.toList());
        }catch (Exception e){
            subList = tempList;
            e.printStackTrace();
        }
        // shoppingAdapter must already exist here; onHouseList creates it before any
        // recommendation request is made.
        int beforeAddCount = shoppingAdapter.getData().size();
        if (shoppingAdapter.getData().size() > 0 && subList != null && subList.size() > 0){
            // With at least 3 rows, ads go to positions 3, 7 and 11, each gated by listing count
            // and list size. Example: 10 listings give an ad at 3, then 10 ≥ 6 puts one at 7, then
            // 10 ≥ 9 puts one at 11, leaving three listings between ads. This branch returns
            // before scrolling to the top.
            if (beforeAddCount >= 3){
                shoppingAdapter.addData(3, subList.get(0));
                if (shoppingAdapter.getData().stream().filter(shoppingInfo -> (shoppingInfo.getItemType() == 1)).count() >= 6){
                    if (subList.size() > 1){
                        if (shoppingAdapter.getData().size() >= 7){
                            shoppingAdapter.addData(7, subList.get(1));
                        }
                        if (shoppingAdapter.getData().stream().filter(shoppingInfo -> (shoppingInfo.getItemType() == 1)).count() >= 9){
                            if (subList.size() > 2){
                                if (shoppingAdapter.getData().size() >= 11){
                                    shoppingAdapter.addData(11, subList.get(2));
                                }
                            }
                        }
                    }
                }
                return;
            }else{
                // With one or two rows, only the first ad is added, at the end.
                shoppingAdapter.addData(subList.get(0));
            }

        }else if(subList!=null && subList.size()!=0){
            // An empty list receives every ad.
            shoppingAdapter.addData(subList);
        }

        recyclerHouseList.scrollToPosition(0);
    }

    @Override
    public void onRecommend(List<ShoppingInfo> infos) {
        if (infos != null){
            // Recommendations change the list only when the adapter exists, no layout pass is
            // running, and no price or area came from the intent.
            if (shoppingAdapter != null && !recyclerHouseList.isComputingLayout() && priceValue == -1 && areaValue == -1) {
                for (int i = 0; i < infos.size(); i++) {
                    ShoppingInfo temp = infos.get(i);
                    int orderNum = infos.get(i).getOrderNum();
                    // Removes any row whose id contains the recommended id, so that the item does
                    // not show twice.
                    shoppingAdapter.getData().stream().filter(shoppingInfo -> !TextUtils.isEmpty(shoppingInfo.getId()))
                            .filter(shoppingInfo -> shoppingInfo.getId().contains(temp.getId()))
                            .findAny().ifPresent(shoppingInfo -> {
                        shoppingAdapter.remove(shoppingAdapter.getData().indexOf(shoppingInfo));
                    });
                    // A recommendation is kept only if its estate and new-house flags equal the
                    // request's, the flag for this channel (sell or rent) is 1, and either no
                    // search tag is set or its labels contain that tag.
                    if (temp.getEstateFlag() == parameterBean.getEstateFlag() && temp.getNewHouseFlag() == parameterBean.getNewHouseFlag()){
                        if ((TypeTrueSaleOrRent && temp.getSellFlag()==1)||(!TypeTrueSaleOrRent && temp.getRentFlag()==1)){
                            if (TextUtils.isEmpty(parameterBean.getSearchTag()) || temp.getLabels().contains(parameterBean.getSearchTag())){
                                temp.setRecommandFlag(1);
                                // The recommendation is inserted at its own index in the response,
                                // and only while no selector option is chosen and no district came
                                // from the intent.
                                if (!mSelectorView.isAnyOptionsBeSelected() && district == -1){
                                    try {
                                        shoppingAdapter.addData(i,temp);
                                    }catch (Exception exception){
                                        exception.printStackTrace();
                                    }
                                }
                            }
                        }

                    }

                }
            }
            recyclerHouseList.scrollToPosition(0);
        }
        // Ads are requested after recommendations in every case, even when infos is null.
        model.getAD();
    }


    @Override
    public void onHouseList(boolean isNewData, List<ShoppingInfo> data, int totalCount) {
        mTotalCount = totalCount;
        dismissProgress();
        // The first result builds the adapter and its listeners, whatever isNewData says.
        if (shoppingAdapter == null) {
            shoppingAdapter = new ShoppingAdapter(data);
            shoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Listing rows (item type 1) open the detail screen with the tapped view
                    // passed along. Ad rows open either a detail parsed from the JSON in
                    // adContentUrl or a web page with share data.
                    RalrolixUtil.viewDebounceClick(view, clickedView -> {
                                ShoppingInfo info = (ShoppingInfo) adapter.getData().get(position);
                                if (info.getItemType() == 1){
                                    ShopDetailActivity.startTo(ShoppingListActivity.this, (ShoppingInfo) adapter.getData().get(position),view);
                                }else {
                                    if (info.isJump2DetailsFromAD()){
                                        ShopDetailActivity.startTo(ShoppingListActivity.this,GsonUtils.fromJson(info.getAdContentUrl(),
                                                ShoppingInfo.class));
                                    }else {
                                        WebBrowseActivity.startWithShare(ShoppingListActivity.this,
                                                "",info.getAdContentUrl(),info.getAdCityId(),info.getAdImageUrl());
                                    }
                                }
                    });
                }
            });
            shoppingAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.sys_layout_empty_view,null));
            recyclerHouseList.setAdapter(shoppingAdapter);
            recyclerHouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollYDistance = RalrolixUtil.getScrollYDistance(mainLayoutManager);
                    // Example: on a 2000 px tall screen, the back-to-top button appears once the
                    // list has scrolled 4000 px.
                    if (scrollYDistance < ScreenUtils.getScreenHeight() *2) {
                        backToTop.setVisibility(View.INVISIBLE);
                    } else {
                        backToTop.setVisibility(View.VISIBLE);
                    }
                }
            });
            smartRefreshLayout.finishRefresh(true);
            // Loads the recommendations, and after them the ads, for the first page.
            loadOtherListData();
        } else {
            // 下拉刷新
            if (isNewData) {
                currentPage = 0;
                shoppingAdapter.setNewData(data);
                smartRefreshLayout.finishRefresh(true);
                loadOtherListData();
            } else {
                // 上滑加载更多
                int loadedCount = (int) shoppingAdapter.getData().stream().filter(shopping -> shopping.getItemType() == 1).count();
                if (loadedCount < mTotalCount){
                    shoppingAdapter.addData(data);
                    buildOtherListData(shoppingAdapter.getData());
                }
                if (loadedCount == mTotalCount){
                    smartRefreshLayout.finishLoadMore();
                }else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        }
    }

    /**
     * Argument 1 requests recommendations for sale and 2 for rent.
     */
    private void loadOtherListData() {
        model.getRecommendList(TypeTrueSaleOrRent ? 1:2,propertyType);
    }

    private void buildOtherListData(List<ShoppingInfo> data) {
        int currentAddStartIndex = 0;
        // Each page uses three ads. Example: page 1 uses subList indexes 3, 4 and 5.
        int adListStartIndex = currentPage *3;
        if (subList == null || subList.size() < adListStartIndex) {
            return;
        }

        // Finds the last ad row by scanning backward; index 0 is not checked, so in that case the
        // new ads are placed relative to index 0.
        for (int i = shoppingAdapter.getData().size()-1; i > 0; i--) {
            if (shoppingAdapter.getData().get(i).getItemType() == 2){
                currentAddStartIndex = i;
                break;
            }
        }

        // New ads go 4, 8 and 12 rows after the last ad, and only while the list is long enough.
        // Example: with the last ad at 11 and 30 rows, ads land at 15, 19 and 23.
        if (shoppingAdapter.getData().size() < currentAddStartIndex + 4) {
            return;
        }
        if (subList.size() >= adListStartIndex + 1) {
            shoppingAdapter.addData((currentAddStartIndex + 4), subList.get(adListStartIndex));
            if (shoppingAdapter.getData().size() < currentAddStartIndex + 8) {
                return;
            }
            if (subList.size() >= adListStartIndex + 2) {
                shoppingAdapter.addData(currentAddStartIndex + 8, subList.get(adListStartIndex + 1));
                if (shoppingAdapter.getData().size() < currentAddStartIndex + 10) {
                    return;
                }
                if (subList.size() >= adListStartIndex + 3) {
                    if (shoppingAdapter.getData().size() >= currentAddStartIndex + 12){
                        shoppingAdapter.addData(currentAddStartIndex + 12, subList.get(adListStartIndex + 2));
                    }
                }
            }
        }


    }

    private void initSearchTypeData(List<PopItemName> priceList, List<PopItemName> areaList, List<PopItemName> orderTypeList) {
        // The region list is null here because onDist supplies it later. Every selection callback
        // requests page 0 as refreshed data, which makes onHouseList reset currentPage.
        mSelectorView.setData(null, priceList, areaList, orderTypeList, new SelectorView.SelectorCallBack() {

            @Override
            public void onRegionSelect(PopItemName regionBean, PopItemName nextNormalBean, List<PopItemName> normalBeans) {
                // A specific district with no blocks, or only "不限", filters by district alone.
                // Chosen blocks are joined by commas, so values 3 and 7 give "3,7". Choosing "不限"
                // for the district clears both the district and the blocks.
                if(nextNormalBean != null && !nextNormalBean.getName().contains("不限")) {
                    if (normalBeans == null || normalBeans.size() == 0 || (normalBeans.size() == 1 && normalBeans.get(0).getName().contains("不限"))){
                        parameterBean.setDistrictId(nextNormalBean.getValue());
                        parameterBean.setBlockIds("");
                    }else {
                        parameterBean.setDistrictId(nextNormalBean.getValue());
                        String ids = normalBeans.stream().flatMap(normalBean ->
                                Stream.of(normalBean.getValue() + "")).collect(Collectors.joining(",", "", ""));

                        if (nextNormalBean.getName().contains("不限")){
                            parameterBean.setBlockIds("");
                        }else {
                            parameterBean.setBlockIds(ids);
                        }
                    }

                }else {
                    parameterBean.setDistrictId(0);
                    parameterBean.setBlockIds("");
                }
                model.getHouseData(true, 0, parameterBean);
            }

            @Override
            public void onPriceSelect(PopItemName priceBean, int minValue, int maxValue) {
                if (priceBean != null && priceBean.getName().contains("不限")){
                    mSelectorView.setPriceTvStrDefault();
                }
                // A preset range arrives with min and max both 0, and its value is sent as the
                // range code with the free-text search cleared.
                if (priceBean != null  && minValue == 0 && maxValue == 0) {
                    if (TypeTrueSaleOrRent) {
                        parameterBean.setSellPriceRange(priceBean.getValue());
                        parameterBean.setSellPriceSearch("");
                    } else {
                        parameterBean.setRentPriceRange(priceBean.getValue());
                        parameterBean.setRentPriceSearch("");
                    }
                } else{
                    if (TypeTrueSaleOrRent) {
                        parameterBean.setSellPriceRange(0);
                        if (minValue != 0 && maxValue == 0){
                            parameterBean.setSellPriceSearch(minValue+"万以上");
                        }else if (minValue == 0 && maxValue != 0){
                            parameterBean.setSellPriceSearch(maxValue+"万以下");
                        }else {
                            parameterBean.setSellPriceSearch(minValue+"-"+maxValue+"万");
                        }
                    } else {
                        parameterBean.setRentPriceRange(0);
                        if (propertyType != 4){
                            if (minValue != 0 && maxValue == 0){
                                parameterBean.setRentPriceSearch(minValue+"元以上");
                            }else if (minValue == 0 && maxValue != 0){
                                parameterBean.setRentPriceSearch(maxValue+"元以下");
                            }else {
                                parameterBean.setRentPriceSearch(minValue+"-"+maxValue+"元");
                            }
                        }
                    }
                }
                model.getHouseData(true, 0, parameterBean);
            }

            @Override
            public void onAreaSelect(PopItemName areaBean) {
                // A null area or sort choice is ignored. "不限" resets the label to its default and
                // still sends the value.
                if (areaBean == null) return;
                if (areaBean.getName().contains("不限")){
                    mSelectorView.setAreaTvStrDefault();
                }
                parameterBean.setAreaRange(areaBean.getValue());
                model.getHouseData(true, 0, parameterBean);
            }

            @Override
            public void onSortSelect(PopItemName orderBean) {
                if (orderBean == null) return;
                if (orderBean.getName().contains("不限")){
                    mSelectorView.setSortTvStrDefault();
                }
                parameterBean.setOrderBy(orderBean.getValue());
                model.getHouseData(true, 0, parameterBean);
            }
        });
        // Preset price and area from the intent go into both the labels and the request before the
        // first house request, which onDist sends.
        if (priceValue != -1){
            mSelectorView.setPriceTvStr(priceValue);
            if (TypeTrueSaleOrRent) {
                parameterBean.setSellPriceRange(priceValue);
            } else {
                parameterBean.setRentPriceRange(priceValue);
            }
        }

        if (areaValue != -1){
            mSelectorView.setAreaTvStr(areaValue);
            parameterBean.setAreaRange(areaValue);
        }

        // Tags are requested only after the selector has been configured.
        model.getTags(mData.getId());
    }
    public void showRalrolixProgress() {
        // Both progress helpers do nothing while model is null, which is the case when onCreate
        // returned early.
        if (model != null) {
            model.showProgress("加载中..");
        }
    }

    public void dismissProgress() {
        if (model != null) {
            model.dismissProgress();
        }
    }

    RalrolixErrorDialog ralrolixErrorDialog;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model and the last error dialog, either of which may be null if setup
        // stopped early.
        if (model != null) model.onDestroy();
        if (ralrolixErrorDialog != null) ralrolixErrorDialog.onDestory();
    }

    @Override
    public void callViewVisible(boolean isVisible) {
        // The overlay follows the visibility of the selector panel, dimming the list while a
        // filter panel is open.
        imageBackAlpha.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
