/*
 * Exercises the personal centre. Logged in, it shows nickname(account), a score label, an unread
 * badge when prefs hold unread messages, and a sign-in button. Signing in adds 5 points once, and
 * the centre shows the signed state from then on. A sign-in made on the server first is reported
 * by a toast and adds nothing. Logged out, the centre hides the score and badge and sends the
 * sign-in button and user row to LoginActivity; a pause and resume around the login then refreshes
 * it to the new account.
 */
package com.norvivik.doyao.i;

import android.view.View;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** U11: personal centre with account, score and unread badge; daily sign-in; logged out. */
@RunWith(AppTestRunner.class)
public class MyselfJobsTest {

	private static String text(MyselfActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * action_my_shop is the sign-in button here; the settle lets the request finish and the labels
	 * update.
	 */
	private static void signIn(MyselfActivity a) {
		a.findViewById(R.id.action_my_shop).performClick();
		AppTests.settle(1500);
	}

	@Test
	public void showsTheAccountAndSignsInOncePerDay() throws Exception {
		Account account = UserJobs.loggedIn(UserJobs.newPhone(), "pass123");
		// Raising the unread count before the centre opens makes the badge show.
		LkNotificationPrefs.getInstance().incUnreadMessagesCount("u11");
		MyselfActivity a = UserJobs.openMyself();
		// The user row shows the nickname followed by the account in parentheses.
		assertEquals(account.getNickName() + "(" + account.getAccount() + ")", text(a, R.id.tv_user_name));
		assertEquals("积分0", text(a, R.id.tv_integral));
		assertEquals(View.VISIBLE, a.findViewById(R.id.iv_user_notice).getVisibility());
		assertEquals(a.getString(R.string.uc__sign_in), text(a, R.id.action_my_shop));

		signIn(a);
		// A new account starts at 0, and one sign-in makes it 5, both on screen and in the cached
		// account.
		assertEquals("积分5", text(a, R.id.tv_integral));
		assertEquals(5, AccountCache.getInstance().getAccount().getScore());
		assertEquals(a.getString(R.string.uc__signed), text(a, R.id.action_my_shop));

		// the same day the centre opens signed, with nothing to tap
		MyselfActivity again = UserJobs.openMyself();
		assertEquals(again.getString(R.string.uc__signed), text(again, R.id.action_my_shop));
		// Tapping on an already signed centre leaves the score at 5, so no second sign-in is
		// counted.
		signIn(again);
		assertEquals(5, AccountCache.getInstance().getAccount().getScore());
	}

	@Test
	public void signedElsewhereTodayIsTold() throws Exception {
		Account account = UserJobs.loggedIn(UserJobs.newPhone(), "pass123");
		// The sign-in is made through UserModel before the centre opens, so the centre itself has
		// not seen it.
		UserModel.model().sign(account.getAccount(), "2");
		MyselfActivity a = UserJobs.openMyself();
		signIn(a);
		assertEquals("今天已经签到过了，明天再来吧", ShadowToast.getTextOfLatestToast());
		assertEquals(a.getString(R.string.uc__signed), text(a, R.id.action_my_shop));
		assertEquals("积分0", text(a, R.id.tv_integral));
	}

	@Test
	public void noBadgeWithoutUnreadMessages() throws Exception {
		UserJobs.loggedIn(UserJobs.newPhone(), "pass123");
		// With the count reset, the badge stays hidden even though the user is logged in.
		LkNotificationPrefs.getInstance().resetUnreadMessagesCount();
		assertEquals(View.GONE, UserJobs.openMyself().findViewById(R.id.iv_user_notice).getVisibility());
	}

	@Test
	public void loggedOutSignInAndUserRowOpenLoginAndTheCentreShowsTheLogin() throws Exception {
		// An unread message is counted here, yet the badge stays hidden below, so being logged out
		// hides it regardless.
		LkNotificationPrefs.getInstance().incUnreadMessagesCount("u11-out");
		ActivityController<MyselfActivity> centre = Robolectric.buildActivity(MyselfActivity.class,
				MyselfActivity.actionView(RuntimeEnvironment.getApplication())).setup();
		MyselfActivity a = centre.get();
		assertEquals(a.getString(R.string.uc__login_tv_not_login), text(a, R.id.tv_user_name));
		assertEquals(View.GONE, a.findViewById(R.id.tv_integral).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.iv_user_notice).getVisibility());
		// Logged out, the sign-in button starts LoginActivity instead of signing.
		signIn(a);
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		UserJobs.tap(a.findViewById(R.id.layout_user));
		// The centre is paused during the login and resumed afterwards, so its resume path picks
		// up the new account.
		centre.pause();
		UserJobs.submitLogin(UserJobs.next(a, LoginActivity.class), UserJobs.newAccount(), UserJobs.PWD);
		centre.resume();
		Account account = AccountCache.getInstance().getAccount();
		assertEquals(account.getNickName() + "(" + account.getAccount() + ")", text(a, R.id.tv_user_name));
		assertEquals("积分0", text(a, R.id.tv_integral));
	}
}
