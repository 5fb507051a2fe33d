/*
 * Shows a map of shop listings grouped by area, with a horizontal header for choosing the listing
 * category and a selector for region, price and area filters. Choosing a header item asks
 * MapFindModel for search types, districts and per-area counts. The answers come back through
 * onType, onDist and onMapSource, which fill the selector, draw one marker per area and set the
 * legend counts. The selected header item is shared state: marker taps, legend buttons and
 * selector choices all match it by name against list to pick the GridHeaderBean passed to
 * ShoppingListActivity. Geocoding a city's "市政府" address centres the map, and LOCATION events
 * arriving through EventBus add a circle around the user and request nearby counts.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.MainHeaderAdapter;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.MapFindBeen;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SelectCity;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.fragment.ShouyeFragment;
import com.ralrolix.zhaopu.interfaces.ItemName;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.model.AddressBox;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.model.MapFindModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.SelectorView;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 寻铺 地图
 */
public class MapFindShopActivity extends MapBaseActivity implements View.OnClickListener, MapFindModel.MapInterface {

    /**
     * Taken from ShouyeFragment.mTopHeaderData and never null after onActivityCreated. Header
     * items are matched back to these beans by name.
     */
    private List<GridHeaderBean> list;//首页顶部房源类型栏数据
    /**
     * Overlays returned by addOverlays for the current markers. They are used only to compute the
     * bounds that fit the markers on screen, and are cleared whenever the map is cleared.
     */
    private List<Overlay> mOverlayList = new ArrayList<>();

    private ImageView mImgBtnLoc;//定位按钮
    private LinearLayout mImgBtnNew;//新盘按钮
    private LinearLayout mImgBtnSecond;//二手按钮
    private LinearLayout mImgBtnRent;//租铺按钮
    private SelectorView mSelectorView;
    private ImageView mBackIv;
    private RecyclerView mRecycler;
    private String lastHeaderItemName = "";//上轮选中的房源类型名
    private MainHeaderAdapter headerAdapter;
    private TextView tvNewHouseCount;//图例上新盘房源数量
    private TextView tvRentHouseCount;//图例上租房房源数量
    private TextView tvSellHouseCount;//图例上二手房源数量
    private MapFindModel mModel;
    /**
     * Rebuilt on every initMap call and handed to the map in a single addOverlays batch.
     */
    private List<OverlayOptions> overlayOptionsList = new ArrayList<>();//坐标点集合

    /**
     * Starts the screen with no extras; all starting data comes from ShouyeFragment and
     * LocationBox.
     */
    public static void startTo(Context context) {
        Intent intent = new Intent(context, MapFindShopActivity.class);
        context.startActivity(intent);
    }


    /**
     * The header data falls back to an empty list so later size and isEmpty calls need no null
     * checks. The model is created before initView, and its requests are sent only after initView,
     * because their callbacks write into views bound there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        list = ShouyeFragment.mTopHeaderData;
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }

        mModel = new MapFindModel(this);
        // getHousePropTypes of the first header item gives a pair: arr[0] == 1 selects the
        // new/sell mode and arr[1] is the property type. For example, {1, 3} leads to
        // getSearchType(true), getDistrict(true) and getMapDistrict(1, 3).
        int[] arr = list.isEmpty() ? null : RalrolixUtil.getHousePropTypes(list.get(0));
        boolean isNewOrSold = arr != null && arr[0] == 1;

        initView();

        // With no header data nothing is requested, and the header shows only the "无" placeholder.
        if (arr != null) {
            mModel.getSearchType(isNewOrSold);
            mModel.getDistrict(isNewOrSold);
            mModel.getMapDistrict(arr[0], arr[1]);
        }
    }

    private void initView() {
        mBackIv = (ImageView) findViewById(R.id.back_iv);
        mRecycler = (RecyclerView) findViewById(R.id.recycler_map_options);
        mSelectorView = findViewById(R.id.selector_map);


        // The sort list is hidden, which matches the empty onSortSelect. The selector stays
        // unclickable until onDist receives the district list.
        mSelectorView.setSortListGone();
        mSelectorView.setClickable(false);

        mImgBtnNew = findViewById(R.id.imgBtn_new);
        mImgBtnSecond = findViewById(R.id.imgBtn_second);
        mImgBtnRent = findViewById(R.id.imgBtn_rent);
        mImgBtnLoc = findViewById(R.id.imgBtn_loc);
        tvRentHouseCount = findViewById(R.id.tv_rent_house_count);
        tvNewHouseCount = findViewById(R.id.tv_new_house_count);
        tvSellHouseCount = findViewById(R.id.tv_sell_house_count);
        mImgBtnNew.setOnClickListener(this);
        mImgBtnSecond.setOnClickListener(this);
        mImgBtnLoc.setOnClickListener(this);
        mImgBtnRent.setOnClickListener(this);

        // The my-location layer must be enabled for setMyLocationData in getLocationData to show.
        // Base-map POIs are hidden so only this screen's markers are visible.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.showMapPoi(false);
        mBackIv.setOnClickListener((v)->finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(MapFindShopActivity.this, RecyclerView.HORIZONTAL, false));
        // The decoration is given the header item count so it can space the horizontal items.
        mRecycler.addItemDecoration(new EntrustWantSpaceItemDecoration(list.size()));

        // getHeaderAdapter already installs the adapter and stores it in the headerAdapter field;
        // this local refers to the same object.
        MainHeaderAdapter headerAdapter = getHeaderAdapter();
        mRecycler.setAdapter(headerAdapter);

        /*初始化定位*/
        locationDelegate = new LocFunctionRequestDelegate(MapFindShopActivity.this);

        /*地理编码的创建判空*/
        String locCity = LocationBox.getInstance().getGlobalLocCity();
        String selectCity = LocationBox.getInstance().getSelectCity();
        // The geocoder is created only once. Its listener centres the map at zoom 14 on each
        // successful forward-geocode result, so every geocode call in this class moves the map.
        if (mCoder == null) {
            mCoder = GeoCoder.newInstance();
            mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {

                    // Returns when no location came back, so the "not found" toast below shows
                    // only when a location is present but the error code is not NO_ERROR.
                    if (result == null || result.getLocation() == null) {
                        return;
                    }

                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        RalrolixToast.showShort("未检索到该地理位置信息");
                    } else {
                        //获取地理编码结果
                        LatLng latLng = result.getLocation();
                        if (latLng == null) {
                            return;
                        }
                        if (mMapView != null) {
                            //如果当前Activity下的地图不为空，设置地理编码的位置为当前地图位置的中心
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(new LatLng(latLng.latitude, latLng.longitude)).zoom(14);
                            //设置地图中心点以及缩放级别
                            builder.rotate(0);//设置地图旋转角度
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                    }
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                }
            });
        }
        // The dialog appears only when a city is stored and neither name contains the other. For
        // example, "杭州市" and "杭州" count as the same city and show no dialog, while "上海" and "杭州"
        // do. The map is still centred on the selected city right away; confirming the dialog
        // geocodes the located city a second time.
        if (!TextUtils.isEmpty(selectCity)) {
            if (!selectCity.contains(locCity) && !locCity.contains(selectCity)) {
                MessageDialog.Builder builder = new MessageDialog.Builder(MapFindShopActivity.this)
                        .setTitle("当前选择城市是：" + selectCity)
                        .setPostButtonText("切换到" + locCity)
                        .setNegativeButtonText("取消")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onSure() {
                                /*切换当前城市*/
                                LocationBox.getInstance().setGlobalLocCity(locCity);
                                LocationBox.getInstance().setSelectCity(locCity);
                                AddressBox.clear();
                                mBaiduMap.clear();
                                mOverlayList.clear();
                                overlayOptionsList.clear();

                                if (!list.isEmpty()) {
                                    int[] arr = RalrolixUtil.getHousePropTypes(list.get(0));
                                    boolean isNewOrSold = arr[0] == 1;

                                    mModel.getSearchType(isNewOrSold);
                                    mModel.getDistrict(isNewOrSold);
                                    mModel.getMapDistrict(arr[0], arr[1]);
                                }
                                // The event is posted sticky, so subscribers that register later
                                // also receive the new city.
                                EventBus.getDefault().postSticky(new SelectCity(locCity));
                                mCoder.geocode(new GeoCodeOption().city(locCity).address(locCity + "市政府"));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                MessageDialog messageDialog = builder.build();
                messageDialog.show();
            }
            //地图起始位置锚定为选择城市
            mCoder.geocode(new GeoCodeOption().city(selectCity).address(selectCity + "市政府"));
        } else {
            //地图起始位置锚定为用户位置
            mCoder.geocode(new GeoCodeOption().city(locCity).address(locCity + "市政府"));
        }


        /*EventBus注册*/
        EventBus.getDefault().register(this);
        tvNewHouseCount = findViewById(R.id.tv_new_house_count);
        tvRentHouseCount = findViewById(R.id.tv_rent_house_count);
        tvSellHouseCount = findViewById(R.id.tv_sell_house_count);

    }


    /**
     * Builds one MainHeadInfo per GridHeaderBean, carrying its name, the sell-or-rent string
     * derived from its link, and the property type taken from getHousePropTypes()[1]. When there
     * is no data, a single "无" placeholder is shown, and taps on it do nothing.
     */
    private MainHeaderAdapter getHeaderAdapter() {
        List<ItemName> listObjs = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            listObjs.add(new MainHeadInfo("无"));
        } else {
            for (int i = 0; i < list.size(); i++) {
                MainHeadInfo beanVo = new MainHeadInfo(list.get(i).getName());
                String s = RalrolixUtil.stringSaleOrRent(list.get(i).getLink());
                int[] ints = RalrolixUtil.getHousePropTypes(list.get(i));
                beanVo.setSellOrRent(s);
                beanVo.setPropType(String.valueOf(ints[1]));
                // The first item starts selected, matching the data onActivityCreated loads for
                // list.get(0).
                if (i == 0) {
                    beanVo.setSelected(true);
                }
                listObjs.add(beanVo);
            }
        }

        headerAdapter = new MainHeaderAdapter(listObjs);
        mRecycler.setAdapter(headerAdapter);
        mRecycler.setFocusable(false);

        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears the selection on every other item, so at most one item is selected and
                // the findAny lookups elsewhere return the tapped item.
                List<ItemName> data1 = adapter.getData();

                /*设置点击的item时，其他item置为非选中*/
                if (data1 != null && !data1.isEmpty()) {
                    for (int i = 0; i < data1.size(); i++) {
                        if (i != position) {
                            data1.get(i).setSelected(false);
                        }
                    }
                }
                MainHeadInfo o = (MainHeadInfo) adapter.getData().get(position);
                if (o.getName().equals("无")) {
                    return;
                }

                // The tapped item is always selected, so tapping the selected item again keeps it
                // selected for the list-opening handlers.
                o.setSelected(true);

                if (!lastHeaderItemName.equals(o.getName())) {
                    lastHeaderItemName = o.getName();
                }

                // A sellOrRent of "1" means the new/sell mode (true, map mode 1); any other value
                // means mode 2. For example, sellOrRent "2" with propType "3" leads to
                // getMapDistrict(2, 3).
                mModel.getSearchType(o.getSellOrRent().equals(String.valueOf(1)));
                mModel.getDistrict(o.getSellOrRent().equals(String.valueOf(1)));
                //获取地图数据
                mModel.getMapDistrict(o.getSellOrRent().equals(String.valueOf(1)) ? 1 : 2, Integer.parseInt(o.getPropType()));

                // Rent listings show only the rent legend button; every other kind shows the new
                // and second-hand buttons. onMapNearBy reads this visibility to decide which
                // counts to update.
                if (o.getSellOrRent().equals(String.valueOf(2))) {
                    mImgBtnRent.setVisibility(View.VISIBLE);
                    mImgBtnNew.setVisibility(View.GONE);
                    mImgBtnSecond.setVisibility(View.GONE);
                } else {
                    mImgBtnRent.setVisibility(View.GONE);
                    mImgBtnNew.setVisibility(View.VISIBLE);
                    mImgBtnSecond.setVisibility(View.VISIBLE);
                }

                // Redraws the header so the new selection state becomes visible.
                headerAdapter.notifyDataSetChanged();

                // Property type 4 hides the selector's custom price input.
                mSelectorView.setHideCustomPriceSearchView(Integer.parseInt(o.getPropType()) == 4);


            }
        });
        return headerAdapter;
    }


    /**
     * The last price, area, district and block choices from the selector. The legend buttons pass
     * them on to ShoppingListActivity; until a choice is made they hold 0 or null.
     */
    private int intentPriceValue;
    private int intentAreaValue;
    private int intentDistrict;
    private String intentBlocks;

    /**
     * 根据地图接口返回坐标点与该坐标内的房源集合构造marker
     * 重新初始化布局
     *
     * @param newMap  新盘房源集合
     * @param sellMap 二手盘&租铺房源集合
     */
    private void initMap(List<MapFindBeen> newMap, List<MapFindBeen> sellMap) {

        /*清除地图*/
        mBaiduMap.clear();
        // Clearing the map and both lists makes each call replace the earlier markers instead of
        // adding to them.
        mOverlayList.clear();
        overlayOptionsList.clear();

        /*获取集合长度*/
        int maxCont = Math.max(newMap.size(), sellMap.size());
        /*初始化Marker布局*/
        View contentView = LayoutInflater.from(MapFindShopActivity.this).inflate(R.layout.layout_map_marker_custom, null);
        // One marker view is inflated and reused. Each iteration sets its text before fromView
        // renders it into that marker's icon.
        TextView tvMarker = contentView.findViewById(R.id.tv_map_marker_custom);

        // Marker i combines newMap[i] and sellMap[i]. For example, with 3 new entries and 1 sell
        // entry, 3 markers are drawn, and markers 1 and 2 show "二手 0 套".
        for (int i = 0; i < maxCont; i++) {

            /*Maker标inflate展示布局内容拼装，注意--sellMap元素数量可能与newMap不一致*/
            StringBuilder sbMarkerContent = new StringBuilder();
            /*其他自定义东西的处理--begin*/
            Bundle bundle = new Bundle();
            // "find" marks these markers for the marker-click listener. The bundle also keeps the
            // summaries and full text used to redraw the marker after a tap.
            bundle.putBoolean("find", true);
            bundle.putInt("index", i);
            // The method returns here only when both lists are empty. A single empty list is
            // handled below by the padding for the shorter list.
            if (newMap.isEmpty() && sellMap.isEmpty()) {
                return;
            }

            // Branch taken when newMap is at least as long as sellMap, so newMap.get(i) is always
            // in range here.
            if (maxCont == newMap.size()) {

                /*处理Marker点击时，顶部文本框房源个数同地图Marker覆盖物变化*/
                bundle.putString("summary1", newMap.get(i).getSummary());
                /*设置第一row坐标点内容*/
                sbMarkerContent.append(newMap.get(i).getAreaName())
                        .append("\n新盘").append(" ")
                        .append(TextUtils.isEmpty(newMap.get(i).getSummary()) ? "0" : newMap.get(i).getSummary());
                /*处理当sellMap长度与newMap长度不一致时,背景坐标点的添加*/
                if (i > sellMap.size() - 1) {
                    /*i超过sellMap size时的处理*/
                    bundle.putString("summary2", "0");
                    // Pads a missing sell entry with zero so the marker still shows both rows.
                    sbMarkerContent.append(" 个").append("\n二手").append(" 0 ").append("套");
                } else {
                    bundle.putString("summary2", sellMap.get(i).getSummary());
                    sbMarkerContent.append(" 个").append("\n二手").append(TextUtils.isEmpty(sellMap.get(i).getSummary()) ? " 0 " : sellMap.get(i).getSummary()).append("套");
                }

            } else {
                /*增加对newMap长度不如sellMap长度能考虑而造成的坐标点不完全显示问题，因为主要考虑到的是主要解决newMap与sellMap长度不一致*/
                if (i > newMap.size() - 1) {
                    // newMap is shorter here, so the area name comes from sellMap and the
                    // new-listing count is zero.
                    bundle.putString("summary1", "0");
                    sbMarkerContent.append(sellMap.get(i).getAreaName())
                            .append("\n新盘").append(" 0套");
                } else {
                    bundle.putString("summary1", newMap.get(i).getSummary());
                    sbMarkerContent.append(newMap.get(i).getAreaName())
                            .append("\n新盘").append(" ")
                            .append(TextUtils.isEmpty(newMap.get(i).getSummary()) ? "0" : newMap.get(i).getSummary());
                }
                bundle.putString("summary2", sellMap.get(i).getSummary());
                sbMarkerContent.append(" 个").append("\n二手").append(TextUtils.isEmpty(sellMap.get(i).getSummary()) ? " 0 " : sellMap.get(i).getSummary()).append("套");
            }

            // The full text is stored so initMarkerLayout2Bitmap can rebuild the marker in red or
            // blue.
            bundle.putString("all", sbMarkerContent.toString());
            tvMarker.setText(sbMarkerContent.toString());
            // Opens the listing page for the header category that is currently selected. If no
            // bean matches, it falls back to the first bean; if there are no beans at all, the
            // screen closes with a toast.
            tvMarker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*寻铺地图找到的房源类型*/
                    Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                    Optional<GridHeaderBean> first = list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny();

                    if (!first.isPresent()) {
                        if (list != null && !list.isEmpty()) {
                            ShoppingListActivity.startTo(MapFindShopActivity.this, list.get(0));
                        } else {
                            finish();
                            RalrolixToast.showShort("调用数据错误，请刷新");
                        }
                    } else {
                        ShoppingListActivity.startTo(MapFindShopActivity.this, first.get());
                    }
                }
            });
            /*Marker标inflate展示布局内容拼装end*/


            /*sellMap较短时取newMap的坐标*/
            MapFindBeen mapFindBeen = i < sellMap.size() ? sellMap.get(i) : newMap.get(i);

            // fromView renders the view with the text set just above.
            BitmapDescriptor markerBitmap = BitmapDescriptorFactory.fromView(contentView);
            MarkerOptions markerOptions = null;
            if (!TextUtils.isEmpty(mapFindBeen.getCoordinate())) {
                // Coordinates are "longitude,latitude": "120.15,30.28" becomes LatLng(30.28,
                // 120.15). An entry with an empty coordinate or only one part gets no marker, but
                // the loop continues.
                String[] latLngs = mapFindBeen.getCoordinate().split(",");
                if (latLngs.length > 1) {
                    LatLng latLng = new LatLng(Float.parseFloat(latLngs[1]), Float.parseFloat(latLngs[0]));
                    markerOptions = new MarkerOptions().position(latLng).zIndex(2).
                            perspective(true).
                            icon(markerBitmap).
                            extraInfo(bundle).
                            draggable(true).
                            flat(true).
                            alpha(0.85f);
                }
            }

            if (markerOptions != null) {
                overlayOptionsList.add(markerOptions);
            }
        }

        // All markers are added in one call, and the returned overlays are kept for the bounds fit
        // below.
        mOverlayList.addAll(mBaiduMap.addOverlays(overlayOptionsList));

        // Only markers flagged "find" are handled; other taps return false. Tapping the current
        // marker again does nothing. A new tap turns that marker red and redraws the previous one
        // blue from its saved bundle. The legend then shows that marker's counts, with summary2
        // used for both the sell and rent counts.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getExtraInfo().getBoolean("find", false)) {

                    if (lastClickMarker == marker) {
                        return true;
                    }

                    /*点击目标为Marker当前marker变红，上次点击的变蓝！！*/
                    marker.setIcon(BitmapDescriptorFactory.fromView(initMarkerLayout2Bitmap(marker.getExtraInfo(), true)));
                    if (lastClickMarker != null) {
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(initMarkerLayout2Bitmap(lastClickMarkerBundle, false));
                        lastClickMarker.setIcon(icon);
                    }
                    if (lastClickMarkerBundle != marker.getExtraInfo()) {
                        lastClickMarkerBundle = marker.getExtraInfo();
                    }
                    if (lastClickMarker != marker) {
                        lastClickMarker = marker;
                    }

                    /*设置图例数字*/
                    tvNewHouseCount.setText("(" + marker.getExtraInfo().getString("summary1", "0") + ") 个");
                    tvSellHouseCount.setText("(" + marker.getExtraInfo().getString("summary2", "0") + ") 个");
                    tvRentHouseCount.setText("(" + marker.getExtraInfo().getString("summary2", "0") + ") 个");
                    return true;
                }
                return false;
            }
        });

        // Fits every marker into the map window minus 400 px in each dimension. For example, a
        // 1080x1920 window gives a 680x1520 box, which leaves a margin around the markers.
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : mOverlayList) {
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            MapStatus mapStatus = this.mBaiduMap.getMapStatus();
            if (mapStatus != null) {
                int wid = mapStatus.winRound.right - this.mBaiduMap.getMapStatus().winRound.left - 400;
                int hei = mapStatus.winRound.bottom - this.mBaiduMap.getMapStatus().winRound.top - 400;
                this.mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), wid, hei));
            }
        }
    }

    /**
     * Inflates a fresh view on each call, so redrawing one marker never touches another marker's
     * view. Clicked markers get the red image and others the blue one; the text comes from the
     * bundle's "all" entry.
     */
    private View initMarkerLayout2Bitmap(Bundle extroInfo, boolean isClick) {
        View contentView = LayoutInflater.from(MapFindShopActivity.this).inflate(R.layout.layout_map_marker_custom, null);
        TextView tvMarker = contentView.findViewById(R.id.tv_map_marker_custom);
        ImageView markerImag = contentView.findViewById(R.id.aaa);
        /*设置内容*/
        markerImag.setImageResource(isClick ? R.drawable.marker_red : R.drawable.marker_blue);
        tvMarker.setText(extroInfo.getString("all", ""));
        return contentView;
    }


    /**
     * The new-listing button opens the list in mode 1, and the second-hand and rent buttons open
     * it in mode 2, each passing the remembered selector values. The location button centres the
     * map on the selected city, offers to switch to the located city when the two names differ,
     * and then requests a location fix. That fix arrives later in getLocationData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_new: {
                /*寻铺地图找到的房源类型*/
                Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                if (headerRes.isPresent()) {
                    list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny().ifPresent((e) -> {
                        ShoppingListActivity.startTo(MapFindShopActivity.this, e, intentPriceValue, intentAreaValue, intentDistrict, intentBlocks, 1);
                    });
                }
            }
            break;
            case R.id.imgBtn_second:
            case R.id.imgBtn_rent: {
                /*寻铺地图找到的房源类型*/
                Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                if (headerRes.isPresent()) {
                    list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny().ifPresent((e) -> {
                        ShoppingListActivity.startTo(MapFindShopActivity.this, e, intentPriceValue, intentAreaValue, intentDistrict, intentBlocks, 2);
                    });
                }
            }
            break;
            case R.id.imgBtn_loc: {
                String locCity = LocationBox.getInstance().getGlobalLocCity();
                String selectCity = LocationBox.getInstance().getSelectCity();

                if (!selectCity.contains(locCity) && !locCity.contains(selectCity)) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(MapFindShopActivity.this)
                            .setTitle("当前选择城市是：" + selectCity)
                            .setPostButtonText("切换到" + locCity)
                            .setNegativeButtonText("取消")
                            .setOnClickListener(new MessageDialog.onClickListener() {
                                @Override
                                public void onSure() {
                                    /*地图起始位置锚定为用户位置*/
                                    mCoder.geocode(new GeoCodeOption().city(locCity).address(locCity + "市政府"));
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    MessageDialog messageDialog = builder.build();
                    messageDialog.show();
                }
                // Geocodes the selected city by its name alone, while the other calls use the
                // "市政府" address. The map moves here whether or not the dialog is confirmed.
                mCoder.geocode(new GeoCodeOption().city(selectCity).address(selectCity));

                requestSelfLocation();
            }
            break;

        }
    }

    /**
     * Runs on the main thread for every EventBus message, but only LOCATION messages are handled.
     * It asks the model for nearby counts, using the same "longitude,latitude" order as the marker
     * coordinates. It also adds a 1000 m circle, sets the location data and zooms to 16 around the
     * user. The circle stays on the map until the map is next cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationData(Api.SimpleMessage message) {
        switch (message.getType()) {
            case Api.RalrolixEvent.LOCATION: {
                BDLocation bdLocation = message.getLocation();
                if (bdLocation != null) {
                    if (mMapView != null) {

                        /*通过本地的定位去请求附近的房源*/
                        String coordinates = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
                        mModel.nearby(coordinates);

                        //定位范围Circle
                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        // An alpha of 120 out of 255 makes the circle semi-transparent, so the map
                        // shows through it.
                        OverlayOptions overlayOptions = new CircleOptions().center(latLng).radius(1000).fillColor(Color.argb(120, 27, 117, 211));
                        mBaiduMap.addOverlay(overlayOptions);
                        //设置定位数据
                        MyLocationData locData = new MyLocationData.Builder()
                                .latitude(bdLocation.getLatitude())
                                .accuracy(bdLocation.getRadius())
                                .direction(bdLocation.getDirection())
                                .longitude(bdLocation.getLongitude()).build();
                        mBaiduMap.setMyLocationData(locData);
                        /*设置地图中心与自身定位一致*/
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())).zoom(16);
                        builder.rotate(0);//设置地图旋转角度
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                }
            }
            break;
        }
    }

    /****************************定位****************************/

    public void requestSelfLocation() {
        // The fix is not returned here; it arrives as a LOCATION event in getLocationData.
        LocationBox.getInstance().StartWithPermissionCheck();
    }

    /**
     * Undoes the binding and the EventBus registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        locationDelegate.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onError(ApiException exception) {
        RalrolixToast.showShort(exception.getMessage());
    }

    /**
     * In each list, the first entry is renamed "不限" (no limit) when its value is 0. A list that
     * ListUtil.isNotNull rejects is passed on empty, and all three lists then reset the selector's
     * data.
     */
    @Override
    public void onType(List<SellTypeInfo> sells, List<AreaType> areaTypes, List<OrderType> orderTypes) {
        List<PopItemName> sellList = new ArrayList<>();
        List<PopItemName> areaList = new ArrayList<>();
        List<PopItemName> orderList = new ArrayList<>();


        if (ListUtil.isNotNull(sells)) {
            if (sells.get(0).getValue() == 0) {
                sells.get(0).setName("不限");
            }
            sellList.addAll(sells);
        }
        if (ListUtil.isNotNull(areaTypes)) {
            if (areaTypes.get(0).getValue() == 0) {
                areaTypes.get(0).setName("不限");
            }
            areaList.addAll(areaTypes);
        }
        if (ListUtil.isNotNull(orderTypes)) {
            if (orderTypes.get(0).getValue() == 0) {
                orderTypes.get(0).setName("不限");
            }
            orderList.addAll(orderTypes);
        }
        initSearchTypeData(sellList, areaList, orderList);
    }

    /**
     * 重置区域选择类型列表
     *
     * @param list 区域选择列表
     */
    @Override
    public void onDist(List<PopItemName> list) {
        // The selector becomes clickable even when the district list is rejected, so the region
        // list keeps its earlier contents.
        if (ListUtil.isNotNull(list)) {
            mSelectorView.setRegionList(list);
        }
        mSelectorView.setClickable(true);
    }

    /**
     * 重置地图新盘房源数据,二手房源数据
     *
     * @param list     新盘房源数据
     * @param rentList 二手房源数据
     */
    @Override
    public void onMapSource(List<MapFindBeen> list, List<MapFindBeen> rentList) {

        // Draws the markers, then totals the summaries for the legend. For example, new-listing
        // summaries "3" and "5" give "(8) 个". The sell total fills both the rent and second-hand
        // labels. A non-numeric summary throws and is caught, leaving the labels that were not yet
        // set unchanged.
        initMap(list, rentList);

        List<String> summaryList = list.stream().map((e) -> e.getSummary()).collect(Collectors.toList());
        List<String> sellSummaryList = rentList.stream().map((e) -> e.getSummary()).collect(Collectors.toList());

        try {
            int resultNew = 0;
            for (int i = 0; i < summaryList.size(); i++) {
                resultNew += Integer.parseInt(summaryList.get(i));
            }
            tvNewHouseCount.setText("(" + resultNew + ") 个");

            int resultSell = 0;
            for (int i = 0; i < sellSummaryList.size(); i++) {
                resultSell += Integer.parseInt(sellSummaryList.get(i));
            }
            tvRentHouseCount.setText("(" + resultSell + ") 个");
            tvSellHouseCount.setText("(" + resultSell + ") 个");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapNearBy(List<MapFindBeen> list, List<MapFindBeen> rentList) {
        // Updates only the counts whose legend button is visible, with a toast for each updated
        // count. A null list skips its part.
        if (list != null && mImgBtnNew.getVisibility() == View.VISIBLE) {
            List<String> summaryList = list.stream().map((e) -> e.getSummary()).collect(Collectors.toList());
            try {
                int resultNew = 0;
                for (int i = 0; i < summaryList.size(); i++) {
                    resultNew += Integer.parseInt(summaryList.get(i));
                }
                tvNewHouseCount.setText("(" + resultNew + ") 个");
                RalrolixToast.showShort("搜索到附近" + resultNew + "个房源");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (rentList != null) {
            if (mImgBtnSecond.getVisibility() == View.VISIBLE) {
                List<String> sellSummaryList = rentList.stream().map((e) -> e.getSummary()).collect(Collectors.toList());
                try {
                    int resultSell = 0;
                    for (int i = 0; i < sellSummaryList.size(); i++) {
                        resultSell += Integer.parseInt(sellSummaryList.get(i));
                    }
                    tvSellHouseCount.setText("(" + resultSell + ") 个");
                    RalrolixToast.showShort("搜索到附近" + resultSell + "个房源");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (mImgBtnRent.getVisibility() == View.VISIBLE) {
                List<String> sellSummaryList = rentList.stream().map((e) -> e.getSummary()).collect(Collectors.toList());
                try {
                    int resultSell = 0;
                    for (int i = 0; i < sellSummaryList.size(); i++) {
                        resultSell += Integer.parseInt(sellSummaryList.get(i));
                    }
                    tvRentHouseCount.setText("(" + resultSell + ") 个");
                    RalrolixToast.showShort("搜索到附近" + resultSell + "个房源");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 处理selectorView数据的初始化
     */
    private void initSearchTypeData(List<PopItemName> list1, List<PopItemName> list2, List<PopItemName> list3) {
        // Every filter callback opens ShoppingListActivity for the selected header category and
        // leaves this screen's markers unchanged.
        mSelectorView.setData(null, list1, list2, list3, new SelectorView.SelectorCallBack() {
            @Override
            public void onRegionSelect(PopItemName item, PopItemName item2, List<PopItemName> item3) {

                // No district, or a district named "不限", gives district 0 and empty blocks.
                // Otherwise the district value is used. Its block values are joined with commas
                // unless the only block is "不限"; for example, blocks 11 and 12 give "11,12".
                int district = 0;
                String blocks = "";
                if (item2 != null && !item2.getName().contains("不限")) {
                    if (item3.size() == 1 && item3.get(0).getName().contains("不限")) {
                        district = item2.getValue();
                    } else {
                        district = item2.getValue();
                        if (!item2.getName().contains("不限")) {
                            blocks = item3.stream().flatMap((e) -> Stream.of(e.getValue() + "")).collect(Collectors.joining(",", "", ""));
                        }
                    }
                }
                final int districtValue = district;
                final String blocksValue = blocks;
                Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                if (headerRes.isPresent()) {
                    final Optional<GridHeaderBean> first = list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny();
                    // Remembered for the legend buttons, which send them along with their mode.
                    intentDistrict = district;
                    intentBlocks = blocks;
                    // Price and area are sent as -1 and the mode as 0 for a region choice.
                    first.ifPresent((e) -> ShoppingListActivity.startTo(MapFindShopActivity.this, e, -1, -1, districtValue, blocksValue, 0));
                }
            }

            @Override
            public void onPriceSelect(PopItemName item, int minPrice, int maxPrice) {
                // A null item does nothing. Otherwise the price is remembered and the list opens
                // with area -1, district 0 and no blocks.
                if (item == null) {
                    return;
                } else {
                    /*寻铺地图找到的房源类型*/
                    Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                    if (headerRes.isPresent()) {
                        intentPriceValue = item.getValue();
                        list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny()
                                .ifPresent((e) -> ShoppingListActivity.startTo(MapFindShopActivity.this, e, item.getValue(), -1, 0, "", 0));
                    }
                }
            }

            @Override
            public void onAreaSelect(PopItemName item) {
                // Same as the price case, but for area: price is sent as -1.
                if (item == null) {
                    return;
                } else {
                    Optional<ItemName> headerRes = (headerAdapter.getData()).stream().filter(ItemName::isSelected).findAny();
                    if (headerRes.isPresent()) {
                        intentAreaValue = item.getValue();
                        list.stream().filter(e -> e.getName().equals(headerRes.get().getName())).findAny()
                                .ifPresent((e) -> ShoppingListActivity.startTo(MapFindShopActivity.this, e, -1, item.getValue(), 0, "", 0));
                    }
                }
            }

            // Empty; the sort list is hidden in initView.
            @Override
            public void onSortSelect(PopItemName item) {

            }


        });
    }

    @Override
    public int injectView() {
        // The layout inflated for this screen.
        return R.layout.activity_map;
    }


    /**
     * The marker currently drawn red and the bundle of that marker, kept so the next tap can
     * redraw it blue.
     */
    private Marker lastClickMarker;
    private Bundle lastClickMarkerBundle;

}
