package com.norvivik.doyao.ext.bdloc;

import com.baidu.location.BDLocation;
import com.norvivik.doyao.skeleton.location.Location;

/**
 * One Baidu fix with the coordinate type it was asked in.
 */
public class LocationData extends Location {
    private static final long serialVersionUID = 1L;

    private final String coorType;

    private LocationData(BDLocation l, String coorType) {
        super(l.getLatitude(), l.getLongitude(), System.currentTimeMillis(), l.getProvince(), l.getCity(),
                l.getDistrict(), (l.getStreet() == null ? "" : l.getStreet())
                        + (l.getStreetNumber() == null ? "" : l.getStreetNumber()),
                l.getAddrStr(), l.getLocationDescribe());
        this.coorType = coorType;
    }

    static LocationData from(BDLocation location, String coorType) {
        return new LocationData(location, coorType);
    }

    @Override
    public String toString() {
        return coorType + " " + getLatitude() + "," + getLongitude() + " " + getAddress() + " " + getDescription();
    }
}
