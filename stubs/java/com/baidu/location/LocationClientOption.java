// Stand-in for the Baidu location SDK (a device): the options a LocationClient is given.
package com.baidu.location;

public class LocationClientOption {

    public static final int GpsFirst = 1;

    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "bd09ll";
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    int timeOut;
    boolean openGps;
    int priority = GpsFirst;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
