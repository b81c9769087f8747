// Stand-in for the Baidu map SDK (a renderer): a named point of the base map. The stand-in's base map
// has none, so no tap reports one.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    final String name;
    final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }
}
