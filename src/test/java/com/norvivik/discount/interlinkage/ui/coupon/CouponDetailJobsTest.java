/*
 * Robolectric tests of the coupon detail screen reached from the coupon centre. Each test opens
 * the centre through LkTests and keeps its controller in opened, so closeCentre can destroy it
 * afterwards. Details are opened either from the intent the centre started or from an adapter
 * item. use taps the use button, confirms the dialog and waits for the server's answer, and
 * dialogMessage reads the text of the latest dialog.
 */
package com.norvivik.discount.interlinkage.ui.coupon;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkTests;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.doyao.ext.share.ShareChannelPopupWindow;
import com.norvivik.doyao.i.UserJobs;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.norvivik.discount.interlinkage.LkTests.couponButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L4: coupon detail and use, opened from the coupon centre. */
@RunWith(AppTestRunner.class)
public class CouponDetailJobsTest {
	private static final String C201 = "海岸城 20 元代金券";
	private ActivityController<CouponCenterAcitivity> opened;

	@After
	public void closeCentre() {
		opened.pause().stop().destroy();
	}

	private static CouponDetailActivity detail(Intent intent) {
		return Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
	}

	/** Taps "use" and confirms the code, then lets the server answer. */
	private static void use(CouponDetailActivity detail) {
		detail.findViewById(R.id.tv_use).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(1500);
	}

	private static String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void receivedCouponIsUsedWithItsCodeThenShownUsed() throws Exception {
		LkTests.logIn(UserJobs.newAccount());
		CouponCenterAcitivity centre = (opened = LkTests.centre()).get();
		couponButton(centre, C201).performClick(); // logged in: received at once
		AppTests.settle(1500);
		// The second tap on the now received coupon opens its detail. The intent is kept to open a
		// second, stale detail at the end.
		couponButton(centre, C201).performClick();
		Intent intent = shadowOf(centre).getNextStartedActivity();
		CouponDetailActivity detail = detail(intent);
		// The validity text breaks onto a new line after the start date and its 至 marker.
		assertEquals("2017-01-01至\n2030-12-31", ((TextView) detail.findViewById(R.id.tv_limit_day)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_coupon_notUse).getVisibility());
		use(detail);
		assertEquals(detail.getString(R.string.lk_home_coupon_success_use), LkTests.toast());
		// After a successful use the not-used block is hidden and a non-empty use time is shown.
		assertEquals(View.GONE, detail.findViewById(R.id.ll_coupon_notUse).getVisibility());
		assertTrue(((TextView) detail.findViewById(R.id.tv_coupon_use_time)).getText().length() > 0);

		couponButton(centre, C201).performClick(); // the reloaded row is "used" and opens the used detail
		CouponDetailActivity used = detail(shadowOf(centre).getNextStartedActivity());
		assertEquals(View.VISIBLE, used.findViewById(R.id.ll_used).getVisibility());
		// The used detail must show the same coupon code as the detail that was used.
		assertEquals(detail.coupon.couponCode, ((TextView) used.findViewById(R.id.tv_coupon_code)).getText().toString());

		// The stale detail still offers use, so the server's already-used answer arrives as a
		// dialog.
		use(detail(intent)); // the detail opened before the use: 105
		assertEquals("该优惠券已使用", dialogMessage());
	}

	@Test
	public void openEndedValidityShowsItsStart() {
		CouponCenterAcitivity centre = (opened = LkTests.centre()).get();
		CouponItem coupon = centre.getCouponCenterAdapter().getItem(0);
		coupon.limitDay = "2017-01-01至";
		CouponDetailActivity detail = detail(CouponDetailActivity.actionView(centre, coupon));
		// With nothing after 至 the second line stays empty, but the line break is still added.
		assertEquals("2017-01-01至\n", ((TextView) detail.findViewById(R.id.tv_limit_day)).getText().toString());
	}

	@Test
	public void usingAnExpiredCouponShows106AndTheOverdueStamp() {
		LkTests.logIn("13800138000");
		CouponCenterAcitivity centre = (opened = LkTests.centre()).get();
		// Item 2 of the centre is the expired coupon. Setting its status back to received makes
		// the detail offer use, so the rejection comes from the server rather than from the
		// screen.
		CouponItem expired = centre.getCouponCenterAdapter().getItem(2);
		assertEquals(CouponStatus.OVERDUE, expired.status);
		expired.status = CouponStatus.HASRECEIVED; // as shown before it expired
		CouponDetailActivity detail = detail(CouponDetailActivity.actionView(centre, expired));
		use(detail);
		assertEquals("该优惠券已过期", dialogMessage());
		// After that answer the use-time field shows the overdue text in place of a time.
		assertEquals(detail.getString(R.string.lk_home_coupon_overdue), ((TextView) detail.findViewById(R.id.tv_coupon_use_time)).getText().toString());
	}

	@Test
	public void shareOpensTheSharePanel() {
		CouponCenterAcitivity centre = (opened = LkTests.centre()).get();
		// Tapping the share menu must show a popup that is the share channel panel.
		detail(CouponDetailActivity.actionView(centre, centre.getCouponCenterAdapter().getItem(0))).findViewById(R.id.menu_share).performClick();
		AppTests.settle(1500);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareChannelPopupWindow);
	}
}
