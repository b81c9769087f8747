/*
 * Robolectric tests that call LinkNavigator from a bare FragmentActivity and check what it starts,
 * shows or returns. They cover the phone popup and dialer, navigation home and to the product
 * page, cancelling a collect with and without a login, and the coupon centre reacting to a changed
 * coupon. Results are read through Robolectric shadows, and AppTests.settle gives asynchronous
 * loads time to answer before the assertions run.
 */
package com.norvivik.discount.interlinkage;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAcitivity;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.discount.interlinkage.ui.home.HomeActivity;
import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.link.LinkNavigator;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** L10: LinkNavigator's public calls. */
@RunWith(AppTestRunner.class)
public class LinkNavigatorJobsTest {
	final Application app = RuntimeEnvironment.getApplication();
	final LinkNavigator navigator = Skeleton.component().linkNavigator();
	/**
	 * setup() runs the activity through create, start and resume, so its decor view can anchor the
	 * popup in the first test.
	 */
	final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

	@Test
	public void phoneCallPopupDialsThePickedNumberOrToastsWithoutNumbers() {
		View root = activity.getWindow().getDecorView();
		// With an empty list only the toast is expected. The popup is looked up only after the
		// second call.
		navigator.phoneCall(activity, Collections.<String>emptyList(), root);
		assertEquals("没有联系电话", ShadowToast.getTextOfLatestToast());

		navigator.phoneCall(activity, Arrays.asList("075588886666", "075588887777"), root);
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Rows follow the order of the list passed in, so child 1 is the second number and the
		// dial intent must carry it.
		ViewGroup phones = SelectPhonePopupWindow.contentViewOf((SelectPhonePopupWindow) popup).findViewById(R.id.phone_layout);
		phones.getChildAt(1).performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:075588887777", dial.getDataString());
		// One click both dials and closes the popup.
		assertFalse(popup.isShowing());
	}

	@Test
	public void goHomeClearsTheTaskAndThirdPageOpensAfterLoadingTheProduct() {
		navigator.goHome(activity);
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		// The bitwise test only requires CLEAR_TASK to be among the flags; other flags may be set
		// as well.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

		navigator.gotoDiscountThirdActivity(activity, 101);
		// The third page is started only after the product for id 101 has loaded, so the test
		// waits before reading the next started activity.
		AppTests.settle(1500);
		assertEquals(DiscountThirdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelCollectNeedsAnAccountThenCancels() throws Exception {
		// Without a logged-in account the call must throw an ApiException marked unauthorized.
		// fail() catches the case where it returns normally.
		try {
			navigator.cancelCollect(104);
			fail();
		} catch (ApiException e) {
			assertTrue(e.isUnauthorizedError());
		}
		// Logs in so that the collect and cancel calls act for that account.
		AccountCache.getInstance().loginAccount(UserModel.model().userLogin("13800138000", Passwords.password("abc123")));
		LkModel.model().collect(104);
		assertEquals("已取消收藏", navigator.cancelCollect(104).message);
		LkModel.model().collect(104); // not 106: the cancel took it off the collections
		// A second cancel after collecting again must also succeed without throwing.
		navigator.cancelCollect(104);
	}

	@Test
	public void couponCentreGetsTheChangedCouponAndAsksToLogIn() {
		CouponCenterAcitivity centre = Robolectric.buildActivity(CouponCenterAcitivity.class, CouponCenterAcitivity.actionView(app)).setup().get();
		AppTests.settle(1000);
		// Coupon 211 is reported as changed while no one is logged in. The centre answers by
		// starting the login screen, which shows up as the centre's next started activity.
		navigator.sentCouponCenterDataChanged("211");
		AppTests.settle(1500);
		assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
	}
}
