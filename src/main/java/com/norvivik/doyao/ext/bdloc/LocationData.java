/*
 * Turns a Baidu fix into the app's Location, stamped with the device time and tagged with the
 * coordinate type that was requested.
 */
package com.norvivik.doyao.ext.bdloc;

import com.baidu.location.BDLocation;
import com.norvivik.doyao.skeleton.location.Location;

/**
 * One Baidu fix with the coordinate type it was asked in.
 */
public class LocationData extends Location {
    private static final long serialVersionUID = 1L;

    private final String coorType;

    private LocationData(BDLocation location, String coorType) {
        // The time is the device clock at conversion, not the fix's own time. Street and street
        // number are joined with null parts treated as empty; for example, "Main St" and null give
        // "Main St".
        super(location.getLatitude(), location.getLongitude(), System.currentTimeMillis(), location.getProvince(), location.getCity(),
                location.getDistrict(), (location.getStreet() == null ? "" : location.getStreet())
                        + (location.getStreetNumber() == null ? "" : location.getStreetNumber()),
                location.getAddrStr(), location.getLocationDescribe());
        this.coorType = coorType;
    }

    static LocationData from(BDLocation location, String coorType) {
        return new LocationData(location, coorType);
    }

    @Override
    public String toString() {
        // This string is the text LocationUtil writes for each log line: coordinate type, then
        // latitude,longitude, then address and description.
        return coorType + " " + getLatitude() + "," + getLongitude() + " " + getAddress() + " " + getDescription();
    }
}
