// Stand-in for the Baidu location SDK (a device): reports the position set in the system property
// stub.location.latlng ("lat,lng"; default in Beijing) with the address of the nearest row of the place
// table; a position with no row near it, or one that can't be read, is reported as TYPE_NO_FIX.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import stubs.PlaceTable;

public class LocationClient {

    public static final String POSITION_PROPERTY = "stub.location.latlng";
    public static final String DEFAULT_POSITION = "39.915112,116.403963";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean fixPending;

    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            fixPending = false;
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts the device; the first fix follows on the main thread. */
    public void start() {
        if (!started) {
            started = true;
            scheduleFix();
        }
    }

    /** A fix not yet delivered is dropped. */
    public void stop() {
        started = false;
        fixPending = false;
        mainHandler.removeCallbacks(deliverFix);
    }

    /** 0 when a fix is on its way (one at a time), 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        scheduleFix();
        return 0;
    }

    private void scheduleFix() {
        if (!fixPending) {
            fixPending = true;
            mainHandler.post(deliverFix);
        }
    }

    private BDLocation locate() {
        String[] parts = System.getProperty(POSITION_PROPERTY, DEFAULT_POSITION).split(",");
        double latitude, longitude;
        try {
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TYPE_NO_FIX, 0, 0);
        }
        PlaceTable.Place place = PlaceTable.nearest(latitude, longitude);
        if (place == null) {
            return new BDLocation(BDLocation.TYPE_NO_FIX, latitude, longitude);
        }
        boolean gps = option.openGps;
        BDLocation location = new BDLocation(gps ? BDLocation.TYPE_GPS_FIX : BDLocation.TYPE_NETWORK_FIX,
                latitude, longitude);
        if (option.isNeedAddress) {
            location.setAddress(place.province, place.city, place.district, place.street, place.address());
        }
        if (option.isNeedLocationDescribe) {
            location.setLocationDescribe("在" + place.street + "附近");
        }
        return location;
    }
}
