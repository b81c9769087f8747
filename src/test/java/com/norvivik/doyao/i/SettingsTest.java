/*
 * Walks the screens reached through the personal centre's settings row; the @Before method builds
 * a fresh personal centre for each test, and settings() opens from it. The tests check the version
 * line and update mark, sharing through the share popup's wechat_session entry, and exit behind a
 * confirm dialog. They also check the about screen's location-log viewer opened by four title
 * taps, and the feedback screen's phone popup, 200-character cut and empty-input refusal.
 */
package com.norvivik.doyao.i;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;
import com.norvivik.doyao.i.activities.AboutClientActivity;
import com.norvivik.doyao.i.activities.FeedBackActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.i.activities.TextShowActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U15 settings (version, share app, exit), about (title taps: location log), feedback. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
	/**
	 * The screen every test starts from; the exit test also checks that it finishes.
	 */
	private MyselfActivity myself;

	@Before
	public void openPersonalCentre() {
		myself = UserJobs.openMyself();
	}

	private SettingActivity settings() {
		myself.findViewById(R.id.layout_set).performClick();
		return UserJobs.next(myself, SettingActivity.class);
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void settingsShowVersionShareAndExit() {
		SettingActivity settings = settings();
		// Lets the screen's background work answer before the version line and update mark are
		// read.
		settle(1500);
		assertEquals("当前版本1.4.0", text(settings, R.id.tv_current_version));
		assertTrue(settings.findViewById(R.id.notice_icon3).isShown()); // the stand-in offers 1.5.0

		// Counts the requests sent before the tap so the check is relative: the share must add
		// exactly one.
		int sent = WXAPIFactory.sentRequests().size();
		settings.findViewById(R.id.layout_share_app).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(com.norvivik.doyao.ext.share.R.id.wechat_session).performClick();
		assertEquals(sent + 1, WXAPIFactory.sentRequests().size());

		settle(600);
		// Exit asks first; the latest dialog's positive button confirms, after which settings and
		// the personal centre must both be finishing.
		settings.findViewById(R.id.btn_user_exit).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(200);
		assertTrue(settings.isFinishing());
		assertTrue(myself.isFinishing());
	}

	@Test
	public void aboutTitleTappedFourTimesShowsTheLocationLog() throws Exception {
		SettingActivity settings = settings();
		settings.findViewById(R.id.layout_about_app).performClick();
		AboutClientActivity about = UserJobs.next(settings, AboutClientActivity.class);
		// Four taps on the title bar open the log viewer, which next() checks is a
		// TextShowActivity.
		for (int i = 0; i < 4; i++) about.findViewById(R.id.topbar_title).performClick();
		TextShowActivity log = UserJobs.next(about, TextShowActivity.class);
		settle(500);
		// The viewer must show exactly the saved location log, which must name 北京.
		String saved = Skeleton.component().location().readLocationLog();
		assertTrue(saved.contains("北京"));
		assertEquals(saved, text(log, R.id.text_content));

		Skeleton.component().location().clearLocationLog();
		// With the log cleared, a viewer built directly shows the missing-log toast and empty
		// text.
		TextShowActivity none = Robolectric.buildActivity(TextShowActivity.class).setup().get();
		settle(500);
		assertEquals("定位日志不存在", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(none, R.id.text_content));
	}

	@Test
	public void feedbackIsCutAt200AndSent() {
		SettingActivity settings = settings();
		settings.findViewById(R.id.layout_feedback).performClick();
		FeedBackActivity feedback = UserJobs.next(settings, FeedBackActivity.class);
		feedback.findViewById(R.id.phone_layout).performClick();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SelectPhonePopupWindow);

		EditText input = (EditText) feedback.findViewById(R.id.feedback_ed);
		// 201 NUL characters, each replaced by 好, make a 201-character string; the field must keep
		// only 200.
		input.setText(new String(new char[201]).replace('\0', '好'));
		assertEquals(200, input.length());
		feedback.findViewById(R.id.submit_btn).performClick();
		settle(1500);
		assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void emptyFeedbackIsRefused() {
		SettingActivity settings = settings();
		settings.findViewById(R.id.layout_feedback).performClick();
		FeedBackActivity feedback = UserJobs.next(settings, FeedBackActivity.class);
		feedback.findViewById(R.id.submit_btn).performClick();
		// The refusal toast is read with no wait, so it must come before any server call.
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
	}
}
