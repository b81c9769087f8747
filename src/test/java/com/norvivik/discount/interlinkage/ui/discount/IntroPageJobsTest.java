/*
 * Opens the product intro page the way an outside caller would: a bare host activity calls the
 * link navigator, and the intent it starts is used to build DiscountIntroActivity. open keeps the
 * controller in opened so close can destroy the page after each test. One test checks that a live
 * product loads its web page and that the get button starts DiscountThirdActivity for a result
 * with source "fav". The other checks that a removed product keeps its error view even when a
 * collect happens while the page is showing.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.doyao.i.UserJobs;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L7: the product intro page reached by the public call LinkNavigator.gotoDiscountIntroActivity. */
@RunWith(AppTestRunner.class)
public class IntroPageJobsTest {
	private ActivityController<DiscountIntroActivity> opened;

	/** The page stays on the module's bus (kept for the JVM) until destroyed. */
	@After
	public void close() {
		opened.pause().stop().destroy();
	}

	private DiscountIntroActivity open(int itemId) {
		// Only the intent this host starts is used, so a plain activity is enough.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Skeleton.component().linkNavigator().gotoDiscountIntroActivity(host, itemId);
		// Building from the started intent keeps every extra the navigator set.
		opened = Robolectric.buildActivity(DiscountIntroActivity.class, shadowOf(host).getNextStartedActivity()).setup();
		// Waits for the product request, so the web view, error view and bottom bar reflect its
		// answer.
		AppTests.settle(1500);
		return opened.get();
	}

	@Test
	public void introPageShowsTheProductAndOpensTheProductPage() {
		DiscountIntroActivity intro = open(103);
		assertTrue(shadowOf(intro.webView).getLastLoadedUrl().endsWith("/page/product/103"));
		assertEquals(View.VISIBLE, intro.bottomBar.getVisibility());
		// Clicking the get view starts DiscountThirdActivity for a result, which is why it is read
		// with getNextStartedActivityForResult.
		intro.findViewById(R.id.get_ly).performClick();
		Intent third = shadowOf(intro).getNextStartedActivityForResult().intent;
		assertEquals(DiscountThirdActivity.class.getName(), third.getComponent().getClassName());
		assertEquals("fav", third.getStringExtra(DiscountBaseActivity.EXTRA_SOURCE));
	}

	@Test
	public void removedProductShowsTheErrorView() throws Exception {
		DiscountIntroActivity intro = open(107);
		assertEquals(View.VISIBLE, intro.errorView.getVisibility());
		assertEquals(View.GONE, intro.bottomBar.getVisibility());
		LkTests.logIn(UserJobs.newAccount());
		// The collect is of a different product than the one shown, and the page must not leave
		// its error state because of it.
		LkModel.model().collect(101); // collected elsewhere while this page shows its error
		AppTests.settle(300);
		assertEquals(View.VISIBLE, intro.errorView.getVisibility());
	}
}
