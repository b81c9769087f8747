package com.norvivik.discount.interlinkage.ui.discount;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.doyao.ext.share.ShareChannelPopupWindow;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L6 product page, L7 product intro page, L8 merchant centre, against the API stand-in. */
@RunWith(AppTestRunner.class)
public class DiscountJobsTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** The product page as the home and aggregate tasks open it: introduction first, then the page. */
	private DiscountThirdActivity third(int itemId) throws Exception {
		Intent i = DiscountThirdActivity.actionView(app, LkModel.model().discountIntroProduct(itemId, -1), itemId, -1, "recommendMode");
		return Robolectric.buildActivity(DiscountThirdActivity.class, i).setup().get();
	}

	private static void menu(DiscountThirdActivity page, int id) {
		page.findViewById(id).performClick();
		AppTests.settle(1500);
	}

	@Test
	public void productPageCollectsCancelsSharesAndWalksBack() throws Exception {
		LkTests.logIn(LkTests.newAccount());
		DiscountThirdActivity page = third(102);
		assertEquals(page.getString(R.string.lk_app_name) + "星巴克中杯拿铁", ((TextView) page.findViewById(R.id.app_toolbar_title)).getText().toString());
		assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("/page/third/102"));
		menu(page, R.id.menu_collect);
		assertEquals(page.getString(R.string.lk_intro_collect_success_tip), LkTests.toast());
		assertTrue(page.intro.hasCollect);
		menu(page, R.id.menu_collect);
		assertEquals(page.getString(R.string.lk_intro_collect_cancel_tip), LkTests.toast());
		assertFalse(page.intro.hasCollect);
		menu(page, R.id.menu_share);
		assertTrue(shadowOf(app).getLatestPopupWindow() instanceof ShareChannelPopupWindow);

		shadowOf(page.webView).pushEntryToHistory(shadowOf(page.webView).getLastLoadedUrl());
		shadowOf(page.webView).pushEntryToHistory(AppTestRunner.SERVER.baseUrl() + "/page/product/102"); // a link followed
		page.onBackPressed();
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		assertFalse(page.isFinishing());
	}

	@Test
	public void collectLoggedOutLogsInThenAlreadyCollectedShowsCollected() throws Exception {
		AccountCache.getInstance().logoutAccount();
		DiscountThirdActivity page = third(101);
		assertFalse(page.intro.hasCollect);
		menu(page, R.id.menu_collect);
		Intent login = shadowOf(page).getNextStartedActivityForResult().intent;
		LoginActivity done = LkTests.logIn(login, "13800138000"); // has 101 in the collections: 106
		shadowOf(page).receiveResult(login, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
		AppTests.settle(1500);
		assertTrue(page.intro.hasCollect);
		assertEquals(page.getString(R.string.lk_intro_tv_has_collect), page.collectView.getText().toString());
	}

	@Test
	public void introPageFromTheNavigatorShowsTheProductAndOpensTheProductPage() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Skeleton.component().linkNavigator().gotoDiscountIntroActivity(host, 103);
		ActivityController<DiscountIntroActivity> c = Robolectric.buildActivity(DiscountIntroActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		AppTests.settle(1500);
		DiscountIntroActivity intro = c.get();
		assertTrue(shadowOf(intro.webView).getLastLoadedUrl().endsWith("/page/product/103"));
		assertEquals(View.VISIBLE, intro.bottomBar.getVisibility());
		intro.findViewById(R.id.get_ly).performClick();
		Intent third = shadowOf(intro).getNextStartedActivityForResult().intent;
		assertEquals(DiscountThirdActivity.class.getName(), third.getComponent().getClassName());
		assertEquals("fav", third.getStringExtra(DiscountBaseActivity.EXTRA_SOURCE));
		c.pause().stop().destroy();
	}

	@Test
	public void introPageOfARemovedProductShowsTheErrorView() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Skeleton.component().linkNavigator().gotoDiscountIntroActivity(host, 107);
		ActivityController<DiscountIntroActivity> c = Robolectric.buildActivity(DiscountIntroActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		AppTests.settle(1500);
		assertEquals(View.VISIBLE, c.get().errorView.getVisibility());
		assertEquals(View.GONE, c.get().bottomBar.getVisibility());
		c.pause().stop().destroy();
	}

	private HomeFragment home() {
		LkModel.model().setPickedCity(new GeoCity(440300, -1, "深圳", null, 22.54, 114.06));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.actionView(app)).setup().get();
		AppTests.settle(2500);
		return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	@Test
	public void merchantCentreFromTheHomeFooterTracksInAndOut() {
		int in = AppTestRunner.SERVER.tracked("merchantCenter:in:1"), out = AppTestRunner.SERVER.tracked("merchantCenter:out:1");
		HomeFragment home = home();
		HomeFragment.getBottomView(home).findViewById(R.id.bottom_view).performClick();
		AppTests.settle(1500);
		ActivityController<MerterCenterAcivity> c = Robolectric.buildActivity(MerterCenterAcivity.class, shadowOf(home.getActivity()).getNextStartedActivity()).setup();
		assertEquals("海岸城购物中心", ((TextView) c.get().findViewById(R.id.app_toolbar_title)).getText().toString());
		assertTrue(shadowOf(c.get().webView).getLastLoadedUrl().endsWith("/page/merchant/1"));
		c.pause().stop().destroy();
		AppTests.settle(1000);
		assertEquals(in + 1, AppTestRunner.SERVER.tracked("merchantCenter:in:1"));
		assertEquals(out + 1, AppTestRunner.SERVER.tracked("merchantCenter:out:1"));
	}

	@Test
	public void removedMerchantShowsItsMessageAndStays() {
		HomeFragment home = home();
		home.merchants.add(0, home.merchants.remove(1)); // as if the server listed 老街小吃城 (removed since) first
		HomeFragment.getBottomView(home).findViewById(R.id.bottom_view).performClick();
		AppTests.settle(1500);
		assertEquals("该内容已下架了，请看看其他吧", LkTests.toast());
		assertEquals(null, shadowOf(home.getActivity()).getNextStartedActivity());
	}
}
