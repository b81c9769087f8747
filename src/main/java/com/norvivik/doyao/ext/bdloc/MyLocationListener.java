/*
 * Receives Baidu location callbacks and forwards each one to the owning UpdateLocationUtil:
 * converted LocationData when the result code is accepted, or null otherwise. It then stops the
 * client, so every request yields a single result.
 */
package com.norvivik.doyao.ext.bdloc;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class MyLocationListener implements BDLocationListener {

    final UpdateLocationUtil updateLocationUtil;

    MyLocationListener(UpdateLocationUtil updateLocationUtil) {
        this.updateLocationUtil = updateLocationUtil;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            updateLocationUtil.handleLocationResult(null);
        } else {
            int errorCode = location.getLocType();
            // Only these four loc type codes count as success. Any other code reports failure with
            // a null location.
            switch (errorCode) {
                case 61:
                case 66:
                case 68:
                case 161:
                    LocationData locationData = LocationData.from(location, "bd09ll");
                    updateLocationUtil.handleLocationResult(locationData);
                    break;
                default:
                    updateLocationUtil.handleLocationResult(null);
                    break;
            }
            updateLocationUtil.stopLocation(); // 每次请求完就关闭 定位客户端;
        }
    }
}
