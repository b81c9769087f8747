/*
 * Drives the register screen as a user would, reached through the login screen's register link.
 * requestCode() taps the code button and waits for the API server, and sms() reads the code the
 * server recorded for the phone. The happy path expects the new account's phone in AccountCache
 * and the screen finishing. Refused requests expect a toast and, where a code was refused, no
 * account and the screen still open.
 */
package com.norvivik.doyao.i;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.RegisterActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U2: register by phone with an SMS code, then logged in. */
@RunWith(AppTestRunner.class)
public class RegisterJobsTest {

	/** The register screen as the login screen's register link opens it. */
	private static RegisterActivity open() {
		// openLogin goes through the personal centre, so the register link is tapped on a built
		// login screen whose started intent next() then opens.
		LoginActivity login = UserJobs.openLogin();
		login.findViewById(R.id.btn_register_submit).performClick();
		return UserJobs.next(login, RegisterActivity.class);
	}

	private static void fill(RegisterActivity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Types the phone and taps "get code". */
	private static Button requestCode(RegisterActivity a, String phone) throws Exception {
		fill(a, R.id.et_phone_register, phone);
		Button sms = a.findViewById(R.id.btn_sms_code_btn);
		UserJobs.tap(sms);
		// Callers read the button's countdown, field errors or the toast only after this wait for
		// the server's answer.
		AppTests.settle(1500);
		return sms;
	}

	@Test
	public void registerByPhoneLogsIn() throws Exception {
		RegisterActivity a = open();
		String phone = UserJobs.newPhone();
		Button sms = requestCode(a, phone);
		assertFalse(sms.isClickable());
		// After the 1.5 second wait the countdown text must show a number from 50 to 59.
		assertTrue(sms.getText().toString().matches("5\\d 秒后重发"));
		fill(a, R.id.etValidateCode, UserJobs.sms(phone, "10106"));
		fill(a, R.id.et_pwd_phone_register, "pass123");
		CheckBox agreement = a.findViewById(R.id.checkbox_agreement);
		// Unchecking the agreement must disable the register button; it is checked again before
		// the tap.
		agreement.setChecked(false);
		assertFalse(a.findViewById(R.id.btn_register).isEnabled());
		agreement.setChecked(true);
		UserJobs.tap(a.findViewById(R.id.btn_register));
		AppTests.settle(2500);
		Account account = AccountCache.getInstance().getAccount();
		assertEquals(phone, account.getPhone());
		assertTrue(a.isFinishing());
	}

	@Test
	public void wrongCodeIsRefused() throws Exception {
		RegisterActivity a = open();
		String phone = UserJobs.newPhone();
		requestCode(a, phone);
		// Picks a code that surely differs from the one sent: "000001" when the real code is
		// "000000", otherwise "000000".
		fill(a, R.id.etValidateCode, UserJobs.sms(phone, "10106").equals("000000") ? "000001" : "000000");
		fill(a, R.id.et_pwd_phone_register, "pass123");
		UserJobs.tap(a.findViewById(R.id.btn_register));
		AppTests.settle(1500);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertNull(AccountCache.getInstance().getAccount());
		assertFalse(a.isFinishing());
	}

	@Test
	public void passwordRuleAndBadPhoneAreMarked() throws Exception {
		RegisterActivity a = open();
		String phone = UserJobs.newPhone();
		fill(a, R.id.et_phone_register, phone);
		fill(a, R.id.etValidateCode, "123456");
		fill(a, R.id.et_pwd_phone_register, "abc");
		UserJobs.tap(a.findViewById(R.id.btn_register));
		EditText pwd = a.findViewById(R.id.et_pwd_phone_register);
		assertEquals(a.getString(R.string.uc__register_pwd_type_tip), pwd.getError().toString());
		// A ten-digit number gets the wrong-phone error on the phone field, and the code button
		// stays clickable.
		Button sms = requestCode(a, "1380013800");
		assertEquals(a.getString(R.string.uc__register_input_correct_phone_num),
				((EditText) a.findViewById(R.id.et_phone_register)).getError().toString());
		assertTrue(sms.isClickable());
	}

	@Test
	public void failedSendGivesTheButtonBack() throws Exception {
		RegisterActivity a = open();
		// The server refuses this number, so the toast reports it and the code button is given
		// back.
		Button sms = requestCode(a, "13800138000");
		assertEquals("该手机号已注册或已被绑定", ShadowToast.getTextOfLatestToast());
		assertTrue(sms.isClickable());
	}
}
