/*
 * Shows POI search results as map markers and reacts to taps on them. setData stores a result, and
 * getOverlayOptions then turns up to MAX_POI_SIZE located POIs into marker options, with an icon
 * chosen from the search keyword. onMarkerClick acts only on markers held in the inherited
 * mOverlayList. It zooms to the tapped POI, or, for a marker named "loc", hands that position to
 * an external map app.
 */
package com.ralrolix.zhaopu.util.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {

    /**
     * Cap on located POIs considered per result; POIs without a location do not count toward it.
     */
    public static final int MAX_POI_SIZE = 20;

    public PoiOverlay(Context context, BaiduMap baiduMap, String keyword) {
        super(baiduMap);
        this.mKeyWord = keyword;
        this.mContext = context;
    }

    private String mKeyWord;
    private Context mContext;

    public void setData(PoiResult result) {
        this.mPoiResult = result;
    }

    /**
     * Null until setData is called; getOverlayOptions returns null while it or its POI list is
     * null.
     */
    private PoiResult mPoiResult = null;

    /** 返回此覆盖物要在地图上显示的Marker列表 */
    @Override
    public final List<OverlayOptions> getOverlayOptions() {

        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return null;
        }
        List<OverlayOptions> markerList = new ArrayList<>();
        int num = 0;

        // Stops at the list's end or after MAX_POI_SIZE located POIs; e.g. 25 POIs with 3 of the
        // first 23 lacking a location stop after index 22, and "index" stores the position in the
        // full POI list.
        for (int i = 0; i < mPoiResult.getAllPoi().size() &&
            num < MAX_POI_SIZE; i++) {

            PoiInfo poi = mPoiResult.getAllPoi().get(i);
            if (poi.location == null) {
                continue;
            }

            num++;

            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putString("name", poi.name);

            Drawable drawable = null;

            // The first matching word picks the icon, so "地铁" wins over "公交". A keyword matching
            // none leaves drawable null, so that POI gets no marker yet still counts toward the
            // cap.
            if (mKeyWord.contains("地铁")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_map_subway);
            } else if (mKeyWord.contains("公交")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_map_bus);
            } else if (mKeyWord.contains("美食")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_map_food);
            } else if (mKeyWord.contains("学校")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_map_school);
            } else if (mKeyWord.contains("酒店")) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_map_hotel);
            }

            bundle.putString("keyword", mKeyWord);

            if (drawable != null) {
                // The icon is rendered at the drawable's intrinsic width and height onto the
                // descriptor's bitmap.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888));

                Canvas canvas = new Canvas(bitmapDescriptor.getBitmap());

                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                MarkerOptions markerOptions = new MarkerOptions()
                    .icon(bitmapDescriptor)
                    .extraInfo(bundle)
                    .position(mPoiResult.getAllPoi().get(i).location);


                markerList.add(markerOptions);
            }
        }
        return markerList;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /** 处理poi点击事件 */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Markers not owned by this overlay are ignored; every path returns false.
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            Bundle bundle = marker.getExtraInfo();
            int index = bundle.getInt("index", 0);
            String name = bundle.getString("name", "");
            String keyWord = bundle.getString("keyword");
            String loc = bundle.getString("location");

            // Any name other than "loc" zooms to level 20 with rotation reset to 0 and shows the
            // name in a toast.
            if (!name.equals("loc")) {
                MapStatus.Builder builder = new MapStatus.Builder();

                builder.target(new LatLng(marker.getPosition().latitude,marker.getPosition().longitude)).zoom(20f);

                builder.rotate(0);

                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                RalrolixToast.showShort(name);
            }else {
                //定位点标记 跳转到外部地图应用
                RalrolixUtil.jump2MapApp((Activity) mContext,String.valueOf(marker.getPosition().latitude),
                    String.valueOf(marker.getPosition().longitude),loc);
            }
        }

        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Polyline taps are not handled by this overlay.
        return false;
    }
}
