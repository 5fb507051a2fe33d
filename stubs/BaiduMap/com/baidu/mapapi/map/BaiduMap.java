// Stand-in for the Baidu Map SDK map controller (not served; the real one renders with native GL code).
// It keeps the map status, overlays and markers the app sets and calls the app's listeners. Visible
// bounds come from the map view's size in Baidu's tiling (2^(18 - zoom) Mercator metres a pixel).
// animateMapStatus applies after the animation time on the main looper; setMapStatus applies at once.
// A tap on the map view reports the map centre to OnMapClickListener; a tap on a marker's image (or
// performMarkerClick) gives the marker, with its extraInfo, to OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * target, zoom and rotate hold the map state; apply changes them, and getMapStatus and toScreen
 * read them. Each change calls changed, so the view redraws its markers. The my-location layer and
 * the POI setting are only stored and nothing draws them, unlike the SDK.
 */
public class BaiduMap {
    private static final double R = 6378137;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12, rotate;
    private boolean myLocationEnabled, mapPoi = true;
    private MyLocationData myLocationData;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;
    boolean destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        int w = view.getWidth(), h = view.getHeight();
        double res = Math.pow(2, 18 - zoom), cx = mx(target.longitude), cy = my(target.latitude);
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(new LatLng(lat(cy + h / 2.0 * res), lng(cx + w / 2.0 * res)))
                .include(new LatLng(lat(cy - h / 2.0 * res), lng(cx - w / 2.0 * res))).build();
        WinRound winRound = new WinRound();
        winRound.right = w;
        winRound.bottom = h;
        return new MapStatus(rotate, target, zoom, bound, winRound);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (statusListener != null) statusListener.onMapStatusChangeStart(getMapStatus(), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        animateMapStatus(update, 300);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        if (statusListener != null) statusListener.onMapStatusChangeStart(getMapStatus(), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!destroyed) apply(update);
        }, durationMs);
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) return;
        if (update.status != null) {
            if (update.status.target != null) target = update.status.target;
            if (!Float.isNaN(update.status.zoom)) zoom = clamp(update.status.zoom);
            rotate = update.status.rotate;
        } else if (update.bounds != null) {
            target = update.bounds.getCenter();
            int w = update.width > 0 ? update.width : view.getWidth();
            int h = update.height > 0 ? update.height : view.getHeight();
            if (w > 0 && h > 0) {
                double res = Math.max((mx(update.bounds.northeast.longitude) - mx(update.bounds.southwest.longitude)) / w,
                        (my(update.bounds.northeast.latitude) - my(update.bounds.southwest.latitude)) / h);
                zoom = res > 0 ? clamp((float) (18 - Math.log(res) / Math.log(2))) : 21;
            }
        }
        changed();
        if (statusListener != null) {
            MapStatus status = getMapStatus();
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlay.map = null;
        overlays.remove(overlay);
        changed();
    }

    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
        changed();
    }

    public void showMapPoi(boolean show) {
        mapPoi = show;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** No GL surface exists here. */
    public MapSurfaceView getGLMapView() {
        return null;
    }

    /** No texture surface exists here. */
    public MapTextureView getMapTextureView() {
        return null;
    }

    /** What a tap on the marker's image does: the marker goes to OnMarkerClickListener. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void performMapClick() {
        if (mapClickListener != null) mapClickListener.onMapClick(target);
    }

    void changed() {
        view.showMarkers();
    }

    Point toScreen(LatLng point) {
        // Screen positions, like the bounds in getMapStatus, ignore rotate, so markers do not turn
        // with a rotated map as they would in the SDK.
        double res = Math.pow(2, 18 - zoom);
        return new Point((int) (view.getWidth() / 2.0 + (mx(point.longitude) - mx(target.longitude)) / res),
                (int) (view.getHeight() / 2.0 - (my(point.latitude) - my(target.latitude)) / res));
    }

    private static float clamp(float zoom) {
        return Math.max(4, Math.min(21, zoom));
    }

    private static double mx(double lng) {
        return R * Math.toRadians(lng);
    }

    private static double my(double lat) {
        return R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    private static double lng(double x) {
        return Math.toDegrees(x / R);
    }

    private static double lat(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
