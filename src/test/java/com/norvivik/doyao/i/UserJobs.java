package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTestRunner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** What the user-centre job tests share: an own phone number per test and an account on it. */
final class UserJobs {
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
}
