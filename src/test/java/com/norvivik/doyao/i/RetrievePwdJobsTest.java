/*
 * Drives the retrieve-password screen from the login screen's forgot-password link through its two
 * panels. checkCode() types the phone, requests a code, enters it (or a given one) and taps next.
 * A correct code reveals the new-password panel, where the password is set and confirmed. Each
 * account is registered and logged in beforehand with UserJobs.loggedIn, except in the
 * unknown-phone test.
 */
package com.norvivik.doyao.i;

import android.view.View;
import android.widget.EditText;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.RetrievePwdActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U3: retrieve the password by SMS code, set a new one, log in with it. */
@RunWith(AppTestRunner.class)
public class RetrievePwdJobsTest {

	/** The screen as the login screen's "forgot password" opens it. */
	private static RetrievePwdActivity open() {
		LoginActivity login = UserJobs.openLogin();
		login.findViewById(R.id.bnt_forget_password).performClick();
		return UserJobs.next(login, RetrievePwdActivity.class);
	}

	private static void fill(RetrievePwdActivity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Phone, code sent to it (or the given one), next. */
	private static void checkCode(RetrievePwdActivity a, String phone, String code) throws Exception {
		fill(a, R.id.et_phone_retrieve, phone);
		a.findViewById(R.id.btn_sms_code_btn).performClick();
		AppTests.settle(1500);
		// A null code takes the code the API server recorded for this phone under "10107"; any
		// other value is typed as given.
		fill(a, R.id.etValidateCode, code != null ? code : UserJobs.sms(phone, "10107"));
		a.findViewById(R.id.btn_retrieve_pwd_by_phone_next).performClick();
		AppTests.settle(1500);
	}

	@Test
	public void newPasswordThenLogin() throws Exception {
		String phone = UserJobs.newPhone();
		UserJobs.loggedIn(phone, "old123");
		RetrievePwdActivity a = open();
		checkCode(a, phone, null);
		// Only a correct code reveals the new-password panel.
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_retrieve_pwd_modify_pwd).getVisibility());
		fill(a, R.id.new_pwd_edit, "new456");
		fill(a, R.id.pwd_valid_edit, "new456");
		a.findViewById(R.id.btn_modify_pwd_submit).performClick();
		AppTests.settle(1500);
		assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		// The hashed new password must appear in no URL the server received, so it has to travel
		// in the request body.
		assertFalse(AppTestRunner.SERVER.urlsHeld(Passwords.password("new456"))); // sent in the body

		// Logging in with the new password on a fresh login screen shows the server stored it.
		UserJobs.submitLogin(UserJobs.openLogin(), phone, "new456");
		assertEquals(phone, AccountCache.getInstance().getAccount().getPhone());
	}

	@Test
	public void wrongCodeStaysOnThePhonePanel() throws Exception {
		String phone = UserJobs.newPhone();
		UserJobs.loggedIn(phone, "old123");
		RetrievePwdActivity a = open();
		// "abc" fails the check, so the phone panel stays visible and the new-password panel stays
		// gone.
		checkCode(a, phone, "abc");
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.layout_retrieve_pwd_by_phone).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.layout_retrieve_pwd_modify_pwd).getVisibility());
	}

	@Test
	public void unknownPhoneGetsNoCode() throws Exception {
		RetrievePwdActivity a = open();
		// A fresh number was never registered, so no code is sent and the button stays clickable.
		fill(a, R.id.et_phone_retrieve, UserJobs.newPhone());
		a.findViewById(R.id.btn_sms_code_btn).performClick();
		AppTests.settle(1500);
		assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
		assertTrue(a.findViewById(R.id.btn_sms_code_btn).isClickable());
	}

	@Test
	public void differentPasswordsAreRefused() throws Exception {
		String phone = UserJobs.newPhone();
		UserJobs.loggedIn(phone, "old123");
		RetrievePwdActivity a = open();
		checkCode(a, phone, null);
		fill(a, R.id.new_pwd_edit, "new456");
		// The confirmation differs in its last character, so submission stops with the mismatch
		// toast and the screen stays open.
		fill(a, R.id.pwd_valid_edit, "new457");
		a.findViewById(R.id.btn_modify_pwd_submit).performClick();
		AppTests.settle(500);
		assertEquals(a.getString(R.string.uc__register_input_pwd_dissimilarity), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}
}
