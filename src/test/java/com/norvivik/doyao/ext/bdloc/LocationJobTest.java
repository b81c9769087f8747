/*
 * Tests the location facade by setting the stub.location.latlng system property to a "lat,lng"
 * string, requesting a fix, and letting queued work run with AppTests.settle before asserting.
 * Each result is checked in several places: the callback list got, the shared LkModel location
 * source, lastKnownLocation, and the location log. Tests that never call at use the default
 * position, which the log test expects to resolve to 北京市. The After method clears the property so
 * no test inherits the previous one's position.
 */
package com.norvivik.doyao.ext.bdloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.event.LocationChangedEvent;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LocationFacade;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/** E1: fixes from the location device reach the callback and every LocationObserver, are saved and logged. */
@RunWith(AppTestRunner.class)
public class LocationJobTest {
    /**
     * Fetched fresh in the Before method from the Skeleton component, so every test uses the app's
     * own facade.
     */
    private LocationFacade location;
    /**
     * Collects whatever each callback receives, in order; a failed fix adds a null entry rather
     * than nothing.
     */
    private final List<Geolocation> got = new ArrayList<>();

    /**
     * The value stays set for every later request in the test until the After method clears it.
     */
    private void at(String latLng) {
        System.setProperty("stub.location.latlng", latLng);
    }

    @Before
    public void facade() {
        location = Skeleton.component().location();
    }

    @After
    public void defaultPosition() {
        System.clearProperty("stub.location.latlng");
    }

    @Test
    public void requestOnceReachesCallbackAndObservers() {
        // One fix is checked three ways: the callback, the LkModel location source an observer
        // fills, and the saved lastKnownLocation.
        at("23.125,113.27");
        location.requestOnce(got::add);
        AppTests.settle(100);
        assertEquals("广州市", got.get(0).getCity());
        assertEquals("广州市", LkModel.model().locationSource.getGeoLocation().getCity());
        assertEquals("广州市", location.lastKnownLocation().getCity());
    }

    @Test
    public void failedFixReportsFailure() {
        List<LocationChangedEvent> events = new ArrayList<>();
        // Subscribing before the request is needed, or the event for this fix would be missed.
        LkModel.model().locationChangedEvents().subscribe(events::add);
        // "0,0" gives a failed fix: exactly one null reaches the callback, the event reports got
        // false, and nothing is saved.
        at("0,0");
        location.requestOnce(got::add);
        AppTests.settle(100);
        assertEquals(1, got.size());
        assertNull(got.get(0));
        assertFalse(events.get(0).got);
        assertNull(location.lastKnownLocation());
    }

    @Test
    public void savedFixRestoredAtStart() throws Exception {
        at("31.2304,121.4737");
        location.requestOnce(got::add);
        AppTests.settle(100);
        // Nulling the static locationUtil singleton (null receiver because it is static) forces
        // getInstance to build a new one, so the fix must come back from storage, not memory.
        Field single = UpdateLocationUtil.class.getDeclaredField("locationUtil");
        single.setAccessible(true);
        single.set(null, null); // a new process

        Application app = RuntimeEnvironment.getApplication();
        new BaiduLocationModule().initialize(app, true);
        Geolocation restored = UpdateLocationUtil.getInstance(app).lastKnownLocation();
        assertEquals("上海市", restored.getCity());
        // Equal timestamps show the restored fix is the saved one, not a fresh fix taken at
        // initialize.
        assertEquals(got.get(0).getTimeMillis(), restored.getTimeMillis());
    }

    @Test
    public void periodicRequestsKeepTheInterval() {
        AppTests.settle(100); // the fix asked for at start
        List<Geolocation> everyTick = new ArrayList<>();
        Timer timer = new Timer();
        // Both requests share the timer and the second argument; only the third differs: 60000
        // keeps got empty for 300 ms, while 0 lets everyTick collect more than one fix.
        location.requestPeriodically(timer, 20, 60000, got::add);
        location.requestPeriodically(timer, 20, 0, everyTick::add);
        AppTests.settle(300);
        // Cancelling stops the timer thread so ticks cannot land after the asserts or in later
        // tests.
        timer.cancel();
        assertTrue(got.isEmpty());
        assertTrue(everyTick.size() > 1);
    }

    @Test
    public void logReadsAndClears() throws Exception {
        AppTests.settle(100);
        at("0,0");
        // A null callback is allowed; the failed fix is still written to the log.
        location.requestOnce(null);
        AppTests.settle(100);
        String log = location.readLocationLog();
        // The log is passed as the message so a failure shows its whole text.
        assertTrue(log, log.contains("北京市") && log.contains("定位失败"));
        location.clearLocationLog();
        // After clearing, reading gives null rather than an empty string.
        assertNull(location.readLocationLog());
    }
}
