/*
 * Tests the version check and update from the settings screen. check starts the check, settles,
 * and returns the newest dialog; the dialog's update button starts a download, which on success
 * starts an install intent for the apk. network sets the connection type, VersionPrefs keeps the
 * last downloaded apk's SHA-1, and the tests compare SHA-1s of files against the server's apks.
 * setUp clears the saved version and opens settings before each test.
 */
package com.norvivik.doyao.ext.version.update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.norvivik.doyao.ext.version.update.data.prefs.VersionPrefs;
import com.norvivik.doyao.ext.version.update.util.FileHashCheckUtils;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.version.VersionFacade;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E6: the version check against the API stand-in, its prompt, the download, the patch and the install. */
@RunWith(AppTestRunner.class)
public class VersionJobsTest {
	/**
	 * The application every helper uses for system services and started activities.
	 */
	Application app = RuntimeEnvironment.getApplication();
	Activity settings;

	@Before
	public void setUp() {
		VersionPrefs.getInstance().updateLastVersion(""); // nothing downloaded before
		settings = Robolectric.buildActivity(SettingActivity.class, SettingActivity.actionView(app)).setup().get();
	}

	/**
	 * A negative type means no network at all; any other value gives a connected network of that
	 * type.
	 */
	void network(int type) {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/**
	 * Hex SHA-1, two lowercase digits per byte, e.g. byte 0x0a gives "0a", in the same form as
	 * fileToSHA1 and the saved prefs value.
	 */
	static String sha1(byte[] b) throws Exception {
		StringBuilder s = new StringBuilder();
		for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) s.append(String.format("%02x", x));
		return s.toString();
	}

	/**
	 * If the check shows nothing, the returned dialog is whatever was shown last before it.
	 */
	Dialog check() {
		Skeleton.component().versionComponent().checkVersionUpdate(settings);
		AppTests.settle(1000);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void patchOnWifiIsAppliedToTheInstalledApkAndInstalled() throws Exception {
		// Writing the 1.4.0 apk and pointing mPackageInfo's mAppDir at it by reflection makes it
		// the installed apk the patch applies to.
		File installed = new File(app.getCacheDir(), "base.apk"); // the installed 1.4.0
		Files.write(installed.toPath(), AppTestRunner.SERVER.file("/download/interlinkage-1.4.0.apk"));
		ReflectionHelpers.setField(ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo"), "mAppDir", installed.getPath());
		network(ConnectivityManager.TYPE_WIFI);
		Dialog d = check();
		assertEquals("是否从当前版本（1.4.0）升级到最新版本（1.5.0）？", ((TextView) d.findViewById(R.id.version_text)).getText().toString());
		d.findViewById(R.id.version_btn_update).performClick();
		AppTests.settle(3000);
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install file matching the full 1.5.0 apk's SHA-1 shows the patch rebuilt it exactly;
		// the same hash is saved in prefs.
		String sha1 = sha1(AppTestRunner.SERVER.file("/download/interlinkage-1.5.0.apk"));
		assertEquals(sha1, FileHashCheckUtils.fileToSHA1(install.getData().getPath()));
		assertEquals(sha1, VersionPrefs.getInstance().getLastVersionApkSha1());
	}

	@Test
	public void patchThatCannotBeAppliedInstallsNothing() {
		File gone = new File(app.getCacheDir(), "gone.apk"); // the installed apk can't be read: the patch can't apply
		ReflectionHelpers.setField(ReflectionHelpers.getField(app.getBaseContext(), "mPackageInfo"), "mAppDir", gone.getPath());
		network(ConnectivityManager.TYPE_WIFI);
		TextView update = (TextView) check().findViewById(R.id.version_btn_update);
		update.performClick();
		AppTests.settle(3000);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(VersionPrefs.getInstance().getLastVersionApkSha1());
		// Nothing is installed or saved, and the update button itself shows the failure text.
		assertEquals("下载失败", update.getText().toString());
	}

	@Test
	public void noNewerVersionAnswersFalseAndPromptsNothing() {
		// With versionCode 10 nothing is newer: hasNewVersion answers false exactly once, and
		// check shows no new dialog.
		Skeleton.component().packageInfo().versionCode = 10;
		final List<Boolean> answers = new ArrayList<>();
		Skeleton.component().versionComponent().hasNewVersion(new VersionFacade.ResultCallback() {
			public void onResult(boolean available) {
				answers.add(available);
			}
		});
		Dialog before = ShadowDialog.getLatestDialog();
		assertSame(before, check());
		assertEquals(Arrays.asList(false), answers);
	}

	@Test
	public void mobileNetworkAsksFirstAndNoNetworkToasts() {
		// On a mobile network the update button asks for confirmation first; the positive button
		// continues the download.
		network(ConnectivityManager.TYPE_MOBILE);
		check().findViewById(R.id.version_btn_update).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("非WIFI网络连接，是否继续更新？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppTests.settle(2000);
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());

		// With no network the failure toast comes at the click itself, with no settle in between.
		network(-1);
		check().findViewById(R.id.version_btn_update).performClick();
		assertEquals("更新失败，无法连接到服务器", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void forcedUpdateHasNoCancelDownloadsTheApkAndReusesItWhileItsSha1Holds() throws Exception {
		// With versionCode 8 the update is forced, so the prompt has no cancel button.
		Skeleton.component().packageInfo().versionCode = 8; // below the stand-in's minimum
		network(ConnectivityManager.TYPE_WIFI);
		Dialog d = check();
		assertEquals(View.GONE, d.findViewById(R.id.version_btn_cancel).getVisibility());
		d.findViewById(R.id.version_btn_update).performClick();
		AppTests.settle(3000);
		File apk = new File(shadowOf(app).getNextStartedActivity().getData().getPath());
		assertEquals(sha1(AppTestRunner.SERVER.file("/download/interlinkage-1.5.0.apk")), FileHashCheckUtils.fileToSHA1(apk.getPath()));

		// A second check finds the saved apk whose SHA-1 still matches, so it installs the same
		// file without downloading.
		check().findViewById(R.id.version_btn_update).performClick(); // no second download
		AppTests.settle(500);
		assertEquals(Uri.fromFile(apk), shadowOf(app).getNextStartedActivity().getData());

		// One byte replaces the apk, so its SHA-1 no longer matches: nothing installs and the
		// toast asks for a new download.
		Files.write(apk.toPath(), new byte[]{1});
		check().findViewById(R.id.version_btn_update).performClick();
		AppTests.settle(500);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("安装包已失效，请重新下载", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedForcedDownloadCanBeTriedAgain() throws Exception {
		Skeleton.component().packageInfo().versionCode = 8;
		network(ConnectivityManager.TYPE_WIFI);
		// a folder already holds the download's name, so the apk can't be saved
		new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "interlinkage-1.5.0.apk/x").mkdirs();
		TextView update = (TextView) check().findViewById(R.id.version_btn_update);
		update.performClick();
		AppTests.settle(1000);
		assertEquals("下载失败", update.getText().toString());
		// The button stays clickable after the failure, so the forced download can be started
		// again.
		assertTrue(update.isClickable());
	}
}
