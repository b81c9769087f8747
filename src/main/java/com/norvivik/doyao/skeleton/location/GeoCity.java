/*
 * Immutable, serializable record of a city, an optional district, their names, and a latitude and
 * longitude. City-only instances mark the district with INVALID_DISTRICTID and an empty name. The
 * LatLng constructors copy the coordinates out, so no LatLng reference is kept.
 */
package com.norvivik.doyao.skeleton.location;

import java.io.Serializable;

public final class GeoCity implements Serializable {

    /**
     * Sentinel ids; no constructor here assigns INVALID_CITY, so any caller using it passes it in
     * as cityId.
     */
    public static final int INVALID_CITY       = -1;
    public static final int INVALID_DISTRICTID = -1;

    private final int cityId;
    private final int districtId;
    private final String cityName;
    private final String districtName;
    private final double latitude;
    private final double longitude;

    /**
     * City-only form. center must be non-null, because its coordinates are read at once.
     */
    public GeoCity(int cityId, String cityName, LatLng center) {
        this.cityId = cityId;
        this.districtId = INVALID_DISTRICTID;
        this.cityName = cityName;
        this.districtName = "";
        this.latitude = center.getLatitude();
        this.longitude = center.getLongitude();
    }

    public GeoCity(int cityId, int districtId, String cityName, String districtName, LatLng center) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.cityName = cityName;
        this.districtName = districtName;
        this.latitude = center.getLatitude();
        this.longitude = center.getLongitude();
    }

    /**
     * Takes raw coordinates for callers that have no LatLng; for example, (12, 3, name, district,
     * 31.2, 121.5) stores each value unchanged.
     */
    public GeoCity(int cityId, int districtId, String cityName, String districtName, double latitude, double longitude) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.cityName = cityName;
        this.districtName = districtName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getCityId() {
        return cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
