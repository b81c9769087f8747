package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.PersonalInfoActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share about users: own phone numbers and accounts, logging in, the user-centre screens. */
public final class UserJobs {
	public static final String PWD = "abc123";

	private UserJobs() {
	}

	/** A phone number no other test uses (the stand-in's state is shared by the whole JVM). */
	static String newPhone() {
		return "139" + String.format("%08d", new Random().nextInt(100000000));
	}

	/** The code the stand-in texted to the phone. */
	static String sms(String phone, String msgType) {
		return AppTestRunner.SERVER.smsCode(phone, msgType);
	}

	/**
	 * Taps a view as a user does, long after any earlier tap: the app's double-tap guard (ItemClickUtils) keeps
	 * the last tap time in a static that outlives the test's app and clock, so it is cleared first.
	 */
	static void tap(View view) throws Exception {
		Field last = ItemClickUtils.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0);
		view.performClick();
	}

	/** The personal centre, as HomeActivity's user icon opens it (UserCenterNavigator.gotoUserCenter). */
	static MyselfActivity openMyself() {
		return Robolectric.buildActivity(MyselfActivity.class,
				MyselfActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();
	}

	/** The login screen as UserCenterNavigator.promptLoginForResult opens it over the personal centre. */
	static LoginActivity openLogin() {
		Activity host = openMyself();
		Skeleton.component().userCenterNavigator().promptLoginForResult(host);
		Intent i = shadowOf(host).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(LoginActivity.class, i).setup().get();
	}

	/** Registers the phone through the app's model and logs that account in. */
	static Account loggedIn(String phone, String password) throws Exception {
		UserModel m = UserModel.model();
		m.sendCodeMsg(phone, "10106");
		Account a = m.register(sms(phone, "10106"), phone, Passwords.password(password));
		AccountCache.getInstance().loginAccount(a);
		return a;
	}

	/** Registers a fresh account by user name (no phone, no email), as the register screen does, password PWD. */
	public static String newAccount() throws Exception {
		String name = "lk" + System.nanoTime();
		UserModel.model().register(name, "2", Passwords.password(PWD));
		return name;
	}

	/** A fresh user-name account, logged in as the login task does. */
	static Account login() throws Exception {
		Account account = UserModel.model().userLogin(newAccount(), Passwords.password(PWD));
		AccountCache.getInstance().loadAccount(account);
		return account;
	}

	/** Fills in and submits the login screen, then lets the login answer. */
	public static LoginActivity submitLogin(LoginActivity a, String user, String pwd) {
		((EditText) a.findViewById(R.id.edUserName)).setText(user);
		((EditText) a.findViewById(R.id.edPassword)).setText(pwd);
		a.findViewById(R.id.btn_login_submit).performClick();
		AppTests.settle(1500);
		return a;
	}

	/** The account as the stand-in now holds it. */
	static Account atServer(Account account, String pwd) throws Exception {
		return UserModel.model().userLogin(account.getAccount(), Passwords.password(pwd));
	}

	/** Personal info as PersonalInfoActivity.actionView opens it. */
	static ActivityController<PersonalInfoActivity> openPersonalInfo() {
		return Robolectric.buildActivity(PersonalInfoActivity.class,
				PersonalInfoActivity.actionView(RuntimeEnvironment.getApplication())).setup();
	}

	/** Opens (and looks at for a second) the screen the activity started last, checking it is the expected one. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a user's look at the new screen
		return next;
	}
}
