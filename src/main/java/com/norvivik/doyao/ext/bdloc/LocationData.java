package com.norvivik.doyao.ext.bdloc;

import com.baidu.location.BDLocation;
import com.norvivik.doyao.skeleton.location.Geolocation;

/**
 * One Baidu fix, kept as plain values so it can be saved and passed in a Bundle.
 */
public class LocationData implements Geolocation {
    private static final long serialVersionUID = 1L;

    private double latitude;
    private double longitude;
    private long timeMillis;
    private String coorType;
    private String province;
    private String city;
    private String district;
    private String streetAddress;
    private String address;
    private String description;

    static LocationData from(BDLocation location, String coorType) {
        LocationData l = new LocationData();
        l.latitude = location.getLatitude();
        l.longitude = location.getLongitude();
        l.timeMillis = System.currentTimeMillis();
        l.coorType = coorType;
        l.province = location.getProvince();
        l.city = location.getCity();
        l.district = location.getDistrict();
        l.streetAddress = (location.getStreet() == null ? "" : location.getStreet())
                + (location.getStreetNumber() == null ? "" : location.getStreetNumber());
        l.address = location.getAddrStr();
        l.description = location.getLocationDescribe();
        return l;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }

    public String getCoorType() {
        return coorType;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getStreetAddress() {
        return streetAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude + " " + address + " " + description;
    }
}
