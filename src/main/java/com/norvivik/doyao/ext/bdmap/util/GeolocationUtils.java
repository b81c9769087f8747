/*
 * Converts between Baidu map search results and the app's own Location and LatLng types. The
 * reverse-geocode conversion flattens the address detail into a Location stamped with the current
 * time. convertTo wraps an app LatLng into a reverse-geocode query option.
 */
package com.norvivik.doyao.ext.bdmap.util;

import android.text.TextUtils;

import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class GeolocationUtils {

    public static Location convertFrom(ReverseGeoCodeResult geoCodeResult) {
        String streetAddress = buildStreetAddress(geoCodeResult.getAddressDetail().street,
                geoCodeResult.getAddressDetail().streetNumber);
        String description = geoCodeResult.getBusinessCircle();
        // The last field falls back to the street address when the business circle is empty, so a
        // result with no business circle repeats the streetAddress text.
        return new Location(
                geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude,
                System.currentTimeMillis(), geoCodeResult.getAddressDetail().province,
                geoCodeResult.getAddressDetail().city, geoCodeResult.getAddressDetail().district,
                streetAddress, geoCodeResult.getAddress(),
                TextUtils.isEmpty(description) ? streetAddress : description);
    }

    public static LatLng convertFrom(GeoCodeResult geoCodeResult) {
        return new LatLng(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
    }

    public static ReverseGeoCodeOption convertTo(LatLng latLng) {
        return new ReverseGeoCodeOption().location(
                new com.baidu.mapapi.model.LatLng(latLng.getLatitude(), latLng.getLongitude()));
    }

    /**
     * Joins street and number with no separator: "Main St" and "12" give "Main St12". A null
     * number keeps the street alone, and a null street returns null.
     */
    public static String buildStreetAddress(String street, String streetNumber) {
        String streetAddress = street;
        if (streetAddress != null && streetNumber != null) {
            streetAddress += streetNumber;
        }
        return streetAddress;
    }
}
