/*
 * Declares how map screens are opened. Two methods show a shop's location, one with only its name
 * and address and one that adds coordinates. The third returns an Intent for choosing a location
 * instead of starting it.
 */
package com.norvivik.doyao.skeleton.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the map screens.
 */
public interface MapNavigator {
  void showShopLocationInfo(Activity activity, String shopName, String shopAddress);

  void showShopLocationInfo(Activity activity, String shopName, String shopAddress,
      double shopLat, double shopLng);

  Intent actionShowSelectLocation(Context context, Double lat, Double lng, String title);
}
