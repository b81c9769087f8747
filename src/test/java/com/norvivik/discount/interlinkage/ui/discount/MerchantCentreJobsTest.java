/*
 * Opens the home screen for a fixed picked city, taps the merchant footer and checks what follows.
 * home sets the city before building HomeActivity, waits for its loads and takes HomeFragment from
 * the fragment container. tapFooter clicks the bottom view and waits again. The first test reads
 * the server's tracking counters before and after, expecting exactly one in and one out event for
 * merchant 1. The second reorders the fragment's merchant list so the tap reaches a removed
 * merchant, which gives a toast and starts nothing.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L8: the merchant centre, reached from the home footer (深圳 in the stand-in: merchants 1, then 4 removed). */
@RunWith(AppTestRunner.class)
public class MerchantCentreJobsTest {

	private static HomeFragment home() {
		// The city is set before the activity is built, so the home's first load is for this city.
		LkModel.model().setPickedCity(new GeoCity(440300, -1, "深圳", null, 22.54, 114.06));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();
		AppTests.settle(2500);
		return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	private static void tapFooter(HomeFragment home) {
		HomeFragment.getBottomView(home).findViewById(R.id.bottom_view).performClick();
		AppTests.settle(1500);
	}

	@Test
	public void footerOpensTheMerchantCentreTrackingInAndOut() {
		// Reading the counters first means only this test's own increments are checked.
		int in = AppTestRunner.SERVER.tracked("merchantCenter:in:1"), out = AppTestRunner.SERVER.tracked("merchantCenter:out:1");
		HomeFragment home = home();
		tapFooter(home);
		// The merchant centre is built from the intent the footer tap started, so it gets that
		// merchant's extras.
		ActivityController<MerterCenterAcivity> c = Robolectric.buildActivity(MerterCenterAcivity.class, shadowOf(home.getActivity()).getNextStartedActivity()).setup();
		assertEquals("海岸城购物中心", ((TextView) c.get().findViewById(R.id.app_toolbar_title)).getText().toString());
		assertTrue(shadowOf(c.get().webView).getLastLoadedUrl().endsWith("/page/merchant/1"));
		c.pause().stop().destroy();
		// Destroying the page sends the out event; settling lets that request reach the server
		// before counting.
		AppTests.settle(1000);
		assertEquals(in + 1, AppTestRunner.SERVER.tracked("merchantCenter:in:1"));
		assertEquals(out + 1, AppTestRunner.SERVER.tracked("merchantCenter:out:1"));
	}

	@Test
	public void removedMerchantShowsItsMessageAndStays() {
		HomeFragment home = home();
		// remove(1) takes the second merchant and add(0, ...) puts it first, so the footer tap now
		// targets it.
		home.merchants.add(0, home.merchants.remove(1)); // as if the server listed 老街小吃城 (removed since) first
		tapFooter(home);
		assertEquals("该内容已下架了，请看看其他吧", LkTests.toast());
		// Null means the refusal started no screen.
		assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
	}
}
