// Stand-in for the Baidu location SDK (a device): the options a LocationClient is given.
package com.baidu.location;

public class LocationClientOption {

    public static final int GpsFirst = 1;

    public enum LocationMode {
        Hight_Accuracy
    }

    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean openGps;

    /** Mode, coordinate type, time-out and priority change nothing in the stand-in's fixes. */
    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setTimeOut(int timeOut) {
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setPriority(int priority) {
    }
}
