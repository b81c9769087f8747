/*
 * Opens the map screens. Both showShopLocationInfo variants show a non-cancelable wait dialog and
 * request the user's location once, then dismiss the dialog and start ShopMapActivity with the
 * shop details and the received Geolocation. actionShowSelectLocation only builds the Intent for
 * SelectLocationActivity and leaves starting it to the caller.
 */
package com.norvivik.doyao.ext.bdmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.norvivik.doyao.common.app.WaitDialog;
import com.norvivik.doyao.ext.bdmap.activities.SelectLocationActivity;
import com.norvivik.doyao.ext.bdmap.activities.ShopMapActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LocationFacade.ResultCallback;
import com.norvivik.doyao.skeleton.map.MapNavigator;

public class BaiduMapNavigator implements MapNavigator {

    @Override public void showShopLocationInfo(final Activity activity, final String shopName,
                                               final String shopAddress) {
        final WaitDialog dialog = new WaitDialog(activity, 180, 180, R.layout.bdmap__wait_dialog,
                R.style.bdmap__DialogThemeWait);
        // Not cancelable, so the dialog stays up until the location callback dismisses it.
        dialog.setCancelable(false);
        dialog.show("加载中，请稍候...");

        // 1 request location
        Skeleton.component().location().requestOnce(new ResultCallback() {
            // The activity is started from the callback, so nothing opens until a location result
            // arrives, and the activity reference is held until then.
            @Override public void onReceiveLocation(@NonNull Geolocation geolocation) {
                dialog.dismiss();
                activity.startActivity(
                        ShopMapActivity.actionView(activity, shopName, shopAddress, geolocation));
            }
        });
    }

    @Override
    public void showShopLocationInfo(final Activity activity, final String shopName,
                                     final String shopAddress, final double shopLat,
                                     final double shopLng) {
        final WaitDialog dialog = new WaitDialog(activity, 180, 180, R.layout.bdmap__wait_dialog,
                R.style.bdmap__DialogThemeWait);
        dialog.setCancelable(false);
        dialog.show("加载中，请稍候...");

        // 1 request location
        Skeleton.component().location().requestOnce(new ResultCallback() {
            @Override public void onReceiveLocation(@NonNull Geolocation geolocation) {
                dialog.dismiss();
                // The first variant calls actionView with only the name and address; this one also
                // passes shopLat and shopLng to actionLaunch.
                activity.startActivity(
                        ShopMapActivity.actionLaunch(activity, shopName, shopAddress, shopLat,
                                shopLng, geolocation));
            }
        });
    }

    @Override
    public Intent actionShowSelectLocation(@NonNull Context context, Double lat, Double lng,
                                           String title) {
        // Returns the Intent without starting anything; the context is used only to build it.
        return SelectLocationActivity.actionLaunch(context, lng, lat, title);
    }
}
