// Stand-in for the Baidu Map SDK map view (not served; the real one draws tiles with native GL code).
// A plain FrameLayout with no base map: it shows each marker's icon as an ImageView (tag = the Marker)
// at its projected place; tapping the image clicks the marker, tapping the view clicks the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> map.performMapClick());
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroyed = true;
        removeAllViews();
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::showMarkers);
    }

    void showMarkers() {
        removeAllViews();
        if (map.destroyed) return;
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) continue;
            Marker marker = (Marker) overlay;
            if (marker.position == null || marker.icon == null) continue;
            Bitmap bitmap = marker.icon.getBitmap();
            Point point = map.toScreen(marker.position);
            if (getWidth() > 0 && (point.x < 0 || point.y < 0 || point.x > getWidth() || point.y > getHeight())) continue;
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(bitmap);
            image.setTag(marker);
            image.setOnClickListener(v -> map.performMarkerClick(marker));
            LayoutParams params = new LayoutParams(bitmap.getWidth(), bitmap.getHeight(), Gravity.TOP | Gravity.START);
            params.leftMargin = point.x - bitmap.getWidth() / 2;
            params.topMargin = point.y - bitmap.getHeight();
            addView(image, params);
        }
    }
}
