// Stand-in for the JPush SDK (a push service): keeps alias, tags and push time in memory and
// answers setAlias / setTags through their callbacks (code 0, main thread). A delivery (deliverNotification,
// called by tests) shows the notification through NotificationManager and sends the
// app's receiver the broadcast the service would; opening the notification sends NOTIFICATION_OPENED.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JPushInterface {

    private static final String PREFIX = "cn.jpush.android.intent.";
    public static final String ACTION_REGISTRATION_ID = PREFIX + "REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = PREFIX + "MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = PREFIX + "NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = PREFIX + "NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = PREFIX + "ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = PREFIX + "CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final String CHANNEL_ID = "jpush";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    /** Ids of the notifications shown and not yet cleared, oldest first. */
    private static final List<Integer> shown = new ArrayList<>();
    private static Context appContext;
    private static String alias;
    private static Set<String> tags = new HashSet<>();
    private static Set<Integer> pushDays;
    private static int pushStartHour = 0, pushEndHour = 23;
    private static int latestNotificationNumber = 5;
    private static int nextNotificationId = 1;
    private static long nextMsgId = 1;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        answer(callback);
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags = newTags == null ? new HashSet<String>() : new HashSet<>(newTags);
        answer(callback);
    }

    private static void answer(final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        final String a = alias;
        final Set<String> t = Collections.unmodifiableSet(new HashSet<>(tags));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, a, t);
            }
        });
    }

    /** At most this many notifications stay shown; a newer one clears the oldest. */
    public static void setLatestNotificationNumber(Context context, int max) {
        latestNotificationNumber = max;
    }

    /** Notifications are shown only on these days (0 = Sunday) between these hours, both included. */
    public static void setPushTime(Context context, Set<Integer> days, int startHour, int endHour) {
        pushDays = days == null ? null : new HashSet<>(days);
        pushStartHour = startHour;
        pushEndHour = endHour;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    public static void resumePush(Context context) {
    }

    /** Nothing here stops push. */
    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void clearNotificationById(Context context, int notificationId) {
        notificationManager(context).cancel(notificationId);
        shown.remove(Integer.valueOf(notificationId));
    }

    public static void clearAllNotifications(Context context) {
        for (Integer id : new ArrayList<>(shown)) {
            clearNotificationById(context, id);
        }
    }

    // ---- the service side, for tests

    /** The alias the service holds (null before setAlias). */
    public static String alias() {
        return alias;
    }

    /** The tags the service holds. */
    public static Set<String> tags() {
        return new HashSet<>(tags);
    }

    /** The ids of the notifications shown and not cleared, oldest first. */
    public static List<Integer> shownNotificationIds() {
        return new ArrayList<>(shown);
    }

    /**
     * Delivers a notification: shows it with the given builder (the app's label as title) if within the
     * push time, and broadcasts NOTIFICATION_RECEIVED to the app. Returns the notification id, or 0 when
     * init was never called.
     */
    public static int deliverNotification(Context context, int builderId, String alert, String extraJson) {
        if (appContext == null) {
            return 0;
        }
        Context app = context.getApplicationContext();
        int id = nextNotificationId++;
        String msgId = String.valueOf(nextMsgId++);
        if (inPushTime()) {
            show(app, id, builderId, alert, broadcast(app, ACTION_NOTIFICATION_OPENED, id, alert, msgId, extraJson));
        }
        app.sendBroadcast(broadcast(app, ACTION_NOTIFICATION_RECEIVED, id, alert, msgId, extraJson));
        return id;
    }

    private static Intent broadcast(Context app, String action, int id, String alert, String msgId, String extraJson) {
        return new Intent(action).setPackage(app.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_ID, id)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_MSG_ID, msgId)
                .putExtra(EXTRA_EXTRA, extraJson);
    }

    private static boolean inPushTime() {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return (pushDays == null || pushDays.contains(day)) && hour >= pushStartHour && hour <= pushEndHour;
    }

    private static void show(Context app, int id, int builderId, String alert, Intent openedIntent) {
        NotificationManager manager = notificationManager(app);
        Notification.Builder nb;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            nb = new Notification.Builder(app, CHANNEL_ID);
        } else {
            nb = new Notification.Builder(app);
        }
        nb.setContentIntent(PendingIntent.getBroadcast(app, id, openedIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        BasicPushNotificationBuilder builder = builders.get(builderId);
        if (builder == null) {
            builder = new BasicPushNotificationBuilder(app);
        }
        manager.notify(id, builder.build(nb, app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(), alert));
        shown.add(id);
        while (latestNotificationNumber > 0 && shown.size() > latestNotificationNumber) {
            clearNotificationById(app, shown.get(0));
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private JPushInterface() {
    }
}
