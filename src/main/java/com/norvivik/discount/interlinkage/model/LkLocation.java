/*
 * Immutable snapshot of a place, built from either a GeoCity or a device Geolocation, and
 * convertible back to a GeoCity. The two constructors take the description and time from different
 * places: a GeoCity gives its city name and the current time, while a Geolocation gives its street
 * address and its own timestamp, with the city and district ids supplied by the caller.
 */
package com.norvivik.discount.interlinkage.model;

import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.doyao.skeleton.location.Geolocation;

public class LkLocation {
    private final int cityId;
    private final int districtId;
    private final String cityName;
    private final String districtName;
    private final double latitude;
    private final double longitude;
    private final String desc;
    private final long timeMillis;

    public LkLocation(GeoCity city) {
        this.cityId = city.getCityId();
        this.districtId = city.getDistrictId();
        this.cityName = city.getCityName();
        this.districtName = city.getDistrictName();
        this.latitude = city.getLatitude();
        this.longitude = city.getLongitude();
        this.desc = cityName;
        // Stamped at construction time, since this constructor takes no time from the GeoCity.
        this.timeMillis = System.currentTimeMillis();
    }

    public LkLocation(Geolocation geolocation, int cityId, int districtId) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.cityName = geolocation.getCity();
        this.districtName = geolocation.getDistrict();
        this.latitude = geolocation.getLatitude();
        this.longitude = geolocation.getLongitude();
        this.desc = geolocation.getStreetAddress();
        this.timeMillis = geolocation.getTimeMillis();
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

    public String getDesc() {
        return desc;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public boolean hasValidCityId() {
        // Only -1 marks an invalid city id; any other value, including 0, counts as valid.
        return cityId != -1;
    }

    public GeoCity asGeoCity() {
        // Only the six values GeoCity takes are passed on, so desc and timeMillis are lost in the
        // round trip.
        return new GeoCity(cityId, districtId, cityName, districtName, latitude, longitude);
    }
}
