/*
 * Edits the profile from personal info. Nickname, signature and gender screens are opened from
 * their rows, and saves are checked on screen, through toasts, and against the server copy read
 * with UserJobs.atServer. A nickname that is not all Chinese gets a field error. A signature
 * counts its length out of 60 and keeps no more than 60 characters, and a blank one is refused
 * with a toast. Choosing male saves sex 1, and the gender screen still opens when the account
 * cache is empty but does not finish on save.
 */
package com.norvivik.doyao.i;

import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.ModifyGenderActivity;
import com.norvivik.doyao.i.activities.ModifyNickNameActivity;
import com.norvivik.doyao.i.activities.ModifySignatureActivity;
import com.norvivik.doyao.i.activities.PersonalInfoActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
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

/** U5 nickname, U6 signature, U7 gender: edited from the personal info screen. */
@RunWith(AppTestRunner.class)
public class ProfileEditTest {
	/**
	 * The account logged in before each test; its original nickname is the baseline when an edit
	 * is refused.
	 */
	private Account account;
	/**
	 * The controller is kept, not just the activity, so shown can pause and resume the screen.
	 */
	private ActivityController<PersonalInfoActivity> info;

	@Before
	public void openPersonalInfo() throws Exception {
		account = UserJobs.login();
		info = UserJobs.openPersonalInfo();
	}

	/**
	 * Pausing and resuming reruns the info screen's resume path, so the label shows what an edit
	 * just saved before it is read.
	 */
	private String shown(int id) {
		info.pause().resume();
		return ((TextView) info.get().findViewById(id)).getText().toString();
	}

	@Test
	public void nicknameIsSavedAndShown() throws Exception {
		info.get().findViewById(R.id.layout_user_nickname).performClick();
		ModifyNickNameActivity edit = UserJobs.next(info.get(), ModifyNickNameActivity.class);
		((EditText) edit.findViewById(R.id.et_content)).setText("小明");
		// The settle lets the save request finish before the toast and finish are checked.
		edit.findViewById(R.id.btn_save).performClick();
		settle(1500);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		assertEquals("小明", shown(R.id.tv_user_nickname));
		// The nickname is read back from the server with the account's password, so the save has
		// to have reached the server, not only the cache.
		assertEquals("小明", UserJobs.atServer(account, UserJobs.PWD).getNickName());
	}

	@Test
	public void nicknameNotChineseIsRefused() throws Exception {
		info.get().findViewById(R.id.layout_user_nickname).performClick();
		ModifyNickNameActivity edit = UserJobs.next(info.get(), ModifyNickNameActivity.class);
		EditText input = (EditText) edit.findViewById(R.id.et_content);
		// Mixing Latin and Chinese is refused: a field error is set, the screen stays open, and
		// the server nickname stays the original.
		input.setText("Tom小");
		edit.findViewById(R.id.btn_save).performClick();
		settle(500);
		assertEquals("昵称只能是中文", input.getError().toString());
		assertFalse(edit.isFinishing());
		assertEquals(account.getNickName(), UserJobs.atServer(account, UserJobs.PWD).getNickName());
	}

	@Test
	public void signatureIsSavedWithItsCounterAndCutAt60() throws Exception {
		info.get().findViewById(R.id.layout_user_signature).performClick();
		ModifySignatureActivity edit = UserJobs.next(info.get(), ModifySignatureActivity.class);
		EditText input = (EditText) edit.findViewById(R.id.et_content);
		input.setText("签名");
		// The counter shows length/60: two characters give 2/60.
		assertEquals("2/60", ((TextView) edit.findViewById(R.id.tv_font_num_tip)).getText().toString());
		input.setSelection(2);
		input.getText().insert(2, new String(new char[59]).replace('\0', 'x')); // typed at the cursor
		// Inserting 59 more characters after 2 would make 61, but the field holds 60, so input
		// past the cap is dropped.
		assertEquals(60, input.length());
		edit.findViewById(R.id.btn_save_signature).performClick();
		settle(1500);
		assertTrue(edit.isFinishing());
		// Whatever text the field kept is what must appear on screen and on the server.
		String saved = input.getText().toString();
		assertEquals(saved, shown(R.id.tv_user_signature));
		assertEquals(saved, UserJobs.atServer(account, UserJobs.PWD).getSignature());
	}

	@Test
	public void signatureEmptyIsRefused() throws Exception {
		info.get().findViewById(R.id.layout_user_signature).performClick();
		ModifySignatureActivity edit = UserJobs.next(info.get(), ModifySignatureActivity.class);
		((EditText) edit.findViewById(R.id.et_content)).setText("  ");
		edit.findViewById(R.id.btn_save_signature).performClick();
		settle(500);
		assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(UserJobs.atServer(account, UserJobs.PWD).getSignature());
	}

	@Test
	public void genderIsSavedAndShown() throws Exception {
		info.get().findViewById(R.id.layout_user_sex).performClick();
		ModifyGenderActivity edit = UserJobs.next(info.get(), ModifyGenderActivity.class);
		edit.findViewById(R.id.layout_male).performClick();
		// Male is chosen before saving; the screen then shows its label and the server stores sex
		// 1.
		edit.findViewById(R.id.action_sex_save).performClick();
		settle(1500);
		assertTrue(edit.isFinishing());
		assertEquals("男", shown(R.id.tv_user_sex));
		assertEquals(1, UserJobs.atServer(account, UserJobs.PWD).getSex());
	}

	@Test
	public void genderScreenOpensWithNoAccountCached() {
		AccountCache.getInstance().resetAccount(); // the cache cleared meanwhile
		info.get().findViewById(R.id.layout_user_sex).performClick();
		ModifyGenderActivity edit = UserJobs.next(info.get(), ModifyGenderActivity.class);
		// Save is tapped without choosing a gender first.
		edit.findViewById(R.id.action_sex_save).performClick();
		settle(500);
		assertFalse(edit.isFinishing()); // nothing to save without an account
	}
}
