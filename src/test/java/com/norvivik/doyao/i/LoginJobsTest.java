/*
 * Covers the login screen against the test server. A good login fills the account cache, local
 * user info and login prefs, then finishes with RESULT_OK and the account as the result extra; a
 * later WelcomeActivity start logs in again from the kept credentials. A wrong password and an
 * unknown phone each show their own toast and leave no account. Blank fields set an error on that
 * field with no toast. The password checkbox turns masking off, and visitor login finishes without
 * an account.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U1: login (good, wrong password, unknown phone, empty fields), visitor, show password. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

	/**
	 * Every test starts from a fresh LoginActivity built by UserJobs.
	 */
	private LoginActivity open() {
		return UserJobs.openLogin();
	}

	@Test
	public void loginWithGoodCredentials() throws Exception {
		String phone = UserJobs.newPhone();
		// The account exists on the server before the screen opens. The null check right after
		// open shows the screen still starts with no cached account.
		UserJobs.loggedIn(phone, "pass123");
		LoginActivity a = open();
		assertNull(AccountCache.getInstance().getAccount());
		UserJobs.submitLogin(a, phone, "pass123");
		Account account = AccountCache.getInstance().getAccount();
		assertEquals(phone, account.getPhone());
		assertEquals(account.getAccount(), AccountUtil.getUserInfoFromLocal(a).getAccount());
		LoginPrefs prefs = LoginPrefs.getInstance();
		assertEquals(phone, prefs.getUser());
		assertEquals("pass123", prefs.getPassword());
		// A successful login stores the phone and the plain password and turns auto-login on; the
		// welcome start below depends on these.
		assertTrue(prefs.isAutoLogin());
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals(account.getAccount(),
				((Account) shadowOf(a).getResultIntent().getSerializableExtra(LoginActivity.EXT_ACCOUNT)).getAccount());
		// urlsHeld is asked about the value Passwords.password gives for the password, not the
		// plain text.
		assertFalse(AppTestRunner.SERVER.urlsHeld(Passwords.password("pass123"))); // register and login send it in the body

		// the next start logs in with the kept credentials
		AccountCache.getInstance().resetAccount();
		// resetAccount empties only the cache. This start therefore has just the stored phone and
		// password to log in with, and destroy ends the controller once the account is checked.
		ActivityController<WelcomeActivity> start = Robolectric.buildActivity(WelcomeActivity.class).setup();
		AppTests.settle(1500);
		assertEquals(account.getAccount(), AccountCache.getInstance().getAccount().getAccount());
		start.destroy();
	}

	@Test
	public void wrongPasswordAndUnknownPhoneAreTold() throws Exception {
		String phone = UserJobs.newPhone();
		UserJobs.loggedIn(phone, "pass123");
		LoginActivity a = open();
		// One activity serves both failed attempts. The latest toast is read after each, so each
		// check sees only that attempt's message.
		UserJobs.submitLogin(a, phone, "wrong99");
		assertEquals(a.getString(R.string.uc__str_error_username_or_pwd), ShadowToast.getTextOfLatestToast());
		// A phone that has never been registered gets a different message from a wrong password.
		UserJobs.submitLogin(a, UserJobs.newPhone(), "pass123");
		assertEquals(a.getString(R.string.uc__str_goto_register), ShadowToast.getTextOfLatestToast());
		// Neither failed attempt caches an account or finishes the screen.
		assertNull(AccountCache.getInstance().getAccount());
		assertFalse(a.isFinishing());
	}

	@Test
	public void emptyFieldsAreMarked() {
		LoginActivity a = open();
		EditText user = a.findViewById(R.id.edUserName), pwd = a.findViewById(R.id.edPassword);
		// A lone space counts as an empty phone, so the error lands on the user field.
		UserJobs.submitLogin(a, " ", "");
		assertEquals(a.getString(R.string.uc__str_input_phone_num), user.getError().toString());
		// With a phone filled in and the password empty, the error moves to the password field.
		UserJobs.submitLogin(a, "13800138000", "");
		assertEquals(a.getString(R.string.uc__login_ed_password), pwd.getError().toString());
		// No toast in either case: empty fields are marked in place.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showPasswordAndVisitor() {
		LoginActivity a = open();
		EditText pwd = a.findViewById(R.id.edPassword);
		assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		((CheckBox) a.findViewById(R.id.check_password)).setChecked(true);
		// Checking the box removes the password transformation, so the text shows in plain form.
		assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
		// Visitor login finishes the screen but leaves the account cache empty.
		a.findViewById(R.id.btn_visitor_login).performClick();
		assertTrue(a.isFinishing());
		assertNull(AccountCache.getInstance().getAccount());
	}
}
