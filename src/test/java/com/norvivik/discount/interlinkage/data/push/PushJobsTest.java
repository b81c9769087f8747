/*
 * Tests that deliver notification pushes through the JPush entry point. They check the unread
 * count kept in LkNotificationPrefs and which screen a tapped notification opens. open taps a
 * posted notification by sending its content intent, waits, and returns the activity the app
 * started.
 */
package com.norvivik.discount.interlinkage.data.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.doyao.i.activities.MessageCenterActivity;
import com.norvivik.doyao.i.activities.MySecurityPackageActivity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L9: pushes delivered to the app's receiver reach PushNotificationObserver. */
@RunWith(AppTestRunner.class)
public class PushJobsTest {
	final Application app = RuntimeEnvironment.getApplication();

	private Intent open(int notificationId) throws Exception {
		// Sending the content PendingIntent is what a tap on the notification does. The short
		// settle lets the app start the target activity.
		shadowOf(app.getSystemService(NotificationManager.class)).getNotification(notificationId).contentIntent.send();
		AppTests.settle(300);
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void messagePushesCountUnreadAndOpenTheMessageCentreTracked() throws Exception {
		JPushInterface.deliverNotification(app, 0, "活动", "{\"id\":9501,\"type\":10111,\"title\":\"周末活动\",\"detail_url\":\"http://a/9501\"}");
		// Only the second notification id is kept. Two type 10111 pushes raise the unread count to
		// 2, and tapping the second must open the message centre with that push's own title and
		// URL.
		int second = JPushInterface.deliverNotification(app, 0, "活动", "{\"id\":9502,\"type\":10111,\"title\":\"新店开业\",\"detail_url\":\"http://a/9502\"}");
		AppTests.settle(300);
		assertEquals(2, LkNotificationPrefs.getInstance().getUnreadMessagesCount());

		Intent centre = open(second);
		assertEquals(MessageCenterActivity.class.getName(), centre.getComponent().getClassName());
		assertEquals("新店开业", centre.getStringExtra("html_title"));
		assertEquals("http://a/9502", centre.getStringExtra("html_url"));
		AppTests.settle(500);
		// tracked counts the tracking calls the test server received under that key, so opening
		// push 9502 must be recorded exactly once.
		assertEquals(1, AppTestRunner.SERVER.tracked("pushNumber:{pushNumber=9502}"));
	}

	@Test
	public void overduePushOpensMyCouponsWithoutCountingUnread() throws Exception {
		int id = JPushInterface.deliverNotification(app, 0, "优惠券将过期", "{\"id\":9503,\"type\":10024}");
		AppTests.settle(300);
		// A type 10024 push leaves the unread count at 0 and opens the user's coupon page instead
		// of the message centre.
		assertEquals(0, LkNotificationPrefs.getInstance().getUnreadMessagesCount());
		assertEquals(MySecurityPackageActivity.class.getName(), open(id).getComponent().getClassName());
	}
}
