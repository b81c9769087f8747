/*
 * Map lookups returned as RxJava Observables: converting a LatLng to a Location, and an address
 * within an area to a LatLng.
 */
package com.norvivik.doyao.skeleton.map;

import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;

import rx.Observable;

public interface MapFacade {
    Observable<Location> geoCity(LatLng latLng);
    Observable<LatLng> geocode(String address, String area);
}
