/*
 * Base class for Baidu map screens. A subclass supplies a layout through injectView that must
 * contain a view with id map_view. onCreate inflates that layout, turns on the location layer,
 * hides the zoom and scale controls, and only then calls onActivityCreated. Resume and pause are
 * forwarded to the MapView. On destroy, the listeners are cleared and the map view, geocoder and
 * POI search are released. Subclasses may assign mPoiSearch, mCoder, locationDelegate and
 * locLatLng, and the cleanup reads these shared fields.
 */
package com.ralrolix.zhaopu.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;

public abstract class MapBaseActivity extends StatusBarActivity {
    protected MapView mMapView;

    protected BaiduMap mBaiduMap;
    protected PoiSearch mPoiSearch;
    protected GeoCoder mCoder;
    //定位委托
    protected LocFunctionRequestDelegate locationDelegate;
    //定位位置LatLng
    protected LatLng locLatLng;
    private static final String CUSTOM_FILE_NAME_CX = "custom_map_config_CX.sty";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(injectView(), null);
        setContentView(view);
        // If the injected layout lacks a map_view id, this is null and the next line throws.
        mMapView = view.findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        //去除百度地图比例尺
        mMapView.showScaleControl(false);

        initStyle();
        // Called last, so the subclass can rely on mMapView and mBaiduMap being set and
        // configured.
        onActivityCreated(savedInstanceState);
    }

    public LatLng getLocLatLng() {
        return locLatLng;
    }

    private void initStyle() {
    }

    /**
     * Layout resource id, inflated in onCreate before any subclass setup.
     */
    public abstract int injectView();
    public abstract void onActivityCreated(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        // The MapView must see resume and pause to start and stop its rendering together with the
        // activity.
        mMapView.onResume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before the MapView is destroyed, and the fields are nulled, so
        // later lifecycle code sees null rather than a released map.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap.setOnMapClickListener(null);
            if (mBaiduMap.getGLMapView() != null && mBaiduMap.getGLMapView().getController() != null) {
                mBaiduMap.getGLMapView().getController().setMapRenderModeChangeListener(null);
            }

            mBaiduMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        // mCoder and mPoiSearch are created by subclasses, so each is checked for null before
        // destroy.
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }
}
