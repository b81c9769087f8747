/*
 * Drives the app's start-up paths: the splash screen, the deep-link entry, the intro pager and the
 * city-id HTTP header. Each test checks what its path leaves in the prefs singletons, the account
 * cache and the started-activity queues. Steps within a test depend on order, because later
 * assertions read state that earlier calls stored in shared singletons.
 */
package com.norvivik.interlinkage.app;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.ui.IntroActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.activitys.UriLauncherActivity;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;
import com.norvivik.interlinkage.app.data.prefs.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** S2–S5: splash, deep link, guide pages, the city header (the Settings exit: SettingsTest). */
@RunWith(AppTestRunner.class)
public class StartUpJobsTest {
	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The welcome screen must finish within 4000 ms or the assertion fails. If it started nothing,
	 * the result is null and the caller's getComponent throws.
	 */
	private Intent splash() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AppTests.settle(4000);
		assertTrue(welcome.isFinishing());
		return shadowOf(welcome).getNextStartedActivity();
	}

	/**
	 * With auto-login credentials saved, the first splash is expected to open the intro, store the
	 * share title and cache the account. After an intro-shown version is stored, the same splash
	 * path must open HomeActivity instead.
	 */
	@Test
	public void splashSavesShareTextsLogsInAndOpensGuideOnceThenHome() {
		LoginPrefs login = LoginPrefs.getInstance();
		login.updateAutoLogin(true);
		login.updatePhone("13800138000");
		login.updateUser("13800138000");
		login.updatePassword("abc123");
		assertEquals(IntroActivity.class.getName(), splash().getComponent().getClassName());
		assertEquals("优惠互联", AppPrefs.getInstance().getShareTitle());
		assertEquals("13800138000", AccountCache.getInstance().getAccount().getPhone());

		AppPrefs.getInstance().updateIntroShownVersion("20150901");
		assertEquals(HomeActivity.class.getName(), splash().getComponent().getClassName());
	}

	@Test
	public void deepLinkKeepsShopIdRestartsAndHomeShowsThatShopsCoupon() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("norvivik://coupon?shopId=2"));
		// The manifest is asked which activity handles this scheme, and the intent is made
		// explicit so buildActivity gets the real entry point with shopId=2.
		link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
		// Only create() runs, because the launcher is expected to finish during onCreate.
		UriLauncherActivity launcher = Robolectric.buildActivity(UriLauncherActivity.class, link).create().get();
		assertTrue(launcher.isFinishing());
		// A recorded exit status of 0 plus a fresh WelcomeActivity start is the restart the test
		// name describes.
		assertEquals(Integer.valueOf(0), AppTestRunner.exitStatus);
		assertEquals("2", AppPrefs.getInstance().getCouponShopId());
		assertEquals(WelcomeActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// Home is expected to read the stored shop id and show that shop's coupon in a dialog,
		// then clear the id, hence the null at the end.
		Robolectric.buildActivity(HomeActivity.class, HomeActivity.actionView(app)).setup();
		AppTests.settle(2000);
		TextView title = ShadowDialog.getLatestDialog().findViewById(com.norvivik.discount.interlinkage.R.id.lk_tv_shop_coupon_title);
		assertEquals("天河城 30 元券", title.getText().toString());
		assertNull(AppPrefs.getInstance().getCouponShopId());
	}

	@Test
	public void deepLinkWithoutDataClearsShopIdWithoutCrashing() {
		// With no data in the intent, the shop id is stored as an empty string rather than null.
		Robolectric.buildActivity(UriLauncherActivity.class, new Intent(app, UriLauncherActivity.class)).create();
		assertEquals("", AppPrefs.getInstance().getCouponShopId());
	}

	@Test
	public void guideTapOnLastPageOpensNextOnce() {
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class,
				IntroActivity.actionView(app, HomeActivity.actionView(app))).setup().get();
		ViewPager pager = intro.findViewById(com.norvivik.discount.interlinkage.R.id.viewpager);
		// The pager has four pages, so index 3 is the last.
		assertEquals(4, pager.getAdapter().getCount());
		pager.setCurrentItem(3, false);
		View last = ((View) IntroActivity.getIntroViews(intro).get(3)).findViewById(com.norvivik.discount.interlinkage.R.id.intro_img);
		// A DOWN and UP at the same point make a tap on the last page's image.
		last.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		last.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertTrue(intro.isFinishing());
		assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		// The intent IntroActivity.actionView builds is expected to target HomeActivity, the next
		// intent it was given, rather than IntroActivity.
		assertEquals(HomeActivity.class.getName(),
				IntroActivity.actionView(app, HomeActivity.actionView(app)).getComponent().getClassName());
	}

	@Test
	public void guideEndsOnSwipePastLastPageOnly() {
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class,
				IntroActivity.actionView(app, HomeActivity.actionView(app))).setup().get();
		ViewPager pager = intro.findViewById(com.norvivik.discount.interlinkage.R.id.viewpager);
		// A swipe on the first page must only turn the page, not finish the guide.
		swipeLeft(pager);
		assertFalse(intro.isFinishing());
		pager.setCurrentItem(3, false);
		swipeLeft(pager);
		assertTrue(intro.isFinishing());
	}

	private static void swipeLeft(ViewPager pager) {
		pager.beginFakeDrag();
		// A 200 px drag to the left pushes toward the next page. The settle afterwards lets the
		// pager scroll and the activity react.
		pager.fakeDragBy(-200);
		pager.endFakeDrag();
		AppTests.settle(500);
	}

	@Test
	public void cityHeaderReachesTheServerAndFollowsTheCity() throws Exception {
		// The header city id selects which coupon the server lists first: 211 for 440100 and 221
		// for 110100. The call runs on the test thread, so the answer is read directly.
		Skeleton.notifyHttpHeaderCityIdChanged("440100");
		assertEquals(211, LkModel.apiOf(LkModel.model()).couponCenter(null, 1, 20).data.get(0).couponId);
		Skeleton.notifyHttpHeaderCityIdChanged("110100");
		assertEquals(221, LkModel.apiOf(LkModel.model()).couponCenter(null, 1, 20).data.get(0).couponId);
	}
}
