// Stand-in for the Baidu geocoder (a server): the position of a city / address (null with an error).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    GeoCodeResult(LatLng location) {
        this.location = location;
        error = location == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getLocation() {
        return location;
    }
}
