/*
 * Shows a map centred on one place and lists nearby points of interest in one of five categories
 * chosen from a radio row. The start intent carries a name, an address, an optional coordinate
 * string and an optional category label; initView reads them and either parses the coordinate
 * directly or falls back to geocoding the address. Once latLng is set, checking a category runs a
 * nearby POI search whose callback redraws the map overlay, fills the result list and re-adds the
 * location marker. The field latLng links these steps: the category listener skips searching while
 * it is null, and the POI callback measures each result's distance from it.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiFilter;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.dialog.MapPeripheryDialog;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.map.PoiOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Setup starts in onActivityCreated, and onDestroy releases the POI search created during setup.
 */
public class MapPeripheryActivity extends MapBaseActivity {

    /**
     * Result list, sized and shown by nearbyResult.
     */
    private RecyclerView rvSearchResult;
    // 规定的单选组可选关键字
    private String[] strArrays = {"地铁", "公交", "美食", "学校", "酒店"};
    /**
     * Toast text shown when a POI search returns an error.
     */
    private String emptyNoticeMessage = "该位置暂无合适数据推荐";
    private RadioGroup mRgMapPeripheryOptions;
    private RelativeLayout searchResult;
    private ProgressBar progressBar;
    /**
     * Passed to the dialog at construction; nearbyResult builds its adapter from its own parameter
     * instead.
     */
    private List<PoiInfo> list = new ArrayList<>();
    /**
     * Mutable: initGeoFunction may prefix the city, and the marker shows and stores the resulting
     * text.
     */
    private String address = "";
    /**
     * Raw coordinate text from the intent; parsed in initView into latLng when it is usable.
     */
    private String coordinate = "";
    /**
     * Category label; it starts as the "select" extra and is overwritten with a strArrays entry on
     * each radio check. Whether it is empty decides which marker style initLocMarker draws.
     */
    private String index;
    /**
     * Centre of every nearby search and reference point for result distances; stays null until
     * parsing or geocoding succeeds.
     */
    private LatLng latLng;
    private String estateName;
    /**
     * City from the shared location holder, used to qualify and scope geocoding requests.
     */
    private String locateCity;
    /**
     * Last search keyword, handed to the PoiOverlay built in the result callback.
     */
    private String mKeyWord;
    private int mRadios;

    private ImageView imageAlpha;
    MapPeripheryDialog popMenu;

    /**
     * Extras are positional: the first vararg is the address, the second the coordinate string,
     * the third a category label matching a strArrays entry. Later values are only sent when all
     * earlier ones are, so a coordinate can't be passed without an address.
     */
    public static void startTo(Context context, String estateName, String... address) {
        Intent intent = new Intent(context, MapPeripheryActivity.class);
        intent.putExtra("name", estateName);
        if (address.length > 0) {
            intent.putExtra("addr", address[0]);
        }
        if (address.length > 1) {
            intent.putExtra("coor", address[1]);
        }
        if (address.length > 2) {
            intent.putExtra("select", address[2]);
        }
        context.startActivity(intent);
    }

    /**
     * Reads the extras, builds the category radio row, wires the listeners, and then chooses how
     * to obtain the centre point. Coordinates are preferred; an address is geocoded otherwise.
     */
    private void initView() {
        address = getIntent().getStringExtra("addr");
        coordinate = getIntent().getStringExtra("coor");
        index = getIntent().getStringExtra("select");
        estateName = getIntent().getStringExtra("name");

        mRgMapPeripheryOptions = (RadioGroup) findViewById(R.id.rg_map_periphery_options);
        progressBar = (ProgressBar) findViewById(R.id.progress_map);
        mMapView = (MapView) findViewById(R.id.map_view);
        searchResult = findViewById(R.id.rl_search_result);
        rvSearchResult = findViewById(R.id.recycler_periphery);
        findViewById(R.id.btn_shop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read before any geocoding call, because initGeoFunction depends on this value.
        locateCity = LocationBox.getInstance().getGlobalLocCity();

        popMenu = new MapPeripheryDialog(MapPeripheryActivity.this, list);
        // Picking an entry in the dialog only closes it.
        popMenu.setPeripheryListener(new MapPeripheryDialog.PeripheryListener() {
            @Override
            public void onSelect(PoiInfo poi) {
                popMenu.dismiss();
            }
        });

        // Builds one button per label. The view id equals the loop index, so ids 0 to 4 match
        // strArrays positions and the cases of the checked-change switch below.
        for (int i = 0; i < 5; i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) getResources().getDimension(R.dimen.wh_111px));
            // The first button has no left margin and the last has a wider right margin; middle
            // buttons get equal gaps on both sides.
            if (i == 0){
                params.setMargins(0,0, (int) getResources().getDimension(R.dimen.wh_12px), 0);
            }else if (i == 4){
                params.setMargins((int) getResources().getDimension(R.dimen.wh_12px), 0, (int) getResources().getDimension(R.dimen.wh_24px), 0);
            }else {
                params.setMargins((int) getResources().getDimension(R.dimen.wh_12px), 0, (int) getResources().getDimension(R.dimen.wh_12px), 0);
            }

            // Equal weights share the row width between the five buttons.
            params.weight = 1;

            // A transparent button drawable hides the radio circle, so only the selector
            // background and text colour show the checked state.
            radioButton.setButtonDrawable(R.color.transparent);
            radioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_press_blue_normal_white_r4));
            int padding = (int) getResources().getDimension(R.dimen.wh_45px);
            radioButton.setPadding(padding, 0, padding, 0);
            radioButton.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_select_blue_normal_white));
            radioButton.setText(strArrays[i]);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getDimension(R.dimen.font_16px));
            radioButton.setId(i);

            // Every click, including a click that also changes the checked button, toggles the
            // result panel with a 200 ms fade. Tapping the already checked category therefore
            // shows or hides the list without searching again.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchResult.getVisibility() == View.VISIBLE) {
                        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                        animation.setDuration(200);
                        searchResult.startAnimation(animation);
                        searchResult.setVisibility(View.GONE);
                    } else {
                        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                        animation.setDuration(200);
                        searchResult.startAnimation(animation);
                        searchResult.setVisibility(View.VISIBLE);
                    }
                }
            });
            mRgMapPeripheryOptions.addView(radioButton, i, params);
        }
        // Maps the checked id to a label and a '$'-joined keyword string; any id other than 0 to 3
        // falls into the fifth category.
        mRgMapPeripheryOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String searchString;
                switch (checkedId) {
                    case 0:
                        index = strArrays[0];
                        searchString = "地铁$轻轨$附近";
                        break;
                    case 1:
                        index = strArrays[1];
                        searchString = "公交站$附近";
                        break;
                    case 2:
                        index = strArrays[2];
                        searchString = "美食$饭店$饭馆$餐厅$附近";
                        break;
                    case 3:
                        index = strArrays[3];
                        searchString = "学校$大学$学院$中学$小学$附近";
                        break;
                    default:
                        index = strArrays[4];
                        searchString = "酒店$宾馆$旅店$附近";
                        break;
                }
                // The label is still recorded, but no search runs until a centre point exists.
                if (latLng == null) {
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                // Searches within 5000 metres of latLng; results arrive in mPoiListener.
                changePoiLocationCenter(searchString, 5000);
            }
        });
        imageAlpha = findViewById(R.id.image_alpha);
        // Tapping this view hides the result panel without animation.
        imageAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResult.setVisibility(View.GONE);
            }
        });

        // Must run before any search or geocode result, because the category listener calls
        // mPoiSearch.
        initPoiFunction();
        // A coordinate string takes priority over the address; with neither present nothing is
        // located and the map keeps its default view.
        if (!TextUtils.isEmpty(coordinate)) {
            List<String> strings = ListUtil.dividerString(coordinate);
            // Fewer than two parts cannot form a point, so the address is geocoded instead.
            if (strings != null && strings.size() >= 2) {
                // Works out which part is latitude from the integer digits of the first part. If
                // it has at most two digits, for example "31", the first part is latitude; three
                // digits, such as "121", mean longitude comes first and the indexes swap.
                List<String> lngs = ListUtil.dividerString(strings.get(0));
                List<String> lngss;
                if (lngs == null) {
                    lngss = new ArrayList<>();
                } else {
                    lngss = Arrays.asList(lngs.get(0).split("\\."));
                }
                int lng = 0;
                int lat = 0;
                if (lngs != null && lngss.size() > 0 && !TextUtils.isEmpty(lngss.get(0)) && lngss.get(0).length() <= 2) {
                    lat = 0;
                    lng = 1;
                } else {
                    lat = 1;
                    lng = 0;
                }
                String[] latIntArr = strings.get(lat).split("\\.");
                String[] longIntArr = strings.get(lng).split("\\.");
                // Any part whose integer portion begins with "0" and has a fraction, such as
                // "0.5", is treated as unusable and the address is geocoded instead.
                if (latIntArr.length > 1 && latIntArr[0].startsWith("0")) {
                    initGeoFunction();
                    return;
                }
                if (longIntArr.length > 1 && longIntArr[0].startsWith("0")) {
                    initGeoFunction();
                    return;
                }

                // Both parts must parse as numbers; otherwise the address is geocoded instead.
                try {
                    latLng = new LatLng(Double.parseDouble(strings.get(lat)),
                            Double.parseDouble(strings.get(lng)));
                } catch (NumberFormatException e) {
                    initGeoFunction();
                    return;
                }
                LogUtils.i("GRO:" + latLng.latitude, "" + latLng.longitude);
                // Centres the map at zoom 18 with no rotation before adding the marker.
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(18.0f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                initLocMarker(latLng.latitude, latLng.longitude);
                // A preset category checks its radio button after a delay, which fires the
                // checked-change listener and so starts the search. Returning here leaves the
                // progress bar to that search's callback.
                if (!TextUtils.isEmpty(index)) {
                    for (int i = 0; i < strArrays.length; i++) {
                        if (index.equals(strArrays[i])) {
                            locationCoordinateResult(i);
                            break;
                        }
                    }
                    return;
                }
                // With no preset category no search follows, so the progress bar is hidden now.
                progressBar.setVisibility(View.GONE);
            } else {
                initGeoFunction();
            }
        } else if (!TextUtils.isEmpty(address)) {
            Log.i("sss","位置及周边左边数据为空【"+coordinate+"】");
            // Coordinate string empty but address present, so the address is geocoded.
            initGeoFunction();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // All setup is done in initView.
        initView();
    }

    /**
     * Rebuilt on each successful search; initLocMarker registers the location marker with it when
     * present.
     */
    PoiOverlay poiOverlay;

    /**
     * Handles nearby-search results; only the plain POI callback does anything.
     */
    OnGetPoiSearchResultListener mPoiListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            LogUtils.i(poiResult.error + ":" + poiResult.status);
            List<PoiInfo> poiList;
            // On success, clears the map, draws the overlay for every returned POI and zooms to
            // fit them. The list shows at most the first five, each with its straight-line
            // distance to latLng cut to whole metres, for example 1234.8 m becomes 1234.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                mBaiduMap.clear();
                poiOverlay = new PoiOverlay(MapPeripheryActivity.this, mBaiduMap, mKeyWord);
                poiOverlay.setData(poiResult);
                poiOverlay.addToMap();
                poiOverlay.zoomToSpan();
                poiList = new ArrayList<>();
                for (int i = 0; i < Math.min(poiResult.getAllPoi().size(), 5); i++) {
                    PoiInfo info = poiResult.getAllPoi().get(i);
                    info.setDistance((int) DistanceUtil.getDistance(info.getLocation(), latLng));
                    poiList.add(info);
                }
                // Re-adding the marker after building the list is needed because clear() removed
                // it along with the old overlay.
                nearbyResult(poiList);
                initLocMarker(latLng.latitude, latLng.longitude);
            } else {
                // On any error, the cleared map gets the location marker back and recentres at
                // zoom 17, and nearbyResult(null) shows the toast and hides the list.
                mBaiduMap.clear();
                poiList = null;
                nearbyResult(poiList);

                initLocMarker(latLng.latitude, latLng.longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(17.0f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    /**
     * Builds the result list for the POIs given. A null list only shows the toast and hides the
     * list and progress bar. Each row's layout depends on the radio button checked when the row is
     * bound, not when the search started.
     */
    public void nearbyResult(final List<PoiInfo> list) {
        if (list == null) {
            ToastUtils.showShort(emptyNoticeMessage);
            rvSearchResult.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.layout_item_map_periphery, list) {
            @Override
            protected void convert(BaseViewHolder helper, PoiInfo item) {

                int checkedRadioButtonId = mRgMapPeripheryOptions.getCheckedRadioButtonId();
                // Id 1 is the second category. Its address text is split on ';' and each piece is
                // shown in a horizontal sub-list, for example "1路;2路" gives two chips.
                switch (checkedRadioButtonId) {
                    case 1:
                        helper.setText(R.id.tv_content, item.name);
                        helper.setVisible(R.id.tv_content_details, false);
                        String[] split = item.getAddress().split(";");
                        helper.setVisible(R.id.recycler_map_bus_list, true);
                        RecyclerView recyclerBus = helper.getView(R.id.recycler_map_bus_list);
                        recyclerBus.setLayoutManager(new LinearLayoutManager(MapPeripheryActivity.this, RecyclerView.HORIZONTAL, false));
                        recyclerBus.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_bus, Arrays.asList(split)) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {

                                helper.setText(R.id.tv_bus, item);
                            }
                        });
                        helper.setText(R.id.tv_content_details_with_location, item.distance + "米");
                        break;
                    // Id 3 is the fourth category. The type label comes from the POI detail tag,
                    // and later checks overwrite earlier ones, so a tag containing both "中学" and
                    // "大学" shows "大学". An absent or unmatched tag leaves the label empty.
                    case 3:
                        String schoolType = "";
                        if (item.getPoiDetailInfo() != null) {
                            String tag = item.getPoiDetailInfo().getTag();
                            if (!TextUtils.isEmpty(tag)) {
                                if (tag.contains("培训机构")) {
                                    schoolType = "培训机构";
                                }
                                if (tag.contains("中学")) {
                                    schoolType = "中学";
                                }
                                if (tag.contains("小学")) {
                                    schoolType = "小学";
                                }
                                if (tag.contains("大学")) {
                                    schoolType = "大学";
                                }
                            }
                        }
                        helper.setText(R.id.tv_content_school, schoolType);
                        helper.getView(R.id.tv_content_school).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_content, item.name);
                        helper.setText(R.id.tv_content_details, item.address);
                        helper.setText(R.id.tv_content_details_with_location, item.getDistance() + "米");
                        break;
                    default:
                        helper.setText(R.id.tv_content, item.name);
                        helper.setText(R.id.tv_content_details, item.address);
                        helper.setText(R.id.tv_content_details_with_location, item.distance + "米");
                        break;
                }
            }
        };
        // A tap fades the panel out and zooms the map to 20 on that POI's position, read from this
        // method's list argument.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(200);
                searchResult.startAnimation(animation);
                searchResult.setVisibility(View.GONE);
                MapStatus.Builder builder = new MapStatus.Builder();
                LatLng latLng = new LatLng(list.get(position).getLocation().latitude,
                        list.get(position).getLocation().longitude);
                builder.target(latLng).zoom(20.0f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        });
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(adapter);
        // Runs once after the next layout (the listener removes itself). It resizes the list to
        // three rows measured from the first child, plus 40 dp. For example, with 60 px rows and
        // 40 dp at 120 px, the height is 300 px.
        final ViewTreeObserver viewTreeObserver = rvSearchResult.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                rvSearchResult.getChildAt(0).measure(0, 0);
                int firstItemViewHeight = rvSearchResult.getChildAt(0).getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = rvSearchResult.getLayoutParams();
                layoutParams.height = firstItemViewHeight * 3 + ConvertUtils.dp2px(40);
                rvSearchResult.setLayoutParams(layoutParams);
                rvSearchResult.setVisibility(View.VISIBLE);
            }
        });
        //设置查找结果的高度
        ViewGroup.LayoutParams layoutParams = rvSearchResult.getLayoutParams();
        // Half the screen height until the layout listener above replaces it.
        layoutParams.height = ScreenUtils.getScreenHeight() / 2;
        rvSearchResult.setLayoutParams(layoutParams);
        searchResult.setVisibility(View.VISIBLE);
        rvSearchResult.setVisibility(View.VISIBLE);

        // Fades in from half opacity instead of from zero.
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1f);
        animation.setDuration(200);
        searchResult.startAnimation(animation);
        mRgMapPeripheryOptions.getCheckedRadioButtonId();
        progressBar.setVisibility(View.GONE);

    }

    /**
     * The 200 ms delay posted on the radio group gives the buttons added in initView time to be
     * ready before one is checked. Checking fires onCheckedChanged, which runs the search. The
     * argument is a strArrays index, and child order equals that index.
     */
    public void locationCoordinateResult(final int selected) {
        mRgMapPeripheryOptions.postDelayed(new Runnable() {
            @Override
            public void run() {
                RadioButton radioButton = (RadioButton) mRgMapPeripheryOptions.getChildAt(selected);
                radioButton.setChecked(true);
            }
        }, 200);
    }

    /**
     * Handles forward geocoding of the address. A missing result or location ends with a toast; on
     * success the result becomes latLng, the map zooms to 20, and any preset category is selected.
     */
    OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            // A result without a location hides the progress bar and shows the not-found message.
            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                progressBar.setVisibility(View.GONE);
                RalrolixToast.showShort("未检索到该地理位置信息");
                return;
            }
            // A result that has a location but an error code shows the toast and leaves the
            // progress bar as it is.
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                progressBar.setVisibility(View.GONE);
                double lat = geoCodeResult.getLocation().latitude;
                double lng = geoCodeResult.getLocation().longitude;
                // From here on, category checks can search around this point.
                latLng = new LatLng(lat, lng);
                LogUtils.i("GRO:" + latLng.latitude, "" + latLng.longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(20.0f);
                builder.rotate(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                initLocMarker(lat, lng);

                if (!TextUtils.isEmpty(index)) {
                    for (int i = 0; i < strArrays.length; i++) {
                        if (index.equals(strArrays[i])) {
                            locationCoordinateResult(i);
                            break;
                        }

                    }
                }
            } else {
                RalrolixToast.showShort("未检索到该地理位置信息");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search object created in initPoiFunction.
        mPoiSearch.destroy();
    }

    /**
     * Creates a geocoder bound to geoCoderResultListener. When locateCity is empty no request is
     * sent, so no result callback follows.
     */
    private void initGeoFunction() {
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        if (!TextUtils.isEmpty(locateCity)) {
            // Prefixes the city only when the address doesn't already contain it, so repeated
            // calls don't add it twice.
            if (!address.contains(locateCity)) {
                address = locateCity + address;
            }
            mCoder.geocode(new GeoCodeOption().city(locateCity).address(address));
        }
    }

    private void initPoiFunction() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mPoiListener);
    }

    /**
     * Stores the keyword for the overlay and the radius, then starts a nearby search around latLng
     * limited to that radius. Results come back through mPoiListener.
     */
    public void changePoiLocationCenter(String key, int radios) {
        mKeyWord = key;
        mRadios = radios;
        // Asks for the first page of up to 20 results in the LIFE industry type, sorted by
        // distance. The list later shows only five of them.
        PoiNearbySearchOption poiNearbySearchOption =
                new PoiNearbySearchOption().location(latLng).radiusLimit(true).radius(radios).scope(2).keyword(key)
                        .poiFilter(new PoiFilter.Builder().industryType(PoiFilter.IndustryType.LIFE)
                                .sortName(PoiFilter.SortName.LifeSortName.DISTANCE).sortRule(1).build()).pageCapacity(20).pageNum(0);
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }

    /**
     * Layout the activity inflates for its content.
     */
    @Override
    public int injectView() {
        return R.layout.activity_map_periphery;
    }

    /**
     * 显示Marker覆盖物
     */
    protected void initLocMarker(double addlat, double addlng) {
        // Adds the location marker at the given point. A set category draws it as a small icon
        // bitmap; otherwise the icon is a view showing the estate name and address. Only the
        // view-style marker gets a click action.
        locLatLng = new LatLng(addlat, addlng);
        BitmapDescriptor yellowImgDseBg = null;
        if (!TextUtils.isEmpty(index)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_map_location_samll);
            // The drawable is drawn onto a bitmap of its own intrinsic size so it can serve as the
            // marker icon.
            yellowImgDseBg = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888));
            Canvas canvas = new Canvas(yellowImgDseBg.getBitmap());
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_marker_loc, null);
            TextView tvName = view.findViewById(R.id.tv_marker_estate_name);
            tvName.setText(estateName);
            TextView tvAddress = view.findViewById(R.id.tv_marker_estate_address);
            tvAddress.setText(address);
            yellowImgDseBg = BitmapDescriptorFactory.fromView(view);
        }
        // Extra info tags the marker as "loc" and carries the address, which the click handler
        // reads back.
        Bundle bundle = new Bundle();
        bundle.putString("name", "loc");
        bundle.putString("location", address);
        MarkerOptions overlayOptions = new MarkerOptions().position(locLatLng).extraInfo(bundle).icon(yellowImgDseBg).draggable(false).flat(true).alpha(1f);
        Overlay marker = mBaiduMap.addOverlay(overlayOptions);
        // With an overlay present the marker is handed to it; otherwise a click listener on the
        // "loc" tag opens the external map app at the marker's position with the stored address.
        if (TextUtils.isEmpty(index)) {
            if (poiOverlay != null) {
                poiOverlay.addOther(marker);
            } else {
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        if (marker.getExtraInfo() != null) {
                            Bundle extraInfo = marker.getExtraInfo();
                            String name = extraInfo.getString("name", "");
                            String location = extraInfo.getString("location");
                            if (name.equals("loc")) {
                                RalrolixUtil.jump2MapApp(MapPeripheryActivity.this, String.valueOf(marker.getPosition().latitude), String.valueOf(marker.getPosition().longitude), location);
                            }
                        }
                        // Returning true reports the click as consumed for every marker, not only
                        // the "loc" one.
                        return true;
                    }
                });
            }
        }
    }

}
