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
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L3 coupon centre and L4 coupon detail and use, against the API stand-in. */
@RunWith(AppTestRunner.class)
public class CouponJobsTest {
	private static final String C201 = "海岸城 20 元代金券";

	private ActivityController<CouponCenterAcitivity> opened;

	/** The centre stays registered on the module's bus (kept for the JVM) until destroyed. */
	@After
	public void closeCentre() {
		if (opened != null) opened.pause().stop().destroy();
	}

	private CouponCenterAcitivity openCentre() {
		opened = Robolectric.buildActivity(CouponCenterAcitivity.class,
				CouponCenterAcitivity.actionView(RuntimeEnvironment.getApplication())).setup();
		AppTests.settle(1500);
		return opened.get();
	}

	private static TextView button(CouponCenterAcitivity c, String title) {
		return (TextView) LkTests.row(c.listView(), title).findViewById(R.id.operate_btn);
	}

	/** Logged out and asked to log in from the centre; after the login the coupon is received. */
	private CouponCenterAcitivity receiveAfterLogin(String account) {
		AccountCache.getInstance().logoutAccount();
		CouponCenterAcitivity centre = openCentre();
		button(centre, C201).performClick();
		AppTests.settle(1500);
		Intent login = shadowOf(centre).getNextStartedActivity();
		assertEquals("201", login.getStringExtra(LoginActivity.EXT_COUPONID));
		LkTests.logIn(login, account);
		return centre;
	}

	@Test
	public void receiveLoggedOutLogsInThenReceivesAndGoesToUse() throws Exception {
		CouponCenterAcitivity centre = receiveAfterLogin(LkTests.newAccount());
		assertEquals(centre.getString(R.string.lk_home_coupon_receive_success), LkTests.toast());
		assertEquals("已抢光", button(centre, "海岸城 100 元券（已抢光）").getText().toString());
		TextView use = button(centre, C201);
		assertEquals("去使用", use.getText().toString());
		use.performClick();
		Intent detail = shadowOf(centre).getNextStartedActivity();
		assertEquals(CouponStatus.HASRECEIVED, ((CouponItem) detail.getSerializableExtra(CouponDetailActivity.EXTRA_SECURITYPACKGE)).status);
	}

	@Test
	public void receivingAgainShowsTheServerMessageAndReloads() {
		CouponCenterAcitivity centre = receiveAfterLogin("13800138000");
		assertEquals("您已经领取过该优惠券", LkTests.toast());
		assertEquals("去使用", button(centre, C201).getText().toString());
	}

	@Test
	public void detailUsesTheCodeThenShowsUsed() throws Exception {
		CouponCenterAcitivity centre = receiveAfterLogin(LkTests.newAccount());
		button(centre, C201).performClick();
		Intent intent = shadowOf(centre).getNextStartedActivity();
		CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
		assertEquals("2017-01-01至\n2030-12-31", ((TextView) detail.findViewById(R.id.tv_limit_day)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_coupon_notUse).getVisibility());
		detail.findViewById(R.id.tv_use).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(1500);
		assertEquals(detail.getString(R.string.lk_home_coupon_success_use), LkTests.toast());
		assertEquals(View.GONE, detail.findViewById(R.id.ll_coupon_notUse).getVisibility());
		assertTrue(((TextView) detail.findViewById(R.id.tv_coupon_use_time)).getText().length() > 0);
		button(centre, C201).performClick(); // the used row opens the detail in its used state
		CouponDetailActivity used = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
		assertEquals(View.VISIBLE, used.findViewById(R.id.ll_used).getVisibility());
		assertEquals(detail.coupon.couponCode, ((TextView) used.findViewById(R.id.tv_coupon_code)).getText().toString());

		// the same coupon opened before it was used: the server answers 105
		detail = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
		detail.findViewById(R.id.tv_use).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(1500);
		assertEquals("该优惠券已使用", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_used).getVisibility());
	}

	@Test
	public void usingAnExpiredCouponShows106AndTheOverdueStamp() {
		CouponCenterAcitivity centre = receiveAfterLogin("13800138000");
		CouponItem expired = centre.getCouponCenterAdapter().getItem(2);
		assertEquals(CouponStatus.OVERDUE, expired.status);
		expired.status = CouponStatus.HASRECEIVED; // as shown before it expired
		CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
				CouponDetailActivity.actionView(centre, expired)).setup().get();
		detail.findViewById(R.id.tv_use).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTests.settle(1500);
		assertEquals("该优惠券已过期", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
		assertEquals(detail.getString(R.string.lk_home_coupon_overdue), ((TextView) detail.findViewById(R.id.tv_coupon_use_time)).getText().toString());
	}

	@Test
	public void detailShareOpensTheSharePanel() {
		CouponCenterAcitivity centre = openCentre();
		CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class,
				CouponDetailActivity.actionView(centre, centre.getCouponCenterAdapter().getItem(0))).setup().get();
		detail.findViewById(R.id.menu_share).performClick();
		AppTests.settle(1500);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareChannelPopupWindow);
	}
}
