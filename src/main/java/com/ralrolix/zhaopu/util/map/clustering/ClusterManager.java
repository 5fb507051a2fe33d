package com.ralrolix.zhaopu.util.map.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shows items on the Baidu map as markers: items closer on screen than CLUSTER_PX pixels are
 * grouped into one marker showing their count (a tap zooms into the group); a lone item keeps its
 * own icon and a tap on it goes to the OnClusterItemClickListener. Zoom decides the layer
 * (0 district, 1 block, 2 estate); when the map stops moving, the layer's data is asked for through
 * the OnClusterListDataRequestListener.
 */
public class ClusterManager<T extends RalrolixClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterListDataRequestListener {
        void onDataCallBack(MapStatus mapStatus, int layer);
    }

    private static final int CLUSTER_PX = 60;

    private final Context context;
    private final BaiduMap baiduMap;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, List<T>> markers = new HashMap<>();
    private OnClusterItemClickListener<T> itemClickListener;
    private OnClusterListDataRequestListener dataRequestListener;
    private int layerOn = 0;
    private boolean stackInMapDataLoad;

    public ClusterManager(Context context, BaiduMap baiduMap) {
        this.context = context;
        this.baiduMap = baiduMap;
    }

    public void addItems(Collection<T> newItems) {
        if (newItems != null) items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
        removeMarkers();
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isItemsEmpty() {
        return items.isEmpty();
    }

    public int getLayerOn() {
        return layerOn;
    }

    /** The next map move comes from loaded data, so it asks for no data itself. */
    public void setStackInMapDataLoad(boolean stackInMapDataLoad) {
        this.stackInMapDataLoad = stackInMapDataLoad;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnDataRequestListener(OnClusterListDataRequestListener listener) {
        dataRequestListener = listener;
    }

    /** Adds the items that are not shown yet (same id and type at the same place) and redraws. */
    public void filterNewItems(List<T> newItems) {
        if (newItems == null) return;
        for (T item : newItems) {
            boolean known = false;
            for (T old : items) {
                if (same(old, item)) {
                    known = true;
                    break;
                }
            }
            if (!known) items.add(item);
        }
        cluster();
    }

    private boolean same(T a, T b) {
        if (a.getExtras() == null || b.getExtras() == null) return a.getPosition().equals(b.getPosition());
        return Objects.equals(a.getExtras().getString("id"), b.getExtras().getString("id"))
                && a.getExtras().getInt("type") == b.getExtras().getInt("type");
    }

    /** Fits the map to all items. */
    public void zoomToSpan() {
        if (items.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (T item : items) builder.include(item.getPosition());
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /** Groups the items for the map's present zoom and redraws their markers. */
    public void cluster() {
        removeMarkers();
        MapStatus status = baiduMap.getMapStatus();
        float zoom = status == null ? 12f : status.zoom;
        // about 2^(18 - zoom) metres per pixel
        double maxDistance = CLUSTER_PX * Math.pow(2, 18 - zoom);
        List<List<T>> groups = new ArrayList<>();
        for (T item : items) {
            List<T> home = null;
            for (List<T> group : groups) {
                if (DistanceUtil.getDistance(group.get(0).getPosition(), item.getPosition()) < maxDistance) {
                    home = group;
                    break;
                }
            }
            if (home == null) {
                home = new ArrayList<>();
                groups.add(home);
            }
            home.add(item);
        }
        for (List<T> group : groups) {
            MarkerOptions options = new MarkerOptions().position(group.get(0).getPosition());
            if (group.size() == 1) {
                options.icon(group.get(0).getBitmapDescriptor()).extraInfo(group.get(0).getExtras());
            } else {
                options.icon(BitmapDescriptorFactory.fromBitmap(countBitmap(group.size())));
            }
            markers.put((Marker) baiduMap.addOverlay(options), group);
        }
    }

    private Bitmap countBitmap(int count) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#3A7BF6"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    private void removeMarkers() {
        for (Marker marker : markers.keySet()) marker.remove();
        markers.clear();
    }

    private static int layerOf(float zoom) {
        if (zoom < 14.0f) return 0;
        if (zoom < 16.5f) return 1;
        return 2;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<T> group = markers.get(marker);
        if (group == null) return false;
        if (group.size() == 1) {
            return itemClickListener != null && itemClickListener.onClusterItemClick(group.get(0));
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (T item : group) builder.include(item.getPosition());
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        return true;
    }

    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
    }

    public void onMapStatusChange(MapStatus mapStatus) {
    }

    /**
     * A new layer drops the old layer's items; then, unless the move came from loaded data, the
     * listener is asked for the layer's data; the items are grouped again for the new zoom.
     */
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        int layer = layerOf(mapStatus.zoom);
        if (stackInMapDataLoad) {
            stackInMapDataLoad = false;
            layerOn = layer;
        } else {
            if (layer != layerOn) {
                layerOn = layer;
                clearItems();
            }
            if (dataRequestListener != null) dataRequestListener.onDataCallBack(mapStatus, layerOn);
        }
        cluster();
    }
}
