package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's marker (the SDK is not served): an icon at a position. */
public class Marker extends Overlay {
    private final BaiduMap map;
    final LatLng position;
    BitmapDescriptor icon;
    View shown;

    Marker(BaiduMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.draw(this);
    }
}
