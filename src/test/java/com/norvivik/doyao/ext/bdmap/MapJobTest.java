/*
 * Tests the map facade and the map screens. geocode and geoCity return Rx observables read through
 * TestSubscribers, and the timeout test swaps the computation scheduler for a TestScheduler to run
 * on virtual time. Showing a shop goes through mapNavigator, which first shows a dialog while the
 * user's location is found and then starts ShopMapActivity with a myLocation extra; shopMap
 * follows that path and returns the map view. Picking a location is driven by a synthetic drag and
 * the confirm button, then read back from the activity's result intent.
 */
package com.norvivik.doyao.ext.bdmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.norvivik.doyao.ext.bdmap.activities.SelectLocationActivity;
import com.norvivik.doyao.ext.bdmap.activities.ShopMapActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;
import com.norvivik.doyao.skeleton.map.MapFacade;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** E2 geocoding, E3 shop on the map, E4 picking a location on the map. */
@RunWith(AppTestRunner.class)
public class MapJobTest {

    @Test
    public void geocodeAndGeoCity() {
        // All three requests are subscribed before one settle, so they complete in the same wait.
        MapFacade map = Skeleton.component().map();
        TestSubscriber<LatLng> place = new TestSubscriber<>();
        TestSubscriber<LatLng> unknown = new TestSubscriber<>();
        TestSubscriber<Location> city = new TestSubscriber<>();
        map.geocode(null, "广州").subscribe(place);
        // A name the geocoder cannot resolve ends the stream with a NullPointerException, not an
        // empty completion.
        map.geocode(null, "无名之地").subscribe(unknown);
        map.geoCity(new LatLng(22.55, 114.06)).subscribe(city);
        AppTests.settle(50);
        assertEquals(23.125, place.getOnNextEvents().get(0).getLatitude(), 1e-6);
        unknown.assertError(NullPointerException.class);
        assertEquals("深圳市", city.getOnNextEvents().get(0).getCity());
    }

    @Test
    public void noAnswerFailsAfterTenSeconds() {
        TestScheduler clock = new TestScheduler();
        // The hook must be installed before subscribing, so the timeout is scheduled on clock and
        // only fires when the test advances it.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        try {
            TestSubscriber<LatLng> place = new TestSubscriber<>();
            Skeleton.component().map().geocode(null, "广州").subscribe(place);
            // 9999 ms is one short of the 10000 ms limit, so the stream must still be open; the
            // next 1 ms reaches it exactly.
            clock.advanceTimeBy(9999, TimeUnit.MILLISECONDS);
            place.assertNoTerminalEvent();
            clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
            place.assertError(TimeoutException.class);
            // Settling lets the real answer arrive; assertNoValues then proves nothing is emitted
            // after the timeout error.
            AppTests.settle(50); // the late answer is dropped
            place.assertNoValues();
        } finally {
            // Reset in finally so later tests get the real schedulers even when an assert fails.
            RxJavaHooks.reset();
        }
    }

    /**
     * Expects showShopLocationInfo to have just been called on from. The dialog is checked before
     * settle, while the location is still pending; settle then lets the navigator start the shop
     * screen.
     */
    private MapView shopMap(Activity from) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // waits for the user's location
        AppTests.settle(100);
        // getNextStartedActivity removes the intent it returns, so the second call in a test gets
        // the second start, not the first again.
        Intent next = shadowOf(from).getNextStartedActivity();
        Geolocation me = (Geolocation) next.getSerializableExtra("myLocation");
        assertEquals("北京市", me.getCity());
        // setup runs the activity through create, start and resume; the following settle lets the
        // map move to the shop.
        ShopMapActivity shop = Robolectric.buildActivity(ShopMapActivity.class, next).setup().get();
        AppTests.settle(100);
        return shop.findViewById(R.id.bmapView);
    }

    /**
     * Casts, so id must name a TextView inside v.
     */
    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void shopShownByAddressAndByCoordinates() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // By address: the map centre is the geocoded point, 23.125, the same latitude geocode
        // gives for 广州.
        Skeleton.component().mapNavigator().showShopLocationInfo(from, "好店", "广州市北京路");
        MapView map = shopMap(from);
        assertEquals("好店", text(map, R.id.title));
        assertEquals(23.125, map.getMap().getMapStatus().target.latitude, 1e-6);

        // By coordinates: no geocoding is needed, so the centre is exactly the given latitude
        // 22.55 and the address shows as content.
        Skeleton.component().mapNavigator().showShopLocationInfo(from, "小店", "深南大道", 22.55, 114.06);
        map = shopMap(from);
        assertEquals("深南大道", text(map, R.id.content));
        assertEquals(22.55, map.getMap().getMapStatus().target.latitude, 1e-6);
    }

    @Test
    public void shopMapWithoutNetworkSaysSo() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Started directly with a null last argument, without going through the navigator or its
        // location dialog.
        Robolectric.buildActivity(ShopMapActivity.class, ShopMapActivity.actionView(app, "好店", "广州", null)).setup();
        // The toast uses a custom view, so its text is read from R.id.toast_title in that view.
        assertEquals("网络不可用，请检查网络设置", text(ShadowToast.getLatestToast().getView(), R.id.toast_title));
    }

    @Test
    public void movingTheMapPicksAnAddress() {
        Intent start = Skeleton.component().mapNavigator()
                .actionShowSelectLocation(RuntimeEnvironment.getApplication(), 31.2304, 121.4737, "上海");
        SelectLocationActivity pick = Robolectric.buildActivity(SelectLocationActivity.class, start).setup().get();
        // A long settle lets the map load at the start point before the drag.
        AppTests.settle(1000);

        MapView map = pick.findViewById(R.id.bmapView);
        // Down, move and up share downTime t and are 20 ms apart, forming one drag of 60 px right
        // and 50 px down.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 150, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 160, 150, 0));
        // Settling lets the new centre be turned into an address before confirm is pressed.
        AppTests.settle(100);
        pick.findViewById(R.id.ensure).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("人民大道", result.getStringExtra("selected_address"));
        // A latitude different from the start shows the drag moved the selected centre.
        assertNotEquals(31.2304, result.getDoubleExtra("selected_latitude", 0), 1e-9);
        assertEquals("上海市", ((Geolocation) result.getSerializableExtra("selected_geolocation")).getCity());
    }
}
