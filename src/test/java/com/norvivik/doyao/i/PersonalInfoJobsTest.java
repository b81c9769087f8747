/*
 * Checks personal info as reached from the personal centre's user row. It shows the account,
 * nickname and phone. Picking an image through ACTION_PICK uploads it, and the cached account's
 * image path then points at the server's avatar upload for that account. The bytes read back from
 * that URL must equal the bytes picked. Logout clears the cache, local user info, the saved
 * password and auto-login, starts the home screen and finishes.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.PersonalInfoActivity;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.AccountUtil;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U4: personal info shows the account, a picked image becomes the avatar, logout. */
@RunWith(AppTestRunner.class)
public class PersonalInfoJobsTest {

	/** Personal info as the personal centre's user row opens it. */
	private static PersonalInfoActivity open() throws Exception {
		// A fresh personal centre is built each time, and the next started activity is taken as
		// personal info.
		MyselfActivity myself = UserJobs.openMyself();
		UserJobs.tap(myself.findViewById(R.id.layout_user));
		return UserJobs.next(myself, PersonalInfoActivity.class);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheAccountAndUploadsAPickedAvatar() throws Exception {
		String phone = UserJobs.newPhone();
		Account account = UserJobs.loggedIn(phone, "pass123");
		PersonalInfoActivity a = open();
		assertEquals(account.getAccount(), text(a, R.id.tv_user_dy_id));
		assertEquals(account.getNickName(), text(a, R.id.tv_user_nickname));
		// The phone row shows the phone the account registered with.
		assertEquals(phone, text(a, R.id.tv_user_phone));

		UserJobs.tap(a.findViewById(R.id.layout_user_photo));
		// The popup is reached through the activity's static getPicPopup accessor, and the pick
		// button in it is tapped.
		PersonalInfoActivity.getPicPopup(a).getContentView().findViewById(R.id.btn_pick_photo).performClick();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File image = new File(a.getCacheDir(), "picked.jpg");
		// A few arbitrary bytes are written to a cache file and handed back as the picked image's
		// data URI.
		byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
		Files.write(image.toPath(), bytes);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		// The settle lets the upload finish and the cached account update before the path is read.
		AppTests.settle(1500);

		String path = AccountCache.getInstance().getAccount().getImagePath();
		// The path is passed as the assertion message, so a failure shows what was stored.
		assertTrue(path, path.startsWith(AppTestRunner.SERVER.baseUrl() + "/upload/avatar/" + account.getAccount()));
		// Downloading the stored URL has to give back exactly the bytes that were picked.
		try (InputStream in = new URL(path).openStream()) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
	}

	@Test
	public void logoutForgetsTheAccountAndGoesHome() throws Exception {
		UserJobs.loggedIn(UserJobs.newPhone(), "pass123");
		PersonalInfoActivity a = open();
		UserJobs.tap(a.findViewById(R.id.btn_user_exit));
		assertNull(AccountCache.getInstance().getAccount());
		assertNull(AccountUtil.getUserInfoFromLocal(a));
		// Logout sets the saved password to an empty string, not null.
		assertEquals("", LoginPrefs.getInstance().getPassword());
		assertFalse(LoginPrefs.getInstance().isAutoLogin());
		assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith(".HomeActivity"));
		assertTrue(a.isFinishing());
	}
}
