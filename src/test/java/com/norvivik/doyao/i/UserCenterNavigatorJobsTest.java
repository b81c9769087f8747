/*
 * Calls the public methods of the app's UserCenterNavigator and checks where each leads. next()
 * reads the started intent from the host activity, or from the application when the call was given
 * the Application; open() checks the target class and builds that screen so its start-up must
 * succeed. The first test walks the navigation calls around a login made with UserJobs.loggedIn
 * and ends with promptLogin clearing it. The second checks that account flags, phone and score
 * change only while an account is logged in.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MessageCenterActivity;
import com.norvivik.doyao.i.activities.MessageDetailActivity;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.account.UserCenterNavigator;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U16: UserCenterNavigator's public calls reach their screens and account state. */
@RunWith(AppTestRunner.class)
public class UserCenterNavigatorJobsTest {

	private final UserCenterNavigator nav = Skeleton.component().userCenterNavigator();
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A null source means the call was given the Application, whose shadow records that start
	 * instead of an activity's.
	 */
	private Intent next(Activity from) {
		return from == null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
	}

	/**
	 * Fails at once when the intent targets another class, then runs the screen through setup.
	 */
	private static <T extends Activity> T open(Class<T> type, Intent i) {
		assertEquals(type.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(type, i).setup().get();
	}

	@Test
	public void callsReachTheirScreens() throws Exception {
		MyselfActivity host = UserJobs.openMyself();
		nav.promptLoginForCouponCenter(host, "7");
		Intent login = next(host);
		// The coupon id and the login launch type must both ride on the login intent.
		assertEquals("7", login.getStringExtra(LoginActivity.EXT_COUPONID));
		assertEquals(LoginActivity.LAUNCH_FOR_LOGIN, login.getIntExtra("launchType", 0));
		open(LoginActivity.class, login);
		// The given request code must reach startActivityForResult unchanged.
		nav.promptLoginForResult(host, 1113);
		assertEquals(1113, shadowOf(host).getNextStartedActivityForResult().requestCode);
		nav.promptLoginForMsg(app);
		open(LoginActivity.class, next(null));

		UserJobs.loggedIn(UserJobs.newPhone(), "pass123");
		assertTrue(nav.hasIsLogin());
		nav.gotoUserCenter(host);
		open(MyselfActivity.class, next(host));
		nav.bindPhone(host);
		open(ValidatePhoneActivity.class, next(host));
		nav.gotoMessageCenter(host, true);
		MessageCenterActivity center = open(MessageCenterActivity.class, next(host));
		AppTests.settle(1500);
		// After loading from the API server, the message list must hold at least one entry.
		assertTrue(((ListView) center.findViewById(android.R.id.list)).getCount() > 0);

		// as a tapped push notification opens them: the message's title and page, my coupons
		nav.gotoMessageCenterForMsg(app, false, "周末影院特惠", AppTestRunner.SERVER.baseUrl() + "/page/message/2");
		center = open(MessageCenterActivity.class, next(null));
		// A centre opened for a pushed message starts the detail screen itself, carrying the
		// message title.
		MessageDetailActivity detail = open(MessageDetailActivity.class, next(center));
		assertEquals("周末影院特惠", detail.getIntent().getStringExtra("title"));
		center.finish();
		// Finishing that centre must start the personal centre next.
		assertEquals(MyselfActivity.class.getName(), next(center).getComponent().getClassName());
		nav.gotoMyCouponForMsg(app, false);
		open(MySecurityPackageActivity.class, next(null));
		nav.gotoMessageDetail(host, "系统维护通知", AppTestRunner.SERVER.baseUrl() + "/page/message/3");
		assertEquals("系统维护通知", open(MessageDetailActivity.class, next(host)).getIntent().getStringExtra("title"));

		// promptLogin opens the login screen and leaves no one logged in, as the navigator and
		// AccountCache both show.
		nav.promptLogin(host);
		open(LoginActivity.class, next(host));
		assertFalse(nav.hasIsLogin());
		assertNull(AccountCache.getInstance().getAccount());
	}

	@Test
	public void accountFlagsAndScoreChangeOnlyALoggedInAccount() throws Exception {
		// With no account these calls must change nothing: no share prompt, and no phone.
		nav.updateAccountIsCollect(true);
		nav.addScoreForAccount(10);
		assertFalse(nav.isPromptShareInCollecting());
		assertFalse(nav.hasPhone());
		assertNull(nav.getPhone());

		String phone = UserJobs.newPhone();
		UserJobs.loggedIn(phone, "pass123");
		// A fresh login turns the share prompt on, and marking the account as shared turns it off.
		assertTrue(nav.isPromptShareInCollecting());
		nav.updateAccountIsShare(true);
		assertFalse(nav.isPromptShareInCollecting());
		assertFalse(nav.hasShareByDiscount());
		nav.updateHasShareByDiscount(true);
		assertTrue(nav.hasShareByDiscount());
		assertEquals(phone, nav.getPhone());
		nav.addScoreForAccount(10);
		nav.addScoreForAccount(-3);
		// Adding 10 and then -3 must show as a score of 7 on a newly opened personal centre.
		assertEquals("积分7", ((TextView) UserJobs.openMyself().findViewById(R.id.tv_integral)).getText().toString());

		MyselfActivity host = UserJobs.openMyself();
		// Without a request code the navigator uses its own getRequestCode, and this call also
		// logs the account out.
		nav.promptLoginForResult(host);
		assertEquals(nav.getRequestCode(), shadowOf(host).getNextStartedActivityForResult().requestCode);
		assertFalse(nav.hasIsLogin());
	}
}
