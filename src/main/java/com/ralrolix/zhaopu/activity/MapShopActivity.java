/*
 * Shows houses for sale or rent on a Baidu map at three drill-down layers (district, block and
 * estate), drawn as clustered markers. Setup builds the search model, the MapBox marker builder,
 * the geocoder, the district outline search and the ClusterManager, then seeds the model's
 * ParamBuilder from the first house-type entry and asks for filter types and district data. The
 * model answers through the MapInterface callbacks, which turn MapFindBeen lists into cluster
 * items and either replace or merge them in the ClusterManager. Viewport changes come back through
 * onDataCallBack, which sends the visible rectangle to the model for the current layer. Header
 * picks, filter popups and the new/second/rent buttons rewrite ParamBuilder keys before asking the
 * model again. The requestFilter flag, the stored district outlines and the cached district item
 * lists are shared between these paths.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.MainHeaderAdapter;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.CustomPostRequest;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.HouseListResponse;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.MapFindBeen;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SelectCity;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.model.MapShopSearchModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.map.MapBox;
import com.ralrolix.zhaopu.util.map.clustering.ClusterManager;
import com.ralrolix.zhaopu.util.map.clustering.RalrolixClusterItem;
import com.ralrolix.zhaopu.view.SelectorView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance listens for the search model's results, map load, MapBox data changes, cluster data
 * requests and district outline results, so every map event ends up in this activity.
 */
public class MapShopActivity extends MapBaseActivity
        implements View.OnClickListener, MapShopSearchModel.MapInterface, BaiduMap.OnMapLoadedCallback, MapBox.OnDataChange,
        ClusterManager.OnClusterListDataRequestListener, OnGetDistricSearchResultListener {
    /**
     * Layer codes compared with ClusterManager.getLayerOn, with the level passed to
     * onDataCallBack, with the "type" extra of a tapped cluster item and with the targetLevel of
     * screeningDistrictParameterSet; MapBox.setMarkerView also takes them as its third argument.
     */
    public static final int TYPE_DISTRICT = 0;
    public static final int TYPE_BLOCK = 1;
    public static final int TYPE_ESTATE = 2;
    private MapShopSearchModel mModel;
    private ImageView mBackIv;
    private RecyclerView mRecycler;
    private MapBox mapBox;
    private ClusterManager<RalrolixClusterItem> mClusterManager;

    private SelectorView mSelectorView;
    private DistrictSearch mDistrictSearch;
    private LinearLayout mImgBtnRent;
    private LinearLayout mImgBtnSecond;
    private LinearLayout mImgBtnNew;
    private ImageView mImgBtnLoc;
    /**
     * A "longitude,latitude" string for the district being opened; onGetDistrictResult recenters
     * on it (or on the last block's coordinate) once the outline arrives, and an empty value skips
     * that recenter.
     */
    String currentClickDistrictCoordinate;
    /**
     * Blocks parked while the district outline search runs; onGetDistrictResult turns them into
     * markers once the outline is drawn.
     */
    List<MapFindBeen> mMapSearchList;
    /**
     * Outlines of the last district found by DistrictSearch. While this list is non-empty, a
     * district pick places its blocks at once instead of searching the outline again, so the
     * region and district-tap paths clear it together with the map.
     */
    private List<List<LatLng>> savePolyLines;
    private TextView tvRentHouseCount;
    private TextView tvNewHouseCount;
    private TextView tvSellHouseCount;
    private String emptySearchMessage = "暂无符合条件的房源";
    private TextView tvEmptyOnMap;

    /**
     * Opens the map with no extras; the house types, the selected city and the search parameters
     * all come from RalrolixUtil, LocationBox and the model.
     */
    public static void startTo(Context context) {
        Intent mapIntent = new Intent(context, MapShopActivity.class);
        context.startActivity(mapIntent);
    }

    /**
     * House-type entries from RalrolixUtil. Entry 0 seeds the default buy/rent flag and property
     * type, and the header list holds one entry per item in the same order.
     */
    private List<GridHeaderBean> gridList;
    /**
     * Header entry last tapped; null until a tap, so the map callbacks below fill it from
     * whichever adapter entry is selected. Each of those lookups expects at least one selected
     * entry, since Optional.get throws otherwise.
     */
    private MainHeadInfo selectHeaderItem;


    private MainHeaderAdapter headerAdapter;
    /**
     * Last district, block, area and price values picked in the filter popups; they are written by
     * the selector callbacks and screeningDistrictParameterSet.
     */
    private int intentAreaValue;
    private int intentPriceValue;
    private int intentDistrict;
    private String intentBlocks;

    /**
     * Order matters: the model, MapBox, geocoder, district search and ClusterManager must exist
     * before initView builds the header list and the first search is started. Example: if entry 0
     * yields types {1, 5}, the model is set to buy with property type 5 and the new/second buttons
     * are shown.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        gridList = RalrolixUtil.getHouseTypeList();
        // With no house types nothing can seed the search, so the screen stays bare and mModel,
        // mapBox and mClusterManager stay null; onDestroy, onResume and onPause check for that.
        if (gridList == null || gridList.isEmpty()) {
            return;
        }
        // Keeps the map north-up, matching rotate(0) in every animated status, so the
        // northeast/southwest bounds used as the search rectangle describe the visible area.
        mMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mModel = new MapShopSearchModel(this);
        mapBox = new MapBox(this);
        mCoder = GeoCoder.newInstance();
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);
        mClusterManager = new ClusterManager<>(this, mBaiduMap);
        initView();

        // types[0] == 1 marks a buy listing and types[1] is the property type, the same pair later
        // put into the ParamBuilder.
        int[] types = RalrolixUtil.getHousePropTypes(gridList.get(0));
        //当为出售 界面UI选中
        if (types[0] == 1) {
            // Buy entries get the new and second-hand toggles and rent entries get only the rent
            // toggle; the header click listener repeats this switch.
            mImgBtnRent.setVisibility(View.GONE);
            mImgBtnNew.setVisibility(View.VISIBLE);
            mImgBtnSecond.setVisibility(View.VISIBLE);
        } else {
            //当租的时候
            mImgBtnRent.setVisibility(View.VISIBLE);
            mImgBtnNew.setVisibility(View.GONE);
            mImgBtnSecond.setVisibility(View.GONE);
        }
        // Passes false at startup and true from the locate button; what the flag changes happens
        // inside MapBox.
        mapBox.checkIsSelectCityInLocPosition(this, false);

        //默认位置
        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentActionIsBuy, types[0] == 1);
        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentPropertyType, types[1]);
        // Starts on new houses, matching mImgBtnNew.setActivated(true) in initView, which
        // onMapSource reads to choose the list it draws.
        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentHouseFlagIsNEW, true);
        // Both requests answer asynchronously through the MapInterface callbacks, so the map stays
        // empty until they return.
        mModel.getSearchType();
        mModel.getMapDistrict();
    }

    @Override
    public int injectView() {
        return R.layout.activity_map_copy2;
    }

    /**
     * District-layer items cached for new houses and for second-hand or rent houses, so returning
     * to the district layer redraws them without another request; kept non-null because
     * onDataCallBack reads their size.
     */
    private List<RalrolixClusterItem> districtNewSaveList = new ArrayList<>();
    private List<RalrolixClusterItem> districtSecondSaveList = new ArrayList<>();

    /**
     * Wires views, the header list, the location delegate and EventBus; getLocationData only
     * receives location events after the register call below.
     */
    private void initView() {
        mBackIv = findViewById(R.id.back_iv);
        mRecycler = findViewById(R.id.recycler_map_options);
        mSelectorView = findViewById(R.id.selector_map);
        // The selector starts without a sort list and stays disabled until onDist delivers the
        // region list.
        mSelectorView.setSortListGone();
        mSelectorView.setClickable(false);
        mImgBtnNew = findViewById(R.id.imgBtn_new);
        mImgBtnSecond = findViewById(R.id.imgBtn_second);
        mImgBtnRent = findViewById(R.id.imgBtn_rent);
        mImgBtnLoc = findViewById(R.id.imgBtn_loc);
        tvRentHouseCount = findViewById(R.id.tv_rent_house_count);
        tvNewHouseCount = findViewById(R.id.tv_new_house_count);
        tvSellHouseCount = findViewById(R.id.tv_sell_house_count);
        tvEmptyOnMap = findViewById(R.id.tv_empty_on_map);

        mImgBtnNew.setOnClickListener(this);
        mImgBtnSecond.setOnClickListener(this);
        mImgBtnLoc.setOnClickListener(this);
        mImgBtnRent.setOnClickListener(this);

        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.showMapPoi(true);
        mBackIv.setOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // getHeaderAdapter also stores the adapter in the headerAdapter field, which the map
        // callbacks use to find the selected entry; the local variable here only shadows it.
        MainHeaderAdapter headerAdapter = getHeaderAdapter();
        mRecycler.setAdapter(headerAdapter);
        locationDelegate = new LocFunctionRequestDelegate(this);

        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The new-house toggle starts active, and onMapSource picks the new-house list while it
        // stays so.
        mImgBtnNew.setActivated(true);
    }

    /**
     * Builds one MainHeadInfo per house type, carrying its sale/rent marker ("1" buy, "2" rent as
     * the click handler reads them) and its property type as text; entry 0 starts selected. With
     * no types a single "无" entry is shown, which the click handler ignores.
     */
    private MainHeaderAdapter getHeaderAdapter() {
        List<GridHeaderBean> gridList = this.gridList;
        List<ItemName> temp = new ArrayList<>();
        if (gridList != null && !gridList.isEmpty()) {
            for (int i = 0; i < gridList.size(); i++) {
                MainHeadInfo info = new MainHeadInfo(gridList.get(i).getName());
                String s = RalrolixUtil.stringSaleOrRent(gridList.get(i).getLink());
                int[] types = RalrolixUtil.getHousePropTypes(gridList.get(i));
                info.setSellOrRent(s);
                info.setPropType(String.valueOf(types[1]));
                if (i == 0) {
                    info.setSelected(true);
                    //设置初始价格筛选价格区间
                    mSelectorView.setPriceEtHint(info.getSellOrRent().equals("1"));
                }
                temp.add(info);
            }
        } else {
            // Placeholder so the strip is not empty; its propType stays unset, which is why clicks
            // on it return before any parsing.
            temp.add(new MainHeadInfo("无"));
        }
        headerAdapter = new MainHeaderAdapter(temp);
        mRecycler.setAdapter(headerAdapter);
        mRecycler.setFocusable(false);
        // A tap scrolls the strip so the chip is visible, makes it the only selected entry,
        // rebuilds the search parameters from it, swaps the toggles and resets the filter labels.
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

//                判断此 view可见桌面中心， 如果不在
                Rect local = new Rect();
                view.getLocalVisibleRect(local);
//                当view在左移不可见的时候 左偏移
                if (local.left == 0 && local.top == 0 && local.right < view.getWidth()) {
                    // getLocalVisibleRect gives the visible part in the view's own coordinates. A
                    // 200 px chip cut off on the right gives (0, 0, 150, h), so the strip scrolls
                    // forward by half its width; a chip fully in view matches neither test.
                    mRecycler.scrollBy(mRecycler.getWidth() / 2, 0);
                }
//                当view在右边以外隐藏 右偏移
                if (local.right > 0 && local.bottom > 0 && local.left > 0) {
                    // A chip cut off on the left starts its visible part past 0, for example (50,
                    // 0, 200, h), so the strip scrolls back by half its width.
                    mRecycler.scrollBy(-mRecycler.getWidth() / 2, 0);
                }


                //重置一遍状态
                List<ItemName> temp = adapter.getData();
                // Every other entry is deselected; the tapped one is then set selected only if it
                // was not, so a second tap keeps it selected instead of toggling it off.
                if (temp != null && !temp.isEmpty()) {
                    for (int i = 0; i < temp.size(); i++) {
                        if (i != position) temp.get(i).setSelected(false);
                    }
                }

                MainHeadInfo headInfo = (MainHeadInfo) adapter.getData().get(position);
                // The placeholder has no property type to parse, so the handler stops here.
                if (headInfo.getName().equals("无")){
                    return;
                }
                //当前选中要反转一下
                if (!headInfo.isSelected()) headInfo.setSelected(!headInfo.isSelected());
//                调用搜索
                mModel.getBuilder().clear();
                // The builder was just cleared, so earlier filters, the search rectangle and the
                // new/second flag are dropped and only the buy flag and the property type remain.
                mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentActionIsBuy,
                        headInfo.getSellOrRent().equals(String.valueOf(1)));
                mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentPropertyType,
                        Integer.parseInt(headInfo.getPropType()));

                // Requests filter types and district data again; the answers rebuild the selector
                // and the district layer through onType, onDist and onMapSource.
                mModel.getSearchType();
                mModel.getMapDistrict();
                //选中 后设置 当前价格筛选的区间
                mSelectorView.setPriceEtHint(headInfo.getSellOrRent().equals(String.valueOf(1)));
                // "2" is rent: only the rent toggle is shown and it is activated. Buy entries show
                // the new and second-hand toggles without changing which one is active.
                if (headInfo.getSellOrRent().equals(String.valueOf(2))) {
                    mImgBtnRent.setVisibility(View.VISIBLE);
                    mImgBtnNew.setVisibility(View.GONE);
                    mImgBtnSecond.setVisibility(View.GONE);
                    mImgBtnRent.setActivated(true);
                } else {
                    mImgBtnRent.setVisibility(View.GONE);
                    mImgBtnNew.setVisibility(View.VISIBLE);
                    mImgBtnSecond.setVisibility(View.VISIBLE);
                }
                headerAdapter.notifyDataSetChanged();
                // Stored so the map callbacks read this entry's mode, and the filter labels go
                // back to their defaults because the matching parameters were cleared.
                selectHeaderItem = headInfo;
                mSelectorView.setPriceTvStrDefault();
                mSelectorView.setAreaTvStrDefault();
                mSelectorView.setRegionTvStrDefault();
            }
        });
        return headerAdapter;
    }

    /**
     * Draws the district layer: clears every overlay, converts the data to cluster items, caches
     * them for the new or second-hand/rent mode, clusters them and then recenters on the city. The
     * item tap listener is installed again on each call, replacing the previous one.
     */
    private void initMap(boolean isNew, List<MapFindBeen> data) {
        mBaiduMap.clear();
        // A null result is cached as an empty list so later size checks in onDataCallBack and the
        // district-level redraws still work.
        List<RalrolixClusterItem> save = mapBox.setMarkerView(data, false, TYPE_DISTRICT);
        if (isNew) {
            districtNewSaveList = save == null ? new ArrayList<>() : save;
        } else {
            districtSecondSaveList = save == null ? new ArrayList<>() : save;
        }
        mClusterManager.addItems(save);
        mClusterManager.cluster();
        //初始化 数据后地图居中到城市层级
        moveToCityCenter();
        // From here on viewport changes reach onDataCallBack with the current layer code.
        mClusterManager.setOnDataRequestListener(this);
        mClusterManager.setOnClusterItemClickListener(
                new ClusterManager.OnClusterItemClickListener<RalrolixClusterItem>() {
                    @Override
                    public boolean onClusterItemClick(RalrolixClusterItem item) {
                        // A tapped marker drills down by id and coordinate, so the viewport
                        // rectangle is cleared before the next request.
                        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentRectAngle, "");
//                        when switch(city) will reset,so select should be error.
                        if (selectHeaderItem == null) {
                            // The selected header entry is looked up here because selectHeaderItem
                            // can still be null after a city change.
                            Optional<ItemName> first =
                                    headerAdapter.getData().stream().filter(ItemName::isSelected).findAny();
                            selectHeaderItem = (MainHeadInfo) first.get();
                        }
                        Bundle extras = item.getExtras();
                        if (extras != null) {
                            // A missing "type" extra gives -1, which matches no case, so the tap
                            // is consumed without action.
                            switch (extras.getInt("type", -1)) {
                                case TYPE_DISTRICT:
                                    String districtCode = extras.getString("id", "-1");
                                    if (TextUtils.isEmpty(districtCode)) {
                                        return true;
                                    }
                                    // Clearing the stored outlines makes the following block
                                    // result go through the outline search for the tapped district
                                    // instead of reusing the old outline.
                                    if (savePolyLines != null) {
                                        savePolyLines.clear();
                                        mBaiduMap.clear();
                                    }
                                    // The id must parse as an int here; the block result arrives
                                    // through onMapBlockNew or onMapBlockSecond.
                                    mModel.getMapBlocks(
                                            Integer.parseInt(districtCode),
                                            extras.getString("coor"),
                                            extras.getString("name"));
                                    break;

                                case TYPE_BLOCK:
                                    String blockCode = extras.getString("id", "-1");
                                    if (TextUtils.isEmpty(blockCode)) {
                                        return true;
                                    }
                                    // Drills into the tapped block; the estate result comes back
                                    // through onMapEstateNew or onMapEstateSecond, which recenter
                                    // at zoom 16.5.
                                    mModel.getMapEstate(blockCode, extras.getString("coor"));
                                    break;

                                case TYPE_ESTATE:
                                    // Estate taps look for the house type whose name equals the
                                    // selected header entry, and open either one listing's detail
                                    // page or the estate's house list.
                                    if (TextUtils.isEmpty(extras.getString("id"))) {
                                        return true;
                                    }
                                    //传 列表
                                    Optional<ItemName> optionalItemName =
                                            headerAdapter
                                                    .getData()
                                                    .stream()
                                                    .filter(ItemName::isSelected)
                                                    .findAny();
                                    // Matching is by display name only; entries with the same name
                                    // resolve to whichever findAny returns.
                                    Optional<GridHeaderBean> filter =
                                            gridList.stream()
                                                    .filter(
                                                            bean1 ->
                                                                    bean1.getName()
                                                                            .equals(
                                                                                    optionalItemName
                                                                                            .get()
                                                                                            .getName()))
                                                    .findAny();
                                    if (filter.isPresent()) {
                                        // When the item is flagged "isEstate", the first listing
                                        // of that estate is fetched and its detail page opened;
                                        // otherwise the estate's house list opens.
                                        if (item.getExtras().getBoolean("isEstate", false)) {
                                            HouseRequest request = new HouseRequest();
                                            // Requests page 0 with 10 results for the estate in
                                            // the saved city, but only the first result is used.
                                            request.setPage(0);
                                            HouseRequest.ParameterBean parameterBean =
                                                    new HouseRequest.ParameterBean();
                                            parameterBean.setEstateId(extras.getString("id"));
                                            parameterBean.setCityId(UserModel.getSavedCityId());
                                            request.setParameter(parameterBean);
                                            request.setSize(10);
                                            CustomPostRequest post = RalroLixHttp.post("/search/list").upJsonX(request);
                                            RalrolixIProgressDialog dialog = new RalrolixIProgressDialog(MapShopActivity.this, "加载中...");
                                            post.execute(new RalrolixProgressDialogCallBack<String>(dialog, false, true) {
                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    // Opens the detail page only when the list has a
                                                    // non-null first entry; an empty result leaves the
                                                    // user on the map with no message.
                                                    List<ShoppingInfo> result = GsonUtils.fromJson(s, HouseListResponse.class).getResult();
                                                    if (result != null && result.size() != 0 && result.get(0) != null) {
                                                        ShopDetailActivity.startTo(MapShopActivity.this, result.get(0));
                                                    }

                                                }
                                            });
                                        } else {

                                            MapHouseListActivity.startTo(
                                                    MapShopActivity.this,
                                                    filter.get(),
                                                    extras.getString("id"),
                                                    extras.getString("name"));
                                        }
                                    } else {
                                        // With no matching type, the first house type is used;
                                        // with no types at all the screen closes and shows a
                                        // toast.
                                        if (gridList != null && !gridList.isEmpty()) {
                                            MapHouseListActivity.startTo(
                                                    MapShopActivity.this,
                                                    gridList.get(0),
                                                    extras.getString("id"),
                                                    extras.getString("name"));
                                        } else {
                                            finish();
                                            RalrolixToast.showShort("调用数据错误，请刷新");
                                        }
                                    }
                                    break;
                            }
                        }
                        return true;
                    }
                });
        // The empty notice is shown after the listeners are set, so taps and viewport requests
        // still work on an empty map.
        if (data == null || data.size() == 0) RalrolixUtil.showMapEmptyDataNotice(tvEmptyOnMap);
    }

    private void noOp() {
    }

    /**
     * Each toggle first sets the mode flags through changeBuyOrRentOnUi and then redraws the
     * current layer from cached data without a new request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_loc:
                //定位
                mapBox.checkIsSelectCityInLocPosition(this, true);
                break;
            // New houses use the model's new-house lists.
            case R.id.imgBtn_new:
                //新房
                changeBuyOrRentOnUi(true, true);
                // true picks the new-house caches in searchByMapLayer.
                searchByMapLayer(true);
                break;
            case R.id.imgBtn_second:
                //二手房
                changeBuyOrRentOnUi(true, false);
                searchByMapLayer(false);
                break;
            // Rent shares the second-hand slots: onMapSource passes rent data as data2, so false
            // is passed here as well.
            case R.id.imgBtn_rent:
                //租房
                changeBuyOrRentOnUi(false, false);
                searchByMapLayer(false);
                break;
        }
    }

    /**
     * 区域层级地图要显示全区域内的数据。
     */
    private void searchByMapLayer(boolean it) {
        // Swaps the visible items for the model's cached lists of the current layer: it picks
        // new-house lists, otherwise second-hand/rent lists. No network call is made, so the
        // result is whatever the model last stored for that layer.
        mClusterManager.clearItems();
        if (mClusterManager.getLayerOn() == TYPE_DISTRICT) {
            mClusterManager.addItems(
                    mapBox.setMarkerView(
                            it
                                    ? mModel.getCurrentNewDistrictSaveList()
                                    : mModel.getCurrentSecondDistrictSaveList(),
                            false,
                            TYPE_DISTRICT));
        } else if (mClusterManager.getLayerOn() == TYPE_BLOCK) {
            mClusterManager.addItems(
                    mapBox.setMarkerView(
                            it
                                    ? mModel.getCurrentNewBlockSaveList()
                                    : mModel.getCurrentSecondBlockSaveList(),
                            false,
                            TYPE_BLOCK));
        } else if (mClusterManager.getLayerOn() == TYPE_ESTATE) {
            // At the estate layer the boolean passed to setMarkerView follows the mode, matching
            // true in onMapEstateNew and false in onMapEstateSecond.
            mClusterManager.addItems(
                    mapBox.setMarkerView(
                            it
                                    ? mModel.getCurrentNewEstateSaveList()
                                    : mModel.getCurrentSecondEstateSaveList(),
                            it,
                            TYPE_ESTATE));
        }
        delayCluster();
    }

    /**
     * 区域层级地图要显示全区域内的数据。
     */
    @Override
    public void onDataCallBack(MapStatus ms, int data) {
        // The ClusterManager calls this with the map status and the active layer. Outside the
        // district layer the empty notice is hidden before the new data arrives and decides it
        // again.
        tvEmptyOnMap.clearAnimation();
        if (data != TYPE_DISTRICT) tvEmptyOnMap.setVisibility(View.GONE);
        LatLng northeast = ms.bound.northeast;
        LatLng southwest = ms.bound.southwest;
        // The rectangle is "neLng,neLat;swLng,swLat". For example, NE (121.5, 31.3) and SW (121.4,
        // 31.2) give "121.5,31.3;121.4,31.2".
        String mapShopRefreshDataRectangle =
                northeast.longitude
                        + ","
                        + northeast.latitude
                        + ";"
                        + southwest.longitude
                        + ","
                        + southwest.latitude;
        // The district layer is drawn from cache, while the block and estate layers ask the model
        // for the visible rectangle.
        switch (data) {
            //区域层级不再按照地图框选范围搜索
            case TYPE_DISTRICT:
                // The district layer is only refilled when the cluster manager holds no items,
                // building the cache from the model's lists the first time it is empty.
                if (mClusterManager.isItemsEmpty()) {
                    if (mModel.getBuilder().getBoolean(MapShopSearchModel.ParamBuilder.currentHouseFlagIsNEW)) {
                        if (districtNewSaveList.size() == 0) {
                            districtNewSaveList =
                                    mapBox.setMarkerView(mModel.getCurrentNewDistrictSaveList(), false, TYPE_DISTRICT);
                        }
                        mClusterManager.addItems(districtNewSaveList);
                    } else {
                        if (districtSecondSaveList.size() == 0) {
                            districtSecondSaveList =
                                    mapBox.setMarkerView(mModel.getCurrentSecondDistrictSaveList(), false, TYPE_DISTRICT);
                        }
                        mClusterManager.addItems(districtSecondSaveList);
                    }
                    // Counts are the summed summaries of the model's district lists for both
                    // modes.
                    searchTextChange(
                            getCountInSearchResult(mModel.getCurrentNewDistrictSaveList()),
                            getCountInSearchResult(mModel.getCurrentSecondDistrictSaveList()));
                }
                break;
            case TYPE_BLOCK:
                // The lookup is repeated here because a viewport callback can arrive before any
                // header tap.
                if (selectHeaderItem == null) {
                    Optional<ItemName> first =
                            headerAdapter.getData().stream().filter(ItemName::isSelected).findAny();
                    selectHeaderItem = (MainHeadInfo) first.get();
                }
                // The rectangle has to be stored before the request, because the model reads it
                // from the builder.
                mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentRectAngle, mapShopRefreshDataRectangle);
                // -999 with an empty coordinate and name is the request used for the viewport, the
                // same one requestLast sends, so no single district is chosen.
                mModel.getMapBlocks(-999, "", "");
                break;
            case TYPE_ESTATE:

                if (selectHeaderItem == null) {
                    Optional<ItemName> first =
                            headerAdapter.getData().stream().filter(ItemName::isSelected).findAny();
                    selectHeaderItem = (MainHeadInfo) first.get();
                }
                mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentRectAngle, mapShopRefreshDataRectangle);
                mModel.getMapEstate("", "");
                break;
        }
    }

    private void searchTextChange(int i, int i1) {
    }

    /**
     * A city change drops all markers and overlays and starts over from the first house type, like
     * startup. The header selection and selectHeaderItem are not reset here.
     */
    @Override
    public void selectChangeCity() {
        mBaiduMap.clear();
        mClusterManager.clearItems();
        int[] propType = RalrolixUtil.getHousePropTypes(gridList.get(0));
        // Clearing the builder also drops the district filters, the rectangle and the new/second
        // flag before the buy flag and the type are set again.
        mModel.getBuilder().clear();

        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentActionIsBuy,
                propType[0] == 1);
        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentPropertyType,
                propType[1]);

        mModel.getSearchType();
        mModel.getMapDistrict();
    }

    /**
     * data holds new-house districts and data2 holds second-hand or rent districts. The selected
     * header entry decides the mode, and in buy mode the new-house toggle decides which list is
     * drawn.
     */
    @Override
    public void onMapSource(List<MapFindBeen> data, List<MapFindBeen> data2) {
//     先恢复UI
        tvEmptyOnMap.setVisibility(View.GONE);
        if (selectHeaderItem == null) {
            Optional<ItemName> first =
                    headerAdapter.getData().stream().filter(ItemName::isSelected).findAny();
            selectHeaderItem = (MainHeadInfo) first.get();
        }
        // "1" is buy. The current state of the new toggle is passed in again so the builder flag
        // matches the button.
        if (selectHeaderItem.getSellOrRent().equals(String.valueOf(1))) {
            changeBuyOrRentOnUi(true, mImgBtnNew.isActivated());
            // For example, with the second-hand toggle active, data2 is drawn and cached as the
            // second-hand district list.
            initMap(mImgBtnNew.isActivated(), mImgBtnNew.isActivated() ? data : data2);
            this.onSearchSizeChangeNew(getCountInSearchResult(data));
        } else {
            changeBuyOrRentOnUi(false, false);
            // Rent mode always draws and caches data2 as the second-hand/rent list.
            initMap(false, data2);
        }
        this.onSearchSizeChangeSecond(getCountInSearchResult(data2));
    }

    //默认地理编码后 移动到城市中心
    public void moveToCityCenter() {
        // Without a geocoder the view fits all cluster items. Otherwise the city's urban area is
        // geocoded and the map animates to zoom 12.5, which stays under the 14 threshold of
        // requestLast, so the district layer stays active.
        if (mCoder == null) mClusterManager.zoomToSpan();
        else {
            // Setting the listener replaces the previous one, so only the latest geocode result
            // moves the map.
            mCoder.setOnGetGeoCodeResultListener(
                    new OnGetGeoCoderResultListener() {

                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {
                            // A null result or location returns silently, so the error toast below
                            // only appears when a location came back with an error code.
                            if (result == null || result.getLocation() == null) return;

                            //获取地理编码结果
                            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                RalrolixToast.showShort("未检索到该地理位置信息");
                                return;
                            }

                            LatLng position = result.getLocation();
                            if (position == null || mMapView == null) {
                                return;
                            }


                            MapStatus.Builder builder2 = new MapStatus.Builder();
                            // The map moves with an animation; the zoom and the later status
                            // changes then reach the ClusterManager through the listeners attached
                            // below.
                            builder2.target(new LatLng(position.latitude, position.longitude))
                                    .zoom(12.5f);
                            builder2.rotate(0);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()));
                            // The cluster manager only starts getting map moves and marker taps
                            // after a geocode succeeds, so viewport loading and marker taps depend
                            // on this callback.
                            mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
                            mBaiduMap.setOnMarkerClickListener(mClusterManager);
                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            if (reverseGeoCodeResult == null
                                    || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                                RalrolixToast.showShort("未检索到该地理位置信息");
                                return;
                            }
                            reverseGeoCodeResult.getAddress();
                            reverseGeoCodeResult.getCityCode();
                        }
                    });

            // Geocodes the fixed address "市区" within the city saved in LocationBox, and the answer
            // arrives in onGetGeoCodeResult above.
            mCoder.geocode(
                    new GeoCodeOption().city(LocationBox.getInstance().getSelectCity()).address("市区"));
        }
    }

    /**
     * Each filter list whose first entry has value 0 gets that entry renamed "不限" and preselected,
     * so every popup opens on the no-limit choice before the lists are handed to the selector.
     */
    @Override
    public void onType(
            List<SellTypeInfo> entries, List<AreaType> areaTypes, List<OrderType> orderTypes) {
        List<PopItemName> searchType1 = new ArrayList<>();
        List<PopItemName> searchType2 = new ArrayList<>();
        List<PopItemName> searchType3 = new ArrayList<>();
        // Only the first entry is checked, so a value-0 entry further down keeps its name.
        if (ListUtil.isNotNull(entries)) {
            //如果有“不限”选项，就替换掉，默认区域层级
            if (entries.get(0).getValue() == 0) {
                entries.get(0).setName("不限");
                entries.get(0).setSelected(true);
            }
            searchType1.addAll(entries);
        }
        if (ListUtil.isNotNull(areaTypes)) {
            //如果有“不限”选项，就替换掉，默认区域层级
            if (areaTypes.get(0).getValue() == 0) {
                areaTypes.get(0).setName("不限");
                areaTypes.get(0).setSelected(true);
            }
            searchType2.addAll(areaTypes);
        }
        if (ListUtil.isNotNull(orderTypes)) {
            //如果有“不限”选项，就替换掉，默认区域层级
            if (orderTypes.get(0).getValue() == 0) {
                orderTypes.get(0).setName("不限");
                orderTypes.get(0).setSelected(true);
            }
            searchType3.addAll(orderTypes);
        }
        // The three lists become the sell, area and sort popups; the region list comes separately
        // through onDist.
        initSearchTypeData(searchType1, searchType2, searchType3);
    }

    /**
     * The selector becomes clickable even when no region data came back, so the other popups can
     * still be used.
     */
    @Override
    public void onDist(List<PopItemName> data) {
        if (ListUtil.isNotNull(data)) mSelectorView.setRegionList(data);
        // 区域数据成功后可筛选
        mSelectorView.setClickable(true);
    }

    /**
     * The region slot is passed null here because onDist fills it. The callbacks map each popup
     * choice onto model parameters and then request the layer that fits the current zoom.
     */
    private void initSearchTypeData(
            List<PopItemName> sellList, List<PopItemName> areaList, List<PopItemName> sortList) {
        mSelectorView.setData(
                null,
                sellList,
                areaList,
                sortList,
                new SelectorView.SelectorCallBack() {
                    @Override
                    public void onRegionSelect(
                            PopItemName lastItem, PopItemName clickItem, List<PopItemName> selectedItems) {
                        // Any region pick discards the drawn outline and overlays, so the outline
                        // for the new district is searched again.
                        if (savePolyLines != null) {
                            savePolyLines.clear();
                            mBaiduMap.clear();
                        }
                        //当选择不限 就代表 点击区域
                        boolean screenDataOrCoordinate = clickItem != null && !clickItem.getName().contains("不限");
                        //当二次选择都是零代表点击市区，
                        clickItem = screenDataOrCoordinate ? clickItem : null;
                        // No pick, or a "不限" pick, goes back to the whole city at the district
                        // layer.
                        if (clickItem == null) {
                            screeningDistrictParameterSet(0, "", "", 0, "");
                            return;
                        }
                        //有选择区域同时也选择了 商圈
                        if (selectedItems.size() != 0
                                && !(selectedItems.size() == 1 && selectedItems.get(0).getName().contains("不限"))) {
                            // With blocks picked, the map aims at the coordinate of the last
                            // selected block and opens the estate layer for those blocks.
                            List<String> codeList = selectedItems.stream().map(PopItemName::getCoordinate).collect(Collectors.toList());
                            //拿到最后一个的经纬度
                            String lastCode = codeList.size() > 0 ? codeList.get(codeList.size() - 1) : clickItem.getCoordinate();
                            int entendItemValue = clickItem.getValue();
                            // Block values are joined with commas, for example values 12 and 15
                            // give "12,15".
                            String businessItemValue = selectedItems.stream().flatMap(popItemName -> Stream.of("" + popItemName.getValue())).collect(Collectors.joining(",", "", ""));
//                            组装一下筛查条件
                            //先滚回区域 2层级
                            screeningDistrictParameterSet(entendItemValue, businessItemValue, lastCode, 2, clickItem.getName());
                        } else {
                            // A district with no specific block opens the block layer, centered on
                            // the district's own coordinate.
                            int entendItemValue = clickItem.getValue();
                            String businessItemValue = "";
                            String lastCode = clickItem.getCoordinate();
                            //回第1层级
                            screeningDistrictParameterSet(entendItemValue, businessItemValue, lastCode, 1, clickItem.getName());
                        }
                    }

                    // A preset choice (entry set and both bounds 0) sends its value and clears the
                    // free-text range; typed bounds set the value to 0 and send a text range in 万
                    // for buy or 元 for rent. The request then goes to the layer that fits the
                    // current zoom.
                    @Override
                    public void onPriceSelect(PopItemName entry, int lower, int hight) {
                        if (entry != null && entry.getName().contains("不限")) mSelectorView.setPriceTvStrDefault();
                        if (selectHeaderItem == null) {
                            Optional<ItemName> first =
                                    headerAdapter.getData().stream().filter(ItemName::isSelected).findAny();
                            selectHeaderItem = (MainHeadInfo) first.get();
                        }
                        // The mode and property type come from the selected header entry, so a
                        // price pick uses that entry's units.
                        boolean sellType = selectHeaderItem.getSellOrRent().equals(String.valueOf(1));
                        int housePropType = Integer.parseInt(selectHeaderItem.getPropType());
                        if (entry != null && lower == 0 && hight == 0) {
                            //存储价格
                            intentPriceValue = entry.getValue();
                            //全部取默认的
                            if (sellType) {
                                // The second argument tells the model whether the range is a sale
                                // price or a rent.
                                mModel.setPriceRange(entry.getValue(), true);
                                mModel.setSellPriceSearch("");
                            } else {
                                mModel.setPriceRange(entry.getValue(), false);
                                mModel.setRentPriceSearch("");
                            }
                        } else {
                            if (sellType) {
                                mModel.setPriceRange(0, true);
                                {
                                    // For example, lower 100 with high 0 gives "100万以上", 0 and 200
                                    // give "200万以下", and 100 and 200 give "100-200万".
                                    if (lower != 0 && hight == 0) {
                                        mModel.setSellPriceSearch(lower + "万以上");
                                    } else if (lower == 0 && hight != 0) {
                                        mModel.setSellPriceSearch(hight + "万以下");
                                    } else {
                                        mModel.setSellPriceSearch(lower + "-" + hight + "万");
                                    }
                                }
                            } else {
                                mModel.setPriceRange(0, false);
                                // Property type 4 gets no rent text, so only the preset value of 0
                                // is sent for it.
                                if (housePropType == 4) {
                                    // 此类型不设置租金区间
                                } else {
                                    if (lower != 0 && hight == 0) {
                                        mModel.setRentPriceSearch(lower + "元以上");
                                    } else if (lower == 0 && hight != 0) {
                                        mModel.setRentPriceSearch(hight + "元以下");
                                    } else {
                                        mModel.setRentPriceSearch(lower + "-" + hight + "元");
                                    }
                                }
                            }
                        }
                        // The reload uses the live zoom, so the filter applies to whichever layer
                        // is on screen.
                        requestLast(mBaiduMap.getMapStatus().zoom);
                    }

                    // A null pick is ignored; otherwise the area value is stored, the label resets
                    // on "不限" and the current layer reloads.
                    @Override
                    public void onAreaSelect(PopItemName item) {
                        if (item == null) return;
                        intentAreaValue = item.getValue();
                        if (item.getName().contains("不限")) mSelectorView.setAreaTvStrDefault();
                        mModel.setAreaRange(item.getValue());
                        requestLast(mBaiduMap.getMapStatus().zoom);
                    }

                    @Override
                    public void onSortSelect(PopItemName item) {
                    }
                });
    }

    /**
     * Picks the layer by zoom, with the same cut-offs as the drill-down zooms (12.5 city, 14.5
     * block, 16.5 estate). For example, zoom 15.2 requests viewport blocks with -999.
     */
    private void requestLast(float zoom) {
        // 按当前缩放级别重新请求对应层级的数据
        if (zoom < 14.0f) {
            // requestFilter tells the next viewport block or estate result to replace all items
            // instead of merging. Only those callbacks reset it, and onMapSource leaves it set.
            requestFilter = true;
            mModel.getMapDistrict();
        } else if (zoom >= 14.0f && zoom < 16.5f) {
            requestFilter = true;
            mModel.getMapBlocks(-999, "", "");
        } else if (zoom >= 16.5f) {
            requestFilter = true;
            mModel.getMapEstate("", "");
        }
    }


    /**
     * Applies a region pick: ext is the district value, value the comma-joined block values, code
     * a "longitude,latitude" target and targetLevel a layer code. Nothing is requested unless a
     * header entry is selected.
     */
    private void screeningDistrictParameterSet(int ext, String value, String code, int targetLevel, String clickItemName) {
        //存储区域
        intentDistrict = ext;
        intentBlocks = value;
//        存储一个初始，清掉了 全区的高亮块不显示
        if (ext == 0)
            mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.screenDistrict, -999);
        // Clearing the rectangle makes the request that follows filter by district and block
        // instead of by viewport.
        if (headerAdapter.getData().stream().filter(ItemName::isSelected).findAny().isPresent()) {
            //1、重置掉 当前的矩形边界数据
            mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentRectAngle, "");
            mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.screenDistrict, ext + "");
            mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.screenBlocks, value);
            switch (targetLevel) {
                // Back to the city: the cached district items for the current mode are shown again
                // and the map recenters through the geocoder.
                case TYPE_DISTRICT:
                    mClusterManager.setStackInMapDataLoad(true);
                    mClusterManager.clearItems();
                    if (mModel.getBuilder().getBoolean(MapShopSearchModel.ParamBuilder.currentHouseFlagIsNEW))
                        mClusterManager.addItems(districtNewSaveList);
                    else mClusterManager.addItems(districtSecondSaveList);
                    delayCluster();
                    moveToCityCenter();
                    break;
                case TYPE_BLOCK:
                    // A block-level pick needs a coordinate; the parked list and the coordinate
                    // are cleared first, so onGetDistrictResult only draws the outline and leaves
                    // the marker placement to the block result.
                    if (TextUtils.isEmpty(code)) return;
                    if (mMapSearchList != null) mMapSearchList.clear();
                    currentClickDistrictCoordinate = "";
                    // The outline search uses the city found by the location service, not the
                    // selected city.
                    mDistrictSearch.searchDistrict(
                            new DistrictSearchOption()
                                    .cityName(LocationBox.getInstance().getGlobalLocCity())
                                    .districtName(clickItemName));
                    mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentCoordinate, "");
                    mModel.getMapBlocks(ext, code, clickItemName);
                    break;
                // The estate request only runs when a district item with id equal to ext exists in
                // the current mode's cache; otherwise the pick does nothing.
                case TYPE_ESTATE:
                    Optional<RalrolixClusterItem> tempItem;
                    if (mModel.getBuilder().getBoolean(MapShopSearchModel.ParamBuilder.currentHouseFlagIsNEW)) {
                        // Ids are compared as strings, so ext 12 matches the extra "12".
                        tempItem = districtNewSaveList.stream().filter(ralrolixClusterItem -> ralrolixClusterItem.getExtras().getString("id", "").equals(ext + "")).findAny();
                    } else {
                        tempItem = districtSecondSaveList.stream().filter(ralrolixClusterItem -> ralrolixClusterItem.getExtras().getString("id", "").equals(ext + "")).findAny();
                    }
                    tempItem.ifPresent(item -> {
                        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentCoordinate, "");
                        //只有查询的是楼盘 才用位置信息
                        mModel.getMapEstate(value, code);
                    });
                    break;
            }
        }
    }

    /**
     * Handles location events on the main thread. Other event types are ignored, and a null
     * location or a destroyed map view ends the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationData(Api.SimpleMessage event) {
        if (event.getType() != Api.RalrolixEvent.LOCATION) return;
        BDLocation location = event.getLocation();
        if (location != null && mMapView != null) {
            // Picks the first saved city whose name is contained in the located city name, makes
            // it the selected city and posts it as a sticky event, so later subscribers also get
            // it.
            Optional<CityBeen> first1 =
                    UserModel.getCityList()
                            .stream()
                            .filter(city -> LocationBox.getInstance().getGlobalLocCity().contains(city.getName()))
                            .findFirst();
            if (first1.isPresent()) {
                String name = first1.get().getName();
                LocationBox.getInstance().setSelectCity(name);
                EventBus.getDefault().postSticky(new SelectCity(name));
            }

            // 画圆
            if (lastLocationData == null
                    || Math.abs(lastLocationData.getLatitude() - location.getLatitude()) > 0.0005
                    || Math.abs(lastLocationData.getLongitude() - location.getLongitude()) > 0.0005) {
                // A 1000 m circle is drawn only at the first fix or after a move of more than
                // 0.0005 degrees in latitude or longitude (about 55 m of latitude); earlier
                // circles remain until the map is cleared.
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                CircleOptions circleOptions =
                        new CircleOptions()
                                .center(latLng)
                                .radius(1000)
                                .fillColor(Color.argb(80, 27, 117, 211));
                mBaiduMap.addOverlay(circleOptions);
                // Stores where the last circle was drawn, not merely the latest fix.
                lastLocationData = location;
            }
            // 设置定位数据
            MyLocationData locData =
                    new MyLocationData.Builder()
                            .latitude(location.getLatitude())
                            .accuracy(location.getRadius())
                            .direction(location.getDirection())
                            .longitude(location.getLongitude())
                            .build();
            mBaiduMap.setMyLocationData(locData);
            // Zoom 16.5 is the estate threshold in requestLast, so the map lands on the estate
            // layer around the user.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(16.5f);
            builder.rotate(0);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            // Waits 2000 ms, which leaves time for the zoom animation, before asking for nearby
            // houses; the result comes back through onMapNearBy.
            new Handler()
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mModel.nearby();
                                }
                            },
                            2000);
        }
    }

    /**
     * Location of the last drawn circle; null until the first fix arrives.
     */
    BDLocation lastLocationData;

    /**
     * Only starts LocationBox; any fix reaches this screen as a LOCATION event in getLocationData.
     */
    public void requestSelfLocation() {
        LocationBox.getInstance().StartWithPermissionCheck();
    }

    /**
     * Exactly one toggle ends up active: buy with new, buy with second-hand, or rent.
     */
    private void changeBuyOrRentOnUi(boolean isBuy, boolean isNew) {
        mImgBtnNew.setActivated(isBuy && isNew);
        mImgBtnSecond.setActivated(isBuy && !isNew);
        mImgBtnRent.setActivated(!isBuy);

        // The new flag is true only for buy with new, so rent reads the second-hand lists just
        // like second-hand sale does.
        mModel.getBuilder().put(MapShopSearchModel.ParamBuilder.currentHouseFlagIsNEW, isBuy && isNew);
        mModel.getBuilder().resetWhenChangeNewOrSecond();
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Releases MapBox, the model, the district search and the location delegate, each only if it
     * was created, then leaves EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapBox != null) mapBox.drop();
        if (mModel != null) mModel.clear();
        if (mDistrictSearch != null) mDistrictSearch.destroy();
        if (locationDelegate != null) locationDelegate.unbind();
        EventBus.getDefault().unregister(this);
    }

    public void onSearchSizeChangeNew(int size) {
    }

    public void onSearchSizeChangeSecond(int size) {
    }

    /**
     * fromOnCallBack is true for viewport requests. A replace happens only after requestLast;
     * otherwise the new markers are merged with filterNewItems using the scroll variant of
     * setMarkerView.
     */
    @Override
    public void onMapBlockNew(
            boolean fromOnCallBack,
            List<MapFindBeen> data,
            String coordinate,
            String districtName) {
        tvEmptyOnMap.setVisibility(View.GONE);
        //过滤同名字的板块
        data = filterSameNameBlock(data);
        // fromOnCallBack marks a refresh driven by the viewport. The else branch follows a
        // district pick. There, the district outline is searched once, and later picks place
        // the blocks and recenter while outlines are still stored.
        if (fromOnCallBack) {
            // Kept as a null guard even though filterSameNameBlock returns an empty list for null.
            List<MapFindBeen> newItems = null;
            if (data == null) {
                newItems = new ArrayList<>();
            } else {
                newItems = data;
            }
            // The flag is reset on first use, so the merge path takes over for the following
            // viewport moves.
            if (requestFilter) {
                requestFilter = false;
                //过滤距离隐藏点
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(newItems, false, TYPE_BLOCK));
                delayCluster();
            } else {
                mClusterManager.filterNewItems(mapBox.setMarkerViewScroll(newItems, false, TYPE_BLOCK, true));
            }
        } else {
            if (data == null || data.size() == 0) data = new ArrayList<>();
            // Stored outlines mean the district is already drawn, so the blocks are placed and the
            // map moves to zoom 14.5 here.
            if (savePolyLines != null && savePolyLines.size() != 0) {
                mClusterManager.setStackInMapDataLoad(true);
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(data, false, TYPE_BLOCK));
                //移动地图视图
                MapStatus.Builder builder = new MapStatus.Builder();
                // handleCoordinate prefers the last block's coordinate; a return here also skips
                // the empty notice and the count below.
                String[] cors = handleCoordinate(data, coordinate);
                if (cors == null || cors.length < 2) return;
                builder.target(new LatLng(Double.parseDouble(cors[1]),
                        Double.parseDouble(cors[0])))
                        .zoom(14.5f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                delayCluster();

            } else {
                // The blocks are parked until the outline search answers in onGetDistrictResult,
                // which draws the outline and places them.
                mMapSearchList = data;
                currentClickDistrictCoordinate = coordinate;
                mDistrictSearch.searchDistrict(
                        new DistrictSearchOption().cityName(LocationBox.getInstance().getGlobalLocCity()).districtName(districtName));
            }
        }

        // The notice shows when no item lies inside the current map status, even if items exist
        // off screen.
        if (!mClusterManager.getItems().stream().anyMatch(new Predicate<RalrolixClusterItem>() {
            @Override
            public boolean test(RalrolixClusterItem ralrolixClusterItem) {
                return RalrolixUtil.isInRect(mBaiduMap.getMapStatus(), ralrolixClusterItem.getPosition());
            }
        }))
            RalrolixUtil.showMapEmptyDataNotice(tvEmptyOnMap);
        int size = getCountInSearchResult(data);
        onSearchSizeChangeNew(size);
    }

    /**
     * Keeps the first block for each area name. Later blocks with the same name and a different id
     * get summary "-99" and are dropped. For example, A(id 1), A(id 2), B(id 3) gives A(id 1),
     * B(id 3).
     */
    private List<MapFindBeen> filterSameNameBlock(List<MapFindBeen> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            //拿到商圈名称
            String areaName = data.get(i).getAreaName();
//            id
            String id = data.get(i).getId();
            //数量
            String summary = data.get(i).getSummary();
            for (int j = 0; j < data.size(); j++) {
                String areaName1 = data.get(j).getAreaName();
//                id
                String id1 = data.get(j).getId();
                // The "-99" test reads the outer block's summary from before the inner loop, so a
                // block already marked does not mark the earlier block of the same name. Blocks
                // sharing both name and id are kept, and any block that arrives with summary "-99"
                // is dropped as well.
                if (areaName.equals(areaName1) && !id.equals(id1) && !summary.equals("-99")) {
//                   置成废掉的，后面就不画这个商圈了
                    data.get(j).setSummary("-99");
                }
            }
        }
//        过滤掉置废的
        return data.stream().filter(been -> !been.getSummary().equals("-99")).collect(Collectors.toList());
    }

    /**
     * Handles second-hand and rent blocks the same way onMapBlockNew handles new ones, sending its
     * count to the second-hand hook.
     */
    @Override
    public void onMapBlockSecond(
            boolean fromOnCallBack,
            List<MapFindBeen> data,
            String coordinate,
            String districtName) {
        tvEmptyOnMap.setVisibility(View.GONE);
        //过滤同名字的板块
        data = filterSameNameBlock(data);

        if (fromOnCallBack) {
            List<MapFindBeen> newItems = null;
            if (data == null) {
                newItems = new ArrayList<>();
            } else {
                newItems = data;
            }
            if (requestFilter) {
                requestFilter = false;
                //过滤距离隐藏点
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(newItems, false, TYPE_BLOCK));
                delayCluster();
            } else {
                mClusterManager.filterNewItems(mapBox.setMarkerViewScroll(newItems, false, TYPE_BLOCK, true));
            }
        } else {
            if (data == null || data.size() == 0) data = new ArrayList<>();
            if (savePolyLines != null && savePolyLines.size() != 0) {
                mClusterManager.setStackInMapDataLoad(true);
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(data, false, TYPE_BLOCK));
                //移动地图视图
                MapStatus.Builder builder = new MapStatus.Builder();
                String[] cors = handleCoordinate(data, coordinate);
                if (cors == null || cors.length < 2) return;
                builder.target(new LatLng(Double.parseDouble(cors[1]),
                        Double.parseDouble(cors[0])))
                        .zoom(14.5f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                delayCluster();
            } else {
                mMapSearchList = data;
                currentClickDistrictCoordinate = coordinate;
                mDistrictSearch.searchDistrict(
                        new DistrictSearchOption().cityName(LocationBox.getInstance().getGlobalLocCity()).districtName(districtName));
            }
        }

        if (!mClusterManager.getItems().stream().anyMatch(new Predicate<RalrolixClusterItem>() {
            @Override
            public boolean test(RalrolixClusterItem ralrolixClusterItem) {
                return RalrolixUtil.isInRect(mBaiduMap.getMapStatus(), ralrolixClusterItem.getPosition());
            }
        }))
            RalrolixUtil.showMapEmptyDataNotice(tvEmptyOnMap);

        int size = getCountInSearchResult(data);
        onSearchSizeChangeSecond(size);
    }

    /**
     * Sums each summary as an integer over a non-null list. A value that does not parse ends the
     * loop with the partial sum, so "3", "5", "x", "2" gives 8.
     */
    private int getCountInSearchResult(List<MapFindBeen> data) {
        List<String> collect = data.stream().map(MapFindBeen::getSummary).collect(Collectors.toList());
        int sum = 0;
        // The try covers the whole loop, so one bad summary stops the count instead of being
        // skipped.
        try {
            for (int i = 0; i < collect.size(); i++) {
                sum += Integer.parseInt(collect.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Viewport results either replace the items (after requestLast) or are merged with
     * filterNewItems. A drill-down result replaces the items and moves to zoom 16.5, on the first
     * estate that has a coordinate or else on the given one.
     */
    @Override
    public void onMapEstateNew(boolean fromOnCallBack, List<MapFindBeen> data, String coordinate) {
        tvEmptyOnMap.setVisibility(View.GONE);
        if (data == null) {
            data = new ArrayList<>();
        }
        if (fromOnCallBack) {
            // Same replace-or-merge rule as the block callbacks, but both paths use the plain
            // setMarkerView with true for new houses.
            if (requestFilter) {
                requestFilter = false;
                //过滤距离隐藏点
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(data, true, TYPE_ESTATE));
                delayCluster();
            } else mClusterManager.filterNewItems(mapBox.setMarkerView(data, true, TYPE_ESTATE));
        } else {
            if (data.size() == 0) data = new ArrayList<>();
            mClusterManager.setStackInMapDataLoad(true);
            mClusterManager.clearItems();
            mClusterManager.addItems(mapBox.setMarkerView(data, true, TYPE_ESTATE));
            //先请求完数据，再设置区域span
            if (data.size() > 0) {
                // Estates without a coordinate are skipped; when none has one, the coordinate
                // passed in from the tapped block is used.
                Optional<MapFindBeen> first1 = data.stream().filter(n -> !TextUtils.isEmpty(n.getCoordinate())).findFirst();
                if (first1.isPresent()) {
                    coordinate = first1.get().getCoordinate();
                }
            }
            MapStatus.Builder builder = new MapStatus.Builder();
            // "longitude,latitude": index 1 becomes the latitude and index 0 the longitude. With
            // fewer than two parts a toast shows and the empty notice and count are skipped.
            String[] split = coordinate.split(",");
            if (split.length < 2) {
                RalrolixToast.showShort("坐标数据缺失");
                return;
            }
            builder.target(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]))).zoom(16.5f);
            builder.rotate(0);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            delayCluster();
        }
        if (!mClusterManager.getItems().stream().anyMatch(new Predicate<RalrolixClusterItem>() {
            @Override
            public boolean test(RalrolixClusterItem ralrolixClusterItem) {
                return RalrolixUtil.isInRect(mBaiduMap.getMapStatus(), ralrolixClusterItem.getPosition());
            }
        }))
            RalrolixUtil.showMapEmptyDataNotice(tvEmptyOnMap);
        int i = getCountInSearchResult(data);
        onSearchSizeChangeNew(i);
    }

    /**
     * Handles second-hand and rent estates the same way onMapEstateNew handles new ones, passing
     * false to setMarkerView.
     */
    @Override
    public void onMapEstateSecond(
            boolean fromOnCallBack, List<MapFindBeen> data, String coordinate) {
        tvEmptyOnMap.setVisibility(View.GONE);

        if (data == null) {
            data = new ArrayList<>();
        }
        if (fromOnCallBack) {
            if (requestFilter) {
                requestFilter = false;
                //过滤距离隐藏点
                mClusterManager.clearItems();
                mClusterManager.addItems(mapBox.setMarkerView(data, false, TYPE_ESTATE));
                delayCluster();
            } else mClusterManager.filterNewItems(mapBox.setMarkerView(data, false, TYPE_ESTATE));
        } else {
            mClusterManager.setStackInMapDataLoad(true);
            mClusterManager.clearItems();
            mClusterManager.addItems(mapBox.setMarkerView(data, false, TYPE_ESTATE));
            //先请求完数据，再设置区域span
            if (data.size() > 0) {
                Optional<MapFindBeen> first1 = data.stream().filter(n -> !TextUtils.isEmpty(n.getCoordinate())).findFirst();
                if (first1.isPresent()) {
                    coordinate = first1.get().getCoordinate();
                }
            }


            MapStatus.Builder builder = new MapStatus.Builder();
            String[] split = coordinate.split(",");
            if (split.length < 2) {
                RalrolixToast.showShort("坐标数据缺失");
                return;
            }
            builder.target(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]))).zoom(16.5f);
            builder.rotate(0);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            delayCluster();
        }
        if (!mClusterManager.getItems().stream().anyMatch(new Predicate<RalrolixClusterItem>() {
            @Override
            public boolean test(RalrolixClusterItem ralrolixClusterItem) {
                return RalrolixUtil.isInRect(mBaiduMap.getMapStatus(), ralrolixClusterItem.getPosition());
            }
        }))
            RalrolixUtil.showMapEmptyDataNotice(tvEmptyOnMap);
        int i = getCountInSearchResult(data);
        onSearchSizeChangeSecond(i);
    }

    /**
     * Returns "longitude,latitude" parts, or null with a toast when the given coordinate does not
     * split into exactly two. When data is non-empty, the last entry's coordinate wins if both of
     * its parts are present.
     */
    private String[] handleCoordinate(List<MapFindBeen> data, String coordinate) {
        String[] cors = coordinate.split(",");
        if (cors.length != 2) {
            RalrolixToast.showShort("坐标数据缺失");
            return null;
        } else {
            // For example, a given "121.47,31.23" and a last block at "121.50,31.20" return the
            // block's parts; a last block with "121.50," returns the given parts.
            if (data.size() > 0) {
                String coordinates = data.get(data.size() - 1).getCoordinate();
                String[] mapFindBeen = coordinates
                        .split(",");
                if (mapFindBeen.length != 2 || TextUtils.isEmpty(mapFindBeen[1]) || TextUtils.isEmpty(mapFindBeen[0])) {
                    return cors;
                } else {
                    return mapFindBeen;
                }
            } else {
                return cors;
            }
        }
    }

    /**
     * Clusters at once; nothing is delayed here.
     */
    private void delayCluster() {
        mClusterManager.cluster();
    }

    /**
     * Shows a toast with the summed nearby count for each visible toggle: the new-house list for
     * the new toggle, and the second-hand/rent list for the second-hand or rent toggle.
     */
    @Override
    public void onMapNearBy(List<MapFindBeen> newData, List<MapFindBeen> secondData) {
        if (newData != null && mImgBtnNew.getVisibility() == View.VISIBLE) {
            List<String> collect = newData.stream().map(MapFindBeen::getSummary).collect(Collectors.toList());
            int sum = 0;
            try {
                for (int i = 0; i < collect.size(); i++) {
                    sum += Integer.parseInt(collect.get(i));
                }
                // The toast is inside the try, so a summary that does not parse suppresses the
                // message for that list.
                RalrolixToast.showShort("搜索到附近" + sum + "套房源");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (secondData != null) {
            if (mImgBtnSecond.getVisibility() == View.VISIBLE) {
                List<String> collect = secondData.stream().map(MapFindBeen::getSummary).collect(Collectors.toList());
                int sum = 0;
                try {
                    for (int i = 0; i < collect.size(); i++) {
                        sum += Integer.parseInt(collect.get(i));
                    }
                    RalrolixToast.showShort("搜索到附近" + sum + "套房源");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Rent data arrives in secondData, the same slot as second-hand data; the two toggles
            // are not shown together.
            if (mImgBtnRent.getVisibility() == View.VISIBLE) {
                List<String> collect = secondData.stream().map(MapFindBeen::getSummary).collect(Collectors.toList());
                int sum = 0;
                try {
                    for (int i = 0; i < collect.size(); i++) {
                        sum += Integer.parseInt(collect.get(i));
                    }
                    RalrolixToast.showShort("搜索到附近" + sum + "套房源");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set by requestLast and reset by the first viewport block or estate result, which then
     * replaces the items instead of merging.
     */
    boolean requestFilter = false;

    /**
     * Any model request failure is shown as a toast with the exception message, and the map keeps
     * what it already shows.
     */
    @Override
    public void onError(ApiException e) {
        RalrolixToast.showShort(e.getMessage());
    }

    /**
     * Draws the district outline and fits the map to it, places any parked blocks, and then moves
     * to the district at zoom 14.5 when a coordinate is known. Errors or missing polylines leave
     * the earlier outlines stored.
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        if (districtResult == null || districtResult.error != SearchResult.ERRORNO.NO_ERROR) return;
        List<List<LatLng>> coord = districtResult.getPolylines();
        if (coord == null) {
            return;
        }
        // Storing the outlines sends later picks of the same district through the direct placement
        // branch of the block callbacks.
        savePolyLines = coord;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (List<LatLng> latLngs : coord) {
            Bundle extraInfo = new Bundle();
            // Each polygon carries an "overlay" extra in its Bundle and gets a 4 px stroke; all
            // points feed one bounds builder.
            extraInfo.putInt("overlay", 333);

            PolygonOptions ooPolygon =
                    new PolygonOptions()
                            .points(latLngs)
                            .extraInfo(extraInfo)
                            .stroke(new Stroke(4, 0xFF0065FF))
                            .fillColor(getResources().getColor(R.color.con_btn_bg_soft_color_alpha));
            mBaiduMap.addOverlay(ooPolygon);

            for (LatLng ll : latLngs) {
                builder.include(ll);
            }
        }
        // Jumps to fit the outline first; the animated move below then overrides it when a
        // coordinate is known.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        if (mMapSearchList != null && mMapSearchList.size() > 0) {
            mClusterManager.setStackInMapDataLoad(true);
            mClusterManager.clearItems();
            mClusterManager.addItems(mapBox.setMarkerView(mMapSearchList, false, TYPE_BLOCK));
            // With one to three blocks, the first block that has a coordinate becomes the target
            // instead of the tapped district's coordinate.
            if (mMapSearchList.size() > 0 && mMapSearchList.size() < 4) {
//                 这里定位，没有经纬度的处理，
                Optional<MapFindBeen> any =
                        mMapSearchList.stream().filter(n -> !TextUtils.isEmpty(n.getCoordinate())).findFirst();
                if (any.isPresent()) currentClickDistrictCoordinate = any.get().getCoordinate();
            }
        }
        // After a block-level filter pick the coordinate was cleared, so the map stays fitted to
        // the outline.
        if (!TextUtils.isEmpty(currentClickDistrictCoordinate)) {
            //移动地图视图
            MapStatus.Builder builder1 = new MapStatus.Builder();
            String[] cors = handleCoordinate(mMapSearchList, currentClickDistrictCoordinate);
            if (cors == null || cors.length < 2) return;
            builder1.target(new LatLng(Double.parseDouble(cors[1]),
                    Double.parseDouble(cors[0])))
                    .zoom(14.5f);
            builder1.rotate(0);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));

            delayCluster();
        }
    }

    @Override
    public void onUnSelectSizeChange(List<MapFindBeen> data, boolean onCallBack) {
    }

    /**
     * onResume sets the stack flag false, while onPause sets it true, the same value the
     * drill-down and region paths set before they reload items.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mClusterManager != null) this.mClusterManager.setStackInMapDataLoad(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mClusterManager != null) this.mClusterManager.setStackInMapDataLoad(true);
    }
}
