/*
 * Tests binding a phone by SMS code, setting an email and changing the password, each started from
 * a row of the personal info screen. Before each test UserJobs logs in and opens that screen; open
 * clicks a row and returns the screen it started. Each test checks the toast, whether the screen
 * finished, and the account as the server holds it through UserJobs.atServer.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.PersonalInfoActivity;
import com.norvivik.doyao.i.activities.PwdModifyActivity;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;
import com.norvivik.doyao.i.activities.VerificalEmailActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U8 bind phone by SMS code, U9 set email, U10 change password: from the personal info screen. */
@RunWith(AppTestRunner.class)
public class BindAndPasswordTest {
	/**
	 * The logged-in account, used with a password to read the server's copy.
	 */
	private Account account;
	/**
	 * A controller, not just the activity, so tests can pause and resume it to redisplay changed
	 * fields.
	 */
	private ActivityController<PersonalInfoActivity> info;

	@Before
	public void openPersonalInfo() throws Exception {
		account = UserJobs.login();
		info = UserJobs.openPersonalInfo();
	}

	/**
	 * UserJobs.next returns the screen info started, typed as screen.
	 */
	private <T extends Activity> T open(int row, Class<T> screen) {
		info.get().findViewById(row).performClick();
		return UserJobs.next(info.get(), screen);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/**
	 * Sending the code must toast and make the send button unclickable; the screen is returned for
	 * entering the code.
	 */
	private ValidatePhoneActivity sendCode(String phone) {
		ValidatePhoneActivity bind = open(R.id.layout_user_phone, ValidatePhoneActivity.class);
		type(bind, R.id.et_phone, phone);
		bind.findViewById(R.id.btn_sms_code_btn).performClick();
		settle(1500);
		assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
		assertFalse(bind.findViewById(R.id.btn_sms_code_btn).isClickable());
		return bind;
	}

	@Test
	public void phoneIsBoundWithTheSmsCode() throws Exception {
		String phone = UserJobs.newPhone();
		ValidatePhoneActivity bind = sendCode(phone);
		// UserJobs.sms gives the code that was sent to phone.
		type(bind, R.id.et_sms_code, UserJobs.sms(phone, "10089"));
		bind.findViewById(R.id.rightBtn).performClick();
		settle(1500);
		assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
		assertTrue(bind.isFinishing());
		// Pausing and resuming makes the info screen show the new phone.
		info.pause().resume();
		assertEquals(phone, ((TextView) info.get().findViewById(R.id.tv_user_phone)).getText().toString());
		assertEquals(phone, UserJobs.atServer(account, UserJobs.PWD).getPhone());
	}

	@Test
	public void wrongSmsCodeIsRefused() throws Exception {
		String phone = UserJobs.newPhone();
		ValidatePhoneActivity bind = sendCode(phone);
		String code = UserJobs.sms(phone, "10089");
		// Whichever code was sent, this picks one of two fixed codes that differs from it.
		type(bind, R.id.et_sms_code, code.equals("123456") ? "654321" : "123456");
		bind.findViewById(R.id.rightBtn).performClick();
		settle(1500);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(bind.isFinishing());
		// The refused code leaves the server's phone null.
		assertNull(UserJobs.atServer(account, UserJobs.PWD).getPhone());
	}

	@Test
	public void emailIsSetAndShown() throws Exception {
		VerificalEmailActivity edit = open(R.id.layout_user_email, VerificalEmailActivity.class);
		type(edit, R.id.verify_et_mail, "ming@example.cn");
		edit.findViewById(R.id.action_emil_commit).performClick();
		settle(1500);
		assertEquals("请登录邮箱查收验证邮件", ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		info.pause().resume();
		assertEquals("ming@example.cn", ((TextView) info.get().findViewById(R.id.tv_user_email)).getText().toString());
		assertEquals("ming@example.cn", UserJobs.atServer(account, UserJobs.PWD).getEmail());
	}

	@Test
	public void badEmailIsRefused() throws Exception {
		VerificalEmailActivity edit = open(R.id.layout_user_email, VerificalEmailActivity.class);
		// The address has no dot after the @ part, so it is refused with a format toast.
		type(edit, R.id.verify_et_mail, "ming@example");
		edit.findViewById(R.id.action_emil_commit).performClick();
		settle(500);
		assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
		assertNull(UserJobs.atServer(account, UserJobs.PWD).getEmail());
	}

	/**
	 * Types old, new and confirm values, saves, and settles so the server answer has arrived
	 * before the caller checks it.
	 */
	private PwdModifyActivity changePassword(String old, String pwd, String confirm) {
		PwdModifyActivity edit = open(R.id.layout_user_pwd_modify, PwdModifyActivity.class);
		type(edit, R.id.original_pwd_edit, old);
		type(edit, R.id.new_pwd_edit, pwd);
		type(edit, R.id.pwd_valid_edit, confirm);
		edit.findViewById(R.id.action_sex_save).performClick();
		settle(1500);
		return edit;
	}

	@Test
	public void passwordIsChanged() throws Exception {
		PwdModifyActivity edit = changePassword(UserJobs.PWD, "new456", "new456");
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		// The account is now read with the new password, so the server took the change.
		assertEquals(account.getAccount(), UserJobs.atServer(account, "new456").getAccount());
		assertFalse(AppTestRunner.SERVER.urlsHeld(Passwords.password("new456"))); // sent in the body
	}

	@Test
	public void wrongOldPasswordIsRefused() throws Exception {
		PwdModifyActivity edit = changePassword("abc999", "new456", "new456");
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		// On a wrong old password, focus goes back to the old password field and the screen stays
		// open.
		assertTrue(edit.findViewById(R.id.original_pwd_edit).hasFocus());
		assertFalse(edit.isFinishing());
	}

	@Test
	public void differingConfirmIsRefusedBeforeSending() throws Exception {
		PwdModifyActivity edit = changePassword(UserJobs.PWD, "new456", "new457");
		// The error is set on the confirm field, and the server still takes the old password, so
		// nothing was changed.
		assertEquals("两次输入的密码不一致", ((EditText) edit.findViewById(R.id.pwd_valid_edit)).getError().toString());
		assertEquals(account.getAccount(), UserJobs.atServer(account, UserJobs.PWD).getAccount());
	}
}
