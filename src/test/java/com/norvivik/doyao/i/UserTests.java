package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Intent;

import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the user-centre job tests share: a fresh account logged in as the login task does, the next screen. */
final class UserTests {
	static final String PWD = "abc123";
	private static final AtomicLong N = new AtomicLong(System.nanoTime() % 1000000000L);

	private UserTests() {
	}

	/** A phone number no other test uses. */
	static String phone() {
		return String.format("166%08d", N.incrementAndGet() % 100000000L);
	}

	/** Registers a new user name (no phone, no email) at the stand-in and logs it in. */
	static Account login() throws Exception {
		String name = "uct_" + N.incrementAndGet();
		UserModel.model().register(name, "2", Passwords.password(PWD));
		Account account = UserModel.model().userLogin(name, Passwords.password(PWD));
		AccountCache.getInstance().loadAccount(account);
		return account;
	}

	static void logout() {
		AccountCache.getInstance().logoutAccount();
	}

	/** The account as the stand-in now holds it. */
	static Account atServer(Account account, String pwd) throws Exception {
		return UserModel.model().userLogin(account.getAccount(), Passwords.password(pwd));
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
