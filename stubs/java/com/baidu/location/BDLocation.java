// Stand-in for the Baidu location SDK (a device): one fix, or a failure, as a LocationClient reports it.
package com.baidu.location;

public class BDLocation {

    /** A fix from the satellite receiver (the option opened GPS). */
    public static final int TYPE_GPS_FIX = 61;
    /** A fix made from the network. */
    public static final int TYPE_NETWORK_FIX = 161;
    /** No fix: the position is not one the device can place. */
    public static final int TYPE_NO_FIX = 62;

    private final int locType;
    private final double latitude, longitude;
    private String province, city, district, street, streetNumber, addrStr, locationDescribe;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    void setAddress(String province, String city, String district, String street, String addrStr) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNumber = "";
        this.addrStr = addrStr;
    }

    void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
