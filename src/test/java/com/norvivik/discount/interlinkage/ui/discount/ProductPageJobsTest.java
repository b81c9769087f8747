/*
 * Exercises DiscountThirdActivity built from the intent its actionView makes, with the product
 * introduction fetched from the model first. menu clicks a toolbar item and then waits for its
 * request. The tests cover collecting and cancelling, with their toasts and the intro's hasCollect
 * flag, and the share popup. They also cover back stepping through web history, a logged-out
 * collect that goes through a login started for a result, the collect hint chosen by a stored
 * time, and a download link that no app can open.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.prefs.LkPrefs;
import com.norvivik.doyao.ext.share.ShareChannelPopupWindow;
import com.norvivik.doyao.i.UserJobs;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L6: the product page (DiscountThirdActivity) against the API stand-in. */
@RunWith(AppTestRunner.class)
public class ProductPageJobsTest {

	/** The page as the home and aggregate tasks open it: the introduction first, then the page. */
	private static DiscountThirdActivity page(int itemId) throws Exception {
		// The introduction is loaded synchronously here and passed in the intent, so the page
		// starts with it already filled.
		Intent i = DiscountThirdActivity.actionView(RuntimeEnvironment.getApplication(),
				LkModel.model().discountIntroProduct(itemId, -1), itemId, -1, "recommendMode");
		return Robolectric.buildActivity(DiscountThirdActivity.class, i).setup().get();
	}

	private static void menu(DiscountThirdActivity page, int id) {
		page.findViewById(id).performClick();
		AppTests.settle(1500);
	}

	@Test
	public void pageCollectsCancelsSharesAndWalksBackThroughTheWebHistory() throws Exception {
		LkTests.logIn(UserJobs.newAccount());
		DiscountThirdActivity page = page(102);
		// The toolbar title is the app name directly followed by the product name.
		assertEquals(page.getString(R.string.lk_app_name) + "星巴克中杯拿铁", ((TextView) page.findViewById(R.id.app_toolbar_title)).getText().toString());
		WebView web = page.webView;
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/third/102"));
		menu(page, R.id.menu_collect);
		assertEquals(page.getString(R.string.lk_intro_collect_success_tip), LkTests.toast());
		// The collect item toggles: the first tap sets hasCollect and shows the success tip, and a
		// second tap clears it and shows the cancel tip.
		assertTrue(page.intro.hasCollect);
		menu(page, R.id.menu_collect);
		assertEquals(page.getString(R.string.lk_intro_collect_cancel_tip), LkTests.toast());
		assertFalse(page.intro.hasCollect);
		menu(page, R.id.menu_share);
		// Sharing shows a popup window rather than starting a screen, so the latest popup is
		// checked.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareChannelPopupWindow);

		// Two entries are pushed so the web view has a page to go back to.
		shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory(AppTestRunner.SERVER.baseUrl() + "/page/product/102"); // a link followed
		page.onBackPressed();
		// One goBack call and a page that is not finishing show that back went through web history
		// instead of closing the page.
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(page.isFinishing());
	}

	@Test
	public void collectLoggedOutLogsInThenAlreadyCollectedIsShownCollected() throws Exception {
		AccountCache.getInstance().logoutAccount();
		DiscountThirdActivity page = page(101);
		assertFalse(page.intro.hasCollect);
		menu(page, R.id.menu_collect);
		// Logged out, the collect tap starts login for a result.
		Intent login = shadowOf(page).getNextStartedActivityForResult().intent;
		LoginActivity done = LkTests.logIn(login, "13800138000"); // has 101 among its collections: 106
		// Robolectric does not deliver results between activities, so the login's result code and
		// intent are fed back by hand, and the page then resumes the collect.
		shadowOf(page).receiveResult(login, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
		AppTests.settle(1500);
		assertTrue(page.intro.hasCollect);
		// The account already had this product, so the page ends up showing it as collected.
		assertEquals(page.getString(R.string.lk_intro_tv_has_collect), page.collectView.getText().toString());
	}

	@Test
	public void collectHintShowsAgainWhenTheLastOneWasInAnEarlierYear() throws Exception {
		// The stored time falls in an earlier year than the current clock, so the hint counts as
		// due again.
		LkPrefs.getInstance().updateCheckCollectTime("2024-12-30 10:00:00");
		page(101).showCollectPopupWindow(); // logged out
		assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	@Test
	public void downloadNoAppOpensLeavesThePageWithAHint() throws Exception {
		DiscountThirdActivity page = page(102);
		// With checking on, starting an activity that no app resolves fails, as on a device with
		// nothing able to open the link.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app takes the link
		// Calls the web view's download listener directly, as if the page had begun this download.
		shadowOf(page.webView).getDownloadListener().onDownloadStart(AppTestRunner.SERVER.baseUrl() + "/download/app.zip",
				"", "attachment", "application/zip", 100);
		assertEquals("不支持此属性", LkTests.toast());
		// The failure only shows a hint; the page stays open.
		assertFalse(page.isFinishing());
	}
}
