/*
 * Reports whether the device has a connected active network and whether it is Wi-Fi or another
 * type, wrapped in a small NetType value.
 */
package com.norvivik.doyao.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具.
 */
public class NetStateUtil {

    @SuppressWarnings("deprecation")
    public static NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Having no active network and having one that is not yet connected both count as NONE.
        if (info == null || !info.isConnected()) return new NetType(NetType.NONE);
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
        return new NetType(info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE);
    }

    /**
     * 网络类型.
     */
    public static class NetType {
        public static final int NONE = 0;
        public static final int WIFI = 1;
        public static final int MOBILE = 2;

        private final int connType;

        /**
         * The constructor is package-private, so only getNetType builds instances.
         */
        NetType(int connType) {
            this.connType = connType;
        }

        /**
         * @return 连接类型: 0 无网络, 1 WIFI, 2 移动网络.
         */
        public int getConnType() {
            return connType;
        }
    }
}
