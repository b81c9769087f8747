// Stand-in for the Baidu map SDK (a renderer): a change to the map status (new centre and/or zoom).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    static final float MIN_ZOOM = 3, MAX_ZOOM = 21;

    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus status) {
        float newZoom = zoom == null ? status.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new MapStatus(target == null ? status.target : target, newZoom);
    }
}
