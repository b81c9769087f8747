// Stand-in for the Baidu geocoder (a server): geocode finds the city the option's city / address names in
// the place table, reverseGeoCode the table's nearest row; one answer per request, on the main thread,
// to the listener set at that moment, with an error when nothing matches.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import stubs.PlaceTable;

public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    private GeoCoder() {
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(final GeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String text = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
                PlaceTable.Place place = PlaceTable.find(text);
                GeoCodeResult result = new GeoCodeResult(place == null ? null : new LatLng(place.latitude, place.longitude));
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LatLng at = option.location;
                PlaceTable.Place place = at == null ? null : PlaceTable.nearest(at.latitude, at.longitude);
                ReverseGeoCodeResult result;
                if (place == null) {
                    result = new ReverseGeoCodeResult(at, null, null, null);
                } else {
                    ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
                    detail.province = place.province;
                    detail.city = place.city;
                    detail.district = place.district;
                    detail.street = place.street;
                    detail.streetNumber = "";
                    result = new ReverseGeoCodeResult(at, place.address(), "", detail);
                }
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Answers not yet given are dropped; later requests are refused. */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
