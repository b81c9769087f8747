/*
 * Runs the home screen for a picked city against the app's test server and checks what it shows
 * and where its taps lead. home sets the picked city, builds HomeActivity and settles its loads.
 * fragment, pullToRefresh and next reach the home fragment, the swipe layout's listener and the
 * last started intent. The tests cover the banner turning before and after a reload, and
 * navigation from the user icon, a list row and the footer. They also cover the double back exit,
 * the ad popup shown only once, the located-city offer on a pull, keeping a located district
 * inside the picked city, placeholders when the server is unreachable, and a login after a refused
 * shop coupon claim.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkExt;
import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.discount.interlinkage.ui.discount.MerterCenterAcivity;
import com.norvivik.discount.interlinkage.widget.CustomViewPager;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** L1: the home screen with a picked city (深圳 in the stand-in: 2 banners, 4 sections, 5 rows, 2 merchants). */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {
	final Application app = RuntimeEnvironment.getApplication();

	private HomeActivity home() {
		// The city is picked before the activity is built, so the home loads that city's banners,
		// sections, rows and merchants.
		LkModel.model().setPickedCity(new GeoCity(440300, -1, "深圳", null, 22.54, 114.06));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.actionView(app)).setup().get();
		// Waits long enough for the home's requests that the counts checked afterwards are
		// settled.
		AppTests.settle(2500);
		return home;
	}

	private static HomeFragment fragment(HomeActivity home) {
		return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	private static void pullToRefresh(HomeActivity home) {
		// SwipeRefreshLayout offers no getter for its listener, so it is read from the "mListener"
		// field by reflection, and calling onRefresh on it acts like a pull without a gesture.
		SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
	}

	/** One scroll interval (3 s) on: a banner that keeps turning has left its page. */
	private static void assertBannerTurns(HomeFragment fragment) {
		CustomViewPager pager = HomeFragment.getHeaderView(fragment).topBannerViewPager;
		int page = pager.getCurrentItem();
		// Advancing the main looper by the 3 s interval runs the banner's posted turn.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNotEquals(page, pager.getCurrentItem());
	}

	private static String next(HomeActivity home) {
		// Throws a NullPointerException if nothing was started, so each call must follow a tap
		// that starts a screen.
		return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void homeShowsAdsRowsFooterAlertOnceUserIconAndDoubleBackExit() {
		HomeActivity home = home();
		HomeFragment fragment = fragment(home);
		assertEquals("深圳", ((TextView) home.findViewById(R.id.city)).getText().toString());
		assertEquals(2, HomeFragment.getHeaderView(fragment).topBannerViewPager.getAdapter().getCount());
		assertEquals(4, HomeFragment.getHeaderView(fragment).sectionAdGridView.getAdapter().getCount());
		ListView list = fragment.listView();
		assertEquals(2 + 5 + 1, list.getAdapter().getCount()); // header, title, rows, merchant footer
		// On the first home of a test, the ad popup is showing.
		assertTrue(HomeActivity.getAdPopupWindow(home).isShowing());
		assertBannerTurns(fragment);
		fragment.isFirstLaunch = false; // no city offer: the pull reloads
		pullToRefresh(home);
		AppTests.settle(2500);
		// Checking again after the reload shows the reloaded banner still turns.
		assertBannerTurns(fragment);

		home.userView.performClick();
		assertEquals(MyselfActivity.class.getName(), next(home));
		// The adapter counts the two header entries first, so position 2 is the first row.
		shadowOf(list).performItemClick(2); // first row: a single product
		AppTests.settle(1500);
		assertEquals(DiscountThirdActivity.class.getName(), next(home));
		HomeFragment.getBottomImage(fragment).performClick();
		AppTests.settle(1500);
		assertEquals(MerterCenterAcivity.class.getName(), next(home));
		home.onBackPressed();
		// The first back press only shows the quit hint.
		assertEquals(home.getString(R.string.lk_home_click_again_quit_app), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		// A second back press right after it finishes the activity.
		assertTrue(home.isFinishing());

		HomeActivity again = home();
		// A second home in the same test gets no ad popup, so the popup appears only once.
		assertNull(HomeActivity.getAdPopupWindow(again));
	}

	@Test
	public void pullToRefreshOffersTheLocatedCityAndSwitches() {
		HomeActivity home = home();
		// isFirstLaunch is left as the home set it here, so the pull offers the located city in a
		// dialog; pressing its positive button switches to that city.
		pullToRefresh(home);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(2500);
		// Removing 市 lets the check hold whether or not the shown name carries that suffix.
		assertEquals("北京", ((TextView) home.findViewById(R.id.city)).getText().toString().replace("市", ""));
		// The new city has one banner where the first had two.
		assertEquals(1, HomeFragment.getHeaderView(fragment(home)).topBannerViewPager.getAdapter().getCount());
	}

	@Test
	public void fixInThePickedCityKeepsItsOwnDistrict() {
		// Lets the fix taken at start finish first, so the fix checked below is the requested one.
		AppTests.settle(500); // the start's fix
		LkModel.model().setPickedCity(new GeoCity(110100, -1, "北京市", null, 39.9, 116.4)); // a whole city, as the picker gives
		Skeleton.component().location().requestOnce(null); // the stand-in's fix: 北京市 东城区
		AppTests.settle(500);
		// The picked whole city is 110100 and the fix gives 110101; the source keeps the fix's own
		// district because it lies inside the picked city.
		assertEquals(110101, LkModel.model().getLocationSource().getDistrictId());
	}

	@Test
	public void unreachableServerShowsPlaceholdersAndTheNetworkHint() {
		Skeleton.component().retrofitBuilder().baseUrl("http://127.0.0.1:9/"); // nothing listens there
		// The base URL is changed first and then the model singleton is dropped and rebuilt by
		// LkExt.initialize, so the new model uses that URL.
		LkModel.singleton = null;
		LkExt.initialize(app);
		HomeActivity home = home();
		// 2 header entries + 3 placeholders + 1 footer = 6.
		assertEquals(2 + 3 + 1, fragment(home).listView().getAdapter().getCount()); // placeholders, footer
		// The network hint is a popup window tracked by the application shadow.
		assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
	}

	@Test
	public void shopCouponClaimTheServerRefusesForNoSessionAsksForALogin() {
		// With no session, the server refuses the claim.
		AccountCache.getInstance().logoutAccount();
		HomeActivity home = home();
		HomeActivity.requestShopCoupon(home, 201); // answered 401, with no result
		AppTests.settle(1500);
		// The refusal leads to the login screen being started.
		assertEquals(LoginActivity.class.getName(), next(home));
	}
}
