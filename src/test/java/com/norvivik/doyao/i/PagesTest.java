/*
 * Checks the pages reached from the personal centre. The score rules link and Settings → About →
 * licence open WebViewActivity with the given title and asset page. The image viewer opened from
 * the user photo is driven with synthetic touches: pinching in shrinks the image, which grows back
 * after a settle, and pinching out doubles it. A one-finger drag moves it left only as far as the
 * screen edge allows, and a tap on the background closes the viewer.
 */
package com.norvivik.doyao.i;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.AboutClientActivity;
import com.norvivik.doyao.i.activities.ImageViewActivity;
import com.norvivik.doyao.i.activities.MyselfActivity;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.i.activities.WebViewActivity;
import com.norvivik.interlinkage.app.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U15 web pages (agreement, score rules) and the image viewer (zoomed out it grows back; zoom in, drag, tap to close). */
@RunWith(AppTestRunner.class)
public class PagesTest {
	private MyselfActivity myself;

	@Before
	public void openPersonalCentre() throws Exception {
		UserJobs.login();
		myself = UserJobs.openMyself();
	}

	/**
	 * Checks the toolbar title and the last URL loaded into the content web view.
	 */
	private static void assertPage(WebViewActivity page, String title, String url) {
		assertEquals(title, ((TextView) page.findViewById(R.id.toolbar_text)).getText().toString());
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.content_view)).getLastLoadedUrl());
	}

	@Test
	public void agreementAndScoreRulesPages() {
		myself.findViewById(R.id.btn_integral_link).performClick();
		// The score rules link opens a bundled asset page, not a server URL.
		assertPage(UserJobs.next(myself, WebViewActivity.class), "积分说明", "file:///android_asset/integral_instruction.htm");

		myself.findViewById(R.id.layout_set).performClick();
		SettingActivity settings = UserJobs.next(myself, SettingActivity.class);
		settings.findViewById(R.id.layout_about_app).performClick();
		AboutClientActivity about = UserJobs.next(settings, AboutClientActivity.class);
		about.findViewById(R.id.layout_ajb_software_license).performClick();
		// The licence is three screens deep; each UserJobs.next step takes the activity started by
		// the one before.
		assertPage(UserJobs.next(about, WebViewActivity.class), "软件许可协议", "file:///android_asset/register_service.htm");
	}

	/**
	 * Builds one MotionEvent with one pointer per x,y pair, using ids 0 to n-1. The action's
	 * pointer index is n-1, so POINTER_DOWN and POINTER_UP refer to the last pointer; with four
	 * floats, n is 2 and the index is 1. Event time, meta state, device, edge flags, source and
	 * flags are all 0, and the precision is 1.
	 */
	private static void touch(View view, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action | (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * The first finger stays at (100,100) while the second starts `from` pixels to its right and
	 * moves to `to`. The spacing ratio to/from is the scale: 100 to 60 gives 0.6, and 50 to 100
	 * gives 2.
	 */
	private static void pinch(View image, float from, float to) {
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		touch(image, MotionEvent.ACTION_POINTER_DOWN, 100, 100, 100 + from, 100);
		touch(image, MotionEvent.ACTION_MOVE, 100, 100, 100 + to, 100);
		touch(image, MotionEvent.ACTION_POINTER_UP, 100, 100, 100 + to, 100);
		touch(image, MotionEvent.ACTION_UP, 100, 100);
	}

	@Test
	public void imageViewerZoomsDragsAndCloses() {
		myself.findViewById(R.id.iv_user_photo).performClick();
		ImageViewActivity viewer = UserJobs.next(myself, ImageViewActivity.class);
		View image = viewer.findViewById(R.id.iv_image);
		int first = image.getWidth(), screen = viewer.findViewById(R.id.activity_image_view).getWidth();

		pinch(image, 100, 60);
		// The 0.6 scale is read before any settle, while the image is still zoomed out.
		assertEquals(first * 6 / 10, image.getWidth());
		settle(1000);
		// After a settle the zoomed-out image is back at its first width.
		assertEquals(first, image.getWidth());

		pinch(image, 50, 100);
		assertEquals(2 * first, image.getWidth());
		// The left edge after the zoom is the starting point for the drag check.
		int left = image.getLeft();
		// One finger drags 50 pixels to the left, from x 200 to 150.
		touch(image, MotionEvent.ACTION_DOWN, 200, 200);
		touch(image, MotionEvent.ACTION_MOVE, 150, 200);
		touch(image, MotionEvent.ACTION_UP, 150, 200);
		// The left edge moves 50 pixels left, but not past screen − 2·first, where the doubled
		// image's right edge meets the screen's. With screen 1080 and first 1080, the floor is
		// −1080, so a left of 0 becomes −50.
		assertEquals(Math.max(screen - 2 * first, left - 50), image.getLeft());

		// A tap on the background, not on the image, finishes the viewer.
		viewer.findViewById(R.id.activity_image_view).performClick();
		assertTrue(viewer.isFinishing());
	}
}
