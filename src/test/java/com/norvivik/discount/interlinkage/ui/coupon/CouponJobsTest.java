/*
 * Drives the coupon centre under Robolectric against the app's test server. When no account is
 * logged in, tapping coupon 201's button starts the login screen with the coupon id attached, and
 * the receive completes once that login answers. receiveAfterLogin logs out, opens the centre,
 * taps, settles, checks the login intent and logs in, in that order, and stores the controller in
 * opened so closeCentre can tear it down after each test. The tests then read the toast and the
 * button texts of the reloaded list.
 */
package com.norvivik.discount.interlinkage.ui.coupon;

import android.content.Intent;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.doyao.i.UserJobs;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static com.norvivik.discount.interlinkage.LkTests.couponButton;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L3: the coupon centre (深圳 in the stand-in: 201 open, 202 one code, 203 expired, 204 sold out). */
@RunWith(AppTestRunner.class)
public class CouponJobsTest {
	/**
	 * couponButton finds the button by this title, while the login extra is checked against "201",
	 * so title and id must name the same coupon in the server's data.
	 */
	private static final String C201 = "海岸城 20 元代金券";
	private ActivityController<CouponCenterAcitivity> opened;

	@After
	public void closeCentre() {
		// Relies on receiveAfterLogin having assigned opened earlier in the test.
		opened.pause().stop().destroy();
	}

	/** Logged out, "receive" asks for a login; the login screen is answered with that account. */
	private CouponCenterAcitivity receiveAfterLogin(String account) {
		// Logging out first is what makes the tap start the login screen rather than receive at
		// once.
		AccountCache.getInstance().logoutAccount();
		CouponCenterAcitivity centre = (opened = LkTests.centre()).get();
		couponButton(centre, C201).performClick();
		// Lets the tap's work run before the next started intent is read.
		AppTests.settle(1500);
		Intent login = shadowOf(centre).getNextStartedActivity();
		assertEquals("201", login.getStringExtra(LoginActivity.EXT_COUPONID));
		LkTests.logIn(login, account);
		return centre;
	}

	@Test
	public void receiveLoggedOutLogsInThenReceivesAndGoesToUse() throws Exception {
		CouponCenterAcitivity centre = receiveAfterLogin(UserJobs.newAccount());
		assertEquals(centre.getString(R.string.lk_home_coupon_receive_success), LkTests.toast());
		assertEquals("已抢光", couponButton(centre, "海岸城 100 元券（已抢光）").getText().toString());
		TextView use = couponButton(centre, C201);
		assertEquals("去使用", use.getText().toString());
		use.performClick();
		Intent detail = shadowOf(centre).getNextStartedActivity();
		// The detail screen gets the coupon as a Serializable extra, and its status must already
		// read as received.
		assertEquals(CouponStatus.HASRECEIVED, ((CouponItem) detail.getSerializableExtra(CouponDetailActivity.EXTRA_SECURITYPACKGE)).status);
	}

	@Test
	public void receivingAgainShowsTheServerMessageAndReloads() {
		CouponCenterAcitivity centre = receiveAfterLogin("13800138000"); // already has 201: 103
		assertEquals("您已经领取过该优惠券", LkTests.toast());
		// Even after the refused receive, the reloaded list shows the use button, since the
		// account holds the coupon.
		assertEquals("去使用", couponButton(centre, C201).getText().toString());
	}
}
