/*
 * Turns city checks and map search results into map actions. It compares the chosen city with the
 * located one and may offer a switch through a dialog. It also fits a map's view to a set of
 * points and renders each result into a marker bitmap, bundled with its data as a cluster item.
 * The Activity given to the constructor is used both for the dialog and for inflating the marker
 * layout. After drop() clears it, both marker builders return empty lists. A private static flag,
 * shared by every instance, remembers a declined switch so the prompt stays hidden for the rest of
 * the process.
 */
package com.ralrolix.zhaopu.util.map;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.MapFindBeen;
import com.ralrolix.zhaopu.been.SelectCity;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.AddressBox;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.map.clustering.RalrolixClusterItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapBox {

    /**
     * Held until drop() is called; while it is null, setMarkerView and setMarkerViewScroll return
     * an empty list without inflating anything.
     */
    private Activity mActivity;

    /**
     * Static, so one cancel in the dialog suppresses the mismatch prompt for all MapBox instances;
     * nothing in this class sets it back to false.
     */
    private static boolean ignoreCityNotInLoc;

    public MapBox(Activity activity) {
        mActivity = activity;
    }

    /**
     * 检测选择城市与定位城市是否匹配 不匹配时提示切换到定位城市并重新定位
     */
    public void checkIsSelectCityInLocPosition(final OnDataChange listener,
                                               boolean isCache) {

        final String locCity = LocationBox.getInstance().getGlobalLocCity();
        String city = LocationBox.getInstance().getSelectCity();

        // When no city was selected, the located city is adopted and stored, so the match test
        // below compares it with itself and the prompt cannot appear.
        if (TextUtils.isEmpty(city)) {
            city = locCity;
            LocationBox.getInstance().setSelectCity(city);
        }

        // The match is loose in both directions: a selected name containing the located one, or
        // contained by it, counts as the same city, e.g. "北京" and "北京市" match.
        boolean notMatch = !(city.contains(locCity) || locCity.contains(city));

        // With cached data the method only restarts location through the permission check and
        // never prompts, whatever the match result.
        if (isCache) {
            LocationBox.getInstance().StartWithPermissionCheck();
        } else if (!TextUtils.isEmpty(city) && !ignoreCityNotInLoc &&
            notMatch) {
            MessageDialog.Builder builder = new MessageDialog.Builder(mActivity);
            builder.setTitle("当前选择城市是：" + city)
                .setPostButtonText("切换到" + locCity)
                .setNegativeButtonText("取消")
                .setOnClickListener(new MessageDialog.onClickListener() {
                    @Override
                    public void onCancel() {
                        // Declining sets the shared flag, so later calls skip the dialog even
                        // while the cities still differ.
                        ignoreCityNotInLoc = true;
                    }

                    @Override
                    public void onSure() {
                        // The switch is applied only when a listener was given; with a null
                        // listener, confirming changes nothing.
                        if (listener != null) {
                            // Order matters: both city fields are set, cached addresses are
                            // cleared and a sticky SelectCity event is posted before the listener
                            // runs, so subscribers registering later still receive the new city;
                            // location restarts last.
                            LocationBox.getInstance().setGlobalLocCity(locCity);
                            LocationBox.getInstance().setSelectCity(locCity);
                            AddressBox.clear();
                            EventBus.getDefault().postSticky(new SelectCity(locCity));
                            listener.selectChangeCity();

                            LocationBox.getInstance().StartWithPermissionCheck();
                        }
                    }
                });

            MessageDialog dialog = builder.build();
            dialog.show();
        }
    }

    /**
     * Callback for the confirm path of the mismatch dialog, run after the city fields and sticky
     * event are updated and before location restarts.
     */
    public interface OnDataChange {

        //选择的城市不在当前定位 切换城市并定位
        void selectChangeCity();
    }

    /**
     * 调整地图视野以显示所有的点
     */
    public void goSpanRange(BaiduMap baiduMap, List<LatLng> points) {
        // Every point goes into one bounds builder, so the resulting status frames the smallest
        // box that holds them all.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (int i = 0; i < points.size(); i++) {
            boundsBuilder.include(points.get(i));
        }
        //全屏显示所有的marker
        if (baiduMap.getMapStatus() != null) {
            // The new bounds are applied only when the map already reports a current status.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()));
        }
    }

    /**
     * Builds one cluster item per result with a usable coordinate; type 2 shows only the second
     * text view, any other type shows the icon and first text view.
     */
    public List<RalrolixClusterItem> setMarkerView(List<MapFindBeen> markerList, boolean isEstate,
                                                int type) {
        List<RalrolixClusterItem> items = new ArrayList<>();

        if (mActivity == null) {
            return items;
        }
        // One layout is inflated and reused for every result: each pass rewrites its texts and
        // visibility, then snapshots it with fromView, so the descriptor must be taken before the
        // next pass changes the view.
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_map_marker_custom, null);
        TextView textView = view.findViewById(R.id.tv_map_marker_custom);
        TextView textView2 = view.findViewById(R.id.tv_map_marker_custom2);
        ImageView imageView = view.findViewById(R.id.aaa);
        for (int i = 0; i < markerList.size(); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            Bundle bundle = new Bundle();

            if (markerList.isEmpty()) {
                return new ArrayList<>();
            }

            MapFindBeen clusterItem = markerList.get(i);

            // Estate markers show just the area name; other markers append the count, e.g. area
            // "A" with summary "12" gives "A( 12 套)", and an empty summary gives "A( 0 套)".
            if (isEstate) {
                stringBuilder.append(markerList.get(i).getAreaName());
            }
            else {
                stringBuilder.append(markerList.get(i).getAreaName());

                stringBuilder
                    .append(TextUtils.isEmpty(markerList.get(i).getSummary()) ? "( 0 套)" :
                        "( " + markerList.get(i).getSummary() + " 套)");
            }

            // The bundle keeps the raw summary, full label, type, name, raw coordinate text,
            // estate flag and id for whoever reads the cluster item.
            bundle.putString("summary", markerList.get(i).getSummary());
            bundle.putString("all", stringBuilder.toString());
            bundle.putInt("type", type);
            bundle.putString("name", clusterItem.getAreaName());
            bundle.putString("coor", clusterItem.getCoordinate());
            bundle.putBoolean("isEstate", isEstate);
            bundle.putString("id", markerList.get(i).getId());

            textView.setText(stringBuilder.toString());
            textView2.setText(stringBuilder.toString());

            if (type == 2) {
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromView(view);

            // Coordinates are read as "longitude,latitude": "116.40,39.90" yields latitude 39.90
            // and longitude 116.40. Results with an empty coordinate or no comma are left out, and
            // a non-numeric part makes parseFloat throw, ending the call.
            if (!TextUtils.isEmpty(clusterItem.getCoordinate())) {
                String[] s = clusterItem.getCoordinate().split(",");
                if (s.length > 1) {
                    LatLng locationGeo = new LatLng(
                        Float.parseFloat(s[1]),
                        Float.parseFloat(s[0]));
                    RalrolixClusterItem item = new RalrolixClusterItem(locationGeo, bundle,
                        bitmapDescriptor);
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Takes the same steps and returns the same items as setMarkerView for the same list, estate
     * flag and type.
     */
    public List<RalrolixClusterItem> setMarkerViewScroll(List<MapFindBeen> markerList, boolean isEstate,
                                                int type, boolean isScroll) {
        List<RalrolixClusterItem> items = new ArrayList<>();

        if (mActivity == null) {
            return items;
        }
        View view = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_map_marker_custom, null);
        TextView textView = view.findViewById(R.id.tv_map_marker_custom);
        TextView textView2 = view.findViewById(R.id.tv_map_marker_custom2);
        ImageView imageView = view.findViewById(R.id.aaa);
        for (int i = 0; i < markerList.size(); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            Bundle bundle = new Bundle();

            if (markerList.isEmpty()) {
                return new ArrayList<>();
            }

            MapFindBeen clusterItem = markerList.get(i);

            if (isEstate) {
                stringBuilder.append(markerList.get(i).getAreaName());
            }
            else {
                stringBuilder.append(markerList.get(i).getAreaName());

                stringBuilder
                    .append(TextUtils.isEmpty(markerList.get(i).getSummary()) ? "( 0 套)" :
                        "( " + markerList.get(i).getSummary() + " 套)");
            }

            bundle.putString("summary", markerList.get(i).getSummary());
            bundle.putString("all", stringBuilder.toString());
            bundle.putInt("type", type);
            bundle.putString("name", clusterItem.getAreaName());
            bundle.putString("coor", clusterItem.getCoordinate());
            bundle.putBoolean("isEstate", isEstate);
            bundle.putString("id", markerList.get(i).getId());

            textView.setText(stringBuilder.toString());
            textView2.setText(stringBuilder.toString());

            if (type == 2) {
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromView(view);

            if (!TextUtils.isEmpty(clusterItem.getCoordinate())) {
                String[] s = clusterItem.getCoordinate().split(",");
                if (s.length > 1) {
                    LatLng locationGeo = new LatLng(
                        Float.parseFloat(s[1]),
                        Float.parseFloat(s[0]));
                    RalrolixClusterItem item = new RalrolixClusterItem(locationGeo, bundle,
                        bitmapDescriptor);
                    items.add(item);
                }
            }
        }
        return items;
    }
    /**
     * Releases the Activity; after this both marker builders return empty lists.
     */
    public void drop() {
        mActivity = null;
    }
}
