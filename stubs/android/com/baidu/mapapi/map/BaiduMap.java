package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map controller (the Baidu map SDK is not served). No map is drawn: it
 * holds the markers it is given and shows each one's icon view on the MapView, placed by its
 * offset from the map's centre; a tap on an icon goes to the marker click listener.
 */
public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Screen pixels for one degree of latitude or longitude. */
    private static final float PX_PER_DEGREE = 2000f;

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng center = new LatLng(0, 0);
    private OnMarkerClickListener listener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        // Only MarkerOptions can be added here; the SDK also takes other overlay kinds, which fail
        // this cast.
        Marker marker = new Marker(this, (MarkerOptions) options);
        markers.add(marker);
        draw(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
        view.removeAllViews();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        for (Marker marker : markers) draw(marker);
    }

    /** Puts the marker's current icon on the map, in the place of the one it showed before. */
    void draw(Marker marker) {
        int index = marker.shown == null ? -1 : view.indexOfChild(marker.shown);
        if (index >= 0) view.removeViewAt(index);
        if (!markers.contains(marker)) return;
        View icon = marker.icon.view;
        if (icon.getParent() != null) ((ViewGroup) icon.getParent()).removeView(icon);
        icon.setTranslationX((float) (marker.position.longitude - center.longitude) * PX_PER_DEGREE);
        icon.setTranslationY((float) (center.latitude - marker.position.latitude) * PX_PER_DEGREE);
        icon.setOnClickListener(v -> {
            if (listener != null) listener.onMarkerClick(marker);
        });
        view.addView(icon, index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        marker.shown = icon;
    }
}
