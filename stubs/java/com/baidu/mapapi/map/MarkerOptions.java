// Stand-in for the Baidu map SDK (a renderer): the description a Marker is made from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @Override
    Overlay create() {
        if (position == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        return new Marker(position, icon);
    }
}
