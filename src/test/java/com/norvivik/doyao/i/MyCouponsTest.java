/*
 * Checks the coupon list for a logged-in user. A coupon received through LkModel appears as the
 * first row with its name and date, and an unused coupon hides the use-state label. A row click
 * starts CouponDetailActivity carrying that coupon, and the share menu's chat-session button sends
 * one more WeChat request. A coupon that has been used shows the label instead. openList builds a
 * fresh screen and waits for its load each time.
 */
package com.norvivik.doyao.i;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** U13 my coupons: the list, a coupon's detail, sharing. */
@RunWith(AppTestRunner.class)
public class MyCouponsTest {

	/**
	 * Each call builds a new MySecurityPackageActivity, so a coupon received beforehand is in its
	 * first load; callers read row 0.
	 */
	private static ListView openList() {
		MySecurityPackageActivity screen = Robolectric.buildActivity(MySecurityPackageActivity.class,
				MySecurityPackageActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();
		settle(1500);
		return (ListView) screen.findViewById(android.R.id.list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listDetailAndShare() throws Exception {
		UserJobs.login();
		// The coupon is received for the logged-in account before the list opens, so it is the row
		// checked below.
		LkModel.model().couponReceive("211");
		ListView list = openList();
		View row = list.getChildAt(0);
		assertEquals("天河城 30 元券", text(row, R.id.tv_coupon_name));
		assertEquals("2030-12-31", text(row, R.id.tv_coupon_time));
		// The use-state label stays hidden for an unused coupon; the second test shows it visible
		// once the coupon is used.
		assertEquals(View.GONE, row.findViewById(R.id.tv_coupon_use_state).getVisibility());

		list.performItemClick(row, 0, 0);
		// The detail start is read from the application's shadow rather than the activity's.
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The serialized CouponItem extra must carry id 211, the coupon received above.
		assertEquals(211, ((CouponItem) detail.getSerializableExtra(CouponDetailActivity.EXTRA_SECURITYPACKGE)).couponId);

		// The count is taken first, so the check needs exactly one new request whatever was sent
		// earlier in the run.
		int sent = WXAPIFactory.sentRequests().size();
		list.getRootView().findViewById(R.id.menu_share).performClick();
		settle(1000);
		PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The button id comes from the share module's own R class, since the panel's layout lives
		// there.
		panel.getContentView().findViewById(com.norvivik.doyao.ext.share.R.id.wechat_session).performClick();
		assertEquals(sent + 1, WXAPIFactory.sentRequests().size());
	}

	@Test
	public void usedCouponIsMarkedUsed() throws Exception {
		UserJobs.login();
		CouponItem coupon = LkModel.model().couponReceive("221");
		// Using the coupon with the code returned on receipt marks it used before the list ever
		// loads.
		LkModel.model().useCoupon(221, coupon.couponCode);
		View row = openList().getChildAt(0);
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_coupon_use_state).getVisibility());
		assertEquals("已使用", text(row, R.id.tv_coupon_use_state));
	}
}
