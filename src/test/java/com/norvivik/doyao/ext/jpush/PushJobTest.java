/*
 * Tests the JPush setup through JPushInterface: the tag joined at start, the alias tied to login,
 * posted notifications and the list of ids still shown. deliver posts a notification whose JSON
 * extra carries id, type, title and detail_url, and the type decides how the app treats it. shown
 * reads back what was posted under an id from the shadow NotificationManager.
 */
package com.norvivik.doyao.ext.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.discount.interlinkage.data.push.PushNotificationObserver;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.MessageCenterActivity;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** E7: JPush set up at start, alias = account, deliveries to the PushObservers, clearing notifications. */
@RunWith(AppTestRunner.class)
public class PushJobTest {
    /**
     * Shared by both helpers, which need it as context and for the notification service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Notification shown(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /**
     * Uses 1 as the second argument; setUpAtStart uses 2 with null extras and expects the custom
     * layout. Returns the notification id for shown and shownNotificationIds.
     */
    private int deliver(int type) {
        int id = JPushInterface.deliverNotification(app, 1, "消息",
                "{\"id\":7,\"type\":" + type + ",\"title\":\"标题\",\"detail_url\":\"http://h/7\"}");
        AppTests.settle(50);
        return id;
    }

    @Test
    public void setUpAtStart() {
        assertTrue(JPushInterface.tags().contains("norvivik_NORVIVIK_DISCOUNTLINK_GROUP_KEY"));
        int id = JPushInterface.deliverNotification(app, 2, "消息", null);
        // Second argument 2 gives the custom layout; a delivered type 10111 shows the launcher
        // small icon.
        assertEquals(R.layout.jpush__customer_notitfication_layout, shown(id).contentView.getLayoutId());
        assertEquals(R.drawable.ic_launcher, shown(deliver(10111)).getSmallIcon().getResId());
    }

    @Test
    public void aliasFollowsTheAccount() throws Exception {
        // The login goes through the user model with a hashed password; the long settle lets login
        // and the alias update finish.
        AccountCache.getInstance().loginAccount(UserModel.model().userLogin("13800138000", Passwords.password("abc123")));
        AppTests.settle(1200);
        // The alias is the fixed prefix plus the account number; logging out sets it back to an
        // empty string.
        assertEquals("norvivik_10000001", JPushInterface.alias());
        AccountCache.getInstance().logoutAccount();
        AppTests.settle(1200);
        assertEquals("", JPushInterface.alias());
    }

    @Test
    public void deliveredNotificationReachesObservers() throws Exception {
        // Resetting first makes the count after one delivery exactly 1.
        LkNotificationPrefs.getInstance().resetUnreadMessagesCount();
        int id = deliver(10111);
        assertEquals(1, LkNotificationPrefs.getInstance().getUnreadMessagesCount());

        // Sending contentIntent acts as a tap: it opens MessageCenterActivity with the JSON
        // detail_url as the html_url extra.
        shown(id).contentIntent.send();
        AppTests.settle(50);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h/7", next.getStringExtra("html_url"));
    }

    @Test
    public void clearNotificationsRemovesTheMatchingOnes() {
        // Type 10024 is the one clearOverduesNotifications removes; the 10111 notification must
        // stay.
        int overdue = deliver(10024);
        int normal = deliver(10111);
        PushNotificationObserver.clearOverduesNotifications();
        assertTrue(JPushInterface.shownNotificationIds().contains(normal));
        assertTrue(!JPushInterface.shownNotificationIds().contains(overdue));
    }

    @Test
    public void theNewestFiveStay() {
        // Cleared first so the shown list starts empty. Six are delivered with consecutive ids;
        // the oldest, first, drops out and the five newest stay, oldest first.
        JPushInterface.clearAllNotifications(app);
        int first = deliver(10111);
        for (int i = 0; i < 5; i++) {
            deliver(10111);
        }
        assertEquals(Arrays.asList(first + 1, first + 2, first + 3, first + 4, first + 5),
                JPushInterface.shownNotificationIds());
    }
}
